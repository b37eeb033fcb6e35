/*
 * Shared status constant; a status of zero is the only value defined here.
 */
package app.build;

public class OtaConstants {
    public static final int STATUS_OK = 0;
}
