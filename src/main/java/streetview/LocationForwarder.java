/*
 * Passes location updates from a LocationSource on to the InfoWindowAdapterDelegate that
 * ActivationAdapter received on activation.
 */
package streetview;

import android.location.Location;
import android.os.RemoteException;

import app.maps.InfoWindowAdapterDelegate;
import mapmodel.RemoteCallException;

public final class LocationForwarder implements LocationSource.OnLocationChangedListener {
    public final InfoWindowAdapterDelegate listener;

    public LocationForwarder(ActivationAdapter adapter, InfoWindowAdapterDelegate listener) {
        this.listener = listener;
    }

    @Override
    public final void onLocationChanged(Location location) {
        try {
            this.listener.onLocationChanged(location);
        } catch (RemoteException e) {
            // The overriding method declares no checked exception, so the RemoteException is
            // rethrown wrapped in RemoteCallException.
            throw new RemoteCallException(e);
        }
    }
}
