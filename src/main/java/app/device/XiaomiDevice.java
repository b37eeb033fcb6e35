/*
 * Matches a Xiaomi device by Build.MANUFACTURER and Build.MODEL, compared case-insensitively.
 * DeviceDetectors adds an instance to the registry only when isKnownQuirky returns true.
 */
package app.device;

import androidx.annotation.RequiresApi;

import androidx.camera.core.impl.Quirk;

import android.os.Build;

@RequiresApi(21)
public class XiaomiDevice implements Quirk {
    public static boolean isKnownQuirky() {
        return MANUFACTURER_XIAOMI.equalsIgnoreCase(Build.MANUFACTURER)
                && XIAOMI_MODEL.equalsIgnoreCase(Build.MODEL);
    }
    public static final String MANUFACTURER_XIAOMI = "XIAOMI";
    public static final String XIAOMI_MODEL = "M2101K7AG";

}
