package app.maps;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import y7.D4_2;

/**
 * Every method returns the same D4_2 type that GoogleMapDelegate.moveCamera and animateCamera
 * take.
 */
public interface CameraUpdateDelegate extends IInterface {

    @D4.o9_2
    D4_2 zoomIn() throws RemoteException;

    @D4.o9_2
    D4_2 zoomOut() throws RemoteException;

    @D4.o9_2
    D4_2 scrollBy(float xPixel, float yPixel) throws RemoteException;

    @D4.o9_2
    D4_2 zoomTo(float zoom) throws RemoteException;

    @D4.o9_2
    D4_2 zoomBy(float amount) throws RemoteException;

    @D4.o9_2
    D4_2 zoomAt(float amount, int focusX, int focusY) throws RemoteException;

    @D4.o9_2
    D4_2 newCameraPosition(@D4.o9_2 CameraPosition cameraPosition) throws RemoteException;

    @D4.o9_2
    D4_2 newLatLng(@D4.o9_2 LatLng latLng) throws RemoteException;

    @D4.o9_2
    D4_2 newLatLngZoom(@D4.o9_2 LatLng latLng, float zoom) throws RemoteException;

    @D4.o9_2
    D4_2 newLatLngBounds(@D4.o9_2 LatLngBounds latLngBounds, int padding) throws RemoteException;

    /**
     * Adds an explicit width and height to the padding, unlike newLatLngBounds, which takes
     * padding alone.
     */
    @D4.o9_2
    D4_2 newLatLngBoundsWithPadding(@D4.o9_2 LatLngBounds latLngBounds, int width, int height, int padding) throws RemoteException;
}
