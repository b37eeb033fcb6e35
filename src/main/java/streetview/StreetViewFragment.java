/*
 * Creates the fragment's remote street view delegate once both an Activity and a
 * DelegateCreatedListener are present, with whichever arrives last triggering the attempt.
 * Panorama requests made before then are queued in pendingCallbacks and registered with the new
 * StreetViewFragmentDelegate right after it is created, in the order they were added.
 */
package streetview;

import android.app.Activity;
import android.app.Fragment;
import android.os.RemoteException;

import app.maps.CreatorLoader;
import app.maps.RemoteStreetViewFragmentDelegate;
import availability.ServicesNotAvailableException;
import binding.DelegateCreatedListener;
import binding.LifecycleHelper;
import binding.RemoteObjects;
import mapmodel.RemoteCallException;
import testing.VisibleForTesting;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@VisibleForTesting
public final class StreetViewFragment extends LifecycleHelper {
    public Activity activity;
    public final Fragment fragment;
    public DelegateCreatedListener delegate;
    /**
     * Holds PanoramaReadyListener objects waiting for a delegate; the list is raw, so entries are
     * cast back on replay.
     */
    public final List pendingCallbacks = new ArrayList<>();

    @VisibleForTesting
    public StreetViewFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void createDelegate(DelegateCreatedListener listener) {
        this.delegate = listener;
        this.initialize();
    }

    /**
     * Registers at once when a delegate exists, otherwise queues; the queue is drained only by
     * initialize.
     */
    public final void getStreetViewPanoramaAsync(PanoramaReadyListener listener) {
        if (this.getDelegate() != null) {
            ((StreetViewFragmentDelegate) this.getDelegate()).onBitmapLoaded(listener);
        } else {
            this.pendingCallbacks.add(listener);
        }

    }

    public final void initialize() {
        // All three conditions guard creation: without the Activity or the listener nothing can be
        // built, and an existing delegate makes a repeat call do nothing.
        if (this.activity != null && this.delegate != null && this.getDelegate() == null) {
            try {
                MapsSetup.initialize(this.activity);
                RemoteStreetViewFragmentDelegate remoteDelegate = CreatorLoader.getCreator(this.activity, null)
                        .createFragmentDelegate(RemoteObjects.wrap(this.activity));
                this.delegate.onDelegateCreated(new StreetViewFragmentDelegate(this.fragment, remoteDelegate));
                // The replay reads getDelegate(), so it relies on onDelegateCreated having made
                // the new delegate available through it.
                Iterator iterator = this.pendingCallbacks.iterator();

                while (iterator.hasNext()) {
                    PanoramaReadyListener listener = (PanoramaReadyListener) iterator.next();
                    ((StreetViewFragmentDelegate) this.getDelegate()).onBitmapLoaded(listener);
                }

                // Clearing sits inside the try, so when services are unavailable the queued
                // listeners stay for a later attempt.
                this.pendingCallbacks.clear();
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            } catch (ServicesNotAvailableException ignored) {
                // Without the services no delegate is created.
            }

        }
    }

    /**
     * Either this or createDelegate may come first; each one retries initialize.
     */
    public static void attachActivity(StreetViewFragment helper, Activity activity) {
        helper.activity = activity;
        helper.initialize();
    }
}
