/*
 * Turns the completion of a CompletionStage into a Completable signal, ignoring the value the
 * stage produced. Each subscription builds a DisposableRef holding a CompletionHandler and gives
 * the handler to the observer as its Disposable. It then registers the DisposableRef with
 * whenComplete, and the handler maps an error to onError and a normal result to onComplete.
 */
package app.rx;

import java.util.concurrent.CompletionStage;
import java.util.function.BiConsumer;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Wraps a CompletionStage instance and converts its terminal events into signals.
 * @param <T> the element type of the sequence
 */
public final class CompletionStageCompletable<T> extends Completable  {


    public final CompletionStage<T> source;

    public CompletionStageCompletable(CompletionStage<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        CompletionStageSupport.DisposableRef<T> parent = new CompletionStageSupport.DisposableRef<>();

        CompletionHandler<T> cs = new CompletionHandler<>(observer, parent);
        // The handler is placed in parent before onSubscribe and whenComplete. A stage that has
        // already completed runs the whenComplete callback right away on this thread.
        parent.lazySet(cs);

        observer.onSubscribe(cs);

        source.whenComplete(parent);
    }

    public static final class CompletionHandler<T> implements Disposable, BiConsumer<T, Throwable>  {

        public final CompletableObserver downstream;

        public final CompletionStageSupport.DisposableRef<T> parent;

        public CompletionHandler(CompletableObserver downstream, CompletionStageSupport.DisposableRef<T> parent) {
            this.downstream = downstream;
            this.parent = parent;
        }

        /**
         * The value t is ignored, and only whether throwable is null decides the signal: a stage
         * completed with 42 gives onComplete.
         */
        @Override
        public void accept(T t, Throwable throwable) {
            CompletableObserver a = downstream;
                
            if (throwable != null) {
                a.onError(throwable);
            }
            else {
                a.onComplete();
            }
        }

        @Override
        public void dispose() {
            // Disposing only clears the reference held by parent, and isDisposed reads that same
            // reference; the stage itself is not cancelled.
            parent.set(null);
        }

        @Override
        public boolean isDisposed() {
            return parent.get() == null;
        }
    }
}
