package app.common2;

import android.content.Context;

import com.google.android.gms.common.internal.TelemetryData;

import common.client.a7_2;
import common.client.b6_2;

public final class TelemetryClient extends c7.J8_2 implements a7_2 {

    public static final c7.A1_2.A1_3 BUILDER;
    public static final c7.A1_2 API;
    public static final c7.A1_2.G7_2 CLIENT_KEY;
    public static final int VERSION;
    static {
        VERSION = 0;
        CLIENT_KEY = new c7.A1_2.G7_2<>();
        BUILDER = new TelemetryFactory();
        API = new c7.A1_2<>("ClientTelemetry.API", BUILDER, CLIENT_KEY);
    }

    public TelemetryClient(Context context, b6_2 clientSettings) {
        super(context, API, clientSettings, c7.J8_2.A1_2.C3);
    }

    @Override
    public final r8.M5_2<Void> L6(TelemetryData telemetryData) {
        d7.Q1_2.A1_2 builder = d7.Q1_2.A1();
        builder.E5(a8.F6_2.A1);
        builder.D4(false);
        builder.C3(new TelemetryRequest(telemetryData));
        return m7(builder.A1());
    }
}
