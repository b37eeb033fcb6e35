/*
 * Bridges a LocationSource to the stub's activate and deactivate calls: activation wraps the
 * incoming listener in a LocationForwarder so location updates reach it, and deactivation passes
 * straight through.
 */
package streetview;

import app.maps.InfoWindowAdapterDelegate;
import app.maps.LocationSourceStub;

public final class ActivationAdapter extends LocationSourceStub {
    public final LocationSource locationSource;

    public ActivationAdapter(StreetViewHost host, LocationSource locationSource) {
        this.locationSource = locationSource;
    }

    @Override
    public final void deactivate() {
        this.locationSource.deactivate();
    }

    @Override
    public final void activate(InfoWindowAdapterDelegate listener) {
        this.locationSource.activate(new LocationForwarder(this, listener));
    }
}
