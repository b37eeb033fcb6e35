/*
 * Shows a dialog with a title and two tappable text options, and reports the trimmed text of the
 * tapped option to a registered OnChooseListener. setCurrentItem stores the title and option texts
 * in fields. onCreateView then inflates the layout and sizes the window, and onActivityCreated
 * copies the stored text into the views. setCurrentItem also passes its current value straight to
 * the listener, but only while the fragment is added.
 */
package ui.dialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.base.BaseDialogFragment;

import com.garsavik.sucash.R;

public class ChooseSexDialog extends BaseDialogFragment {

    private String mTitle;
    private String mSurrentStr;
    private String mStr1, mStr2;
    private TextView tvTitle, tvStr1, tvStr2;

    /**
     * Both options share this listener, so the value reported is the tapped label's own text with
     * surrounding whitespace trimmed.
     */
    private final View.OnClickListener mOnClickListener = view -> {
        String str = ((TextView) view).getText().toString().trim();
        chooseItem(str, true);
    };

    private void chooseItem(String str, boolean clicked) {
        // Nothing is reported unless the fragment is added and attached, so calls made before the
        // dialog is shown reach no listener.
        if (!isAdded() || isDetached()) return;

        if (clicked && mListener != null) {
            mListener.onItemChosen(str);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The text views exist only after onCreateView has inflated the layout; without them there
        // is nothing to fill.
        if (tvTitle == null) return;

        // mTitle is null if setCurrentItem was not called on this instance. INVISIBLE keeps the
        // title's space in the layout.
        if (mTitle == null || mTitle.isEmpty()) {
            tvTitle.setVisibility(View.INVISIBLE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(mTitle);
        }
        tvStr1.setText(mStr1);
        tvStr2.setText(mStr2);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = getDialog().getWindow();
            if (window != null) {
                View view = window.getDecorView();
                view.setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams params = window.getAttributes();
                // The dialog is 90% of the screen width, e.g. 1080 px gives Math.round(972.0) =
                // 972.
                params.width = Math.round(getScreenWidth() * 0.9f);
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.gravity = Gravity.CENTER;
                window.setAttributes(params);
                // A transparent window background leaves only the inflated layout visible, without
                // the default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }

        View view = inflater.inflate(R.layout.dialog_choose_sex, container, false);
        tvTitle = view.findViewById(R.id.tv_dialog_title);
        tvStr1 = view.findViewById(R.id.tv_dialog_str1);
        tvStr2 = view.findViewById(R.id.tv_dialog_str2);

        tvStr1.setOnClickListener(mOnClickListener);
        tvStr2.setOnClickListener(mOnClickListener);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the listener on destroy stops the fragment from holding the caller's callback.
        mListener = null;
    }

    /**
     * Values are kept only in fields, not in a Bundle, so they must be set before
     * onActivityCreated runs and are lost if the system recreates the fragment.
     */
    public void setCurrentItem(String current, String title, String str1, String str2) {
        mSurrentStr = current;
        mTitle = title;
        mStr1 = str1;
        mStr2 = str2;

        chooseItem(current, true);
    }

    public interface OnChooseListener {
        void onItemChosen(String str);
    }

    private OnChooseListener mListener;

    public void setOnChooseListener(OnChooseListener listener) {
        mListener = listener;
    }
}
