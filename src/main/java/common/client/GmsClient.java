/*
 * Base for clients of a remote service interface T, built on GmsClientBase. Each constructor ends
 * in a GmsClientBase call that uses the shared ConnectionTracker and Availability instances unless
 * others are passed, and wraps non-null listeners in adapters. It then stores the ClientSettings,
 * its account and its validated scope set. Subclasses may override expandScopes, but
 * validateScopes rejects any result that adds a scope not already in the settings' full scope set.
 */
package common.client;

import android.accounts.Account;
import android.content.Context;
import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;

import annotation.KeepForSdk;
import api.Api;
import api.GoogleApiClient;
import availability.Availability;
import callbacks.ConnectionCallbacksListener;
import callbacks.ConnectionFailedListener;
import testing.VisibleForTesting;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;

@KeepForSdk
public abstract class GmsClient<T extends IInterface> extends common.client.GmsClientBase<T> implements Api.ApiClient, common.client.ClientInterface {
    @nullness.Nullable2
    public final Account account;
    public final Set scopes;
    public final ClientSettings clientSettings;

    @nullness.Nullable2
    public static volatile Executor executor;

    @Deprecated
    @KeepForSdk
    public GmsClient(@nullness.NonNull Context context, @nullness.NonNull Looper looper, int actions, @nullness.NonNull ClientSettings clientSettings, @nullness.NonNull GoogleApiClient.ConnectionCallbacks connectionCallbacks, @nullness.NonNull GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        // Delegates to the listener constructor by casting the two callbacks to
        // ConnectionCallbacksListener and ConnectionFailedListener.
        this(context, looper, actions, clientSettings, (ConnectionCallbacksListener) connectionCallbacks, (ConnectionFailedListener) connectionFailedListener);
    }

    @KeepForSdk
    public GmsClient(
            @nullness.NonNull Context context, @nullness.NonNull Looper mainLooper, int actions, @nullness.NonNull ClientSettings settings, @nullness.NonNull ConnectionCallbacksListener onInitializeRequestListener, @nullness.NonNull ConnectionFailedListener callback) {
        // Both listeners are checked for null here, while the Looper-only constructor passes null
        // for both.
        this(context, mainLooper, common.client.ConnectionTracker.getInstance(context), Availability.getInstance(), actions, settings, Checks.checkNotNull(onInitializeRequestListener), Checks.checkNotNull(callback));
    }

    @KeepForSdk
    @VisibleForTesting
    public GmsClient(
            @nullness.NonNull Context context,
            @nullness.NonNull Handler handler,
            int actions,
            @nullness.NonNull ClientSettings settings) {
        // This path passes no listeners and no calling package name to the base class.
        super(context, handler, common.client.ConnectionTracker.getInstance(context), Availability.getInstance(), actions, null, null);
        clientSettings = Checks.checkNotNull(settings);
        account = settings.getAccount();
        // validateScopes runs inside the constructor, so a subclass's expandScopes runs before
        // that subclass's own fields are assigned and must not depend on them.
        scopes = validateScopes(settings.getAllScopes());
    }

    @KeepForSdk
    public GmsClient(
            @nullness.NonNull Context context, @nullness.NonNull Looper handler, int actions, @nullness.NonNull ClientSettings settings) {
        this(context, handler, common.client.ConnectionTracker.getInstance(context), Availability.getInstance(), actions, settings, null, null);
    }

    @VisibleForTesting
    public GmsClient(
            @nullness.NonNull Context context, @nullness.NonNull Looper looper, @nullness.NonNull common.client.ConnectionTracker tracker, @nullness.NonNull Availability tokenCallback, int actions, @nullness.NonNull ClientSettings settings, @nullness.Nullable2 ConnectionCallbacksListener status, @nullness.Nullable2 ConnectionFailedListener responseCallback) {
        // Each listener is wrapped in its adapter only when it is non-null, so a null listener
        // reaches the base class as null.
        super(context, looper, tracker, tokenCallback, actions, status == null ? null :
                new ConnectionCallbacksAdapter(status), responseCallback == null ? null :
                new ConnectionFailedAdapter(responseCallback), settings.getCallingPackageName());
        clientSettings = settings;
        account = settings.getAccount();
        scopes = validateScopes(settings.getAllScopes());
    }

    @nullness.NonNull
    @KeepForSdk
    public Set<Scope> expandScopes(@nullness.NonNull Set<Scope> scopes) {
        return scopes;
    }

    @Override
    @nullness.NonNull
    @KeepForSdk
    public Set<Scope> getScopes() {
        // requiresScopes comes from the base class. When it returns false, callers see an empty
        // set even though the scopes field is filled.
        return requiresScopes() ? scopes : Collections.emptySet();
    }

    @nullness.NonNull
    @KeepForSdk
    @Override
    public Feature[] getRequiredFeatures() {
        // Returns a new empty array on each call. Subclasses that need features can override it.
        return new Feature[0];
    }

    @nullness.Nullable2
    @Override
    public final Account getAccount() {
        return account;
    }

    @nullness.Nullable2
    @Override
    public final Executor getExecutor() {
        return null;
    }

    @nullness.NonNull
    @KeepForSdk
    @Override
    public final Set<Scope> getExpandedScopes() {
        // Returns the validated set even when requiresScopes is false, unlike getScopes.
        return scopes;
    }

    @nullness.NonNull
    @KeepForSdk
    public final ClientSettings getClientSettings() {
        return clientSettings;
    }

    /**
     * Validates that {@link #expandScopes(Set)} adds no scope to the given ones.
     * <p>
     * Returns the same result as {@link #expandScopes(Set)}
     */
    public final Set validateScopes(@nullness.NonNull Set scopes) {
        // Example: for input {A,B}, an expandScopes result of {A,B} or {A} passes and that result
        // is returned. A result of {A,B,C} throws, because C is not in the input.
        Set expanded = expandScopes(scopes);
        Iterator<Scope> iterator = expanded.iterator();

        Scope scope;
        do {
            if (!iterator.hasNext()) {
                return expanded;
            }

            // The loop stops at the first scope missing from the input and falls through to the
            // throw. An empty expanded set returns at once.
            scope = iterator.next();
        } while (scopes.contains(scope));

        throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
    }
}
