/*
 * Remote controller for a Street View panorama. It reads the camera and location, animates the
 * camera, turns panning, zoom, user navigation and street names on or off, and moves to a panorama
 * id or a position. It also registers four kinds of listener and converts between orientations and
 * wrapped points.
 */
package app.maps;

import android.os.IInterface;
import android.os.RemoteException;
import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;
import com.google.android.gms.maps.model.StreetViewSource;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.internal.zzbl;
import com.google.android.gms.maps.internal.zzbr;
import com.google.android.gms.maps.internal.zzbn;
import com.google.android.gms.maps.internal.zzbp;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface StreetViewPanoramaDelegate extends IInterface {

    @NonNull
    StreetViewPanoramaCamera getPanoramaCamera() throws RemoteException;

    @NonNull
    StreetViewPanoramaLocation getPanoramaLocation() throws RemoteException;

    /**
     * The duration is a long, unlike GoogleMapDelegate.animateCameraWithDuration, which takes an
     * int in milliseconds.
     */
    void animateTo(@NonNull StreetViewPanoramaCamera targetCamera, long duration) throws RemoteException;

    boolean isPanningGesturesEnabled() throws RemoteException;

    boolean isStreetNamesEnabled() throws RemoteException;

    boolean isUserNavigationEnabled() throws RemoteException;

    boolean isZoomGesturesEnabled() throws RemoteException;

    /**
     * This getter is marked Nullable, not NonNull like the other getters here.
     */
    @Nullable
    IObjectWrapper getPointFromOrientation(@NonNull StreetViewPanoramaOrientation orientation) throws RemoteException;

    /**
     * Works in the opposite direction to getPointFromOrientation: it takes an IObjectWrapper point and
     * returns an orientation.
     */
    @NonNull
    StreetViewPanoramaOrientation getPanoramaOrientation(@NonNull IObjectWrapper point) throws RemoteException;

    /**
     * Each of the four listener setters takes a different callback type and is marked Nullable.
     */
    void setOnStreetViewPanoramaCameraChangeListener(@Nullable zzbl listener) throws RemoteException;

    void setOnStreetViewPanoramaChangeListener(@Nullable zzbn listener) throws RemoteException;

    void setOnStreetViewPanoramaClickListener(@Nullable zzbp listener) throws RemoteException;

    void setOnStreetViewPanoramaLongClickListener(@Nullable zzbr listener) throws RemoteException;

    /**
     * The four boolean setters pair with the four is-getters above.
     */
    void setPanningGesturesEnabled(boolean enabled) throws RemoteException;

    /**
     * The panorama id must not be null, and no getter returns it; getPanoramaLocation is the only
     * read of where the panorama is.
     */
    void setPanoramaId(@NonNull String panoramaId) throws RemoteException;

    /**
     * The position setters differ only in their extra arguments: none, a radius, a source, or
     * both; the source is Nullable wherever it appears.
     */
    void setPosition(@NonNull LatLng position) throws RemoteException;

    void setPositionWithRadius(@NonNull LatLng position, int radius, @Nullable StreetViewSource source) throws RemoteException;

    void setPositionWithRadiusOnly(@NonNull LatLng position, int radius) throws RemoteException;

    void setPositionWithSource(@NonNull LatLng position, @Nullable StreetViewSource source) throws RemoteException;

    void setStreetNamesEnabled(boolean enabled) throws RemoteException;

    void setUserNavigationEnabled(boolean enabled) throws RemoteException;

    void setZoomGesturesEnabled(boolean enabled) throws RemoteException;
}
