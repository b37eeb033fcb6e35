package common.client;

import annotation.KeepForSdk;

/**
 * Shared key strings. Changing a value changes the key that every user of the constant reads and
 * writes.
 */
@KeepForSdk
public final class ConnectionKeys {
    @nullness.NonNull
    @KeepForSdk
    public static final String URL = "url";

    @nullness.NonNull
    @KeepForSdk
    public static final String LOCAL = "local";
}
