/*
 * Forces subclasses to implement onFirmwareVersion; every other inherited callback stays empty.
 */
package com.ixmelia.library.fun.listener;

import com.ixmelia.library.fun.receive.FirmwareVersionReceive;

public abstract class OnFirmwareVersionCallBack extends OnEventListener {
    @Override
    public abstract void onFirmwareVersion(FirmwareVersionReceive firmwareVersionBean);
}
