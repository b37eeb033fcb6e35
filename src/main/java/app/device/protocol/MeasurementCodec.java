package app.device.protocol;

import app.base.BaseDataParser;
import app.date.BleMacStore;
import app.date.ByteUtils;
import app.date.DateUtil;
import app.receive.PairReceive;
import app.receive.TempMeasurementResultReceive2;
import app.sport.ResultCode;
import app.sport.RunPhase;
import com.ixmelia.library.fun.constant.CommandCode;

/**
 * 体温测量: the request (0xE2), the watch's stage reply (0xE2) and its result (0xE3).
 */
public class MeasurementCodec extends BaseDataParser {

    /**
     * Two bytes: 0xE2, then 0x01 to start or 0x02 to stop.
     */
    public static byte[] buildTemperatureCommand(boolean start) {
        return new byte[]{CommandCode.BODY_TEMP, start ? (byte) 0x01 : (byte) 0x02};
    }

    /**
     * E2 stage result: key is the stage of data[1] (START / FINISH), value the result of data[2]
     * (SUCCESS / FAIL / PENDING). Only a 3-byte reply is read; any other length gives an empty pair.
     */
    public static PairReceive parsePair(byte[] data) {
        PairReceive pair = new PairReceive();
        if (data.length == 3) {
            pair.setKey(RunPhase.nameFromCode(data[1]));
            pair.setValue(ResultCode.nameOf(data[2]));
        }
        return pair;
    }

    /**
     * E3 ambient (bytes 1-2) and body (bytes 3-4) temperature in tenths of a degree, big-endian,
     * top bit the sign. The reply carries no time, so the phone's receive time is used.
     */
    public static TempMeasurementResultReceive2 parseMeasurement(byte[] data) {
        TempMeasurementResultReceive2 result = new TempMeasurementResultReceive2();
        int amb = ByteUtils.bytesToUnsignedShort(new byte[]{(byte) (data[1] & 0x7F), data[2]});
        if ((data[1] & 0x80) == 0x80) {
            amb = -amb;
        }
        int body = ByteUtils.bytesToUnsignedShort(new byte[]{(byte) (data[3] & 0x7F), data[4]});
        if ((data[3] & 0x80) == 0x80) {
            body = -body;
        }
        long timeInMillis = System.currentTimeMillis();
        result.setAddress(BleMacStore.getInstance().getMac());
        result.setYear(DateUtil.getInstance().getYear(timeInMillis));
        result.setMonth(DateUtil.getInstance().getMonth(timeInMillis));
        result.setDay(DateUtil.getInstance().getDayOfMonth2(timeInMillis));
        result.setHour(DateUtil.getInstance().getHour(timeInMillis));
        result.setMinute(DateUtil.getInstance().getMinute(timeInMillis));
        result.setSecond(DateUtil.getInstance().getSecond(timeInMillis));
        result.setTimeInMillis(timeInMillis);
        result.setTimeStr(DateUtil.getInstance().formatDateTime(timeInMillis));
        result.setAmbTemp(amb / 10.0f);
        result.setBodyTemp(body / 10.0f);
        return result;
    }
}
