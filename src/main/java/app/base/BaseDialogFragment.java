/*
 * Tracks whether the dialog is on screen in a private flag and exposes the screen size in pixels.
 * The flag is set true by show and onResume, and cleared by dismiss, onDismiss and onDestroyView.
 * Both showing and dismissing commit with state loss allowed. The screen width and height come
 * from the context's display metrics, and fall back to zero when there is no context or resources.
 */
package app.base;

import androidx.annotation.NonNull;

import android.content.DialogInterface;
import android.util.DisplayMetrics;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public abstract class BaseDialogFragment extends DialogFragment {

    public static String TAG = BaseDialogFragment.class.getSimpleName();

    // 改写了Dialog的show和dismiss接口，修改dialog的显示状态
    private boolean isShow = false;

    private DisplayMetrics getDisplayMetrics() {
        if (getContext() == null) return null;
        if (getContext().getResources() == null) return null;
        return getContext().getResources().getDisplayMetrics();
    }

    private void setShow(boolean isShow) {
        this.isShow = isShow;
    }

    @Override
    public void dismiss() {
        setShow(false);
        // Allows the dismissal even after the host has saved its state, where a plain dismiss
        // would throw.
        super.dismissAllowingStateLoss();
    }

    public int getScreenHeight() {
        DisplayMetrics displayMetrics = getDisplayMetrics();
        // Returns 0 when the fragment has no context, for example before it is attached.
        return null == displayMetrics ? 0 : displayMetrics.heightPixels;
    }

    public int getScreenWidth() {
        DisplayMetrics displayMetrics = getDisplayMetrics();
        return null == displayMetrics ? 0 : displayMetrics.widthPixels;
    }

    public boolean isShow() {
        return isShow;
    }

    @Override
    public void onDestroyView() {
        setShow(false);
        super.onDestroyView();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        setShow(false);
        super.onDismiss(dialog);
    }

    @Override
    public void onResume() {
        setShow(true);
        super.onResume();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        setShow(true);
        // Adds the fragment in a transaction committed with state loss allowed, so showing after
        // the host saved its state does not throw.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

}
