package util.disposable;

import androidx.annotation.NonNull;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Exposes a Disposable through the Future interface. cancel disposes it and returns false, both
 * get methods return null at once without waiting, and isCancelled and isDone return false even
 * after cancel.
 */
public final class DisposableFuture implements Future<Object> {

    public final Disposable disposable;

    public DisposableFuture(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override // java.util.concurrent.Future
    public boolean cancel(boolean mayInterruptIfRunning) {
        // dispose runs on every cancel call, and mayInterruptIfRunning is ignored.
        this.disposable.dispose();
        return false;
    }

    @Override // java.util.concurrent.Future
    public Object get() {
        return null;
    }

    @Override // java.util.concurrent.Future
    public boolean isCancelled() {
        return false;
    }

    @Override // java.util.concurrent.Future
    public boolean isDone() {
        return false;
    }

    @Override // java.util.concurrent.Future
    public Object get(long timeout, @NonNull TimeUnit timeUnit) {
        return null;
    }
}
