/*
 * Shows a non-cancelable update dialog, downloads an APK into a fixed file in an app subdirectory,
 * shows percentage progress in the dialog, and on completion closes it and launches the system
 * package installer. showUpdateDialog creates the dialog and the binding, then starts the
 * download. The shared downloadListener later writes into that same binding and dialog on the UI
 * thread. The dialog field is nulled on dismissal, so dismissDialog can be called again from any
 * path without effect.
 */
package ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.garsavik.sucash.R;

import app.ui.binding.DownloadAppDialogBinding;

import java.io.File;

import app.download.DownloadListener;
import app.download.FileDownloader;

import app.util.AppDirTool;
import app.util2.LogUtils;
import app.util2.ToastUtil;

public class ApkUpdater {
    public Activity activity;
    public DownloadAppDialogBinding binding;
    public Dialog dialog;
    public OnClickCallback clickListener;

    public ApkUpdater(Activity activity) {
        this.activity = activity;
    }

    public void dismissDialog() {
        if(dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Any dialog already showing is closed first, and binding is replaced before the download
     * starts, so progress callbacks always target the newest layout.
     */
    public void showUpdateDialog(int updateMode, String message, String info, OnClickCallback listener) {
        dismissDialog();

        // The file name is appended straight to the string from AppDirTool, so every download
        // targets the same path.
        String mPath = AppDirTool.getSubDir(activity, "file") + "cy.apk";
        File apkFile = new File(mPath);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.download_app_dialog, null, false);
        builder.setView(binding.getRoot());
        dialog = builder.create();
        // Neither an outside touch nor the back button closes the dialog. It closes only through
        // dismissDialog: a titleText click, download completion or a download error.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().getDecorView().setPadding(20, 0, 20, 0);

        binding.messageText.setText(message);

        // titleText is visible only when updateMode is 1. In any other mode the user cannot close
        // the dialog and must wait for the download to end.
        binding.titleText.setVisibility(updateMode == 1 ? View.VISIBLE : View.GONE);
        binding.contentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the store details page can throw, for example when no app handles the
                // market URI. The exception is only printed, so the dialog stays open.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    String GOOGLE_MARKET_ADDRESS = "market://details?id=com.pelrorex.health";
                    intent.setData(Uri.parse(GOOGLE_MARKET_ADDRESS));
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the optional callback runs, and a null listener
                // is simply skipped.
                dismissDialog();
                if(listener != null) {
                    listener.onClick();
                }
            }
        });
        FileDownloader.getInstance().download(info, mPath, apkFile, downloadListener);
    }

    /**
     * Callbacks may arrive off the main thread, so every view change is posted with runOnUiThread.
     */
    public DownloadListener downloadListener = new DownloadListener() {
        @Override
        public void onProgress(final int currentLength) {
            LogUtils.logInfo("download...onProgress...currentLength=" + currentLength);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The same value drives both the bar and the label, so it is treated as a
                    // percentage: 45 sets the bar to 45 and shows "45%".
                    binding.progressBar.setProgress(currentLength);
                    binding.confirmText.setText(currentLength + "%");
                }
            });
        }

        @Override
        public void onComplete(String localPath, File localFile) {
            LogUtils.logInfo("download...onFinish...localPath="+localPath);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissDialog();
                }
            });
            // This call sits outside the posted Runnable, so the installer may launch before the
            // dialog is actually dismissed.
            installApk(localFile);
        }

        @Override
        public void onError(String msg) {
            LogUtils.logInfo("download...onFailure="+msg);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissDialog();
                    ToastUtil.showTextToast("fail");
                }
            });
        }

        @Override
        public void onStart() {
            LogUtils.logInfo("download...onStart...");
        }
    };

    public final void installApk(File localFile) {
        //隐式意图
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        Uri uri;
        // From Android N onward, a file URI shared with another app is rejected. A FileProvider
        // content URI with a read grant is used instead, and its authority must match the provider
        // declared in the manifest.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(activity, "com.pelrorex.health.fileProvider", localFile);
        } else {
            uri = Uri.fromFile(localFile);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive"); //设置安装路径和类型
        activity.startActivity(intent);  //开始安装
    }

    /**
     * Stored in clickListener, separately from the listener passed to showUpdateDialog.
     */
    public void setMOnClickListener(OnClickCallback listener) {
        this.clickListener = listener;
    }

    public interface OnClickCallback {
        void onClick();
    }
}
