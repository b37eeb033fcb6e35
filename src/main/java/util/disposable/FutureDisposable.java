/*
 * Tracks the Future of a scheduled Runnable in an atomic reference, with the FINISHED and DISPOSED
 * sentinels, compared by identity, as end states. setFuture installs a Future unless an end state
 * is already set, cancelling the incoming one if disposal came first, and dispose moves the
 * reference to DISPOSED and cancels the Future it held.
 */
package util.disposable;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.SchedulerRunnableIntrospection;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public abstract class FutureDisposable extends AtomicReference<Future<?>> implements Disposable, SchedulerRunnableIntrospection {
    private static final long serialVersionUID = 1811839108042568751L;
    public static final FutureTask<Void> FINISHED;
    public static final FutureTask<Void> DISPOSED;

    public Thread runner;
    public final Runnable runnable;

    public FutureDisposable(Runnable runnable) {
        this.runnable = runnable;
    }

    static {
        FINISHED = new FutureTask<>(Functions.EMPTY_RUNNABLE, null);
        DISPOSED = new FutureTask<>(Functions.EMPTY_RUNNABLE, null);
    }

    @Override // Disposable
    public final void dispose() {
        Future<?> future = get();
        // If the slot is still null, the compare-and-set stores DISPOSED and returns without
        // cancelling, so a later setFuture sees DISPOSED and cancels that Future. A lost
        // compare-and-set returns without retrying.
        if (future == FINISHED || future == DISPOSED || !compareAndSet(future, DISPOSED) || future == null) {
            return;
        }
        // Interrupts only when disposal comes from a thread other than runner, so a task disposing
        // itself is not interrupted.
        future.cancel(this.runner != Thread.currentThread());
    }

    @Override // SchedulerRunnableIntrospection
    public Runnable getWrappedRunnable() {
        return this.runnable;
    }

    @Override // Disposable
    public final boolean isDisposed() {
        Future<?> future = get();
        return future == FINISHED || future == DISPOSED;
    }

    public final void setFuture(Future<?> future) {
        while (true) {
            Future<?> current = get();
            if (current != FINISHED) {
                if (current == DISPOSED) {
                    future.cancel(this.runner != Thread.currentThread());
                    return;
                } else if (compareAndSet(current, future)) {
                    return;
                }
            } else {
                return;
            }
        }
    }
}
