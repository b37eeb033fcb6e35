package app.maps;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;
import com.google.android.gms.maps.model.StreetViewSource;

import javax.annotation.Nullable;

import app.maps.i_2;
import app.maps.k_2;
import app.maps.m_2;
import app.maps.o_2;

import y7.D4_2;

public interface StreetViewPanoramaDelegate extends IInterface {

    @D4.o9_2
    StreetViewPanoramaCamera getPanoramaCamera() throws RemoteException;

    @D4.o9_2
    StreetViewPanoramaLocation getPanoramaLocation() throws RemoteException;

    /**
     * duration is a long here, unlike the int duration in
     * GoogleMapDelegate.animateCameraWithDuration.
     */
    void animateTo(@D4.o9_2 StreetViewPanoramaCamera targetCamera, long duration) throws RemoteException;

    boolean isPanningGesturesEnabled() throws RemoteException;

    boolean isStreetNamesEnabled() throws RemoteException;

    boolean isUserNavigationEnabled() throws RemoteException;

    boolean isZoomGesturesEnabled() throws RemoteException;

    /**
     * This getter is marked D4.q7_2, not D4.o9_2 like the other getters here.
     */
    @D4.q7_2
    D4_2 getPointFromOrientation(@D4.o9_2 StreetViewPanoramaOrientation orientation) throws RemoteException;

    /**
     * Works in the opposite direction to getPointFromOrientation: it takes a D4_2 point and
     * returns an orientation.
     */
    @D4.o9_2
    StreetViewPanoramaOrientation getPanoramaOrientation(@D4.o9_2 D4_2 point) throws RemoteException;

    void setOnStreetViewPanoramaCameraChangeListener(@Nullable i_2 listener) throws RemoteException;

    void setOnStreetViewPanoramaChangeListener(@Nullable m_2 listener) throws RemoteException;

    void setOnStreetViewPanoramaClickListener(@Nullable o_2 listener) throws RemoteException;

    void setOnStreetViewPanoramaLongClickListener(@Nullable k_2 listener) throws RemoteException;

    void setPanningGesturesEnabled(boolean enabled) throws RemoteException;

    /**
     * Selects the panorama by id instead of by LatLng.
     */
    void setPanoramaId(@D4.o9_2 String panoramaId) throws RemoteException;

    /**
     * The four setPosition variants cover position alone, with a radius, with a source, and with
     * both; radius is an int and source may be null.
     */
    void setPosition(@D4.o9_2 LatLng position) throws RemoteException;

    void setPositionWithRadius(@D4.o9_2 LatLng position, int radius, @Nullable StreetViewSource source) throws RemoteException;

    void setPositionWithRadiusOnly(@D4.o9_2 LatLng position, int radius) throws RemoteException;

    void setPositionWithSource(@D4.o9_2 LatLng position, @Nullable StreetViewSource source) throws RemoteException;

    void setStreetNamesEnabled(boolean enabled) throws RemoteException;

    void setUserNavigationEnabled(boolean enabled) throws RemoteException;

    void setZoomGesturesEnabled(boolean enabled) throws RemoteException;
}
