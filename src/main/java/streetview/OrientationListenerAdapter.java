/*
 * Forwards each StreetViewPanoramaOrientation from the stub listener, unchanged, to the
 * StreetViewPanorama.OrientationListener given at construction; it matches
 * OrientationCallbackAdapter except for the listener interface it serves.
 */
package streetview;

import app.maps.OrientationListenerStub;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

public final class OrientationListenerAdapter extends OrientationListenerStub {
    public final StreetViewPanorama.OrientationListener listener;

    public OrientationListenerAdapter(StreetViewPanorama panorama, StreetViewPanorama.OrientationListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onOrientationChanged(StreetViewPanoramaOrientation orientation) {
        this.listener.onOrientationChanged(orientation);
    }
}
