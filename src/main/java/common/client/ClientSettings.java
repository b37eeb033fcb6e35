/*
 * Bundles the settings for a client connection: account, base scopes, per-API extra scopes, view,
 * client id, package names and options, plus a session id that can change later. The constructor
 * replaces null inputs and computes allScopes once, as the union of the base scopes with every
 * ScopeHolder's scopes, so getAllScopes is a plain field read. Builder collects only some of these
 * values and always builds with no per-API scopes, client id 0 and no view. fromContext instead
 * goes through GoogleApiClient.Builder.
 */
package common.client;

import android.accounts.Account;
import android.content.Context;
import android.view.View;

import androidx.collection.ArraySet;

import annotation.KeepForSdk;
import api.Api;
import api.GoogleApiClient;
import apioptions.ClientOptions;
import testing.VisibleForTesting;

import com.google.android.gms.common.api.Scope;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

/** Common settings for client connections and their API usages. */
@KeepForSdk
@VisibleForTesting
public final class ClientSettings {
    @Nullable
    public final Account account;
    public final Set scopes;
    /**
     * Union of scopes and all per-API scopes, computed once in the constructor and never
     * recomputed.
     */
    public final Set allScopes;
    public final Map perApiScopes;
    @Nullable
    public final View view;
    public final int clientId;
    public final String realClientPackageName;
    public final String callingPackageName;
    public final ClientOptions options;
    /**
     * This is the only field meant to change after construction, through setSessionId, and it
     * stays null until then.
     */
    public Integer sessionId;

    @KeepForSdk
    public ClientSettings(
            @nullness.NonNull Account account,
            @nullness.NonNull Set<Scope> scopes,
            @nullness.NonNull Map<Api<?>, ScopeHolder> perApiScopes,
            int clientId,
            @Nullable View view,
            @nullness.NonNull String realClientPackageName,
            @nullness.NonNull String callingPackageName,
            @Nullable ClientOptions options) {
        // Delegates to the full constructor with requireSync set to false.
        this(account, scopes, perApiScopes, clientId, view, realClientPackageName, callingPackageName, options, false);
    }

    public ClientSettings(@Nullable Account account, @nullness.NonNull Set scopes, @nullness.NonNull Map perApiScopes, int clientId, @Nullable View view, @nullness.NonNull String realClientPackageName, @nullness.NonNull String callingPackageName, @Nullable ClientOptions options, boolean requireSync) {
        this.account = account;
        // A null set becomes an empty set, so scopes is never null. Otherwise it is a read-only
        // view of the caller's set, not a copy, so later changes to that set show through.
        this.scopes = scopes == null ? Collections.emptySet() : Collections.unmodifiableSet(scopes);
        if (perApiScopes == null) {
            // Replacing null with an empty map lets the loop below and getScopesForApi run without
            // null checks.
            perApiScopes = Collections.emptyMap();
        }
        this.perApiScopes = perApiScopes;
        this.view = view;
        this.clientId = clientId;
        this.realClientPackageName = realClientPackageName;
        this.callingPackageName = callingPackageName;
        this.options = options == null ? ClientOptions.DEFAULT : options;
        // Example: base scopes {A} and two APIs holding {B} and {A,C} give allScopes {A,B,C}. The
        // HashSet keeps A only once.
        HashSet combinedScopes = new HashSet(this.scopes);
        Iterator iterator = perApiScopes.values().iterator();
        while (iterator.hasNext()) {
            ScopeHolder apiScopes = (ScopeHolder) iterator.next();
            combinedScopes.addAll(apiScopes.scopes);
        }
        this.allScopes = Collections.unmodifiableSet(combinedScopes);
    }

    @nullness.NonNull
    @KeepForSdk
    public static ClientSettings fromContext(@nullness.NonNull Context context) {
        // The settings come from a fresh GoogleApiClient.Builder for the context, not from this
        // class's Builder.
        return (new GoogleApiClient.Builder(context)).buildClientSettings();
    }

    @nullness.Nullable2
    @KeepForSdk
    public Account getAccount() {
        return account;
    }

    @Deprecated
    @nullness.Nullable2
    @KeepForSdk
    public String getAccountName() {
        return account != null ? account.name : null;
    }

    @nullness.NonNull
    @KeepForSdk
    public Account getAccountOrDefault() {
        // With no account set, a new Account with a fixed default name and type is built on every
        // call, so callers never get null.
        return account != null ? account : new Account("<<default account>>", "com.google");
    }

    @nullness.NonNull
    @KeepForSdk
    public Set<Scope> getAllScopes() {
        return allScopes;
    }

    @nullness.NonNull
    @KeepForSdk
    public Set<Scope> getScopesForApi(@nullness.NonNull Api<?> api) {
        // Example: base {A} and an API holding {B} return a new mutable set {A,B}. An API with no
        // entry, or with an empty holder, returns the shared read-only base set itself.
        ScopeHolder apiScopes = (ScopeHolder) perApiScopes.get(api);
        if (apiScopes != null && !apiScopes.scopes.isEmpty()) {
            Set combined = new HashSet(scopes);
            combined.addAll(apiScopes.scopes);
            return combined;
        }
        return scopes;
    }

    @KeepForSdk
    public int getClientId() {
        return clientId;
    }

    @nullness.NonNull
    @KeepForSdk
    public String getRealClientPackageName() {
        return realClientPackageName;
    }

    @nullness.NonNull
    @KeepForSdk
    public Set<Scope> getScopes() {
        return scopes;
    }

    @nullness.Nullable2
    @KeepForSdk
    public View getView() {
        return view;
    }

    @nullness.NonNull
    public final ClientOptions getOptions() {
        return options;
    }

    @nullness.Nullable2
    public final Integer getSessionId() {
        return sessionId;
    }

    @nullness.Nullable2
    public final String getCallingPackageName() {
        return callingPackageName;
    }

    @nullness.NonNull
    public final Map getPerApiScopes() {
        return perApiScopes;
    }

    /**
     * Overwrites any earlier session id. The field is also public and can be assigned directly.
     */
    public final void setSessionId(@nullness.NonNull Integer sessionId) {
        this.sessionId = sessionId;
    }

    @KeepForSdk
    public static final class Builder {
        @Nullable
        public Account account;
        public ArraySet scopes;
        public String realClientPackageName;
        public String callingPackageName;
        public ClientOptions options;

        public Builder() {
            // Starts from ClientOptions.DEFAULT. The ClientSettings constructor would also
            // substitute it for null options.
            options = ClientOptions.DEFAULT;
        }

        @nullness.NonNull
        @KeepForSdk
        public ClientSettings build() {
            // Passes null per-API scopes, client id 0 and a null view. A builder that never had
            // addScopes called passes null scopes, which the constructor turns into an empty set.
            return new ClientSettings(account, scopes, null, 0, null, realClientPackageName, callingPackageName, options, false);
        }

        @nullness.NonNull
        @KeepForSdk
        @CanIgnoreReturnValue
        public Builder setRealClientPackageName(@nullness.NonNull String realClientPackageName) {
            this.realClientPackageName = realClientPackageName;
            return this;
        }

        @nullness.NonNull
        @CanIgnoreReturnValue
        public final Builder addScopes(@nullness.NonNull Collection paramCollection) {
            if (scopes == null) {
                // The set is created on the first call and later calls add to it, so repeated
                // scopes are stored once.
                scopes = new ArraySet<>();
            }
            scopes.addAll(paramCollection);
            return this;
        }

        @nullness.NonNull
        @CanIgnoreReturnValue
        public final Builder setAccount(@Nullable Account account) {
            this.account = account;
            return this;
        }

        @nullness.NonNull
        @CanIgnoreReturnValue
        public final Builder setCallingPackageName(@nullness.NonNull String paramString) {
            callingPackageName = paramString;
            return this;
        }
    }
}
