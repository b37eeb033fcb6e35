package app.maps;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import app.maps.q_2;

import y7.D4_2;

/**
 * This interface has getView where StreetViewFragmentDelegate has onCreateView and initialize.
 */
public interface StreetViewViewDelegate extends IInterface {

    void onSaveInstanceState(@D4.o9_2 Bundle outState) throws RemoteException;

    void getStreetViewAsync(q_2 callback) throws RemoteException;

    /**
     * Returns the same StreetViewPanoramaDelegate type as the fragment's getStreetViewPanorama.
     */
    @D4.o9_2
    StreetViewPanoramaDelegate getStreetViewDelegate() throws RemoteException;

    void onDestroy() throws RemoteException;

    void onCreate(@D4.o9_2 Bundle savedInstanceState) throws RemoteException;

    void onPause() throws RemoteException;

    void onStop() throws RemoteException;

    @D4.o9_2
    D4_2 getView() throws RemoteException;

    void onResume() throws RemoteException;

    void onStart() throws RemoteException;

    void onLowMemory() throws RemoteException;
}
