package app.device;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import androidx.camera.core.impl.Quirk;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides a list of device detectors used by the {@link DeviceRegistry}.
 */
@RequiresApi(21)
public class DeviceDetectors {
    /**
     * Returns the ordered list of entries that apply to the running device.
     */
    @NonNull
    public static List<Quirk> detectors() {
        // A new list is built on each call and is empty when no known quirk matches.
        final List<Quirk> list = new ArrayList<>();
        // The order of these checks sets the list order: the Samsung/OPPO entry, when present,
        // comes before the Xiaomi one.
        if (SamsungOppoDevice.isKnownQuirky()) {
            list.add(new SamsungOppoDevice());
        }
        if (XiaomiDevice.isKnownQuirky()) {
            list.add(new XiaomiDevice());
        }
        return list;
    }
}
