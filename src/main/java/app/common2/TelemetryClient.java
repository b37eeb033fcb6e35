/*
 * Client for the ClientTelemetry API that sends TelemetryData to the service. log wraps the data
 * in a TelemetryRequest, runs it as a TaskApiCall through TelemetryFactory's zap client, and
 * returns the Task that the request completes.
 */
package app.common2;

import android.content.Context;

import com.google.android.gms.common.internal.TelemetryData;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.tasks.Task;

public final class TelemetryClient extends GoogleApi<TelemetryLoggingOptions> implements TelemetryLoggingClient {

    public static final Api.AbstractClientBuilder BUILDER;
    public static final Api API;
    public static final Api.ClientKey CLIENT_KEY;
    public static final int VERSION;
    static {
        // Assignment order matters: CLIENT_KEY and BUILDER must be set before API is built from
        // them.
        VERSION = 0;
        CLIENT_KEY = new Api.ClientKey<>();
        BUILDER = new TelemetryFactory();
        API = new Api<>("ClientTelemetry.API", BUILDER, CLIENT_KEY);
    }

    public TelemetryClient(Context context, TelemetryLoggingOptions clientSettings) {
        // Every instance uses the default GoogleApi settings.
        super(context, API, clientSettings, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    @Override
    public final Task<Void> log(TelemetryData telemetryData) {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        // The required features are fixed to zaf.zaa, and missing features are not auto-resolved.
        builder.setFeatures(com.google.android.gms.internal.base.zaf.zaa);
        builder.setAutoResolveMissingFeatures(false);
        builder.run(new TelemetryRequest(telemetryData));
        // Submitted as a best-effort write, not a regular call.
        return doBestEffortWrite(builder.build());
    }
}
