/*
 * Shows a loading dialog that neither back press nor outside taps can dismiss, with a tip text
 * view bound once onCreate inflates the layout. Builder creates the dialog lazily and returns the
 * same instance on each later call.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.garsavik.sucash.R;

/**
 * @desc loading弹出框
 */
public class LoadingDialog2 extends Dialog {
    public TextView tipView;

    public LoadingDialog2(Context context) {
        super(context, R.style.loaddialog);

        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Before onCreate has run, tipView is null and the text is dropped, not stored for later.
     */
    public void setTip(String tip) {
        if (tipView != null) tipView.setText(tip);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.loading_dialog_view);

        tipView = findViewById(R.id.tvTip);
    }

    public static class Builder {
        public Context context;
        public LoadingDialog2 dialog;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Locking on the class object serializes creation across all builders, while each Builder
         * still keeps its own single dialog.
         */
        public LoadingDialog2 getDialog() {
            if (dialog == null) {
                synchronized (LoadingDialog2.class) {
                    if (dialog == null) {
                        dialog = new LoadingDialog2(context);
                    }
                }
            }
            return dialog;
        }

        /**
         * Repeated calls show the same dialog instance again rather than stacking new ones.
         */
        public LoadingDialog2 showDialog() {
            LoadingDialog2 dialog = getDialog();
            dialog.show();
            return dialog;
        }

    }
}
