/*
 * Answers from the active network that ConnectivityManager reports on the Context from
 * AppContextHolder. A missing service or no active network gives false.
 */
package app.util2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import startup.AppContextHolder;

/**
 * Whether network features may run now: true while a network is connected.
 */
public class FeatureFlag {

    public static final FeatureFlag instance = new FeatureFlag();

    public static FeatureFlag getInstance() {
        return instance;
    }

    /**
     * Reads the state at call time; nothing is cached between calls.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) AppContextHolder.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
