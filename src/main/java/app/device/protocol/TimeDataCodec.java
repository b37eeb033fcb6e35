/*
 * Decodes a real-time activity frame into steps, calories and distance, stamped with the phone's
 * current time and the connected MAC. Fields are filled only when the frame has at least 12 bytes
 * and byte 1 is 0x01. Any other frame returns a record whose fields were never set, so callers
 * cannot tell a rejected frame from one with zero values.
 */
package app.device.protocol;

import app.base.BaseDataParser;
import app.date.BleMacStore;
import app.date.ByteUtils;
import app.date.DateUtil;
import app.receive.RealTimeStepsReceive;

/**
 * 时时发送go走的数据
 */
public class TimeDataCodec extends BaseDataParser {

    public static RealTimeStepsReceive parseTimeData(byte[] data) {
        RealTimeStepsReceive timeDataModel = new RealTimeStepsReceive();
        // 检查数据长度是否符合预期
        if (data.length < 12) {
            return timeDataModel; // 数据长度不足，直接返回
        }
        // 解析步数、卡路里和距离
        if (data[1] == 0x01) {
            byte[] stepBytes = new byte[4];
            byte[] carBytes = new byte[2];
            byte[] distanceBytes = new byte[4];

            // 提取数据
            System.arraycopy(data, 2, stepBytes, 0, 4);  // 步数
            System.arraycopy(data, 6, carBytes, 0, 2);   // 卡路里
            System.arraycopy(data, 8, distanceBytes, 0, 4); // 距离

            // 转换为整数
            long steps = ByteUtils.bytesToIntBigEndian(stepBytes);
            long car = ByteUtils.bytesToUnsignedShort(carBytes);
            long distance = ByteUtils.bytesToIntBigEndian(distanceBytes);

            // The time comes from the phone when the frame is parsed, not from the device.
            long timeInMillis = System.currentTimeMillis();
            String dateString = DateUtil.getInstance().formatDateTime(timeInMillis);

            timeDataModel.setDistance((int) distance);
            timeDataModel.setCalorie((int) car);
            timeDataModel.setSteps((int) steps);
            timeDataModel.setTimeInMillis(timeInMillis);
            timeDataModel.setTime(dateString);
            timeDataModel.setYear(DateUtil.getInstance().getYear(timeInMillis));
            timeDataModel.setMonth(DateUtil.getInstance().getMonth(timeInMillis));
            timeDataModel.setDay(DateUtil.getInstance().getDayOfMonth2(timeInMillis));
            timeDataModel.setType(1);
            timeDataModel.setAddress(BleMacStore.getInstance().getMac());
        }
        return timeDataModel;
    }
}
