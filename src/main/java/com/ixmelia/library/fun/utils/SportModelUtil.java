package com.ixmelia.library.fun.utils;

import com.ixmelia.library.fun.constant.JlSportTypeConstant;
import com.ixmelia.library.fun.constant.SportTypeConstant;
import com.ixmelia.library.fun.constant.ZkSportTypeConstant;
import com.ixmelia.library.fun.enumType.SportType;
import com.ixmelia.library.fun.watch.ProtocolFun;

/**The motion mode conversion tool class, converting between the watch's sport type and the agreed sport type */
public class SportModelUtil {

    private static final String TAG = "SportModelUtil";

    private static SportModelUtil instance;

    private SportModelUtil() {
    }

    /**
     * Creates the single instance on first call.
     */
    public static SportModelUtil getInstance() {
        if (instance == null) {
            synchronized (SportModelUtil.class) {
                if (instance == null) {
                    instance = new SportModelUtil();
                }
            }
        }
        return instance;
    }

    /**Get the watch corresponding to the keyword according to the sport mode type
     * @param sportType sport mode type
     * @return byte type keyword*/
    public byte getSportModeByte(SportType sportType) {
        byte sportByte;
        // device model 6 uses the JL sport type table
        if (ProtocolFun.getInstance().getConnectedDevice().getDeviceModel() == 6) {
            // SportType key to agreed value; that value is the lookup key in the device table,
            // whose value is the watch byte.
            sportByte = JlSportTypeConstant.getTypeKey(SportTypeConstant.getTypeKey(sportType.getKey()).getValue()).getValue();
            // The log repeats the lookup on the resulting byte, so the key and value printed are
            // the device table's.
            BleLog.i(TAG + " ---getSportModeByte", JlSportTypeConstant.getTypeKey(sportByte).getKey() + " --- " + JlSportTypeConstant.getTypeKey(sportByte).getValue());
        } else {
            sportByte = ZkSportTypeConstant.getTypeKey(SportTypeConstant.getTypeKey(sportType.getKey()).getValue()).getValue();
            BleLog.i(TAG + " ---getSportModeByte", ZkSportTypeConstant.getTypeKey(sportByte).getKey() + " --- " + ZkSportTypeConstant.getTypeKey(sportByte).getValue());
        }
        return sportByte;
    }

    /**根据byte类型的标识返回运动模式
     *
     * Returns the motion pattern according to the identity of type Byte
     * @param sportByte watch sport type
     * @return agreed sport type value*/
    public byte getSportMode(byte sportByte) {
        byte sportSign;
        if (ProtocolFun.getInstance().getConnectedDevice().getDeviceModel() == 6) {
            // Reverse direction: watch byte to device-table key, then agreed entry by that key,
            // then its value.
            sportSign = SportTypeConstant.getTypeKey(JlSportTypeConstant.getTypeKey(sportByte).getKey()).getValue();
            BleLog.i(TAG + " ---getSportMode", JlSportTypeConstant.getTypeKey(sportByte).getKey() + " --- " + JlSportTypeConstant.getTypeKey(sportByte).getValue());
        } else {
            sportSign = SportTypeConstant.getTypeKey(ZkSportTypeConstant.getTypeKey(sportByte).getKey()).getValue();
            BleLog.i(TAG + " ---getSportMode", ZkSportTypeConstant.getTypeKey(sportByte).getKey() + " --- " + ZkSportTypeConstant.getTypeKey(sportByte).getValue());
        }
        return sportSign;
    }

    /**获取对应的运动类型
     * @param sign watch sport type
     * @return agreed sport type key*/
    public String getSportType(byte sign) {
        // Model 6 selects the JL table and every other model the ZK table, as in the two methods
        // above.
        if (ProtocolFun.getInstance().getConnectedDevice().getDeviceModel() == 6) {
            // As in getSportMode, the agreed table is looked up by the device entry's key.
            return SportTypeConstant.getTypeKey(JlSportTypeConstant.getTypeKey(sign).getKey()).getKey();
        } else {
            return SportTypeConstant.getTypeKey(ZkSportTypeConstant.getTypeKey(sign).getKey()).getKey();
        }
    }
}
