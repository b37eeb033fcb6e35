/*
 * Recognizes the running device as a Samsung whose Build.DEVICE is F2Q or Q2Q, or an OPPO whose
 * Build.DEVICE is OP4E75L1, comparing case-insensitively. DeviceDetectors calls isKnownQuirky and
 * adds an instance to the registry only when it returns true.
 */
package app.device;

import androidx.annotation.RequiresApi;

import androidx.camera.core.impl.Quirk;

/**
 * Device-specific entry for certain Samsung and OPPO devices.
 */
@RequiresApi(21)
public class SamsungOppoDevice implements Quirk {
    public static boolean isQA6() {
        return "SAMSUNG".equalsIgnoreCase(android.os.Build.MANUFACTURER) &&
                ("F2Q".equalsIgnoreCase(android.os.Build.DEVICE) ||
                "Q2Q".equalsIgnoreCase(android.os.Build.DEVICE));
    }

    public static boolean isOppoQA6() {
        return "OPPO".equalsIgnoreCase(android.os.Build.MANUFACTURER) &&
                "OP4E75L1".equalsIgnoreCase(android.os.Build.DEVICE);
    }

    /**
     * True when either the Samsung or the OPPO check matches.
     */
    public static boolean isKnownQuirky() {
        return isQA6() || isOppoQA6();
    }

    /**
     * These are the same strings the checks above compare against.
     */
    public static final String MANUFACTURER_SAMSUNG = "SAMSUNG";
    public static final String MANUFACTURER_OPPO = "OPPO";
    public static final String SAMSUNG_MODEL_A = "F2Q";
    public static final String SAMSUNG_MODEL_B = "Q2Q";
    public static final String OPPO_DEVICE = "OP4E75L1";

}
