/*
 * Declares the view fields of a data-binding holder for qa_list_layout: an image, a relative
 * layout, a list and a text view. The class adds no binding logic of its own. Every inflate
 * overload reaches ViewDataBinding.inflateInternal with this layout, and every bind overload
 * reaches the inherited static bind. The overloads without a component pass DataBindingUtil's
 * default. The returned binding is cast to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garsavik.sucash.R;

public abstract class QaListBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView imageView;

    @androidx.annotation.NonNull
    public final RelativeLayout relativeLayout;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final TextView textView;

    public QaListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView, RelativeLayout relativeLayout, RecyclerView recyclerView, TextView textView) {
        // The local field count is passed up unchanged; ViewDataBinding sizes its observer
        // tracking from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.relativeLayout = relativeLayout;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    @androidx.annotation.NonNull
    public static QaListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater
            , @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Only adds the default component; root and attachToRoot pass through.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static QaListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Deprecated in favor of overloads that use the default component.
        return (QaListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.qa_list_layout, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static QaListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached and gets no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static QaListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,  @androidx.annotation.Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return (QaListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.qa_list_layout, null, false, component);
    }

    public static QaListBinding bind(@androidx.annotation.NonNull View view) {
        // Supplies the default component and delegates.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QaListBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The argument order (component, view, layoutId) selects the inherited
        // ViewDataBinding.bind rather than this class's own overloads.
        return (QaListBinding)bind(component, view, R.layout.qa_list_layout);
    }
}
