package app.common2;

public abstract class ApiCallBase extends com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl {

    /**
     * Every subclass runs against Common.API together with the caller's client.
     */
    public ApiCallBase(com.google.android.gms.common.api.GoogleApiClient apiClient) {
        super(com.google.android.gms.common.internal.service.Common.API, apiClient);
    }
}
