package app.common2;

public abstract class ApiCallBase extends com.google.android.gms.common.api.internal.B2_2.A1_2 {

    /**
     * Every subclass runs against CommonApi.API together with the caller's client.
     */
    public ApiCallBase(c7.K7_2 apiClient) {
        super(CommonApi.API, apiClient);
    }
}
