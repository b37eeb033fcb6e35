/*
 * Decodes a camera control byte from the device into a CameraReceive.
 */
package com.ixmelia.library.fun.model;

import com.ixmelia.library.fun.base.BaseModel;
import com.ixmelia.library.fun.receive.CameraReceive;

public class CameraModel extends BaseModel {

    /**
     * 0x03 sets both flags to true. 0xA1 and 0x01 set only enterPhotograph. Any other value sets
     * both to false.
     */
    public static CameraReceive from1(byte data2) {
        CameraReceive takePhotoBean = new CameraReceive();
        if (data2 == (byte) 0x03) {
            takePhotoBean.setPhotograph(true);
        } else {
            takePhotoBean.setPhotograph(false);
        }
        if (data2 == (byte) 0xA1
                || data2 == (byte) 0x01
                || data2 == (byte) 0x03) {
            takePhotoBean.setEnterPhotograph(true);
        } else {
            takePhotoBean.setEnterPhotograph(false);
        }
        return takePhotoBean;
    }
}
