/*
 * Shared constants: two integer type values and the service, read and write UUID strings.
 */
package app.sport;

public interface ProtocolConstants {
    int TYPE_SIX = 6;
    int TYPE_SEVEN = 7;

    String SERVICE_UUID = "6E40FC00-B5A3-F393-E0A9-E50E24DCCA9E";

    String READ_CHAR_UUID = "6E40FC20-B5A3-F393-E0A9-E50E24DCCA9E";

    String WRITE_CHAR_UUID = "6E40FC21-B5A3-F393-E0A9-E50E24DCCA9E";
}
