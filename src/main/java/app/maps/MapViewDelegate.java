/*
 * Remote view-side map host: its lifecycle calls follow the owning screen, getView returns the
 * view as a D4_2 value, and the map comes from getMapDelegate or getMapAsync.
 */
package app.maps;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import app.maps.o9_2;

import y7.D4_2;

public interface MapViewDelegate extends IInterface {

    void onCreate(@D4.o9_2 Bundle bundle) throws RemoteException;

    void onPause() throws RemoteException;

    void onStop() throws RemoteException;

    @D4.o9_2
    GoogleMapDelegate getMapDelegate() throws RemoteException;

    void onSaveInstanceState(@D4.o9_2 Bundle bundle) throws RemoteException;

    void onDestroy() throws RemoteException;

    /**
     * Unlike MapFragmentDelegate, this interface has no initialize, onCreateView, onDestroyView or
     * isReady.
     */
    void getMapAsync(o9_2 mapReadyCallback) throws RemoteException;

    void onResume() throws RemoteException;

    void onStart() throws RemoteException;

    void onDetach() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onRestoreInstanceState(@D4.o9_2 Bundle savedInstanceState) throws RemoteException;

    @D4.o9_2
    D4_2 getView() throws RemoteException;
}
