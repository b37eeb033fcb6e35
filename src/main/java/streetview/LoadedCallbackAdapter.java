/*
 * Relays the argument-less loaded signal from the stub callback straight to the
 * StreetViewHost.LoadedListener given at construction.
 */
package streetview;

import android.os.RemoteException;

import app.maps.LoadedCallbackStub;

public final class LoadedCallbackAdapter extends LoadedCallbackStub {
    public final StreetViewHost.LoadedListener listener;

    public LoadedCallbackAdapter(StreetViewHost host, StreetViewHost.LoadedListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onLoaded() throws RemoteException {
        this.listener.onLoaded();
    }
}
