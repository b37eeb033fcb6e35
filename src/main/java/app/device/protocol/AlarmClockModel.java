/*
 * Converts between the watch's alarm packet layout and lists of AlarmClockBean. parseAlarms reads
 * three alarms of four bytes each (control, hour, minute, weekday bits) starting at byte 2.
 * buildPacket writes the same layout behind a 02 03 header and puts the alarm count in byte 14.
 * Repeat days travel as a bit mask on the wire and as a comma-separated string of WeekType keys in
 * the bean, and joinDays, splitDays and weekdayMask convert between the two.
 */
package app.device.protocol;

import app.date.Logger;
import app.sport.WeekdayMask;
import com.ixmelia.library.fun.send.AlarmClockBean;
import app.base.BaseDataParser;
import com.ixmelia.library.fun.enumType.WeekType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 闹钟命令编解析
 */
public class AlarmClockModel extends BaseDataParser {

    /**
     * 解析闹钟，15字节的数据包中包含3个闹钟。
     */
    public static List<AlarmClockBean> parseAlarms(byte[] buffer) {
        List<AlarmClockBean> alarmClocks = new ArrayList<>();
        // Any length other than 15 yields an empty list; bytes 0, 1 and 14 are never read.
        if (buffer.length == 15) {
            for (int i = 0; i < 3; i++) {
                AlarmClockBean ac = new AlarmClockBean();
                List<WeekType> repeats = new ArrayList<>();
                List<String> days = new ArrayList<>();
                // Alarm i occupies bytes 4i+2 to 4i+5, so the third alarm ends at byte 13.
                int index = i * 4;
                byte control = buffer[index + 2];
                byte byteHour = buffer[index + 3];
                byte byteMinute = buffer[index + 4];
                byte rep = buffer[index + 5];
                // Bit 0 is Monday through bit 6 for Sunday, and bit 7 is ignored; a mask of 0x41
                // gives Monday and Sunday.
                if ((rep & 0x01) == 1) {
                    repeats.add(WeekType.MON);
                    days.add(WeekType.MON.getKey());
                }
                if (((rep & 0x02) >> 1) == 1) {
                    repeats.add(WeekType.TUE);
                    days.add(WeekType.TUE.getKey());
                }
                if (((rep & 0x04) >> 2) == 1) {
                    repeats.add(WeekType.WED);
                    days.add(WeekType.WED.getKey());
                }
                if (((rep & 0x08) >> 3) == 1) {
                    repeats.add(WeekType.THU);
                    days.add(WeekType.THU.getKey());
                }
                if (((rep & 0x10) >> 4) == 1) {
                    repeats.add(WeekType.FRI);
                    days.add(WeekType.FRI.getKey());
                }
                if (((rep & 0x20) >> 5) == 1) {
                    repeats.add(WeekType.SAT);
                    days.add(WeekType.SAT.getKey());
                }
                if (((rep & 0x40) >> 6) == 1) {
                    repeats.add(WeekType.SUN);
                    days.add(WeekType.SUN.getKey());
                }
                // Ids are positional, from 1 to 3.
                ac.setAlarmId(i + 1L);
                ac.setHour(byteHour);
                ac.setMinute(byteMinute);
                ac.setControl(control);

                StringBuilder time = new StringBuilder();
                // Single-digit values get a leading zero, so hour 7 and minute 5 give "07:05".
                String h = byteHour < 10 ? "0" + byteHour : byteHour + "";
                String m = byteMinute < 10 ? "0" + byteMinute : byteMinute + "";
                time.append(h).append(":").append(m);
                ac.setTime(time.toString());

                String rStr = joinDays(days);
                ac.setRepeatStr(rStr);
                alarmClocks.add(ac);
            }
        }
        return alarmClocks;
    }


    public static byte[] buildPacket(List<AlarmClockBean> alarmClocks) {

        byte[] buffer = new byte[20];
        buffer[0] = 0x02;
        buffer[1] = 0x03;
        // Each alarm is written at the same offsets parseAlarms reads, and slots beyond the list's
        // alarms stay zero.
        for (int i = 0; i < alarmClocks.size(); i++) {
            int index = i * 4;
            int on = alarmClocks.get(i).getControl();
            int hour = alarmClocks.get(i).getHour();
            int minute = alarmClocks.get(i).getMinute();

            buffer[index + 2] = (byte) on;
            buffer[index + 3] = (byte) hour;
            buffer[index + 4] = (byte) minute;
            buffer[index + 5] = weekdayMask(alarmClocks, i);

        }
        // Byte 14 is written after the loop, so it always ends up holding the alarm count.
        buffer[14] = (byte) alarmClocks.size();
        return buffer;
    }

    public static byte weekdayMask(List<AlarmClockBean> alarmClocks, int index) {
        // A null or empty repeat string gives a mask of 0; otherwise the values from
        // WeekdayMask.dayBit for each key are ORed together.
        List<String> ds = splitDays(alarmClocks.get(index).getRepeatStr());
        int week = 0;
        if (ds != null) {
            for (int i = 0; i < ds.size(); i++) {
                week |= WeekdayMask.dayBit(ds.get(i));
            }
        }
        return (byte) week;
    }

    public static String joinDays(List<String> days) {
        // Empty input gives an empty string rather than null, and splitDays turns that back into
        // an empty list.
        if (days.isEmpty()) {
            return "";
        }
        String dms = String.join(",", days);
        Logger.logInfo("AlarmClockModel", "join: " + dms);
        List<String> list = splitDays(dms);
        return dms;
    }

    public static List<String> splitDays(String value) {
        List<String> days = new ArrayList<>();
        if (value == null || value.isEmpty()) {
            return days;
        }
        // With a comma the result comes from Arrays.asList and is fixed-size, so callers must not
        // add to or remove from it. "a,b" gives [a, b], and a single key gives a one-element list.
        if (value.contains(",")) {
            String[] string = value.split(",");
            return Arrays.asList(string);
        }
        days.add(value);
        return days;
    }
}
