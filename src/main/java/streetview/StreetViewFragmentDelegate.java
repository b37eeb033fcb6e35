/*
 * Adapts the fragment lifecycle to a RemoteStreetViewFragmentDelegate: each callback is forwarded
 * one-to-one, and any RemoteException is rethrown as the unchecked RemoteCallException so callers
 * need not handle it. Calls that take a saved-state Bundle send a fresh copy across and copy it
 * back into the caller's Bundle afterwards, so changes made remotely reach the fragment.
 * onBitmapLoaded registers a PanoramaChangeAdapter as the street view ready callback.
 */
package streetview;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.maps.BitmapDescriptorDelegate;
import app.maps.BundleUtil;
import app.maps.RemoteStreetViewFragmentDelegate;
import binding.RemoteObject;
import binding.RemoteObjects;
import common.client.Checks;
import mapmodel.RemoteCallException;
import nullness.Nullable;
import testing.VisibleForTesting;

@VisibleForTesting
public final class StreetViewFragmentDelegate implements BitmapDescriptorDelegate {
    public final RemoteStreetViewFragmentDelegate delegate;
    public final Fragment fragment;

    public StreetViewFragmentDelegate(Fragment fragment, RemoteStreetViewFragmentDelegate delegate) {
        this.delegate = Checks.checkNotNull(delegate);
        this.fragment = Checks.checkNotNull(fragment);
    }

    @Override
    public final void onBitmapLoaded(PanoramaReadyListener listener) {
        try {
            // Each call registers a new adapter wrapping the listener, which then receives the
            // panorama as a StreetViewPanorama built by PanoramaChangeAdapter.
            this.delegate.setOnStreetViewReadyCallback(new PanoramaChangeAdapter(this, listener));
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedState) {
        try {
            // The remote side gets its own Bundle, never the caller's, and its contents are copied
            // back after the call.
            Bundle copy = new Bundle();
            BundleUtil.copyBundle(savedState, copy);
            Bundle arguments = this.fragment.getArguments();
            // Hand the fragment's panorama options on to the remote delegate.
            if (arguments != null && arguments.containsKey("StreetViewPanoramaOptions")) {
                // The options are written into the copy only, so the fragment's arguments Bundle
                // is only read here.
                BundleUtil.putParcelable(copy, "StreetViewPanoramaOptions", arguments.getParcelable("StreetViewPanoramaOptions"));
            }

            this.delegate.onCreate(copy);
            // Copied back after the remote call so state the delegate added during creation is
            // visible to the caller.
            BundleUtil.copyBundle(copy, savedState);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedState) {
        RemoteObject view;
        try {
            Bundle copy = new Bundle();
            BundleUtil.copyBundle(savedState, copy);
            // The inflater and container are wrapped as remote objects; the returned remote view
            // is unwrapped and cast to View below.
            view = this.delegate.onCreateView(RemoteObjects.wrap(inflater), RemoteObjects.wrap(container), copy);
            BundleUtil.copyBundle(copy, savedState);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }

        // Unwrapped outside the try, so a ClassCastException from a non-View result is not turned
        // into RemoteCallException.
        return (View) RemoteObjects.unwrap(view);
    }

    @Override
    public final void onDestroy() {
        try {
            // The argument-free lifecycle calls (destroy, destroy view, low memory, pause, resume,
            // start, stop) each forward directly with the same RemoteException wrapping.
            this.delegate.onDestroy();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final void onDestroyView() {
        try {
            this.delegate.onDestroyView();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final void onInflate(Activity activity, Bundle attributes, @Nullable Bundle savedState) {
        try {
            Bundle copy = new Bundle();
            BundleUtil.copyBundle(savedState, copy);
            // Inflation is forwarded as the remote delegate's initialize call, with the wrapped
            // Activity and a copy of the saved state.
            this.delegate.initialize(RemoteObjects.wrap(activity), null, copy);
            BundleUtil.copyBundle(copy, savedState);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final void onLowMemory() {
        try {
            this.delegate.onLowMemory();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final void onPause() {
        try {
            this.delegate.onPause();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final void onResume() {
        try {
            this.delegate.onResume();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        try {
            Bundle copy = new Bundle();
            // The outgoing copy starts from outState so the remote delegate can add to what the
            // fragment already saved; the result is copied back into outState.
            BundleUtil.copyBundle(outState, copy);
            this.delegate.onSaveInstanceState(copy);
            BundleUtil.copyBundle(copy, outState);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final void onStart() {
        try {
            this.delegate.onStart();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final void onStop() {
        try {
            this.delegate.onStop();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }
}
