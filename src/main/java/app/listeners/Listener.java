/*
 * Callback that receives a non-null Payload through onEvent; its use is restricted to the library
 * group.
 */
package app.listeners;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import data.Payload;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface Listener {
    void onEvent(@NonNull Payload payload);
}
