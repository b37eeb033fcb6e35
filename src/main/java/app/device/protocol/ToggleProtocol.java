/*
 * Maps a status byte to a FindPhoneReceive that is open only for 0x01; the instance field enabled
 * is separate, and parseToggle leaves it alone.
 */
package app.device.protocol;

import app.base.BaseDataParser;
import app.receive.FindPhoneReceive;

public class ToggleProtocol extends BaseDataParser {

    public boolean enabled;


    public static FindPhoneReceive parseToggle(byte code) {
        FindPhoneReceive model = new FindPhoneReceive();
        model.setOpen(code == 0x01);
        return model;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
