/*
 * Remote call run by TelemetryClient.log: it sends its TelemetryData to the service and then
 * completes the task with null.
 */
package app.common2;

import android.os.RemoteException;

import com.google.android.gms.common.internal.TelemetryData;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.service.zai;
import com.google.android.gms.common.internal.service.zap;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TelemetryRequest implements RemoteCall {

    public final TelemetryData data;

    public TelemetryRequest(TelemetryData data) {
        this.data = data;
    }

    @Override
    public final void accept(Object client, Object taskSource) throws RemoteException {
        TelemetryData telemetryData = this.data;
        // Both casts expect the zap client that TelemetryFactory builds and the
        // TaskCompletionSource from the task call.
        BaseGmsClient telemetryClient = (zap) client;
        TaskCompletionSource completion = (TaskCompletionSource) taskSource;
        int version = TelemetryClient.VERSION;
        ((zai) telemetryClient.getService()).zae(telemetryData);
        // This line runs only if zae returns; a RemoteException from zae skips it and propagates.
        completion.setResult(null);
    }
}
