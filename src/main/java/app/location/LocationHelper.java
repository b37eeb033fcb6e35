/*
 * Tracks the device location through two channels and only logs each fix. The constructor uses the
 * platform LocationManager. If fine or coarse permission is granted, it logs the cached GPS fix
 * and subscribes locationListener to GPS. Otherwise it falls back to the network provider, or
 * registers nothing when neither provider has a cached fix. startLocating(ctx) creates the fused
 * client and checks the device settings against locationRequest; only on success does
 * startLocationUpdates subscribe locationCallback. A resolvable failure on an Activity opens the
 * system settings prompt instead. Both listeners end in logLocation, and stopLocating removes both
 * subscriptions.
 */
package app.location;

import androidx.annotation.NonNull;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.content.PermissionChecker;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsRequest;
import com.garsavik.sucash.app.App;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationSettingsResponse;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public class LocationHelper {
    /**
     * Stays null until the first startLocating call creates it; startLocationUpdates dereferences
     * it, so it must not run before that.
     */
    public FusedLocationProviderClient locationClient;
    public LocationRequest locationRequest;
    public boolean isRunning = false;

    public LocationHelper() {
        // One request is shared by the settings check and the fused subscription, so both ask for
        // the same accuracy and rate.
        locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Both intervals are 1000 ms: updates are requested every second, and the fastest interval
        // keeps them from arriving more often than that.
        locationRequest.setInterval(1000);
        locationRequest.setFastestInterval(1000);

        LocationManager lm = (LocationManager) App.Companion.getContext().getSystemService(Context.LOCATION_SERVICE);
        // Either permission is enough. Only when both are denied does the constructor stop here,
        // before calling getLastKnownLocation or requestLocationUpdates, which need one of them.
        if ( PermissionChecker.checkSelfPermission(App.Companion.getContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                PermissionChecker.checkSelfPermission(App.Companion.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            log("LocationUtil...没有可用的位置权限");
            return;
        }
        // The provider is picked by whether it has a cached fix, not by whether it is enabled.
        // With no cached GPS fix the network provider is used, and with neither no listener is
        // registered at all.
        Location loc = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (loc != null) {
            logLocation(loc);
            // Zero minimum time and distance deliver every fix the provider reports. This overload
            // delivers on the calling thread's Looper, so the constructor has to run on a Looper
            // thread such as the main thread.
            lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);
        } else {
            loc = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (loc == null) {
                log("LocationUtil...无法监听位置变化");
                return;
            }
            logLocation(loc);
            lm.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListener);
        }

    }

    public void log(String s){}


    public LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            super.onLocationResult(locationResult);
            log("LocationUtil...onLocationResult:"  +locationResult.toString());
            // 位置发生变化
            logLocation(locationResult.getLastLocation());
        }
    };

    public LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // 位置发生变化
            logLocation(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public void startLocating(Context ctx) {
        log( "LocationUtil...开始定位");
        // The client is created once and reused, so stopLocating removes the callback from the
        // same client that registered it.
        if (locationClient == null) {
            boolean b = ctx instanceof Activity;
            locationClient = LocationServices.getFusedLocationProviderClient(ctx);
        }
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        LocationSettingsRequest locationSettingsRequest = builder.build();
        boolean b = ctx instanceof Activity;
        // All three listeners attach to the same settings Task and run on the main thread. Success
        // starts the fused updates, the complete listener fires after either outcome, and the
        // failure listener handles settings that cannot serve locationRequest.
        LocationServices.getSettingsClient(ctx).checkLocationSettings(locationSettingsRequest).addOnSuccessListener(new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                log("LocationUtil...可以定位--locationSettingsResponse:" + locationSettingsResponse);
                startLocationUpdates();
            }
        }).addOnCompleteListener(new OnCompleteListener<LocationSettingsResponse>() {
            @Override
            public void onComplete(@NonNull Task<LocationSettingsResponse> task) {
                log("LocationUtil...条件检测完成--" + " task.isSuccessful():" + task.isSuccessful() );
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                log("LocationUtil...不可定位--" + e.getMessage());
                if (e instanceof ApiException) {
                    int statusCode = ((ApiException) e).getStatusCode();

                    // Only codes 6 and 8502 are handled, and 8502 is just logged. Any other code,
                    // or a failure that is not an ApiException, falls through silently and fused
                    // updates are not started.
                    switch (statusCode) {
                        case 6: // 需要用户确认定位设置
                            log("LocationUtil...不满足定位要求，请求设置");
                            // A settings dialog needs an Activity to host it, so with any other
                            // Context the failure ends here. The outcome returns to that
                            // Activity's onActivityResult under request code 789; nothing here
                            // restarts locating afterwards.
                            if (ctx instanceof Activity) {
                                // The broad catch covers a ClassCastException if the exception is
                                // not resolvable, as well as the PendingIntent failure that
                                // startResolutionForResult can throw.
                                try {
                                    ResolvableApiException resolvable = (ResolvableApiException) e;
                                    final Activity activity = (Activity) ctx;
                                    resolvable.startResolutionForResult(activity, 789);
                                } catch (Exception err) {
                                    //Ignore the error
                                    log("LocationUtil...PendingIntent无法执行请求");
                                }
                            }
                            break;

                        case 8502: // 设置无法更改
                            log("LocationUtil...无法更改设置");
                            break;
                    }
                }
            }
        });
    }

    @SuppressLint("MissingPermission")
    public final void onLocationReceived(Location loc) {
    }

    public final void logLocation(Location loc) {
        log( "LocationTools...getLatitude:" + loc.getLatitude() + " --- " + loc.getLongitude());
    }

    @SuppressLint("MissingPermission")
    public final void startLocationUpdates() {
        // When reached from the settings success listener this runs on the main thread, so
        // Looper.myLooper() yields the main Looper and locationCallback fires there.
        locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
    }

    /**
     * Removes the constructor's LocationManager listener and, after startLocating(), the
     * locationClient callback.
     */
    public void stopLocating() {
        LocationManager lm = (LocationManager) App.Companion.getContext().getSystemService(Context.LOCATION_SERVICE);
        lm.removeUpdates(locationListener);
        if (locationClient != null) {
            locationClient.removeLocationUpdates(locationCallback);
        }
    }
}
