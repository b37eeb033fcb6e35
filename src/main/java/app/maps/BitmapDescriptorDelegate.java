package app.maps;

import y7.E5_2;

/**
 * Like ImageCallbackDelegate, this interface extends y7.E5_2 and declares no RemoteException.
 */
public interface BitmapDescriptorDelegate extends E5_2 {

    void onBitmapLoaded(@D4.o9_2 streetview.I9_2 popupListener);
}
