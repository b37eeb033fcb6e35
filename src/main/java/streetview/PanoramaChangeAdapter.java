/*
 * Receives the ready StreetViewPanoramaDelegate that StreetViewFragmentDelegate registers this
 * callback for, wraps it in a new StreetViewPanorama and hands that to the PanoramaReadyListener.
 */
package streetview;

import android.os.RemoteException;

import app.maps.PanoramaReadyCallbackStub;
import app.maps.StreetViewPanoramaDelegate;

public final class PanoramaChangeAdapter extends PanoramaReadyCallbackStub {
    public final PanoramaReadyListener listener;

    public PanoramaChangeAdapter(StreetViewFragmentDelegate fragmentDelegate, PanoramaReadyListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onPanoramaReady(StreetViewPanoramaDelegate panoramaDelegate) throws RemoteException {
        this.listener.onPanoramaReady(new StreetViewPanorama(panoramaDelegate));
    }
}
