// Stand-in for the push SDK that app.util2.NotificationStarter starts (no registry serves it): it records the set-up it is given.
package push;

import android.content.Context;

public final class PushSdk {

    public static String appId;
    public static PushConfig config;

    public static void init(Context context, String appId, boolean debug, PushConfig config) {
        PushSdk.appId = appId;
        PushSdk.config = config;
    }

    public static final class PushConfig {
        public final Context context;
        public boolean mainProcess;

        public PushConfig(Context context) {
            this.context = context;
        }

        public void setMainProcess(boolean mainProcess) {
            this.mainProcess = mainProcess;
        }
    }
}
