/*
 * Wraps each ResultItemDelegate reported by the stub callback in a new ResultItem and hands it to
 * the StreetViewHost.ResultListener given at construction.
 */
package streetview;

import app.maps.ResultCallbackStub;
import itemdelegates.ResultItemDelegate;
import mapmodel.ResultItem;

public final class ResultCallbackAdapter extends ResultCallbackStub {
    public final StreetViewHost.ResultListener listener;

    public ResultCallbackAdapter(StreetViewHost host, StreetViewHost.ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onResult(ResultItemDelegate itemDelegate) {
        this.listener.onResult(new ResultItem(itemDelegate));
    }
}
