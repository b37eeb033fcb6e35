/*
 * Works out a watch face's model name and pixel size from a reply byte array. getDialInfoSize and
 * getDialInfoSizeZk each take the name from a different byte, then pass it with the model byte at
 * index 8 to getDialSize, which fills a new DialInfoReceive. Instances come from a lazily created
 * static singleton that keeps no state between calls.
 */
package com.ixmelia.library.fun.dial;

import com.jieli.component.utils.ValueUtil;
import com.ixmelia.library.fun.constant.DialModelConstant;
import com.ixmelia.library.fun.enumType.DialModel;
import com.ixmelia.library.fun.receive.DialInfoReceive;

/**
 * 表盘的大小信息
 */
public class DialSizeInfoUtil {
    private static DialSizeInfoUtil util;

    String TAG = "DialSizeInfoUtil";

    public static DialSizeInfoUtil getInstance() {
        if (util == null) {
            util = new DialSizeInfoUtil();
        }
        return util;
    }

    /**
     * 获取表盘的大小
     * @param itemright  data--8
     */
    public DialInfoReceive getDialInfoSize(byte[] itemright) {

        // The array needs at least 9 bytes, since index 8 is read; a shorter array throws
        // ArrayIndexOutOfBoundsException.
        byte type = itemright[2];
        byte dialModelType = itemright[8];


       return getDialSize(DialModelConstant.getTypeKey(type),dialModelType);
    }

    public DialInfoReceive getDialSize(String dialTypeName,byte dialModelType){
        DialInfoReceive sizeItem = new DialInfoReceive();
        // 表盘支持的大小
        sizeItem.setDialModel(dialTypeName);
        sizeItem.setDialModelType(ValueUtil.byteToHexString(dialModelType));
        // Eight model bytes are recognised; for instance 0x03 gives 360 by 360. Any other model
        // byte leaves width and height unset on the new object, but the model name and hex model
        // type are still filled.
        switch (dialModelType) {

            case 0x14:
                sizeItem.setWidth(240);
                sizeItem.setHeight(296);
                break;
            case 0x13:
                sizeItem.setWidth(240);
                sizeItem.setHeight(286);
                break;
            case 0x11:
                sizeItem.setWidth(240);
                sizeItem.setHeight(283);
                break;
            case 0x12:
                sizeItem.setWidth(240);
                sizeItem.setHeight(284);
                break;
            case 0x01:
                sizeItem.setWidth(240);
                sizeItem.setHeight(240);
                break;
            case 0x02:
                sizeItem.setWidth(240);
                sizeItem.setHeight(280);
                break;
            case 0x03:
                sizeItem.setWidth(360);
                sizeItem.setHeight(360);
                break;
            case 0x04:
                sizeItem.setWidth(450);
                sizeItem.setHeight(450);
                break;
        }
        return sizeItem;
    }
    /**
     * 获取表盘的大小（Zk 协议），屏幕类型取自第4字节
     * @param itemright  data--8
     */
    public DialInfoReceive getDialInfoSizeZk(byte[] itemright) {
        byte type = itemright[4];
        byte dialModelType = itemright[8];
        String name = "";
        // Byte 4 chooses square, circular or rectangular; any other value keeps name as the empty
        // string, and getDialSize is still called with it.
        switch (type) {
            case 0x00:
                name = DialModel.SQUARE_SCREEN.getKey();// 方屏

                break;
            case 0x01:
                name = DialModel.CIRCULAR_SCREEN.getKey();
                break;
            case 0x02:
                name = DialModel.RECTANGULAR_SCREEN.getKey();
                break;
        }
       return getDialSize(name,dialModelType);
    }

}
