/*
 * Holds a destination's int noteid argument and converts it to and from a Bundle. fromBundle
 * always stores a value, using 0 when the key is missing. The nested builder keeps its own map,
 * and build copies it into a new instance, where noteid stays absent unless setNoteid was called.
 * equals and hashCode compare whether noteid is present and its value.
 */
package notes.nav;

import androidx.annotation.NonNull;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unused")
public class NoteFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; instances from fromBundle always hold noteid, while one
     * built without setNoteid has none.
     */
    private final HashMap values = new HashMap();

    @SuppressWarnings("unchecked")
    private NoteFragmentArgs() {
    }

    /**
     * putAll copies the builder's entries, so later builder changes leave a built instance alone;
     * e.g. setNoteid(3), build(), setNoteid(4) keeps the first instance at 3.
     */
    @SuppressWarnings("unchecked")
    private NoteFragmentArgs(HashMap values) {
        this.values.putAll(values);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static NoteFragmentArgs fromBundle(@NonNull Bundle bundle) {
        NoteFragmentArgs __result = new NoteFragmentArgs();
        // The class loader is set before reading, since Bundle uses it to resolve custom classes
        // when it unparcels its contents.
        bundle.setClassLoader(NoteFragmentArgs.class.getClassLoader());
        // A missing key becomes 0 rather than an error, so getNoteid returns a value for any
        // parsed instance.
        if (bundle.containsKey("noteid")) {
            int noteid;
            noteid = bundle.getInt("noteid");
            __result.values.put("noteid", noteid);
        } else {
            __result.values.put("noteid", 0);
        }
        return __result;
    }

    /**
     * Throws NullPointerException on unboxing when noteid is absent, which only happens for an
     * instance built without setNoteid.
     */
    public int getNoteid() {
        return (int) values.get("noteid");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        // Writes 0 when noteid is unset, so fromBundle(toBundle()) yields the same noteid value.
        Bundle __result = new Bundle();
        if (values.containsKey("noteid")) {
            int noteid = (int) values.get("noteid");
            __result.putInt("noteid", noteid);
        } else {
            __result.putInt("noteid", 0);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        NoteFragmentArgs that = (NoteFragmentArgs) object;
        // Presence is compared before value, so an unset noteid and an explicit 0 are unequal,
        // though hashCode gives both 31*1+0 = 31.
        if (this.values.containsKey("noteid") != that.values.containsKey("noteid")) {
            return false;
        }
        if (this.values.containsKey("noteid") && getNoteid() != that.getNoteid()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (values.containsKey("noteid") ? getNoteid() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CameraFragmentArgs{" +
                "noteid=" + (values.containsKey("noteid") ? getNoteid() : 0) +
                "}";
    }

    @SuppressWarnings("unused")
    public static class NoteFragmentArgsBuilder {
        private final HashMap values = new HashMap();

        @SuppressWarnings("unchecked")
        public NoteFragmentArgsBuilder() {
        }

        @SuppressWarnings("unchecked")
        public NoteFragmentArgsBuilder(NoteFragmentArgs original) {
            // Copies the original's entries, so later changes through this builder leave the
            // original unchanged.
            this.values.putAll(original.values);
        }

        @NonNull
        public NoteFragmentArgs build() {
            NoteFragmentArgs __result = new NoteFragmentArgs(values);
            return __result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public NoteFragmentArgsBuilder setNoteid(int noteid) {
            this.values.put("noteid", noteid);
            return this;
        }

        public int getNoteid() {
            // The same unboxing rule applies: calling this before setNoteid on an empty builder
            // throws NullPointerException.
            return (int) values.get("noteid");
        }
    }
}
