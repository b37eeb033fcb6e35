/*
 * Decodes device activity frames that each hold one hour of steps, calories and distance, or a
 * day's total when the hour byte is 0xFF. Hourly records build up in a static list that all
 * callers share. The total frame sends that list to onSportDetailData, clears it and then delivers
 * the total through onSportTotalData. buildSportDetailCommand produces the 0x13 request for one
 * day.
 */
package app.device.protocol;

import app.base.BaseDataParser;
import app.callback.DataCallback;
import app.date.BleMacStore;
import app.date.ByteUtils;
import app.date.DateUtil;
import app.date.Logger;
import app.receive.SportDetailDataReceive;
import com.ixmelia.library.fun.enumType.SportStatus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SportDetailCodec extends BaseDataParser {
    /**
     * Holds only hourly records. It is cleared only when a total frame arrives and a listener is
     * present. If there is no listener, the records stay and are delivered with the next flush.
     */
    public static List<SportDetailDataReceive> sportDetailDataModels = new ArrayList<>();

    /**
     * Byte 1 is the year since 2000, 2 the month, 3 the day and 4 the hour or 0xFF. Bytes 5–8 hold
     * big-endian steps, 9–10 unsigned 16-bit calories and 11–14 distance. A frame under 15 bytes
     * returns an empty record and leaves the list untouched.
     */
    public static SportDetailDataReceive parseSportDetail(byte[] data, DataCallback listener) {
        Logger.logInfo("", "SportDetailDataReceive ----------------------------");
        SportDetailDataReceive sportDetailDataModel = new SportDetailDataReceive();
        // 检查数据长度是否充足
        if (data.length >= 15) {
            // These bytes are read as signed ints, so an hour byte of 0xFF becomes -1. That is why
            // the hour is compared as a byte below.
            int year = data[1];
            int month = data[2];
            int day = data[3];
            int hour = data[4];
            byte[] stepBytes = new byte[4];
            byte[] carBytes = new byte[2];
            byte[] distanceBytes = new byte[4];

            // 提取数据
            System.arraycopy(data, 5, stepBytes, 0, 4);  // 步数
            System.arraycopy(data, 9, carBytes, 0, 2);   // 卡路里
            System.arraycopy(data, 11, distanceBytes, 0, 4); // 距离
            // 转换为整数
            long steps = ByteUtils.bytesToIntBigEndian(stepBytes);
            long car = ByteUtils.bytesToUnsignedShort(carBytes);
            long distance = ByteUtils.bytesToIntBigEndian(distanceBytes);

            // The Calendar starts from the current time, so milliseconds are cleared here and
            // the remaining time fields are set below.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.MILLISECOND, 0);
            calendar.set(Calendar.YEAR, 2000 + year);
            calendar.set(Calendar.MONTH, month - 1);
            calendar.set(Calendar.DAY_OF_MONTH, day);
            long timeInMillis2 = 0;
            // A total frame is timed at 23:00:00 of its day, reports hour 23 and uses type code 1.
            if ((byte) hour == (byte) 0xFF) {
                calendar.set(Calendar.HOUR_OF_DAY, 23);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                timeInMillis2 = calendar.getTimeInMillis();
                sportDetailDataModel.setTime(DateUtil.getInstance().formatDateTime(timeInMillis2));
                sportDetailDataModel.setType(SportStatus.TYPE_TOTAL.getKey());
                sportDetailDataModel.setTypeCode(1);
                hour = 23;
            } else {
                // An hourly frame is timed at the start of its hour and uses type code 0.
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);

                timeInMillis2 = calendar.getTimeInMillis();
                sportDetailDataModel.setTime(DateUtil.getInstance().formatDateTime(timeInMillis2));
                sportDetailDataModel.setType(SportStatus.TYPE_HOUR_TIME.getKey());
                sportDetailDataModel.setTypeCode(0);
            }

            sportDetailDataModel.setTimeInMillis(timeInMillis2);
            sportDetailDataModel.setSteps((int) steps);
            sportDetailDataModel.setYear(year + 2000);
            // The month is stored 1-based, as received, and not in Calendar's zero-based form.
            sportDetailDataModel.setMonth(month);
            sportDetailDataModel.setDay(day);
            sportDetailDataModel.setHour(hour);
            sportDetailDataModel.setCalorie((int) car);
            sportDetailDataModel.setDistance((int) distance);
            sportDetailDataModel.setAddress(BleMacStore.getInstance().getMac());

            if (sportDetailDataModel.getType().equals(SportStatus.TYPE_HOUR_TIME.getKey())) {
                sportDetailDataModels.add(sportDetailDataModel);
            }

            // The detail list is copied before it is cleared, and the total is delivered after the
            // details.
            if (data[4] == (byte) 0xFF) {
                if (listener != null) {
                    listener.onSportDetailData(new ArrayList<>(sportDetailDataModels));
                    sportDetailDataModels.clear();
                    listener.onSportTotalData(sportDetailDataModel);
                } else {
                    Logger.logDebug("SportDetailDataModel", "OnEventListener is null");
                }
            }
        }
        // Each parsed frame is returned, hourly ones included, even though they are also queued.
        return sportDetailDataModel;
    }

    /**
     * 获取设备运动细分数据包: 0x13 (answered by 0x93), years since 2000, 1-based month, day.
     */
    public static byte[] buildSportDetailCommand(long timeInMillis) {
        // The default time zone decides which day the timestamp falls on, so the same instant can
        // give a different day in another zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        return new byte[]{(byte) 0x13, (byte) (calendar.get(Calendar.YEAR) - 2000),
                (byte) (calendar.get(Calendar.MONTH) + 1), (byte) calendar.get(Calendar.DAY_OF_MONTH)};
    }
}
