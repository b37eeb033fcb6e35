/*
 * Declares the remote map control surface: camera reads and moves, zoom limits, overlay creation,
 * listener registration, display toggles and forwarding of lifecycle calls. As IInterface methods,
 * all of them declare RemoteException, so any call can fail across the process boundary. The
 * overlay add methods return b8 handle types, getUiSettings and getProjection return
 * UiSettingsDelegate and ProjectionDelegate, and setLocationSource takes a MapRenderDelegate. Each
 * event has its own listener type, and most listener setters are marked Nullable.
 */
package app.maps;

import android.location.Location;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import b8.B2_2;
import b8.E5_2;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlayOptions;

import javax.annotation.Nullable;

import app.maps.V6_2;
import app.maps.X8_2;
import app.maps.Z8_2;
import app.maps.a_2;
import app.maps.b0_2;
import app.maps.b6_2;
import app.maps.c_2;
import app.maps.e_2;
import app.maps.f2_2;
import app.maps.g0_2;
import app.maps.g_2;
import app.maps.h2_2;
import app.maps.j4_2;
import app.maps.l0_2;
import app.maps.m7_2;
import app.maps.n0_2;
import app.maps.o9_2;
import app.maps.p0_2;
import app.maps.q7_2;
import app.maps.r0_2;
import app.maps.s5_2;
import app.maps.t0_2;
import app.maps.t_2;
import app.maps.v0_2;
import app.maps.v2_2;
import app.maps.x0_2;
import app.maps.y3_2;

import y7.D4_2;

public interface GoogleMapDelegate extends IInterface {

    @D4.o9_2
    CameraPosition getCameraPosition() throws RemoteException;

    /**
     * These are the read side of the zoom limits that setMinZoomPreference, setMaxZoomPreference
     * and resetMinMaxZoom deal with.
     */
    float getMaxZoomLevel() throws RemoteException;

    float getMinZoomLevel() throws RemoteException;

    @D4.o9_2
    Location getMyLocation() throws RemoteException;

    boolean isBuildingsEnabledState() throws RemoteException;

    /**
     * Each add method takes a model options object and returns a handle type, and the type differs
     * for each overlay kind.
     */
    E5_2 addPolygon(PolygonOptions polygonOptions) throws RemoteException;

    b8.b6_2 addGroundOverlay(GroundOverlayOptions groundOverlayOptions) throws RemoteException;

    b8.K7_2 addTileOverlay(TileOverlayOptions tileOverlayOptions) throws RemoteException;

    boolean isCompassEnabled() throws RemoteException;

    boolean isIndoorEnabled() throws RemoteException;

    boolean isMyLocationEnabled() throws RemoteException;

    boolean isTrafficEnabled() throws RemoteException;

    b8.H8_2 addPolyline(PolylineOptions polylineOptions) throws RemoteException;

    b8.Y9_2 addCircle(CircleOptions circleOptions) throws RemoteException;

    B2_2 addMarker(MarkerOptions markerOptions) throws RemoteException;

    /**
     * The callback is Nullable; animateCameraWithDuration adds an int duration in milliseconds
     * between the update and the callback.
     */
    void animateCamera(D4_2 cameraUpdate, @Nullable b0_2 cancelableCallback) throws RemoteException;

    void clear() throws RemoteException;

    /**
     * Takes the same D4_2 update type as animateCamera, but with no callback.
     */
    void moveCamera(@D4.o9_2 D4_2 cameraUpdate) throws RemoteException;

    void setBuildingsEnabled(boolean enabled) throws RemoteException;

    void setInfoWindowAdapter(@Nullable b6_2 infoWindowAdapter) throws RemoteException;

    /**
     * Takes a MapRenderDelegate, or null.
     */
    void setLocationSource(@Nullable MapRenderDelegate locationSource) throws RemoteException;

    void setMapType(int mapType) throws RemoteException;

    void setMyLocationEnabled(boolean enabled) throws RemoteException;

    void setOnCameraIdleListener(@Nullable c_2 listener) throws RemoteException;

    void setOnCameraMoveStartedListener(@Nullable r0_2 listener) throws RemoteException;

    void setOnInfoWindowLongClickListener(@Nullable j4_2 listener) throws RemoteException;

    void setOnMapClickListener(@Nullable Z8_2 listener) throws RemoteException;

    void setOnMapLoadedCallback(@Nullable n0_2 callback) throws RemoteException;

    void setOnMapLongClickListener(@Nullable m7_2 listener) throws RemoteException;

    /**
     * Unlike most listener setters, the t_2 parameter here is not marked Nullable;
     * setOnMarkerClickCallback takes the same t_2 plus a Nullable D4_2.
     */
    void setOnMarkerClickListener(t_2 listener) throws RemoteException;

    void setOnMarkerDragListener(@Nullable y3_2 listener) throws RemoteException;

    int getMapType() throws RemoteException;

    @D4.o9_2
    UiSettingsDelegate getUiSettings() throws RemoteException;

    void animateCameraWithDuration(D4_2 cameraUpdate, int durationMs, @Nullable b0_2 cancelableCallback) throws RemoteException;

    void setContentDescription(@Nullable String description) throws RemoteException;

    /**
     * The lifecycle calls declared in this interface are onCreate, onStart, onResume, onPause,
     * onStop, onDestroy, onLowMemory, and the save and restore state calls, which the host relays
     * in its own order.
     */
    void onCreate(@D4.o9_2 Bundle bundle) throws RemoteException;

    void onPause() throws RemoteException;

    void onStop() throws RemoteException;

    b8.f2_2 getIndoorBuildingHandle() throws RemoteException;

    void onSaveInstanceState(@D4.o9_2 Bundle bundle) throws RemoteException;

    void resetMinMaxZoom() throws RemoteException;

    void onStart() throws RemoteException;

    /**
     * Returns a boolean, unlike the void setTrafficEnabled and setBuildingsEnabled.
     */
    boolean setIndoorEnabledState(boolean enabled) throws RemoteException;

    void setTrafficEnabled(boolean enabled) throws RemoteException;

    void clearOverlays() throws RemoteException;

    void setWatermarkEnabled(boolean enabled) throws RemoteException;

    b8.m7_2 getMapCapabilities() throws RemoteException;

    void setOnCameraChangeListener(@Nullable a_2 listener) throws RemoteException;

    /**
     * o9_2 is the same callback type that MapFragmentDelegate.getMapAsync and
     * MapViewDelegate.getMapAsync take, and here it is not marked Nullable.
     */
    void setOnMapReadyCallback(o9_2 callback) throws RemoteException;

    void setOnInfoWindowClickListener(@Nullable V6_2 listener) throws RemoteException;

    void setOnGroundOverlayClickListener(@Nullable p0_2 listener) throws RemoteException;

    void setOnPolylineClickListener(@Nullable h2_2 listener) throws RemoteException;

    void setOnPolygonClickListener(@Nullable t0_2 listener) throws RemoteException;

    void setMinZoomPreference(float zoom) throws RemoteException;

    void setMaxZoomPreference(float zoom) throws RemoteException;

    /**
     * setFeatureStyling and removeFeatureStyling take the same f2_2 value.
     */
    void setFeatureStyling(f2_2 styling) throws RemoteException;

    void removeFeatureStyling(f2_2 styling) throws RemoteException;

    /**
     * Four int insets; the setPadding overload further down takes a single D4_2 instead.
     */
    void setPadding(int left, int top, int right, int bottom) throws RemoteException;

    void setOnInfoWindowCloseListener(@Nullable q7_2 listener) throws RemoteException;

    void setOnIndoorBuildingFocusListener(@Nullable v2_2 listener) throws RemoteException;

    void setLatLngBoundsForCameraTarget(@Nullable LatLngBounds latLngBounds) throws RemoteException;

    /**
     * Along with setIndoorEnabledState, one of the only two setters here that return a boolean.
     */
    boolean setMapStyle(@Nullable MapStyleOptions mapStyleOptions) throws RemoteException;

    void setOnMapPoiClickListener(@Nullable s5_2 listener) throws RemoteException;

    void onDestroy() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onResume() throws RemoteException;

    void clearCache() throws RemoteException;

    void setOnIndoorStateChangeListener(@Nullable X8_2 listener) throws RemoteException;

    @D4.o9_2
    ProjectionDelegate getProjection() throws RemoteException;

    void setOnMyLocationButtonClickListener(@Nullable x0_2 listener) throws RemoteException;

    void setOnMyLocationChangeListener(@Nullable g0_2 listener) throws RemoteException;

    void setOnMyLocationClickListener(@Nullable v0_2 listener) throws RemoteException;

    void setOnCircleClickListener(@Nullable l0_2 listener) throws RemoteException;

    /**
     * Overloads setPadding with one D4_2 value in place of four ints.
     */
    void setPadding(@D4.o9_2 D4_2 padding) throws RemoteException;

    void onRestoreInstanceState(@D4.o9_2 Bundle input) throws RemoteException;

    /**
     * Pairs the marker t_2 listener with an optional D4_2; only the second parameter is Nullable.
     */
    void setOnMarkerClickCallback(t_2 listener, @Nullable D4_2 markerClickCallback) throws RemoteException;

    void setOnCameraMoveCanceledListener(@Nullable e_2 listener) throws RemoteException;

    void setOnCameraMoveListener(@Nullable g_2 listener) throws RemoteException;
}
