/*
 * Builds the zap client behind ClientTelemetry.API; TelemetryClient uses an instance of this class
 * as its BUILDER.
 */
package app.common2;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.common.internal.service.zap;

/**
 * An instance is created once, in TelemetryClient's static block, and passed into the
 * ClientTelemetry Api descriptor.
 */
public final class TelemetryFactory extends Api.AbstractClientBuilder {

    /**
     * Builds a zap client. A non-null options object that is not TelemetryLoggingOptions makes the cast throw.
     */
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, ConnectionCallbacks connectedListener, OnConnectionFailedListener failedListener) {
        TelemetryLoggingOptions telemetryOptions = (TelemetryLoggingOptions) options;
        // Context, looper, settings and both listeners are passed on unchanged, together with the
        // cast options.
        return new zap(context, looper, clientSettings, telemetryOptions, connectedListener, failedListener);
    }
}
