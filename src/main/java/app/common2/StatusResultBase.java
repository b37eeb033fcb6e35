package app.common2;

import c7.U5_2;

import com.google.android.gms.common.api.Status;

public abstract class StatusResultBase extends ApiCallBase {

    public StatusResultBase(c7.K7_2 apiClient) {
        super(apiClient);
    }

    /**
     * The Status passed in is returned unchanged, because there is no other payload.
     */
    @Override
    public final U5_2 K7(Status status) {
        return status;
    }
}
