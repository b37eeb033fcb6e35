/*
 * Works like AutocompleteRequest but also carries a caller-chosen result limit. The stored query,
 * bounds, limit and filter pass unchanged to PlacesClientImpl.autocomplete when the client
 * executes the operation, and a PlacesStub routes the reply back to this operation.
 */
package places2;

import android.os.RemoteException;

import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.maps.model.LatLngBounds;

import api.Api;
import api.GoogleApiClient;
import places.PlacesStub;

public final class AutocompleteRequestWithLimit extends PlacesStub.AutocompleteOp {

    public final String query;
    public final LatLngBounds bounds;
    /**
     * Passed on as given; the constructor does not check its range.
     */
    public final int limit;
    public final AutocompleteFilter filter;

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((PlacesClientImpl) anyClient)
                .autocomplete(new PlacesStub(this), this.query, this.bounds, this.limit, this.filter);
    }

    public AutocompleteRequestWithLimit(ResultHolder resultHolder, Api api, GoogleApiClient googleApiClient, String query, LatLngBounds bounds, int limit, AutocompleteFilter filter) {
        super(api, googleApiClient);
        this.query = query;
        this.bounds = bounds;
        this.limit = limit;
        this.filter = filter;
    }
}
