/*
 * Lazily created singleton that checks and manages this app's notification listener access.
 * setContext must be called before any other method, since each one reads mContext.
 */
package com.garsavik.sucash.message;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;

public class NotificationUtil {
    private static NotificationUtil util;
    private Context mContext;

    private String ENABLED_NOTIFICATION_LISTENERS = "enabled_notification_listeners";

    public static NotificationUtil getInstance() {
        if (util == null)
            util = new NotificationUtil();
        return util;
    }

    public void setContext(Context context) {
        mContext = context;
    }

    /**
     * 是否打开通知监听服务权限
     */
    public boolean isEnabled() {
        String pkgName = mContext.getPackageName();
        // The setting holds flattened component names joined by colons, e.g.
        // "pkg.a/.Svc:pkg.b/.Svc" splits into two names; a null or empty value means no listener
        // is enabled.
        final String flat = Settings.Secure.getString(mContext.getContentResolver(), ENABLED_NOTIFICATION_LISTENERS);
        if (!TextUtils.isEmpty(flat)) {
            final String[] names = flat.split(":");
            for (int i = 0; i < names.length; i++) {
                final ComponentName cn = ComponentName.unflattenFromString(names[i]);
                if (cn != null) {
                    // Matches on package name only, so any enabled listener component from this
                    // app counts, not only NotificationService.
                    if (TextUtils.equals(pkgName, cn.getPackageName())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 复原状态
     */
    public void toggleNotificationListenerService() {
        // Disabling and then re-enabling NotificationService resets its component state;
        // DONT_KILL_APP keeps the app's process running through both changes.
        PackageManager pm = mContext.getPackageManager();
        pm.setComponentEnabledSetting(new ComponentName(mContext, NotificationService.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(new ComponentName(mContext, NotificationService.class),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    public void openSetting() {
        Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
        // NEW_TASK lets the settings screen start when mContext is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
}
