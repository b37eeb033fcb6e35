/*
 * Completes the inherited stage with the first item received. On an empty source it uses the
 * preset value if hasValue is true, and otherwise fails with a NoSuchElementException.
 */
package app.rx;

import java.util.NoSuchElementException;

public final class FirstElementSubscriber<T> extends StageSubscriber<T> {

    public final boolean hasValue;

    public final T value;

    public FirstElementSubscriber(boolean hasValue, T value) {
        this.hasValue = hasValue;
        this.value = value;
    }

    // only the first item is needed
    @Override
    public void afterSubscribe(xm.E5_2 d) {
        d.request(1);
    }

    @Override
    public void onNext(T t) {
        complete(t);
    }

    @Override
    public void onComplete() {
        // isDone being true means an item already completed the stage, so completion then adds
        // nothing.
        if (!isDone()) {
            clear();
            if (hasValue) {
                complete(value);
            } else {
                completeExceptionally(
                        new NoSuchElementException());
            }
        }
    }
}
