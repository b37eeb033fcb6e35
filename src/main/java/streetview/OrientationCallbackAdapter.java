/*
 * Forwards each StreetViewPanoramaOrientation reported by the stub callback, unchanged, to the
 * StreetViewPanorama.OrientationCallback given at construction; it mirrors
 * OrientationListenerAdapter but targets the callback interface.
 */
package streetview;

import app.maps.OrientationCallbackStub;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

public final class OrientationCallbackAdapter extends OrientationCallbackStub {
    public final StreetViewPanorama.OrientationCallback listener;

    public OrientationCallbackAdapter(StreetViewPanorama panorama, StreetViewPanorama.OrientationCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onOrientationChanged(StreetViewPanoramaOrientation orientation) {
        this.listener.onOrientationChanged(orientation);
    }
}
