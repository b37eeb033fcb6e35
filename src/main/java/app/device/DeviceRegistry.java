package app.device;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.Quirks;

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
    public static final Quirks registry = new Quirks(DeviceDetectors.detectors());

    /**
     * Looks up the entry of the given class in the registry.
     * 
     * @param marker Class of the entry to look up
     * @param <T>    The entry type
     * @return the matching entry
     */
    @Nullable
    public static <T extends Quirk> T resolve(@NonNull Class<T> marker) {
        // The result may be null, as annotated, so callers must check it before use.
        return registry.get(marker);
    }
}
