/*
 * Runs one Common service call whose Status comes back through a StatusResultCallback.
 */
package app.common2;

import android.os.RemoteException;

import app.common2.M5_2;

public final class ServiceClient extends StatusResultBase {

    public ServiceClient(ApiConnector connector, c7.K7_2 apiClient) {
        super(apiClient);
    }

    /**
     * Casts the bound client to CommonServiceClient and passes the M5_2 from l6() a
     * StatusResultCallback that wraps this object, so the result is delivered here.
     */
    @Override
    public final void W7(c7.A1_2.B2_2 client) throws RemoteException {
        ((M5_2) ((CommonServiceClient) client).l6())
                .n5(new StatusResultCallback(this));
    }
}
