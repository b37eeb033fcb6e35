/*
 * Tracks service bindings for the whole process. One ConnectionHandler instance and one shared
 * HandlerThread are created lazily under a single static lock. getInstance uses the handler
 * thread's looper if switchToHandlerThread ran first and the main looper otherwise, and
 * switchToHandlerThread moves an already existing instance over. The public bind and unbind
 * methods only build a ConnectionKey from a component name, an action or a package identity plus
 * bind flags, and hand it to the abstract bindInternal or unbindInternal.
 */
package common.client;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.HandlerThread;

import annotation.KeepForSdk;
import testing.VisibleForTesting;

import java.util.concurrent.Executor;

@KeepForSdk
public abstract class ConnectionTracker {
    /**
     * Guards instance, handlerThread and handlerThreadStarted. Every write to them happens while
     * holding this lock.
     */
    public static final Object lock = new Object();

    @nullness.Nullable2
    public static ConnectionHandler instance;

    @nullness.Nullable2
    @VisibleForTesting
    public static HandlerThread handlerThread;
    public static boolean handlerThreadStarted;
    public static int bindFlags = 4225;

    @KeepForSdk
    public static int getBindFlags() {
        return bindFlags;
    }

    @nullness.NonNull
    @KeepForSdk
    public static ConnectionTracker getInstance(@nullness.NonNull Context context) {
        synchronized (lock) {
            if (instance == null) {
                // The application context is stored rather than the caller's context, and the
                // looper is chosen once, when the instance is created.
                instance = new ConnectionHandler(context.getApplicationContext(), handlerThreadStarted ?
                        getHandlerThread().getLooper() : context.getMainLooper());
            }
        }
        return instance;
    }

    @nullness.NonNull
    @KeepForSdk
    public static HandlerThread getHandlerThread() {
        synchronized (lock) {
            if (handlerThread != null) {
                return handlerThread;
            } else {
                // The thread is created and started once, and later calls return the same running
                // thread.
                handlerThread = new HandlerThread("GoogleApiHandler", 9);
                handlerThread.start();
                return handlerThread;
            }
        }
    }

    @KeepForSdk
    public static void switchToHandlerThread() {
        synchronized (lock) {
            // Only an existing instance that was never moved is switched to the handler thread's
            // looper. Setting the flag makes later getInstance calls start on the handler thread,
            // and repeat calls do nothing more.
            if (instance != null && !handlerThreadStarted) {
                instance.setLooper(getHandlerThread().getLooper());
            }

            handlerThreadStarted = true;
        }
    }

    public abstract boolean bindInternal(common.client.ConnectionKey key, ServiceConnection connection, String callerName, @nullness.Nullable2 Executor executor);

    public abstract void unbindInternal(common.client.ConnectionKey key, ServiceConnection connection, String callerName);

    @KeepForSdk
    public boolean bindService(@nullness.NonNull ComponentName name, @nullness.NonNull ServiceConnection connection, @nullness.NonNull String callerName) {
        // Unbinding builds its key the same way, from the same name and getBindFlags().
        return bindInternal(new ConnectionKey(name, getBindFlags()), connection, callerName, null);
    }

    @KeepForSdk
    public boolean bindServiceByAction(@nullness.NonNull String action, @nullness.NonNull ServiceConnection connection, @nullness.NonNull String callerName) {
        return bindInternal(new ConnectionKey(action, getBindFlags(), false), connection, callerName, null);
    }

    @KeepForSdk
    public void unbindService(@nullness.NonNull ComponentName name, @nullness.NonNull ServiceConnection connection, @nullness.NonNull String callerName) {
        unbindInternal(new ConnectionKey(name, getBindFlags()), connection, callerName);
    }

    @KeepForSdk
    public void unbindServiceByAction(@nullness.NonNull String action, @nullness.NonNull ServiceConnection connection, @nullness.NonNull String callerName) {
        unbindInternal(new ConnectionKey(action, getBindFlags(), false), connection, callerName);
    }

    public final void unbindByIdentity(@nullness.NonNull String packageName, @nullness.NonNull String symbolicName, int bindFlags, @nullness.NonNull ServiceConnection connection, @nullness.NonNull String conditionVariableName, boolean keyFlag) {
        // Unlike the other entry points, this takes the bind flags from the caller instead of from
        // getBindFlags(), and passes conditionVariableName as the caller name.
        unbindInternal(new ConnectionKey(packageName, symbolicName, bindFlags, keyFlag), connection, conditionVariableName);
    }
}
