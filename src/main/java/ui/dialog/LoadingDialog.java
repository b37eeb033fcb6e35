/*
 * A loading dialog that cannot be closed by back or outside touch, using the loaddialog style and
 * layout with an optional tip line. Its Builder creates one instance lazily and returns that same
 * instance on every later create or show call.
 */
package ui.dialog;

import androidx.annotation.NonNull;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.garsavik.sucash.R;

public class LoadingDialog extends Dialog {
    public TextView tvTip;

    /**
     * tvTip is found only in onCreate, which runs on first show, so calling this earlier does
     * nothing.
     */
    public void setTip(String tip) {
        if(this.tvTip!=null) {
            tvTip.setText(tip);
        }
    }

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.loaddialog);
        setCancelable(false); //让dialog 点击外部不会消失
        this.setCanceledOnTouchOutside(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading_dialog_view);
        tvTip=findViewById(R.id.tvTip);
    }
    public static class Builder{
        public LoadingDialog dialog;
        public Context context;
        public Builder(Context context){
            this.context = context;
        }

        /**
         * Double-checked locking on the class lock; the cache lives in each Builder, so two
         * builders produce two separate dialogs.
         */
        public LoadingDialog create() {
            if(dialog==null){
                synchronized (LoadingDialog.class){
                    if(dialog==null){
                        dialog = new LoadingDialog(context);
                    }
                }
            }
            return dialog;
        }
        public LoadingDialog show() {
            LoadingDialog loadingDialog = create();
            loadingDialog.show();
            return loadingDialog;
        }

    }

}
