/*
 * Hands out one shared Channel per string key, created on first request by the synchronized
 * with(String). Every other accessor forwards to it and ignores its Class argument. Channel wraps
 * each observer in a filter keyed by the original observer, so a value set before subscribing is
 * not replayed. It keeps that map so that removal by the caller's observer and removal by
 * LiveData's own wrapper both work.
 */
package app.util;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's event bus: one MutableLiveData per key, shared by everyone who posts or observes
 * under that key. The callers name its one operation in several ways; each returns the same
 * channel for the same key. An observer gets only the values posted after it starts observing;
 * getValue() still gives the last one.
 */
public final class EventBus {

    public static final EventBus instance = new EventBus();

    /**
     * Guarded by the synchronized with(String); the other accessors reach it only through that
     * method.
     */
    private final Map<String, MutableLiveData<Object>> channels = new HashMap<>();

    public static EventBus getInstance() {
        return instance;
    }

    public static EventBus getDefault() {
        return instance;
    }

    public static EventBus get() {
        return instance;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key) {
        MutableLiveData<Object> channel = channels.get(key);
        if (channel == null) {
            channel = new Channel<>();
            channels.put(key, channel);
        }
        return (MutableLiveData<T>) channel;
    }

    public <T> MutableLiveData<T> with(String key, Class<T> type) {
        return with(key);
    }

    public MutableLiveData<Object> withKey(String key) {
        return with(key);
    }

    public MutableLiveData<Object> channel(String key) {
        return with(key);
    }

    public <T> MutableLiveData<T> channel(String key, Class<T> type) {
        return with(key);
    }

    public MutableLiveData<Object> getMutableEvent(String key) {
        return with(key);
    }

    public <T> MutableLiveData<T> getChannel(String key) {
        return with(key);
    }

    public <T> MutableLiveData<T> getChannelWithType(String key, Class<T> type) {
        return with(key);
    }

    public <T> MutableLiveData<T> getLiveData(String key, Class<T> type) {
        return with(key);
    }

    public <T> MutableLiveData<T> get(String key, Class<T> type) {
        return with(key);
    }

    public <T> MutableLiveData<T> getEvent(String key, Class<T> type) {
        return with(key);
    }

    public <T> MutableLiveData<T> subscribe(String key, Class<T> type) {
        return with(key);
    }

    public <T> MutableLiveData<T> toLiveData(String key, Class<T> type) {
        return with(key);
    }

    /** A channel that hands an observer only the values set after it started observing. */
    private static final class Channel<T> extends MutableLiveData<T> {
        /**
         * Counts setValue calls; postValue ends in setValue on the main thread, so posted values
         * count too.
         */
        private int version;
        /**
         * Maps each original observer to its filtering wrapper, so removeObserver with the
         * caller's observer finds what LiveData actually holds.
         */
        private final Map<Observer<? super T>, Observer<T>> wrappers = new HashMap<>();

        @Override
        public void setValue(T value) {
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            super.observe(owner, wrap(observer));
        }

        @Override
        public void observeForever(@NonNull Observer<? super T> observer) {
            super.observeForever(wrap(observer));
        }

        @Override
        public void removeObserver(@NonNull Observer<? super T> observer) {
            // Callers pass their own observer, which is found as a key. LiveData passes the
            // wrapper when a lifecycle ends; that is found among the values and dropped from the
            // map.
            Observer<T> wrapper = wrappers.remove(observer);
            if (wrapper != null) {
                super.removeObserver(wrapper);
            } else {
                wrappers.values().remove(observer);
                super.removeObserver(observer);
            }
        }

        private Observer<T> wrap(Observer<? super T> observer) {
            // Reuses an existing wrapper, so an observer keeps the version taken when it was first
            // wrapped.
            Observer<T> wrapper = wrappers.get(observer);
            if (wrapper == null) {
                wrapper = fresh(observer);
                wrappers.put(observer, wrapper);
            }
            return wrapper;
        }

        private Observer<T> fresh(Observer<? super T> observer) {
            // Example: at version 3 on subscription, LiveData's replay of the current value sees 3
            // > 3 as false and is dropped; the next setValue makes the version 4, and that value
            // is delivered.
            int start = version;
            return value -> {
                if (version > start) {
                    observer.onChanged(value);
                }
            };
        }
    }
}
