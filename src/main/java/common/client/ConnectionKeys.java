/*
 * Two public string constants, "url" and "local", retained for SDK callers; nothing else lives
 * here.
 */
package common.client;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public final class ConnectionKeys {
    @NonNull
    @KeepForSdk
    public static final String URL = "url";

    @NonNull
    @KeepForSdk
    public static final String LOCAL = "local";
}
