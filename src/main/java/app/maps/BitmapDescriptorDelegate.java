package app.maps;

import androidx.annotation.NonNull;
import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;

/**
 * Like ImageCallbackDelegate, this interface extends LifecycleDelegate and declares no RemoteException.
 */
public interface BitmapDescriptorDelegate extends LifecycleDelegate {

    void onBitmapLoaded(@NonNull OnStreetViewPanoramaReadyCallback popupListener);
}
