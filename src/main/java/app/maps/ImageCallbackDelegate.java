package app.maps;

import androidx.annotation.NonNull;
import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.maps.OnMapReadyCallback;

/**
 * Extends LifecycleDelegate rather than IInterface, and its method declares no RemoteException.
 */
public interface ImageCallbackDelegate extends LifecycleDelegate {

    void onCallback(@NonNull OnMapReadyCallback input);
}
