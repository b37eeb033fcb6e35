package app.device;

import annotation.NonNull;
import annotation.Nullable;
import annotation.RequiresApi;

import devices.Device;
import devices.DeviceLookup;

/**
 * Registry of the device-specific entries detected for the running device.
 */
@RequiresApi(21)
public class DeviceRegistry {
    /**
     * Built once, during class initialization, from the entries whose detectors matched the
     * running device.
     */
    @NonNull
    public static final DeviceLookup registry = new DeviceLookup(DeviceDetectors.detectors());

    /**
     * Looks up the entry of the given class in the registry.
     * 
     * @param marker Class of the entry to look up
     * @param <T>    The entry type
     * @return the matching entry
     */
    @Nullable
    public static <T extends Device> T resolve(@NonNull Class<T> marker) {
        // The result may be null, as annotated, so callers must check it before use.
        return registry.find(marker);
    }
}
