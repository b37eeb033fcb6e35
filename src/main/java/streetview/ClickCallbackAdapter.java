/*
 * Turns each click reported as a ClickedItemDelegate into a new ClickedItem wrapper and hands it
 * to the StreetViewHost.ClickListener given at construction, one wrapper per call.
 */
package streetview;

import app.maps.ClickCallbackStub;
import itemdelegates.ClickedItemDelegate;
import mapmodel.ClickedItem;

public final class ClickCallbackAdapter extends ClickCallbackStub {

    public final StreetViewHost.ClickListener listener;

    public ClickCallbackAdapter(StreetViewHost host, StreetViewHost.ClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(ClickedItemDelegate itemDelegate) {
        this.listener.onClick(new ClickedItem(itemDelegate));
    }
}
