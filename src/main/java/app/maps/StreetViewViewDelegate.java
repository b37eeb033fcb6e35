/*
 * Remote view-side host for a Street View panorama: lifecycle calls are forwarded to it, getView
 * returns the wrapped view, and the panorama comes from getStreetViewDelegate or
 * getStreetViewAsync.
 */
package app.maps;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import androidx.annotation.NonNull;

import com.google.android.gms.maps.internal.zzbt;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface StreetViewViewDelegate extends IInterface {

    void onSaveInstanceState(@NonNull Bundle outState) throws RemoteException;

    void getStreetViewAsync(zzbt callback) throws RemoteException;

    @NonNull
    StreetViewPanoramaDelegate getStreetViewDelegate() throws RemoteException;

    void onDestroy() throws RemoteException;

    void onCreate(@NonNull Bundle savedInstanceState) throws RemoteException;

    void onPause() throws RemoteException;

    void onStop() throws RemoteException;

    /**
     * Unlike StreetViewFragmentDelegate, this interface gets its view from getView with no
     * inflater or container, and it has no initialize.
     */
    @NonNull
    IObjectWrapper getView() throws RemoteException;

    void onResume() throws RemoteException;

    void onStart() throws RemoteException;

    void onLowMemory() throws RemoteException;
}
