/*
 * Passes each PointOfInterest the stub callback reports, unchanged and without wrapping, to the
 * StreetViewHost.PointOfInterestListener given at construction; unlike the item adapters, no model
 * object is built.
 */
package streetview;

import android.os.RemoteException;

import app.maps.PointOfInterestCallbackStub;

import com.google.android.gms.maps.model.PointOfInterest;

public final class PointOfInterestAdapter extends PointOfInterestCallbackStub {
    public final StreetViewHost.PointOfInterestListener listener;

    public PointOfInterestAdapter(StreetViewHost host, StreetViewHost.PointOfInterestListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onPointOfInterest(PointOfInterest pointOfInterest) throws RemoteException {
        this.listener.onPointOfInterest(pointOfInterest);
    }
}
