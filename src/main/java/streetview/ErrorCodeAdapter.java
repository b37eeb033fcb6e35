/*
 * Relays the integer error code from the stub callback unchanged to the
 * StreetViewHost.ErrorListener supplied at construction.
 */
package streetview;

import app.maps.ErrorCallbackStub;

public final class ErrorCodeAdapter extends ErrorCallbackStub {
    public final StreetViewHost.ErrorListener listener;

    public ErrorCodeAdapter(StreetViewHost host, StreetViewHost.ErrorListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onError(int code) {
        this.listener.onError(code);
    }
}
