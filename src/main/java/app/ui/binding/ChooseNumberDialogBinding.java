/*
 * Declares the view fields of a data-binding holder for dialog_choose_number: three TextViews and
 * a WheelView. The class holds no binding logic itself. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout, and every bind overload ends in
 * ViewDataBinding.bind. The overloads without a component fill in DataBindingUtil's default. The
 * library returns the binding for the layout, which is cast to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsavik.sucash.R;
import com.wu.pickerview.view.WheelView;

public abstract class ChooseNumberDialogBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final TextView firstText;

    @androidx.annotation.NonNull
    public final TextView secondText;

    @androidx.annotation.NonNull
    public final TextView thirdText;

    @androidx.annotation.NonNull
    public final WheelView wheelView;

    public ChooseNumberDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView firstText, TextView secondText, TextView thirdText, WheelView wheelView) {
        // _localFieldCount tells ViewDataBinding how many observable fields a concrete binding
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.wheelView = wheelView;
    }

    @androidx.annotation.NonNull
    public static ChooseNumberDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's root and attach choice and only adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ChooseNumberDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // Deprecated because the component is passed explicitly; the non-deprecated overloads
        // supply the default.
        return (ChooseNumberDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_choose_number, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static ChooseNumberDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root is not attached and has no layout params from a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ChooseNumberDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // Same as the four-argument form with a null root and no attaching.
        return (ChooseNumberDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_choose_number, null, false, component);
    }

    public static ChooseNumberDialogBinding bind(@androidx.annotation.NonNull View view) {
        // The view must come from dialog_choose_number.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChooseNumberDialogBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The cast relies on the library returning a binding made for this layout.
        return (ChooseNumberDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_choose_number);
    }
}
