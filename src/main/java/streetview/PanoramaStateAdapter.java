/*
 * Handles the ready callback like PanoramaChangeAdapter, wrapping the reported
 * StreetViewPanoramaDelegate in a new StreetViewPanorama for the PanoramaReadyListener, but is
 * constructed with a ScopeHolder.
 */
package streetview;

import android.os.RemoteException;

import app.maps.PanoramaReadyCallbackStub;
import app.maps.StreetViewPanoramaDelegate;

public final class PanoramaStateAdapter extends PanoramaReadyCallbackStub {
    public final PanoramaReadyListener listener;

    public PanoramaStateAdapter(ScopeHolder holder, PanoramaReadyListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onPanoramaReady(StreetViewPanoramaDelegate panoramaDelegate) throws RemoteException {
        this.listener.onPanoramaReady(new StreetViewPanorama(panoramaDelegate));
    }
}
