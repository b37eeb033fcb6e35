/*
 * Holds the firmware version string, which is null until setVersion is called.
 */
package com.ixmelia.library.fun.receive;

import com.ixmelia.library.fun.base.BaseBean;

public class FirmwareVersionReceive extends BaseBean {

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    String version;

}
