package app.rx;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiConsumer;

/**
 * What a CompletionStage calls back: it hands the outcome to the handler it holds, or drops it once
 * the reference has been cleared by a dispose.
 */
final class CompletionStageSupport {

    static final class DisposableRef<T> extends AtomicReference<BiConsumer<T, Throwable>> implements BiConsumer<T, Throwable> {

        @Override
        public void accept(T t, Throwable throwable) {
            BiConsumer<T, Throwable> handler = get();
            if (handler != null) {
                handler.accept(t, throwable);
            }
        }
    }
}
