/*
 * Holds a static dispatch method that takes a Listener and a non-null Payload.
 */
package app.listeners;

import androidx.annotation.NonNull;

import data.Payload;

public final class ListenerDispatch {
    public static void dispatch(Listener listener, @NonNull Payload payload) {
    }
}
