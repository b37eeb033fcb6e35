/*
 * Remote fragment-side host for a Street View panorama. initialize takes a wrapped context and
 * optional StreetViewPanoramaOptions, onCreateView returns the wrapped view, and the panorama is
 * reached through getStreetViewPanorama or the async zzbt callback.
 */
package app.maps;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import androidx.annotation.NonNull;

import com.google.android.gms.maps.StreetViewPanoramaOptions;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.internal.zzbt;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface StreetViewFragmentDelegate extends IInterface {

    /**
     * Takes the same zzbt callback type as StreetViewViewDelegate.getStreetViewAsync.
     */
    void getStreetViewPanoramaAsync(zzbt callback) throws RemoteException;

    @NonNull
    StreetViewPanoramaDelegate getStreetViewPanorama() throws RemoteException;

    /**
     * All three arguments are NonNull, including savedInstanceState, unlike initialize, where it
     * is Nullable.
     */
    @NonNull
    IObjectWrapper onCreateView(@NonNull IObjectWrapper inflater, @NonNull IObjectWrapper container, @NonNull Bundle savedInstanceState) throws RemoteException;

    void initialize(@NonNull IObjectWrapper context, @Nullable StreetViewPanoramaOptions options, @Nullable Bundle savedInstanceState) throws RemoteException;

    void onCreate(@NonNull Bundle savedInstanceState) throws RemoteException;

    void onPause() throws RemoteException;

    void onStop() throws RemoteException;

    void onSaveInstanceState(@NonNull Bundle outState) throws RemoteException;

    void onDestroyView() throws RemoteException;

    void onDestroy() throws RemoteException;

    /**
     * Matches MapFragmentDelegate.isReady, but unlike that interface this one has no onDetach or
     * onRestoreInstanceState.
     */
    boolean isReady() throws RemoteException;

    void onResume() throws RemoteException;

    void onStart() throws RemoteException;

    void onLowMemory() throws RemoteException;
}
