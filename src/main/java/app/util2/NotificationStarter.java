/*
 * Starts the push client: startNotify logs, runs prepare, then initPushClient, which tells the
 * push SDK whether this process is the app's main process and then initializes it with the app id.
 */
package app.util2;

import android.content.Context;

import push.PushSdk;

public class NotificationStarter {
  public static NotificationStarter instance;
  /**
   * Creates the shared instance on the first call and returns that same instance afterwards.
   */
  public static NotificationStarter getInstance() {
    if (instance == null) {
      instance = new NotificationStarter();
    }
    return instance;
  }

  public void startNotify(Context context) {
    LogUtils.logDebug("KillNotificationsService...SDKInitUtil--startNotify");
    prepare(context);
    initPushClient(context);
  }


  public final void prepare(Context context){

  }

  public final void initPushClient(Context context) {
    String packageName = context.getPackageName();
    String processName = ProcessNames.getProcessName(android.os.Process.myPid());
    PushSdk.PushConfig pushConfig = new PushSdk.PushConfig(context);
    // A null process name counts as the main process; otherwise the process is main only when its
    // name equals the package name.
    boolean isMainProcess = processName == null || processName.equals(packageName);
    pushConfig.setMainProcess(isMainProcess);
    String app_id = "YOUR_APP_ID";
    PushSdk.init(context, app_id, false, pushConfig);
  }
}
