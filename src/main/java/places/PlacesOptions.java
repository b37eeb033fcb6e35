/*
 * Holds the options for a Places client. Every instance ends up with the same values: the
 * constructors ignore the Builder, set flags to 0, and leave tag, locale, accountName and
 * packageName null.
 */
package places;

import annotation.Nullable;

import java.util.Locale;

/**
 * Set of optional configuration for a Places APIs Client.
 */
@Deprecated
public final class PlacesOptions implements api.Api.ApiOptions.Optional {

    @Nullable
    public final String accountName = null;

    @Nullable
    public final String packageName = null;

    public final int flags;

    @Nullable
    public final String tag;

    @Nullable
    public final Locale locale;

    public PlacesOptions(Builder builder) {
        this.flags = 0;
        this.tag = null;
        this.locale = null;
    }

    public PlacesOptions(Builder builder, OptionsAccessToken token) {
        this(builder);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof PlacesOptions)) {
            return false;
        }
        // Compares only constants, so any two PlacesOptions are equal, which matches the constant
        // hashCode below.
        return common.Objects.equal(null, null) && common.Objects.equal(null, null) && common.Objects.equal(0, 0) && common.Objects.equal(null, null) && common.Objects.equal(null, null);
    }

    public final int hashCode() {
        return common.Objects.hashCode(null, null, 0, null, null);
    }

    public static class Builder {

        public int flags;

        public Builder() {
            this.flags = 0;
        }

        public PlacesOptions build() {
            // The token argument is null, and the two-argument constructor ignores it, delegating
            // to the one-argument form.
            return new PlacesOptions(this, null);
        }
    }
}
