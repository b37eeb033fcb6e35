/*
 * Converts alarm clock lists to and from the device's 20-byte alarm packet. Bytes 0 and 1 hold
 * 0x02, 0x03. Three 4-byte slots at offsets 2, 6 and 10 hold control, hour, minute and a weekday
 * repeat mask, and byte 14 holds the alarm count. Decoding also rebuilds an "HH:MM" time string
 * and a comma-joined repeat string.
 */
package com.ixmelia.library.fun.model;

import com.ixmelia.library.fun.base.BaseModel;
import com.ixmelia.library.fun.constant.WeekConstant;
import com.ixmelia.library.fun.enumType.WeekType;
import com.ixmelia.library.fun.send.AlarmClockBean;
import com.ixmelia.library.fun.utils.BleLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AlarmClockModel extends BaseModel {

    /**
     * Callers pass at most three alarms, since slots 2 to 13 hold exactly three and byte 14
     * carries the count. Unused slots stay zero.
     */
    public static byte[] from(List<AlarmClockBean> clockBean) {
        byte[] data = new byte[20];
        data[0] = 0x02;
        data[1] = 0x03;
        //data[2~13]  三组闹钟数据
        for (int i = 0; i < clockBean.size(); i++) {
            data[2 + i * 4] = (byte) clockBean.get(i).getControl();
            data[2 + i * 4 + 1] = (byte) clockBean.get(i).getHour();
            data[2 + i * 4 + 2] = (byte) clockBean.get(i).getMinute();
            data[2 + i * 4 + 3] = getRepeatByte(clockBean, i);
        }
        data[14] = (byte) clockBean.size();
        return data;
    }

    /**
     * ORs together each repeat code's value from WeekConstant. A null list gives 0, meaning no
     * repeat days.
     */
    private static byte getRepeatByte(List<AlarmClockBean> clockBean, int i) {
        List<String> repeatCode = clockBean.get(i).getRepeatCode();
        byte value = 0;
        if (repeatCode != null) {
            for (int j = 0; j < repeatCode.size(); j++) {
                value = (byte) (value | WeekConstant.getTypeValue(repeatCode.get(j)));
            }
        }

        return value;
    }

    /**
     * Only an exact 15-byte reply is parsed; any other length returns an empty list. Otherwise
     * three alarms always come back, with ids 1 to 3 following slot order.
     */
    public static List<AlarmClockBean> from(byte[] receiveData) {
        //data[2~13]  三组闹钟数据
        List<AlarmClockBean> clockBeanList = new ArrayList<>();
        if (receiveData.length == 15) { // 数据是否完整，完整的话总长度为15个byte
            for (int i = 0; i < 3; i++) {
                AlarmClockBean clockBean = new AlarmClockBean();
                List<WeekType> weekTypeList = new ArrayList<>();
                List<String> list = new ArrayList<>();

                byte data = receiveData[2 + i * 4];
                byte hour = receiveData[2 + i * 4 + 1];
                byte minute = receiveData[2 + i * 4 + 2];
                byte repeat = receiveData[2 + i * 4 + 3];
                // Bit 0 maps to MON through bit 6 to SUN. For example, repeat 0x41 gives MON and
                // SUN.
                if ((repeat & 0x01) == 0x01) {
                    weekTypeList.add(WeekType.MON);
                    list.add(WeekType.MON.getKey());
                }
                if ((repeat & 0x02) >> 1 == 0x01) {
                    weekTypeList.add(WeekType.TUE);
                    list.add(WeekType.TUE.getKey());
                }
                if ((repeat & 0x04) >> 2 == 0x01) {
                    weekTypeList.add(WeekType.WED);
                    list.add(WeekType.WED.getKey());
                }
                if ((repeat & 0x08) >> 3 == 0x01) {
                    weekTypeList.add(WeekType.THU);
                    list.add(WeekType.THU.getKey());
                }
                if ((repeat & 0x10) >> 4 == 0x01) {
                    weekTypeList.add(WeekType.FRI);
                    list.add(WeekType.FRI.getKey());
                }
                if ((repeat & 0x20) >> 5 == 0x01) {
                    weekTypeList.add(WeekType.SAT);
                    list.add(WeekType.SAT.getKey());
                }
                if ((repeat & 0x40) >> 6 == 0x01) {
                    weekTypeList.add(WeekType.SUN);
                    list.add(WeekType.SUN.getKey());
                }

                clockBean.setId(i + 1L);
                clockBean.setHour(hour);
                clockBean.setMinute(minute);
                clockBean.setControl(data);
                // Single digits are zero-padded, so hour 7 minute 5 becomes "07:05".
                clockBean.setTime((hour < 10 ? "0" + hour : hour + "") + ":"
                        + (minute < 10 ? "0" + minute : minute + ""));
                clockBean.setRepeatStr(listToString(list));
                clockBeanList.add(clockBean);
            }
        }

        return clockBeanList;
    }

    /**
     * An empty list gives an empty string. Otherwise keys are joined with commas in MON-to-SUN
     * order.
     */
    private static String listToString(List<String> list){
        if (list.isEmpty()){
            return "";
        }

        String join = String.join(",", list);
        BleLog.i("AlarmClockModel", "join: " + join);

        stringToList(join);
        return join;
    }

    /**
     * Only logs the split result; nothing is returned.
     */
    private static void stringToList(String str){
        if (str.contains(",")){
            String[] split = str.split(",");
            List<String> strings = Arrays.asList(split);
            BleLog.i("AlarmClockModel", "list: " + strings);
        }
    }
}
