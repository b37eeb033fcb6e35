/*
 * Builds the places client for the API framework. It supplies default PlacesOptions when the
 * caller passed none, along with the calling app's package name.
 */
package places2;

import android.content.Context;
import android.os.Looper;

import api.Api;
import api.GoogleApiClient;
import common.client.ClientSettings;
import places.PlacesOptions;

public final class PlacesClientFactory extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // Without this default, the cast below would hand null to PlacesClientImpl; any options
        // object that is not a PlacesOptions fails that cast.
        if (options == null) {
            options = new PlacesOptions.Builder().build();
        }
        String packageName = context.getPackageName();
        return new PlacesClientImpl(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener, packageName, (PlacesOptions) options, null);
    }
}
