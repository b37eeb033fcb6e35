package app.maps;

import streetview.G7_2;

import y7.E5_2;

/**
 * Extends y7.E5_2 rather than IInterface, and its method declares no RemoteException.
 */
public interface ImageCallbackDelegate extends E5_2 {

    void onCallback(@D4.o9_2 G7_2 input);
}
