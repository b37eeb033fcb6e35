/*
 * Maps one action byte to a ToggleReceive that is enabled only when the byte equals 0x01.
 */
package app.device.protocol;

import app.receive.ToggleReceive;
import app.base.BaseDataParser;

public class EnableModel extends BaseDataParser {
  
    public static ToggleReceive buildEnable(byte action) {
        ToggleReceive t=new ToggleReceive();
        t.setEnabled(action==0x01);
        return t;
    }
}
