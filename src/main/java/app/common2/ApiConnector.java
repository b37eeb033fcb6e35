/*
 * Wraps the given client in a new ServiceClient call and submits it.
 */
package app.common2;

public final class ApiConnector {

    public final c7.O3_2 enqueue(c7.K7_2 apiClient) {
        return apiClient.M5(new ServiceClient(this, apiClient));
    }
}
