/*
 * Static logging entry points with a fixed tag; each of the four log methods has an empty body, so
 * calling one has no effect.
 */
package app.date;

public final class Logger {

    public static final String TAG = "FastBle";

    public static boolean debugEnabled;

    public static void logDebug(String message, String message2) {

    }

    public static void logError(String message, String message2) {


    }


    public static void logInfo(String message, String message2) {

    }


    public static void logWarn(String message, String message2) {

    }
}
