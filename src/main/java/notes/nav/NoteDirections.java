/*
 * Describes one navigation action that carries an optional int argument named noteid.
 * actionToCamera returns an instance with nothing stored, and setNoteid fills the value map and
 * can be chained. getArguments turns that map into a Bundle, and getActionId supplies the action's
 * fixed id. equals, hashCode and toString go by whether noteid is present, its value and the
 * action id.
 */
package notes.nav;

import androidx.annotation.NonNull;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.garsavik.sucash.R;

import java.util.HashMap;

@SuppressWarnings("unused")
public class NoteDirections {
    @SuppressWarnings("unchecked")
    @NonNull
    public static ActionToCamera actionToCamera() {
        return new ActionToCamera();
    }

    @SuppressWarnings("unused")
    public static class ActionToCamera implements NavDirections {
        /**
         * Raw map keyed by argument name. A missing key means noteid was never set; equals treats
         * that as different from an explicit 0, while getArguments, hashCode and toString treat it
         * as 0.
         */
        private final HashMap values = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionToCamera() {
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionToCamera setNoteid(int noteid) {
            this.values.put("noteid", noteid);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Always writes noteid, with 0 when it is unset, so the receiving side always finds
            // the key.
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
        public int getActionId() {
            return R.id.action_permissions_to_camera;
        }

        /**
         * Unboxes the stored Integer, so it throws NullPointerException if setNoteid was never
         * called; the other methods check containsKey first.
         */
        @SuppressWarnings("unchecked")
        public int getNoteid() {
            return (int) values.get("noteid");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToCamera that = (ActionToCamera) object;
            if (this.values.containsKey("noteid") != that.values.containsKey("noteid")) {
                return false;
            }
            if (this.values.containsKey("noteid") && getNoteid() != that.getNoteid()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // With noteid 5: 31*1+5 = 36, then 36*31 + actionId = 1116 + actionId.
            int result = 1;
            result = 31 * result + (values.containsKey("noteid") ? getNoteid() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionPermissionsToCamera(actionId=" + getActionId() + "){" +
                    "noteid=" + (values.containsKey("noteid") ? getNoteid() : 0) +
                    "}";
        }
    }
}
