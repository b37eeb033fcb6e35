/*
 * Sends work to shared executors: AsyncTask's parallel pool or its serial queue for Runnables, a
 * cached thread pool for Callables, and a main-looper Handler for UI work.
 */
package app.date;

import androidx.annotation.RestrictTo;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ThreadUtils {
    // 定义线程池
    public static ExecutorService ioExecutor = Executors.newCachedThreadPool();
    public static Executor parallelExecutor = AsyncTask.THREAD_POOL_EXECUTOR;
    public static Executor serialExecutor = AsyncTask.SERIAL_EXECUTOR;
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Assigns the same executors the static fields already hold, so an instance changes nothing.
     */
    public ThreadUtils() {
        // 定义并发线程池和串行线程池
        parallelExecutor = AsyncTask.THREAD_POOL_EXECUTOR;
        serialExecutor = AsyncTask.SERIAL_EXECUTOR;
    }

    public static void executeParallel(Runnable task) {
        executeWithMode(task, true);
    }

    public static void executeWithMode(Runnable task, boolean parallel) {
        if (parallel) {
            parallelExecutor.execute(task);
        } else {
            // Tasks on the serial executor run one at a time, in submission order, across all
            // callers.
            serialExecutor.execute(task);
        }
    }

    public static void executeSerial(Runnable task) {
        executeWithMode(task, false);
    }

    public static void submit(Callable callable) {
        // The returned Future is discarded, so any exception from the callable is held in it and
        // never seen.
        ioExecutor.submit(callable);
    }

    public static void runOnUiThread(Runnable runnable) {
        // 判断如果当前是UI线程，那么就直接执行runnable
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();

        } else {
            // 如果是子线程，就post一个runnable到主线程
            mainHandler.post(runnable);
        }
    }
}
