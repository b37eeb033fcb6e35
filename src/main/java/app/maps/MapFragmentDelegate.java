/*
 * Remote fragment-side map host. initialize takes a wrapped context, optional GoogleMapOptions and
 * a Bundle, onCreateView returns a wrapped view, and the lifecycle methods follow fragment
 * callbacks. The map itself is reached through getMapDelegate or, asynchronously, through
 * getMapAsync.
 */
package app.maps;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

import javax.annotation.Nullable;

import app.maps.o9_2;

import y7.D4_2;

public interface MapFragmentDelegate extends IInterface {

    @D4.o9_2
    GoogleMapDelegate getMapDelegate() throws RemoteException;

    @D4.o9_2
    D4_2 onCreateView(@D4.o9_2 D4_2 input, @D4.o9_2 D4_2 output, @D4.o9_2 Bundle bundle) throws RemoteException;

    /**
     * The options are Nullable, and the context comes in as a D4_2 value.
     */
    void initialize(@D4.o9_2 D4_2 context, @Nullable GoogleMapOptions options, @D4.o9_2 Bundle bundle) throws RemoteException;

    void onCreate(@D4.o9_2 Bundle bundle) throws RemoteException;

    void onPause() throws RemoteException;

    void onStop() throws RemoteException;

    void onSaveInstanceState(@D4.o9_2 Bundle bundle) throws RemoteException;

    void onDestroyView() throws RemoteException;

    void onDestroy() throws RemoteException;

    boolean isReady() throws RemoteException;

    void onResume() throws RemoteException;

    void onStart() throws RemoteException;

    void onDetach() throws RemoteException;

    /**
     * Takes an o9_2 callback, the same type that GoogleMapDelegate.setOnMapReadyCallback takes.
     */
    void getMapAsync(o9_2 mapReadyCallback) throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onRestoreInstanceState(@D4.o9_2 Bundle savedInstanceState) throws RemoteException;
}
