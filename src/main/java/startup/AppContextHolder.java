package startup;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application context for code that has no context of its own.
 */
public final class AppContextHolder {

    private static Application application;

    public static void init(Application app, boolean isDebug) {
        application = app;
    }

    public static Context getContext() {
        return application;
    }
}
