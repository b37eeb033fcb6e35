/*
 * Carries an autocomplete query, its LatLngBounds and its AutocompleteFilter until the client runs
 * the operation. It then hands them to PlacesClientImpl.autocomplete with a PlacesStub that
 * reports back to this operation.
 */
package places2;

import android.os.RemoteException;

import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.maps.model.LatLngBounds;

import api.Api;
import api.GoogleApiClient;
import places.PlacesStub;

public final class AutocompleteRequest extends PlacesStub.AutocompleteOp {

    public final String query;
    public final LatLngBounds bounds;
    public final AutocompleteFilter filter;

    /**
     * The fourth argument is fixed at 1 here, in the position where AutocompleteRequestWithLimit
     * passes its caller's limit.
     */
    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((PlacesClientImpl) anyClient)
                .autocomplete(new PlacesStub(this), this.query, this.bounds, 1, this.filter);
    }

    public AutocompleteRequest(ResultHolder resultHolder, Api api, GoogleApiClient googleApiClient, String query, LatLngBounds bounds, AutocompleteFilter filter) {
        super(api, googleApiClient);
        this.query = query;
        this.bounds = bounds;
        this.filter = filter;
    }
}
