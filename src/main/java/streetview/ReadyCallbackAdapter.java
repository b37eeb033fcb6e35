/*
 * Serves two ready callbacks for one StreetViewHost.ReadyListener: the plain signal goes to
 * onReady, and an item signal is wrapped in a ReadyItem.
 */
package streetview;

import app.maps.ReadyCallbackStub;
import itemdelegates.ReadyItemDelegate;
import mapmodel.ReadyItem;

public final class ReadyCallbackAdapter extends ReadyCallbackStub {
    public final StreetViewHost.ReadyListener listener;

    public ReadyCallbackAdapter(StreetViewHost host, StreetViewHost.ReadyListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onReady() {
        this.listener.onReady();
    }

    @Override
    public final void onItemReady(ReadyItemDelegate itemDelegate) {
        // Item readiness is delivered through the listener's onPanoramaReady, with a new ReadyItem
        // built per call.
        this.listener.onPanoramaReady(new ReadyItem(itemDelegate));
    }
}
