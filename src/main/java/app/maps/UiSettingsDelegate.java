/*
 * Reads and sets the map's UI toggles: compass, map toolbar, indoor level picker, my-location
 * button, zoom controls, each kind of gesture, and an all-gestures switch.
 */
package app.maps;

import android.os.IInterface;
import android.os.RemoteException;

public interface UiSettingsDelegate extends IInterface {

    boolean isAllGesturesEnabled() throws RemoteException;

    boolean isCompassEnabled() throws RemoteException;

    boolean isIndoorLevelPickerEnabled() throws RemoteException;

    boolean isMapToolbarEnabled() throws RemoteException;

    boolean isMyLocationButtonEnabled() throws RemoteException;

    boolean isRotateGesturesEnabled() throws RemoteException;

    boolean isScrollGesturesEnabled() throws RemoteException;

    boolean isTiltGesturesEnabled() throws RemoteException;

    boolean isZoomControlsEnabled() throws RemoteException;

    boolean isZoomGesturesEnabled() throws RemoteException;

    /**
     * Paired with isAllGesturesEnabled, while each per-gesture setter below has its own is-getter.
     */
    void setAllGesturesEnabled(boolean enabled) throws RemoteException;

    void setCompassEnabled(boolean enabled) throws RemoteException;

    void setIndoorLevelPickerEnabled(boolean enabled) throws RemoteException;

    void setMapToolbarEnabled(boolean enabled) throws RemoteException;

    void setMyLocationButtonEnabled(boolean enabled) throws RemoteException;

    void setRotateGesturesEnabled(boolean enabled) throws RemoteException;

    void setScrollGesturesEnabled(boolean enabled) throws RemoteException;

    void setTiltGesturesEnabled(boolean enabled) throws RemoteException;

    void setZoomControlsEnabled(boolean enabled) throws RemoteException;

    /**
     * Two setters take a zoom-gesture flag, this one and setZoomGesturesEnabledState, and only
     * this one has the matching isZoomGesturesEnabled getter by name.
     */
    void setZoomGesturesEnabled(boolean isEnabled) throws RemoteException;

    void setZoomGesturesEnabledState(boolean enabled) throws RemoteException;
}
