/*
 * Decodes a device reply into a DialInfoReceive holding the dial's model and pixel size.
 * parseSizeInfo takes the model name from byte 2 through ScreenType.nameOf, while parseShapeInfo
 * maps byte 4 to a DialModel key. Both pass byte 8 to buildDialInfo, which records it as a hex
 * string and turns known codes into width and height.
 */
package app.dial3;

import com.jieli.component.utils.ValueUtil;

import com.ixmelia.library.fun.enumType.DialModel;

import app.date.Logger;
import app.receive.DialInfoReceive;
import app.sport.ScreenType;

public class DialSizeHelper {

    public static DialSizeHelper instance;

    /**
     * Lazily creates one shared instance with no locking.
     */
    public static DialSizeHelper getInstance() {
        if (instance == null) {
            instance = new DialSizeHelper();
        }
        return instance;
    }

    public String tag = "DialSizeInfoUtil";

    /**
     * parseData needs at least nine bytes, since bytes 2 and 8 are read.
     */
    public DialInfoReceive parseSizeInfo(byte[] parseData) {
        DialInfoReceive mDialInfoReceive;
        byte model = parseData[2];

        String screenType = ScreenType.nameOf(model);
        byte datum = parseData[8];
        mDialInfoReceive = buildDialInfo(screenType, datum);
        return mDialInfoReceive;
    }

    /**
     * Needs at least nine bytes in parseData, as bytes 4 and 8 are read.
     */
    public DialInfoReceive parseShapeInfo(byte[] parseData) {
        DialInfoReceive mDialInfoReceive;
        byte screenType = parseData[4];
        String model;
        // Codes 0 to 2 pick square, circular or rectangular; any other code gives an empty model
        // string.
        switch (screenType) {

            case 0x00:
                model=DialModel.SQUARE_SCREEN.getKey();
                break;
            case 0x01:
                model=DialModel.CIRCULAR_SCREEN.getKey();
                break;
            case 0x02:
                model=DialModel.RECTANGULAR_SCREEN.getKey();
                break;
            default:
                model= "";
        }
        byte datum = parseData[8];
        mDialInfoReceive = buildDialInfo(model, datum);
        return mDialInfoReceive;
    }

    public DialInfoReceive buildDialInfo(String model, byte datum) {
        DialInfoReceive mDialInfoReceive = new DialInfoReceive();
        mDialInfoReceive.setDialModel(model);
        mDialInfoReceive.setDialModelType(ValueUtil.byteToHexString(datum));
        Logger.logInfo(tag, "getDialSize datum: " + datum);
        // Each known code sets a fixed size, e.g. 0x03 gives 360 by 360 and 0x12 gives 240 by 284.
        // Any other code skips both setters, while the model and hex code above are still set.
        switch (datum) {
            case 0x01:
                mDialInfoReceive.setWidth(240);
                mDialInfoReceive.setHeight(240);
                break;
            case 0x02:
                mDialInfoReceive.setWidth(240);
                mDialInfoReceive.setHeight(280);
                break;
            case 0x03:
                mDialInfoReceive.setWidth(360);
                mDialInfoReceive.setHeight(360);
                break;
            case 0x04:
                mDialInfoReceive.setWidth(450);
                mDialInfoReceive.setHeight(450);
                break;
            case 0x05:
                mDialInfoReceive.setWidth(466);
                mDialInfoReceive.setHeight(466);
                break;
            case 0x11:
                mDialInfoReceive.setWidth(240);
                mDialInfoReceive.setHeight(283);
                break;
            case 0x12:
                mDialInfoReceive.setWidth(240);
                mDialInfoReceive.setHeight(284);
                break;
            case 0x13:
                mDialInfoReceive.setWidth(240);
                mDialInfoReceive.setHeight(286);
                break;
            case 0x14:
                mDialInfoReceive.setWidth(240);
                mDialInfoReceive.setHeight(296);
                break;
            default:
                break;
        }
        return mDialInfoReceive;
    }
}
