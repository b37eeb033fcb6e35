/*
 * Holds one on/off flag, isOpen, which is false until set.
 */
package com.ixmelia.library.fun.receive;

import com.ixmelia.library.fun.base.BaseBean;

public class DeviceAntiLostReceive extends BaseBean {

    boolean isOpen;

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }
}
