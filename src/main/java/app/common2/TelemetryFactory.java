package app.common2;

import android.content.Context;
import android.os.Looper;

import common.client.b6_2;

import app.common2.Q1_2;

public final class TelemetryFactory extends c7.A1_2.A1_3 {

    /**
     * Builds a Q1_2 client. A non-null options object that is not b6_2 makes the cast throw.
     */
    @Override
    public final c7.A1_2.F6_2 D4(Context context, Looper looper, common.client.F6_2 clientSettings, Object options, d7.D4_2 connectedListener, d7.J8_2 failedListener) {
        b6_2 telemetryOptions = (b6_2) options;
        return new Q1_2(context, looper, clientSettings, telemetryOptions, connectedListener, failedListener);
    }
}
