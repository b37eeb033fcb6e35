/*
 * Base for Common API calls whose result type is Status.
 */
package app.common2;

import com.google.android.gms.common.api.Result;

import com.google.android.gms.common.api.Status;

public abstract class StatusResultBase extends ApiCallBase {

    public StatusResultBase(com.google.android.gms.common.api.GoogleApiClient apiClient) {
        super(apiClient);
    }

    /**
     * Status implements Result, so the failure status itself is returned as the failed result.
     */
    @Override
    public final Result createFailedResult(Status status) {
        return status;
    }
}
