/*
 * Declares the remote factory for camera updates: zooming in and out, scrolling, zooming to or by
 * a value, and moving to a camera position, a point or bounds. Each of these returns an opaque
 * IObjectWrapper.
 */
package app.maps;

import android.os.IInterface;
import android.os.RemoteException;
import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Every method returns the same IObjectWrapper type that GoogleMapDelegate.moveCamera and animateCamera
 * take.
 */
public interface CameraUpdateDelegate extends IInterface {

    @NonNull
    IObjectWrapper zoomIn() throws RemoteException;

    @NonNull
    IObjectWrapper zoomOut() throws RemoteException;

    @NonNull
    IObjectWrapper scrollBy(float xPixel, float yPixel) throws RemoteException;

    @NonNull
    IObjectWrapper zoomTo(float zoom) throws RemoteException;

    @NonNull
    IObjectWrapper zoomBy(float amount) throws RemoteException;

    /**
     * Unlike zoomBy, takes integer focus coordinates alongside the float amount.
     */
    @NonNull
    IObjectWrapper zoomAt(float amount, int focusX, int focusY) throws RemoteException;

    @NonNull
    IObjectWrapper newCameraPosition(@NonNull CameraPosition cameraPosition) throws RemoteException;

    @NonNull
    IObjectWrapper newLatLng(@NonNull LatLng latLng) throws RemoteException;

    /**
     * Combines a target LatLng and a float zoom in one update.
     */
    @NonNull
    IObjectWrapper newLatLngZoom(@NonNull LatLng latLng, float zoom) throws RemoteException;

    /**
     * Takes a single padding value; the next method adds width and height before the padding.
     */
    @NonNull
    IObjectWrapper newLatLngBounds(@NonNull LatLngBounds latLngBounds, int padding) throws RemoteException;

    /**
     * The same bounds, with explicit integer width and height, then padding.
     */
    @NonNull
    IObjectWrapper newLatLngBoundsWithPadding(@NonNull LatLngBounds latLngBounds, int width, int height, int padding) throws RemoteException;
}
