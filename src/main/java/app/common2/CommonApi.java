/*
 * Holds the client key, the builder and the Api descriptor for the Common API, plus one shared
 * ApiConnector.
 */
package app.common2;

import D4.o9_2;

public final class CommonApi {

    @o9_2
    @b7.A1_2
    public final static c7.A1_2.G7_2<CommonServiceClient> CLIENT_KEY = new c7.A1_2.G7_2<>();
    public final static c7.A1_2.A1_3 CLIENT_BUILDER = new ClientFactory();
    /**
     * This field is declared after CLIENT_KEY and CLIENT_BUILDER, so static initialization has set
     * both before this constructor reads them.
     */
    @o9_2
    @b7.A1_2
    public final static c7.A1_2<c7.A1_2.D4_2.D4_3> API = new  c7.A1_2<>("Common.API", CLIENT_BUILDER, CLIENT_KEY);
    public final static ApiConnector API_CONNECTOR = new  ApiConnector();
}
