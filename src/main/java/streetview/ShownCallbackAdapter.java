/*
 * Wraps each ShownItemDelegate from the stub callback in a new ShownItem and passes it to the
 * StreetViewHost.ShownListener given at construction, one wrapper per call.
 */
package streetview;

import app.maps.ShownCallbackStub;
import itemdelegates.ShownItemDelegate;
import mapmodel.ShownItem;

public final class ShownCallbackAdapter extends ShownCallbackStub {
    public final StreetViewHost.ShownListener listener;

    public ShownCallbackAdapter(StreetViewHost host, StreetViewHost.ShownListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onShown(ShownItemDelegate itemDelegate) {
        this.listener.onShown(new ShownItem(itemDelegate));
    }
}
