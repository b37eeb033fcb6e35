/*
 * Runs a java.util.stream Collector over every item of a Flowable and emits the finished result as
 * one success value. subscribeActual gets the collector's container, accumulator and finisher up
 * front. It then subscribes a CollectorSubscriber that requests everything, folds each item into
 * the container and applies the finisher on completion. fuseToFlowable hands the same source and
 * collector to the Flowable-returning counterpart.
 */
package app.rx;

import java.util.Objects;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.stream.Collector;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.internal.fuseable.FuseToFlowable;
import io.reactivex.rxjava3.internal.jdk8.FlowableCollectWithCollector;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import org.reactivestreams.Subscription;

/**
 * Collects all items from the upstream into a container (supplied by a Collector)
 * and emits the final result as a success value when the Collector's finisher is applied.
 *
 * @param <T> the input value type
 * @param <A> the container and intermediate accumulation type
 * @param <R> the result type
 */
public final class CollectorSingle<T, A, R> extends Single<R> implements FuseToFlowable<R>  {

    public final Flowable<T> source;

    public final Collector<T, A, R> collector;

    public CollectorSingle(Flowable<T> source, Collector<T, A, R> collector) {
        this.source = source;
        this.collector = collector;
    }

    @Override
    public Flowable<R> fuseToFlowable() {
    	return new FlowableCollectWithCollector<T, A, R>(source, collector);
    }

    /**
     * If supplier(), get(), accumulator() or finisher() throws, the observer is told before the
     * source is subscribed, so a failing collector never starts upstream. Fatal errors are
     * rethrown by throwIfFatal instead.
     */
    @Override
    protected void subscribeActual(@NonNull SingleObserver<? super R> observer) {
        A container;
        BiConsumer<A, T> accumulator;
        Function<A, R> finisher;

        try {
            container = collector.supplier().get();

            accumulator = collector.accumulator();
            finisher = collector.finisher();
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            EmptyDisposable.error(ex, observer);
            return;
        }

        source.subscribe(new CollectorSubscriber<>(observer, container, accumulator, finisher));
    }

    /**
     * accumulated holds the mutable container. done drops signals that arrive after a terminal
     * event. upstream doubles as the disposed flag once it is set to CANCELLED.
     */
    public static final class CollectorSubscriber<T, A, R>
    implements FlowableSubscriber<T>, Disposable  {

        public final SingleObserver<? super R> downstream;

        public final BiConsumer<A, T> accumulator;

        public final Function<A, R> finisher;

        public A accumulated;

        public Subscription upstream;

        public boolean done;

        public CollectorSubscriber(SingleObserver<? super R> downstream, A container, BiConsumer<A, T> accumulator, Function<A, R> finisher) {
            this.downstream = downstream;
            this.accumulated = container;
            this.accumulator = accumulator;
            this.finisher = finisher;
        }

        @Override
        public void dispose() {
            upstream.cancel();
            upstream = SubscriptionHelper.CANCELLED;
        }

        /**
         * onError and onComplete also set upstream to CANCELLED, so this reports true once the
         * result or error has been delivered.
         */
        @Override
        public boolean isDisposed() {
            return upstream == SubscriptionHelper.CANCELLED;
        }

        @Override
        public void onSubscribe(@NonNull Subscription s) {
            // validate rejects a second subscription when one is already set. Downstream gets its
            // Disposable before the request so it can dispose before items arrive. The request is
            // unbounded because the result needs every item.
            if (SubscriptionHelper.validate(upstream, s)) {
                upstream = s;

                downstream.onSubscribe(this);

                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            // With Collectors.toList(), items 1, 2 and 3 each go through accumulator.accept into
            // the same list. If accept throws, upstream is cancelled and the error ends the
            // sequence, after which done drops any further items.
            try {
                accumulator.accept(accumulated, t);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                upstream.cancel();
                onError(ex);
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // Once done, a later error cannot reach downstream, so it goes to RxJavaPlugins.onError
                // instead.
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            upstream = SubscriptionHelper.CANCELLED;
            // Clearing accumulated releases the partial container so it is not held after the
            // error.
            accumulated = null;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            upstream = SubscriptionHelper.CANCELLED;

            // The container is detached before the finisher runs. On an empty source it is still
            // the supplier's fresh container, so toList() yields an empty list rather than an
            // error.
            A acc = accumulated;
            accumulated = null;

            R result;

            // A null from the finisher becomes a NullPointerException with this message and goes
            // through onError instead of onSuccess.
            try {
                result = Objects.requireNonNull(finisher.apply(acc), "The finisher returned a null value");
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                downstream.onError(ex);
                return;
            }

            downstream.onSuccess(result);
        }
    }
}
