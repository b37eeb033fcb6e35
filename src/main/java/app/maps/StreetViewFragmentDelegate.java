package app.maps;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.StreetViewPanoramaOptions;

import javax.annotation.Nullable;

import app.maps.q_2;

import y7.D4_2;

/**
 * Unlike MapFragmentDelegate, this interface has no onDetach or onRestoreInstanceState.
 */
public interface StreetViewFragmentDelegate extends IInterface {

    /**
     * Takes the same q_2 callback type as StreetViewViewDelegate.getStreetViewAsync.
     */
    void getStreetViewPanoramaAsync(q_2 callback) throws RemoteException;

    @D4.o9_2
    StreetViewPanoramaDelegate getStreetViewPanorama() throws RemoteException;

    @D4.o9_2
    D4_2 onCreateView(@D4.o9_2 D4_2 inflater, @D4.o9_2 D4_2 container, @D4.o9_2 Bundle savedInstanceState) throws RemoteException;

    void initialize(@D4.o9_2 D4_2 context, @Nullable StreetViewPanoramaOptions options, @Nullable Bundle savedInstanceState) throws RemoteException;

    void onCreate(@D4.o9_2 Bundle savedInstanceState) throws RemoteException;

    void onPause() throws RemoteException;

    void onStop() throws RemoteException;

    void onSaveInstanceState(@D4.o9_2 Bundle outState) throws RemoteException;

    void onDestroyView() throws RemoteException;

    void onDestroy() throws RemoteException;

    boolean isReady() throws RemoteException;

    void onResume() throws RemoteException;

    void onStart() throws RemoteException;

    void onLowMemory() throws RemoteException;
}
