/*
 * Forwards each CameraPosition received by the stub callback, unchanged and within the same call,
 * to the StreetViewHost.CameraChangeListener given at construction.
 */
package streetview;

import com.google.android.gms.maps.model.CameraPosition;

import app.maps.CameraChangeCallbackStub;

public final class CameraChangeAdapter extends CameraChangeCallbackStub {
    public final StreetViewHost.CameraChangeListener listener;

    public CameraChangeAdapter(StreetViewHost host, StreetViewHost.CameraChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onCameraChange(CameraPosition position) {
        this.listener.onCameraChange(position);
    }
}
