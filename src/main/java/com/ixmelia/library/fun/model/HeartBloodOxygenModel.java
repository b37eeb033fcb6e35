/*
 * Collects history records of heart rate, blood pressure and blood oxygen from a stream of device
 * packets into a static list. When the end packet arrives, it hands a copy of the list to the
 * listener and empties the list for the next run.
 */
package com.ixmelia.library.fun.model;

import com.ixmelia.library.fun.base.BaseModel;
import com.ixmelia.library.fun.listener.OnEventListener;
import com.ixmelia.library.fun.receive.HeartBloodOxygenBloodReceive;
import com.ixmelia.library.fun.utils.BleLog;
import com.ixmelia.library.fun.utils.ByteUtil;
import com.ixmelia.library.fun.utils.SPUtils;
import com.ixmelia.library.jielilibrary.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class HeartBloodOxygenModel extends BaseModel {

    //手表记录的心率血压血氧细分数据缓存
    private static List<HeartBloodOxygenBloodReceive> list = new ArrayList<>();


    /**
     * Packets shorter than 19 bytes are ignored and the list is returned as it stands; the
     * returned list is the shared static one, not a copy.
     */
    public static List<HeartBloodOxygenBloodReceive> from(byte[] data, OnEventListener listener) {
        if (data.length >= 19) {
            //历史记录解析
            int historyId1 = data[1];
            // data[1] and data[2] widen to int with their sign, so 0xFF becomes -1 and matches
            // (byte) 0xff in the end test below.
            int historyId2 = data[2];

            byte[] timeBytes1 = new byte[4];
            byte heartRate1 = data[7];
            byte highBloodPressure1 = data[8];
            byte lowBloodPressure1 = data[9];
            byte bloodOxygen1 = data[10];
            byte[] timeBytes2 = new byte[4];
            byte heartRate2 = data[15];
            byte highBloodPressure2 = data[16];
            byte lowBloodPressure2 = data[17];
            byte bloodOxygen2 = data[18];

            System.arraycopy(data, 3, timeBytes1, 0, 4);
            System.arraycopy(data, 11, timeBytes2, 0, 4);
            //end 标识解析
            if (historyId1 == (byte) 0xff && historyId2 == (byte) 0xff) {
                //接收完成，回调所有数据。若手表没有数据，则不会回调
                if (listener != null) {
                    // The listener gets a copy because the list is cleared right after; with no
                    // listener, the records are dropped after the log line.
                    listener.onHeartBloodOxygen(new ArrayList<>(list));
                } else {
                    LogUtils.e("HeartBloodOxygenModel", "OnEventListener is null");
                }
                list.clear();
            } else {
                BleLog.d("warm...设备响应 心率血压血氧细分数据包"," data= " + ByteUtil.toHexString(data));
                // Times arrive as four-byte seconds; multiplying by 1000L works in long, so the
                // millisecond value cannot overflow an int.
                long time1 = ByteUtil.bytes2Int(timeBytes1) * 1000L;
                long time2 = ByteUtil.bytes2Int(timeBytes2) * 1000L;
                HeartBloodOxygenBloodReceive beanTmp1 = new HeartBloodOxygenBloodReceive();
                beanTmp1.setTimeInMillis(time1);
                beanTmp1.setHeartRate(heartRate1);
                beanTmp1.setHighBloodPressure(highBloodPressure1);
                beanTmp1.setLowBloodPressure(lowBloodPressure1);
                beanTmp1.setBloodOxygen(bloodOxygen1);
                beanTmp1.setEnd(false);
                // Each record is tagged with the MAC held in SPUtils at parse time.
                beanTmp1.setAddress(SPUtils.getInstance().getBLEMac());
                list.add(beanTmp1);
                HeartBloodOxygenBloodReceive beanTmp2 = new HeartBloodOxygenBloodReceive();
                beanTmp2.setTimeInMillis(time2);
                beanTmp2.setHeartRate(heartRate2);
                beanTmp2.setHighBloodPressure(highBloodPressure2);
                beanTmp2.setLowBloodPressure(lowBloodPressure2);
                beanTmp2.setBloodOxygen(bloodOxygen2);
                beanTmp2.setEnd(false);
                beanTmp2.setAddress(SPUtils.getInstance().getBLEMac());
                list.add(beanTmp2);
                BleLog.d("warm...设备响应 心率血压血氧细分数据包",": list= "+list.size() + " str: " + list.toString());

            }
        }
        return list;
    }
}
