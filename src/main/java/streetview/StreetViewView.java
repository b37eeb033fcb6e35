/*
 * Creates the view's remote street view delegate from the Context and optional panorama options
 * given at construction, as soon as a DelegateCreatedListener is set. Panorama requests made
 * before creation wait in pendingCallbacks and are passed to the new ScopeHolder's requestPanorama
 * in the order added, after which the queue is emptied.
 */
package streetview;

import android.content.Context;
import android.os.RemoteException;
import android.view.ViewGroup;

import com.google.android.gms.maps.StreetViewPanoramaOptions;

import app.maps.CreatorLoader;
import app.maps.StreetViewViewDelegate;
import availability.ServicesNotAvailableException;
import binding.DelegateCreatedListener;
import binding.LifecycleHelper;
import binding.RemoteObjects;
import mapmodel.RemoteCallException;
import nullness.Nullable;
import testing.VisibleForTesting;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@VisibleForTesting
public final class StreetViewView extends LifecycleHelper {
    public DelegateCreatedListener delegate;
    public final ViewGroup container;
    public final Context context;
    /**
     * May be null; it is passed as is to createViewDelegate.
     */
    @Nullable
    public final StreetViewPanoramaOptions options;
    public final List pendingCallbacks = new ArrayList<>();

    @VisibleForTesting
    public StreetViewView(ViewGroup container, Context context, @Nullable StreetViewPanoramaOptions options) {
        this.container = container;
        this.context = context;
        this.options = options;
    }

    @Override
    public final void createDelegate(DelegateCreatedListener listener) {
        this.delegate = listener;
        this.initialize();
    }

    /**
     * With a delegate the request goes out at once; otherwise it waits for initialize.
     */
    public final void getStreetViewPanoramaAsync(PanoramaReadyListener listener) {
        if (this.getDelegate() != null) {
            ((ScopeHolder) this.getDelegate()).requestPanorama(listener);
        } else {
            this.pendingCallbacks.add(listener);
        }

    }

    public final void initialize() {
        // Unlike StreetViewFragment no Activity is needed, so the listener alone triggers
        // creation; an existing delegate makes the call do nothing.
        if (this.delegate != null && this.getDelegate() == null) {
            try {
                MapsSetup.initialize(this.context);
                StreetViewViewDelegate viewDelegate = CreatorLoader.getCreator(this.context, null)
                        .createViewDelegate(RemoteObjects.wrap(this.context), this.options);
                // The replay below reads getDelegate(), so it relies on onDelegateCreated having
                // made this ScopeHolder available through it.
                this.delegate.onDelegateCreated(new ScopeHolder(this.container, viewDelegate));
                Iterator iterator = this.pendingCallbacks.iterator();

                while (iterator.hasNext()) {
                    PanoramaReadyListener listener = (PanoramaReadyListener) iterator.next();
                    ((ScopeHolder) this.getDelegate()).requestPanorama(listener);
                }

                // Clearing sits inside the try, so when services are unavailable the queued
                // listeners stay for a later initialize call.
                this.pendingCallbacks.clear();
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            } catch (ServicesNotAvailableException ignored) {
                // Without the services no delegate is created.
            }

        }
    }
}
