/*
 * When initialization reports a GoogleMapDelegate, wraps it in a new StreetViewHost and passes
 * that to the CameraListener owner, so the owner receives the host-level type.
 */
package streetview;

import android.os.RemoteException;

import app.maps.GoogleMapDelegate;
import app.maps.InitCallbackStub;

public final class InitCallbackAdapter extends InitCallbackStub {
    public final CameraListener owner;

    public InitCallbackAdapter(Owner source, CameraListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onInit(GoogleMapDelegate mapDelegate) throws RemoteException {
        this.owner.onInit(new StreetViewHost(mapDelegate));
    }
}
