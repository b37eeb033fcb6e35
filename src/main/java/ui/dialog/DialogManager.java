/*
 * Builds and shows the app's popup dialogs from data-bound layouts, reusing three Dialog windows
 * (`dialog`, `topDialog`, `bottomDialog`) plus one loading dialog. Each public show method
 * inflates a layout, fills in text and wires clicks to private handlers. It then hands the root
 * view to a placement helper that sets width, gravity and cancel flags before showing. Each
 * handler closes the window it belongs to and then reports the click to a ClickCallback as an
 * index and a data string. Most show methods first dismiss `dialog`, because they reuse that one
 * window and replace its content.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garsavik.sucash.R;
import com.garsavik.sucash.app.App;

import app.base.FloatListAdapter;
import app.base.StringListAdapter;

import app.ui.binding.BankcardDatePickerViewBinding;
import app.ui.binding.BirthdayDatePickerBinding;
import app.ui.binding.BottomDialogBinding;
import app.ui.binding.CommonWebDialogBinding;
import app.ui.binding.ConfirmDialogLayoutBinding;
import app.ui.binding.PermissionsTipsDialogBinding;
import app.ui.binding.SelectTipDialogLayoutBinding;
import app.ui.binding.PermissionsDialogBinding;
import app.ui.binding.FirmwareUpdateTipDialogBinding;
import app.ui.binding.SmsPermissionsDialogBinding;
import app.ui.binding.PermissionsDialogBinding2;
import app.ui.binding.GpsSwitchDialogBinding;
import app.ui.binding.TipDialogBinding3;
import app.ui.binding.PermissionsDialogBinding3;

import app.util2.LogUtils;
import app.util2.SpanHelper;

public class DialogManager {
    /**
     * Used for inflating layouts, reading resources and converting dp in dpToPx; every show method
     * depends on it being set.
     */
    public Context context;
    public ClickCallback clickListener;
    /**
     * Shared window for list, picker, center, centered and top-gravity content; each
     * setContentView replaces whatever it showed before.
     */
    public Dialog dialog = null;
    /**
     * Used only by showTopPermissionsDialog and dismissTopDialog, so permission prompts can sit
     * above content in `dialog`.
     */
    public Dialog topDialog = null;
    /**
     * Holds the web dialog built by showWebDialog; closed by its agree and unagree buttons.
     */
    public Dialog bottomDialog = null;
    /**
     * Created on the first showLoadingDialog call and reused after that; the web dialog's
     * page-finished hook hides it.
     */
    public LoadingDialog loadingDialog; // 加载等待框
    public TipActionListener tipActionListener;

    /**
     * All three windows are created here with the BottomDialog style, so the null checks in the
     * placement helpers only matter if a public field is later set to null.
     */
    public DialogManager(Context context) {
        this.context = context;

        dialog = new Dialog(context, R.style.BottomDialog);
        if (topDialog == null) {
            topDialog = new Dialog(context, R.style.BottomDialog);
        }
        if (bottomDialog == null) {
            bottomDialog = new Dialog(context, R.style.BottomDialog);
        }
    }

    /**
     * 倒计时
     */
    public AgreeCountDownTimer countDownTimer;

    /**
     * Shows on the shared dialog without dismissing it first and without cancel-on-back, through
     * showCenterDialog; the only listener is on tipTitle, which closes the dialog and reports 1.
     */
    public void SMSPermissionsDialog(ClickCallback callback) {
        SmsPermissionsDialogBinding binding = DataBindingUtil.inflate(
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.sms_permissions_dialog_layout, null, false);
        binding.tipTitle.setOnClickListener(v -> {
            onPermissionsAgreeClick(callback, v);
        });
        LogUtils.logInfo("ComDialog...showPermissionsDialog  1002: " );
        showCenterDialog(context, binding.getRoot());

    }

    /**
     * Closing topDialog first is required because showTopPermissionsDialog returns early while
     * topDialog is showing, which would drop this new content. cancelText only closes;
     * settingButton and nextButton both report 1; cancelButton reports 2.
     */
    public void showGetPermissionsDialog(ClickCallback callback, String title, String content) {
        dismissTopDialog();
        PermissionsDialogBinding2 binding = DataBindingUtil.inflate(
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.get_permissions_dialog_layout, null, false);
        binding.tipTitle.setText(title);
        binding.tipContent.setText(content);
        binding.cancelText.setOnClickListener(v -> {
            onPermissionsDismissClick(v);
        });
        binding.settingButton.setOnClickListener(v -> {
            onTopDismissClick(callback, v);
        });
        binding.nextButton.setOnClickListener(v -> {
            onTopConfirmClick(callback, v);
        });
        binding.cancelButton.setOnClickListener(v -> {
            onTopSecondClick(callback, v);
        });
        LogUtils.logInfo("ComDialog...showPermissionsDialog  1003: " );
        showTopPermissionsDialog(context, binding.getRoot());

    }

    /**
     * Title and content strings go to the two button labels. contentText reports 1 and titleText
     * reports 2, and both close the shared dialog first.
     */
    public void showPermissionsTipsDialog(ClickCallback callback, String title, String content) {
        if (dialog != null) {
            dialog.dismiss();
        }
        PermissionsTipsDialogBinding binding = DataBindingUtil.inflate(
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.permissions_tips_dialog, null, false);
        binding.confirmButton.setText(title);
        binding.cancelButton.setText(content);
        binding.contentText.setOnClickListener(v -> {
            onTipConfirmClick(callback, v);
        });
        binding.titleText.setOnClickListener(v -> {
            onTipCancelClick(callback, v);
        });
        LogUtils.logInfo("ComDialog...PermissionsTipsDialog  1003: " );
        showCenterDialog(context, binding.getRoot());

    }

    /**
     * The isShowing check avoids dismissing a window that is not on screen; the same pattern is
     * used by the dismiss methods below.
     */
    public void dismissBottomDialog() {
        LogUtils.logInfoWithTag("ComDialog ","bottomDialog:"+bottomDialog);
        // 是否正在显示
        if (bottomDialog != null && bottomDialog.isShowing()) {
            bottomDialog.dismiss();
        }
    }

    public void dismissDialog() {
        LogUtils.logInfoWithTag("ComDialog ","dismissDialog:"+dialog);
        // 是否正在显示
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Only hides the loading dialog; the instance is kept so showLoadingDialog can show it again.
     */
    public final void dismissLoadingDialog() {
        // 是否正在显示
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Only topDialog is dismissed; the other two windows are just logged.
     */
    public void dismissTopDialog() {
        LogUtils.logInfoWithTag("ComDialog ","dismissTopDialog:"+topDialog);
        LogUtils.logInfoWithTag("ComDialog ","bottomDialog:"+bottomDialog);
        LogUtils.logInfoWithTag("ComDialog ","dialog:"+dialog);

        // 是否正在显示
        if (topDialog != null && topDialog.isShowing()) {
            LogUtils.logInfoWithTag("ComDialog ","dismissTopDialog 2:"+topDialog.isShowing());
            topDialog.dismiss();
        }
    }

    public void setOnTipActionListener(TipActionListener listener) {
        this.tipActionListener = listener;
    }

    /**
     * dp convert px
     *
     * @param dp The dp value.
     * @return The px value.
     */
    public int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * 显示浮点列表
     *
     * @param strings
     * @param callback
     */
    public void showFloatListDialog(Float strings[], ClickCallback callback) {
        dismissDialog();
        BottomDialogBinding binding = DataBindingUtil.inflate(
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.bottom_dialog_layout, null, false);
        FloatListAdapter adapter = new FloatListAdapter(context);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        adapter.setItems(strings);
        adapter.setOnClickListener((index, data) -> {
            onFloatItemClick(callback, index, data);
        });
        showDialogView(context, binding.getRoot());

    }

    /**
     * 显示固件更新提示框
     *
     * @param content 提示内容
     */
    public void showFirmwareUpdateTipDialog(String content, ClickCallback callback) {
        dismissDialog();
        FirmwareUpdateTipDialogBinding binding = DataBindingUtil.inflate(
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.firmware_update_tip_dialog_layout, null, false);
        binding.cancelButton.setText(content);
        binding.cancelButton.setTextSize(15);
        binding.cancelButton.setTextColor(App.Companion.getContext().getResources().getColor(R.color.red_f5222d));
        binding.cancelButton.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.tipContent.setOnClickListener(v -> {
            onFirmwareConfirmClick(callback, v);
        });
        binding.tipTitle.setOnClickListener(v -> {
            onFirmwareCancelClick(callback, v);
        });
        showCenteredDialog(context, binding.getRoot());

    }

    /**
     * Same flow as showFloatListDialog with string rows; for example, tapping the third row
     * reports index 2 with that row's string.
     */
    public void showBottomListDialog(String strings[], ClickCallback callback) {
        dismissDialog();
        BottomDialogBinding binding = DataBindingUtil.inflate(
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.bottom_dialog_layout, null, false);
        StringListAdapter adapter = new StringListAdapter(context);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        adapter.setItems(strings);
        adapter.setOnClickListener((index, data) -> {
            onListItemClick(callback, index, data);
        });
        showDialogView(context, binding.getRoot());
    }

    /**
     * 底部弹出框
     *
     * @param context
     * @param view
     */
    public final void showBottomDialog(Context context, View view) {
        if (context != null) {
            if (bottomDialog == null) {
                bottomDialog = new Dialog(context, R.style.BottomDialog);
            }
            bottomDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            bottomDialog.setContentView(view);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // 宽度配置
            params.width = context.getResources().getDisplayMetrics().widthPixels;
            view.setLayoutParams(params);

            // 底部弹出
            bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
            bottomDialog.show();
        }
    }

    /**
     * 底部弹出框
     *
     * @param context
     * @param view
     */
    public final void showDialogView(Context context, View view) {
        if (context != null) {
            if (dialog == null) {
                dialog = new Dialog(context, R.style.BottomDialog);
            }
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setContentView(view);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // 宽度配置
            params.width = context.getResources().getDisplayMetrics().widthPixels;
            view.setLayoutParams(params);

            // 底部弹出
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.show();
        }
    }

    /**
     * Shown non-cancelable through showCenteredDialog, so only the two text views can close it.
     */
    public void showConfirmDialog(String cancel, String confirm, ClickCallback callback) {
        dismissDialog();
        ConfirmDialogLayoutBinding binding = DataBindingUtil.inflate(
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.confirm_dialog_layout, null, false);
        binding.cancelButton.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.cancelButton.setText(confirm);
        binding.confirmButton.setText(cancel);
        // contentText reports 1. titleText closes the dialog without a callback.
        binding.contentText.setOnClickListener(v -> {
            onConfirmClick(callback, v);
        });
        binding.titleText.setOnClickListener(v -> {
            onConfirmCancelClick(v);
        });
        showCenteredDialog(context, binding.getRoot());

    }

    /**
     * 显示中间的对话框
     *
     * @param context
     * @param contentView
     */
    public final void showCenterDialog(Context context, View contentView) {
        if (context != null) {

            if (dialog == null) {
                dialog = new Dialog(context, R.style.BottomDialog);
            }
            // These flags stay on the shared dialog after it closes. showDialogView resets them, so
            // a list or picker shown later on the same window can still be cancelled.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            // 透明背景
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setContentView(contentView);

            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
            // 宽度配置
            params.width = context.getResources().getDisplayMetrics().widthPixels - dpToPx(30);
            contentView.setLayoutParams(params);

            // 中间弹出
            dialog.getWindow().setGravity(Gravity.CENTER);// center为居中，其他的可以自行尝试如：top等
            dialog.show();
        }
    }

    /**
     * Performs the same steps as showCenterDialog: not cancelable, screen width minus 30 dp,
     * centered on the shared dialog.
     */
    public final void showCenteredDialog(Context context, View contentView) {
        if (context != null) {

            if (dialog == null) {
                dialog = new Dialog(context, R.style.BottomDialog);
            }
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            // 透明背景
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setContentView(contentView);

            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
            // 宽度配置
            params.width = context.getResources().getDisplayMetrics().widthPixels - dpToPx(30);
            contentView.setLayoutParams(params);

            // 中间弹出
            dialog.getWindow().setGravity(Gravity.CENTER);// center为居中，其他的可以自行尝试如：top等
            dialog.show();
        }
    }

    /**
     * The confirm view closes the dialog and reports 1 with data "gps"; the dialog cannot be
     * cancelled by back or outside touch.
     */
    public void showGpsSwitchDialog(ClickCallback callback, String content) {
        dismissDialog();
        GpsSwitchDialogBinding binding = DataBindingUtil.inflate(
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.gps_switch_dialog_layout, null, false);
        binding.tipContent.setText(content);
        binding.confirm.setOnClickListener(v -> {
            onGpsClick(callback, v);
        });
        showCenterDialog(context, binding.getRoot());
    }

    /**
     * 显示加载动画
     *
     * @param context
     */
    public final void showLoadingDialog(Context context) {
        dismissLoadingDialog();
        if (loadingDialog == null) {
            LoadingDialog.Builder builder = new LoadingDialog.Builder(context);
            loadingDialog = builder.create();
        }
        loadingDialog.show();
    }

    /**
     * 快速权限弹框
     *
     * @param context
     * @param contentView
     */
    public final void showTopPermissionsDialog(Context context, View contentView) {
        if (context != null) {
            if (topDialog != null) {
                if (topDialog.isShowing()) {
                    return;
                }

                LogUtils.logInfo("ComDialog...showPermissionsDialog  2: " );
                // 透明背景
                topDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                topDialog.setContentView(contentView);
                topDialog.setCanceledOnTouchOutside(true);
                topDialog.setCancelable(true);

                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
                // 宽度配置
                params.width = context.getResources().getDisplayMetrics().widthPixels - dpToPx(10);
                contentView.setLayoutParams(params);

                // 顶部弹出
                topDialog.getWindow().setGravity(Gravity.TOP);
                topDialog.show();
            }
        }
    }
    /**
     * 显示处理的布局，用于二次确定选择页面
     *
     * @param title
     * @param message
     */
    public void showSelectTipDialog(String title, String message, ClickCallback callback) {
        dismissDialog();
        SelectTipDialogLayoutBinding binding = DataBindingUtil.inflate(
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.select_tip_dialog_layout, null, false);
        binding.confirmText.setText(title);
        binding.confirmText.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.messageText.setText(message);
        binding.titleText.setOnClickListener(v -> {
            onSelectTopClick(callback, v);
        });
        binding.messageText.setOnClickListener(v -> {
            onSelectBottomClick(callback, v);
        });
        showCenteredDialog(context, binding.getRoot());

    }

    /**
     * 显示确定是否继续使用
     *
     * @param text
     */
    public void showTipDialog(int tipIcon, String text, ClickCallback callback) {
        dismissDialog();
        TipDialogBinding3 binding = DataBindingUtil.inflate(
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.tip_dialog_layout, null, false);
        if (tipIcon != 0) {
            binding.tipIcon.setImageResource(tipIcon);
        } else {
            binding.tipIcon.setVisibility(View.GONE);
        }

        binding.tipContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.tipContent.setText(text);
        binding.tipTitle.setOnClickListener(v -> {
            onTipOkClick(callback, v);
        });

        showCenterDialog(context, binding.getRoot());
    }

    /**
     * Matches showTipDialog, except that it places the view with showCenteredDialog and handles
     * clicks with onAgreeClick; the visible result and callback value of 1 are the same.
     */
    public void showTipDialogAlt(int tipIcon, String text, ClickCallback callback) {
        dismissDialog();
        TipDialogBinding3 binding = DataBindingUtil.inflate(
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.tip_dialog_layout, null, false);
        if (tipIcon != 0) {
            binding.tipIcon.setImageResource(tipIcon);
        } else {
            binding.tipIcon.setVisibility(View.GONE);
        }

        binding.tipContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.tipContent.setText(text);
        binding.tipTitle.setOnClickListener(v -> {
            onAgreeClick(callback, v);
        });

        showCenteredDialog(context, binding.getRoot());
    }
    /**
     * Every handler below dismisses before calling the callback, so a callback that opens another
     * dialog on the same shared window is not closed straight after it appears.
     */
    private void onAgreeClick(ClickCallback callback, View v) {
        dismissDialog();
        if (callback != null) {
            callback.onClickListener(1, "");
        }
    }


    /**
     * 确定使用弹框点击事件
     * @param callback
     * @param v
     */
    private void onTipOkClick(ClickCallback callback, View v) {
        dismissDialog();
        if (callback != null) {
            callback.onClickListener(1, "");
        }
    }

    /**
     * 列表选择点击事件
     *
     * @param callback
     * @param v
     */
    private void onSelectTopClick(ClickCallback callback, View v) {
        // Reports 0 for the top choice, while onSelectBottomClick reports 1, so callers can tell
        // the two apart by index alone.
        dismissDialog();
        if (callback != null) {
            callback.onClickListener(0, "");
        }
    }

    private void onSelectBottomClick(ClickCallback callback, View v) {
        dismissDialog();
        if (callback != null) {
            callback.onClickListener(1, "");
        }
    }


    /**
     * 关闭权限弹出界面
     *
     * @param
     */
    private void onPermissionsDismissClick(View v) {
        // Closes the top prompt without notifying anyone; the cancelText link uses it for a silent
        // dismissal.
        dismissTopDialog();
    }

    /**
     * 关闭权限弹出界面
     *
     * @param callback
     * @param v
     */
    private void onTopDismissClick(ClickCallback callback, View v) {
        dismissTopDialog();
        if (callback != null) {
            callback.onClickListener(1, "");
        }
    }

    private void onTopConfirmClick(ClickCallback callback, View v) {
        dismissTopDialog();
        if (callback != null) {
            callback.onClickListener(1, "");
        }
    }

    /**
     * Reports 2, which separates this button from the settings and next buttons that both report
     * 1.
     */
    private void onTopSecondClick(ClickCallback callback, View v) {
        dismissTopDialog();
        if (callback != null) {
            callback.onClickListener(2, "");
        }
    }

    private void onTipConfirmClick(ClickCallback callback, View v) {
        dismissDialog();
        if (callback != null) {
            callback.onClickListener(1, "");
        }
    }

    private void onTipCancelClick(ClickCallback callback, View v) {
        dismissDialog();
        if (callback != null) {
            callback.onClickListener(2, "");
        }
    }

    /**
     * 关闭权限弹出界面
     *
     * @param callback
     * @param v
     */
    private void onPermissionsAgreeClick(ClickCallback callback, View v) {
        dismissDialog();
        if (callback != null) {
            callback.onClickListener(1, "");
        }
    }


    /**
     * 关闭二次确定界面
     *
     * @param callback
     * @param v
     */
    private void onFirmwareConfirmClick(ClickCallback callback, View v) {
        dismissDialog();
        if (callback != null) {
            callback.onClickListener(1, "");
        }
    }
    private void onFirmwareCancelClick(ClickCallback callback, View v) {
        dismissDialog();
        if (callback != null) {
            callback.onClickListener(0, "");
        }
    }

    /**
     * Passes the adapter's row index and text through unchanged, so the callback index is a list
     * position here, not a button code.
     */
    private void onListItemClick(ClickCallback callback, int index, String data) {
        dismissDialog();
        if (callback != null) {
            callback.onClickListener(index, data);
        }
    }

    /**
     * 浮点列表选择事件
     *
     * @param callback
     * @param index
     * @param data
     */
    private void onFloatItemClick(ClickCallback callback, int index, String data) {
        dismissDialog();
        if (callback != null) {
            callback.onClickListener(index, data);
        }
    }

    private void onConfirmClick(ClickCallback callback, View v) {
        dismissDialog();
        if (callback != null) {
            callback.onClickListener(1, "");
        }
    }

    /**
     * 关闭二次确定界面
     *
     * @param v
     */
    private void onConfirmCancelClick(View v) {
        dismissDialog();
    }

    /**
     * The "gps" data tag lets a shared callback tell this confirmation apart from others that also
     * report 1.
     */
    private void onGpsClick(ClickCallback callback, View v) {
        dismissDialog();
        if (callback != null) {
            callback.onClickListener(1, "gps");
        }
    }

    /**
     * Only stores the listener in clickListener; no shown dialog reads that field.
     */
    public void setMOnclickListener(ClickCallback clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The data strings "first" and "close" in this pair mark which button of showPermissionsDialog
     * was tapped, alongside indexes 1 and 0.
     */
    private void onFirstClick(ClickCallback callback, View v) {
        dismissDialog();
        if (callback != null) {
            callback.onClickListener(1, "first");
        }
    }

    private void onCloseClick(ClickCallback callback, View v) {
        dismissDialog();
        if (callback != null) {
            callback.onClickListener(0, "close");
        }
    }

    /**
     * 关闭底部弹出框
     *
     * @param v
     */
    private void onBottomDismissClick(View v) {
        // Closes the web dialog silently; onBottomCancelClick below closes it and reports 0.
        dismissBottomDialog();
    }

    /**
     * 关闭底部不同意弹出框
     *
     * @param callback
     * @param v
     */
    private void onBottomCancelClick(ClickCallback callback, View v) {
        dismissBottomDialog();
        if (callback != null) {
            callback.onClickListener(0, "");
        }
    }

    /**
     * Codes 11 and 12 keep the set-permissions buttons apart from the 0–2 codes used by the other
     * dialogs.
     */
    private void onSettingsClick(ClickCallback callback, View v) {
        dismissDialog();
        if (callback != null) {
            callback.onClickListener(11, "");
        }
    }

    private void onSecondaryClick(ClickCallback callback, View v) {
        dismissDialog();
        if (callback != null) {
            callback.onClickListener(12, "");
        }
    }

    /**
     * Cancel closes with no callback. Confirm closes first and then reports 1 with
     * pickerView.getTime(), read at tap time, so it reflects the wheel's current position. The
     * picker is bottom-anchored and cancelable through showDialogView.
     */
    public void showBankCardDatePicker(ClickCallback callback) {
        dismissDialog();
        BankcardDatePickerViewBinding binding = DataBindingUtil.inflate(
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.bankcard_date_picker_view, null, false);
        binding.cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        binding.confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
                if (callback != null) {
                    callback.onClickListener(1, binding.pickerView.getTime());
                }
            }
        });
        showDialogView(context, binding.getRoot());
    }

    /**
     * Performs the same flow as showBankCardDatePicker with the birthday picker layout; confirm
     * reports 1 with the selected time string.
     */
    public void showBirthdayDatePicker(ClickCallback callback) {
        dismissDialog();
        BirthdayDatePickerBinding binding = DataBindingUtil.inflate(
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.birthday_date_picker_view, null, false);
        binding.cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        binding.confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
                if (callback != null) {
                    callback.onClickListener(1, binding.pickerView.getTime());
                }
            }
        });
        showDialogView(context, binding.getRoot());
    }

    /**
     * confirmButton reports 1 with "first" and cancelButton reports 0 with "close".
     */
    public void showPermissionsDialog(ClickCallback callback) {
        dismissDialog();
        PermissionsDialogBinding3 binding = DataBindingUtil.inflate(
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.permissions_dialog_layout, null, false);
        binding.confirmButton.setOnClickListener(v -> {
            onFirstClick(callback, v);
        });
        binding.extraText.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.cancelButton.setOnClickListener(v -> {
            onCloseClick(callback, v);
        });
        LogUtils.logInfo("ComDialog...showPermissionsDialog  1001: " );
        showCenterDialog(context, binding.getRoot());
        // Rebuilds the title from its own layout text, making each bracketed agreement and
        // privacy-policy name clickable in the given color. Span index 0 reports 0 with
        // "USER_AGREEMENT" and index 1 reports 1 with "PRIVACY_POLICY". These span clicks leave
        // the dialog open.
        CharSequence text = binding.titleText.getText();  //获得响应控件中的文本
        SpanHelper.SpanBuilder builder = SpanHelper.newBuilder();
        builder.appendClickable(text.toString(), App.Companion.getContext().getResources().getColor(R.color.color_2565FA_B),
                new SpanHelper.SpanClickListener() {
                    @Override
                    public void onSpanClick(int i) {
                        switch (i) {
                            case 0:
                                callback.onClickListener(0, "USER_AGREEMENT");
                                break;
                            case 1:
                                callback.onClickListener(1, "PRIVACY_POLICY");
                                break;
                        }
                    }
                },
                "《" + App.Companion.getContext().getResources().getString(R.string.user_agreement) + "》",
                "《" + App.Companion.getContext().getResources().getString(R.string.privacy_policy) + "》").showLinksIn(binding.titleText);
    }

    /**
     * The tips string goes to confirmButton. cancelButton reports 11 and title reports 12; the
     * dialog cannot be cancelled by back or outside touch.
     */
    public void showSetPermissionsDialog(ClickCallback callback, String tips) {
        dismissDialog();
        PermissionsDialogBinding binding = DataBindingUtil.inflate(
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.set_permissions_dialog_layout, null, false);
        binding.confirmButton.setText(tips);
        binding.cancelButton.setOnClickListener(v -> {
            onSettingsClick(callback, v);
        });
        binding.title.setOnClickListener(v -> {
            onSecondaryClick(callback, v);
        });
        showCenterDialog(context, binding.getRoot());

    }

    /**
     * Uses the shared `dialog`, not topDialog, so it replaces any list or center content. It is
     * non-cancelable, 30 dp narrower than the screen and anchored to the top.
     */
    public final void showTopDialog(Context context, View view) {
        if (context != null) {
            if (dialog == null) {
                dialog = new Dialog(context, R.style.BottomDialog);
            }
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            // 透明背景
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setContentView(view);

            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // 宽度配置
            params.width = context.getResources().getDisplayMetrics().widthPixels - dpToPx(30);
            view.setLayoutParams(params);

            // 上部弹出
            dialog.getWindow().setGravity(Gravity.TOP);
            dialog.show();
        }

    }

    /**
     * 网页弹框，加载时显示等待框
     *
     * @param pageTitle 页面标题
     * @param url       地址
     */
    public void showWebDialog(String pageTitle, String url, ClickCallback callback) {
        String loadUrl;
        // url must be non-null. Exactly one separator is appended: "p?a=1" becomes "p?a=1&" and
        // "p" becomes "p?". The app parameters follow that separator.
        if (url.contains("?")) {
            loadUrl = url + "&";
        } else {
            loadUrl = url + "?";
        }
        // Adds apn, set to the app_name string, followed by the fixed vs and pg parameters, after
        // the separator chosen above.
        loadUrl = loadUrl + new StringBuilder("apn=" + context.getString(R.string.app_name) + "&vs=1.9.8&pg=com.pelrorex.health");
        CommonWebDialogBinding binding = DataBindingUtil.inflate(
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.common_web_dialog_layout, null, false);
        LogUtils.logInfo("loadUrl:" + loadUrl);
        binding.title.setText(pageTitle);
        binding.webView.loadUrl(loadUrl);
        // unagree closes the web dialog and reports 0; agree closes it with no callback.
        binding.unagree.setOnClickListener(v -> {
            onBottomCancelClick(callback, v);
        });
        binding.agree.setOnClickListener(v -> {
            onBottomDismissClick(v);
        });
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebChromeClient(new WebChromeClient());
        // onPageFinished hides the loading dialog, which cannot be cancelled by the user.
        // shouldOverrideUrlLoading loads every link in this same WebView and returns true, so
        // navigation stays inside the dialog.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                dismissLoadingDialog();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

        });
         // The loading dialog is shown here and hidden only from onPageFinished or another
         // dismissLoadingDialog call.
         showLoadingDialog(context);
         showBottomDialog(context, binding.getRoot());
    }

    /**
     * 帮助同意提示 倒计时
     */
    public class AgreeCountDownTimer extends CountDownTimer {
        public TextView countdownView;

        public ClickCallback callback;

        /**
         * 构造函数
         *
         * @param millisInFuture    表示以毫秒为单位 倒计时的总数
         *                          例如 millisInFuture=1000 表示1秒
         * @param countDownInterval 表示 间隔 多少毫秒 调用一次 onTick()
         *                          例如: countDownInterval =1000 ; 表示每1000毫秒调用一次 onTick()
         */
        public AgreeCountDownTimer(TextView countdownView, long millisInFuture, long countDownInterval, ClickCallback callback) {
            super(millisInFuture, countDownInterval);
            this.countdownView = countdownView;
            this.callback = callback;
        }

        // 计时完毕时触发
        @Override
        public void onFinish() {

            countdownView.setText("Acepto");

        }

        // 计时过程显示
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates: 4999 ms left shows "(4)" and 999 ms shows "(0)" until
            // onFinish replaces the label.
            countdownView.setText("Acepto" + "(" + millisUntilFinished / 1000 + ")");
        }
    }

    /**
     * The meaning of index depends on the dialog: a row position for lists, or a button code of 0,
     * 1, 2, 11 or 12. data carries the row text, the picker time or a tag such as "gps".
     */
    public interface ClickCallback {
        void onClickListener(int index, String data);
    }

    /**
     * Stored by setOnTipActionListener; passes a status, a key and the TextView involved.
     */
    public interface TipActionListener {
        void onTipAction(int status, String key, TextView tipView);
    }


}
