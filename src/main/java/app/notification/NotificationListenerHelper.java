/*
 * Checks and manages the app's notification-listener access through a shared instance created on
 * first request. setContext must be called before the other instance methods, since each one reads
 * the stored context. isNotificationListenerEnabled parses the secure setting that lists the
 * enabled listeners. openNotificationListenerSettings sends the user to the system screen where
 * access is granted. toggleNotificationService disables and then re-enables the app's
 * NotificationService component.
 */
package app.notification;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;

import com.garsavik.sucash.message.NotificationService;

public class NotificationListenerHelper {

    public String settingKey = "enabled_notification_listeners";

    public static NotificationListenerHelper instance;

    public Context context;

    public static NotificationListenerHelper getInstance() {
        // Created on the first call and returned unchanged on later calls.
        if (null == instance) {
            instance = new NotificationListenerHelper();
        }

        return instance;
    }

    public boolean isNotificationListenerEnabled() {
        boolean result = false;

        String pkgName = context.getPackageName();

        // A missing or empty setting leaves the result false.
        String flat = Settings.Secure.getString(context.getContentResolver(), settingKey);
        if (!TextUtils.isEmpty(flat)) {
            // The setting holds colon-separated flattened component names. Any listener belonging
            // to this app's package makes the result true, whatever its class.
            String[] names = flat.split(":");
            for (int i = 0; i < names.length; i++) {
                final ComponentName cn = ComponentName.unflattenFromString(names[i]);
                if (null != cn) {
                    if (TextUtils.equals(pkgName, cn.getPackageName())) {
                        result = true;
                        break;
                    }
                }
            }
        }

        return result;
    }

    public void openNotificationListenerSettings() {
        Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
        // Needed to start an activity from a context that is not an Activity, such as the
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    // Disables and then re-enables the notification listener component
    public void toggleNotificationService() {
        PackageManager pm = context.getPackageManager();
        // DONT_KILL_APP keeps the app's process running across both state changes.
        pm.setComponentEnabledSetting(new ComponentName(context, NotificationService.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(context, NotificationService.class),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }
}
