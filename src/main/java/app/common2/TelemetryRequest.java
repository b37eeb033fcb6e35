package app.common2;

import android.os.RemoteException;

import com.google.android.gms.common.internal.TelemetryData;

import app.common2.J8_2;
import app.common2.Q1_2;

public final class TelemetryRequest implements d7.M5_2 {

    public final TelemetryData data;

    public TelemetryRequest(TelemetryData data) {
        this.data = data;
    }

    @Override
    public final void accept(Object client, Object taskSource) throws RemoteException {
        TelemetryData telemetryData = this.data;
        common.client.E5_2 telemetryClient = (Q1_2) client;
        r8.N4_2 completion = (r8.N4_2) taskSource;
        int version = TelemetryClient.VERSION;
        ((J8_2) telemetryClient.l6()).n5(telemetryData);
        // Passes null because this Void call has no result; this line is skipped if the send above
        // throws.
        completion.C3(null);
    }
}
