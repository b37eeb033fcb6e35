/*
 * Builds a CommonServiceClient for the Common API from the context, looper, settings and both
 * connection listeners.
 */
package app.common2;

import android.content.Context;
import android.os.Looper;

public final class ClientFactory extends c7.A1_2.A1_3 {

    @Override
    public final c7.A1_2.F6_2 C3(Context context, Looper looper, common.client.F6_2 clientSettings, Object options, c7.K7_2.B2_2 connectionCallbacks, c7.K7_2.C3_2 connectionFailedListener) {
        // If options is not null and is not a D4_3, this cast throws ClassCastException.
        c7.A1_2.D4_2.D4_3 apiOptions = (c7.A1_2.D4_2.D4_3) options;
        return new  CommonServiceClient(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
