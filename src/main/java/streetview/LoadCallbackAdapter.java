/*
 * Converts each LoadedItemDelegate from the stub callback into a fresh LoadedItem and passes it to
 * the StreetViewHost.LoadListener, so the listener never sees the delegate type.
 */
package streetview;

import app.maps.LoadCallbackStub;
import itemdelegates.LoadedItemDelegate;
import mapmodel.LoadedItem;

public final class LoadCallbackAdapter extends LoadCallbackStub {
    public final StreetViewHost.LoadListener listener;

    public LoadCallbackAdapter(StreetViewHost host, StreetViewHost.LoadListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onLoad(LoadedItemDelegate itemDelegate) {
        this.listener.onLoad(new LoadedItem(itemDelegate));
    }
}
