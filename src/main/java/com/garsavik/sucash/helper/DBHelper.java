/*
 * Converts data received from the watch library into database entities and writes them through the
 * managers on DBManager.INSTANCE, using insertOrReplace calls. It handles real-time heart
 * readings, sleep segments, sport sessions, step details and alarm clocks, plus a snapshot of
 * preference switches. Real-time readings are written on a new thread for each call; every other
 * save runs on the caller's thread. After writing, the sleep save always posts an EventBus value
 * under a fixed key, and the sport save posts one only when it wrote rows. The list fields hold
 * each batch between building and inserting, so they live on the shared instance returned by
 * getInstance.
 */
package com.garsavik.sucash.helper;

import com.amap.api.maps.model.LatLng;
import com.garsavik.sucash.dao.FreeFitBloodOxygenBean;
import com.garsavik.sucash.dao.FreeFitBloodPressure;
import com.garsavik.sucash.dao.FreeFitBloodSugarBean;
import com.garsavik.sucash.dao.FreeFitClockInfo;
import com.garsavik.sucash.dao.FreeFitDeviceSettings;
import com.garsavik.sucash.dao.FreeFitHeartBean;
import com.garsavik.sucash.dao.FreeFitSleepBean;
import com.garsavik.sucash.dao.FreeFitDortaNix;
import com.garsavik.sucash.dao.FreeFitStepsBean;
import com.garsavik.sucash.db.manager.DBManager;
import app.util.EventBus;
import com.garsavik.sucash.util.LogUtils;
import com.garsavik.sucash.util.SPUtils;
import com.ixmelia.library.fun.receive.HeartBloodOxygenBloodReceive;
import com.ixmelia.library.fun.receive.RealTimeHeartRateReceive;
import com.ixmelia.library.fun.receive.SleepDataReceive;
import com.ixmelia.library.fun.receive.SportDetailDataReceive;
import com.ixmelia.library.fun.receive.SportPacketBean;
import com.ixmelia.library.fun.send.AlarmClockBean;
import com.ixmelia.library.fun.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class DBHelper {

    /**
     * Created lazily on the first getInstance call and returned unchanged afterwards, so all
     * callers share this object and its list fields.
     */
    private static DBHelper utils;

    public static DBHelper getInstance() {
        return utils == null ? utils = new DBHelper() : utils;
    }

    /**
     * 保存心跳、血压等实时检测数据到数据库中
     */
    public void saveHeartDataToDb(RealTimeHeartRateReceive bean) {
        // The body runs on a fresh thread, so the method returns before any row is written and
        // gives callers no completion signal; every call starts its own thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //保持心率数据到数据中
                int year = bean.getYear();
                // The month from the bean is stored plus one for all four entities built here;
                // e.g. a getMonth() of 0 is stored as 1. The sleep, step and sport saves store
                // month as received, without this shift.
                int month = bean.getMonth() + 1;
                int day = bean.getDay();
                int hour = bean.getHour();
                // The reading's millisecond time is both the id and the timeInMillis of every
                // entity built here, so the heart, oxygen, sugar and pressure rows from one
                // reading share one id, each in its own table.
                Long timeL = bean.getTimeInMillis();
                String address = bean.getAddress();
                String dateStr = bean.getTimeStr();

                FreeFitHeartBean freeFitHeartBean = new FreeFitHeartBean();
                freeFitHeartBean.setId(timeL);
                freeFitHeartBean.setYear(year);
                freeFitHeartBean.setMonth(month);
                freeFitHeartBean.setDay(day);
                freeFitHeartBean.setHour(hour);
                freeFitHeartBean.setTimeInMillis(timeL);
                // Rows written by this method always get heart type 0.
                freeFitHeartBean.setHeartType(0);
                freeFitHeartBean.setTimeStr(dateStr);
                freeFitHeartBean.setAddress(address);

                int highHeart = bean.getHighHeartRate();
                int lowHeart = bean.getLowHeartRate();
                int heart = bean.getHeartRate();
                int avgHeart = bean.getAvgHeartRate();
                int bloodOxygen = bean.getBloodOxygen();
                double bloodSugar = bean.getBloodSugar();
                int diastolicPressure = bean.getDiastolicPressure();
                int systolicPressure = bean.getSystolicPressure();

                // A heart row is written only when max, min and current rate are all positive; the
                // average is stored as given, even when it is zero.
                if (highHeart > 0 && lowHeart > 0 && heart > 0) {
                    freeFitHeartBean.setMaxHeartRate(highHeart);
                    freeFitHeartBean.setMinHeartRate(lowHeart);
                    freeFitHeartBean.setHeart(heart);
                    freeFitHeartBean.setAvgHeartRate(avgHeart);
                    DBManager.INSTANCE.getMFreeFitHeartBeanManager().insertOrReplace(freeFitHeartBean);
                }

                // Each metric's entity gets the common time fields first and is inserted only if
                // its value is positive; a reading with only blood oxygen, say 97, produces just
                // an oxygen row.
                FreeFitBloodOxygenBean freeFitBloodOxygenBean = new FreeFitBloodOxygenBean();
                freeFitBloodOxygenBean.setId(timeL);
                freeFitBloodOxygenBean.setYear(year);
                freeFitBloodOxygenBean.setMonth(month);
                freeFitBloodOxygenBean.setDay(day);
                freeFitBloodOxygenBean.setHour(hour);
                freeFitBloodOxygenBean.setTimeInMillis(timeL);
                freeFitBloodOxygenBean.setTimeStr(dateStr);
                freeFitBloodOxygenBean.setAddress(address);
                if (bloodOxygen > 0) {
                    freeFitBloodOxygenBean.setBloodOxygen(bloodOxygen);
                    DBManager.INSTANCE.getMFreeFitBloodOxygenManager().insertOrReplace(freeFitBloodOxygenBean);
                }

                FreeFitBloodSugarBean freeFitBloodSugarBean = new FreeFitBloodSugarBean();
                freeFitBloodSugarBean.setId(timeL);
                freeFitBloodSugarBean.setYear(year);
                freeFitBloodSugarBean.setMonth(month);
                freeFitBloodSugarBean.setDay(day);
                freeFitBloodSugarBean.setHour(hour);
                freeFitBloodSugarBean.setTimeInMillis(timeL);
                freeFitBloodSugarBean.setTimeStr(dateStr);
                freeFitBloodSugarBean.setAddress(address);
                if (bloodSugar > 0) {
                    freeFitBloodSugarBean.setBloodSugar(bloodSugar);
                    DBManager.INSTANCE.getMFreeFitBloodSugarManager().insertOrReplace(freeFitBloodSugarBean);
                }

                FreeFitBloodPressure freeFitBloodPressure = new FreeFitBloodPressure();
                freeFitBloodPressure.setId(timeL);
                freeFitBloodPressure.setYear(year);
                freeFitBloodPressure.setMonth(month);
                freeFitBloodPressure.setDay(day);
                freeFitBloodPressure.setHour(hour);
                freeFitBloodPressure.setTimeInMillis(timeL);
                freeFitBloodPressure.setTimeStr(dateStr);
                freeFitBloodPressure.setAddress(address);
                // Pressure needs both values positive; a reading with systolic 120 and diastolic 0
                // writes no pressure row.
                if (diastolicPressure > 0 && systolicPressure > 0) {
                    freeFitBloodPressure.setDiastolicPressure(diastolicPressure);
                    freeFitBloodPressure.setSystolicPressure(systolicPressure);
                    DBManager.INSTANCE.getMFreeFitBloodPressureManager().insertOrReplace(freeFitBloodPressure);
                }

            }
        }).start();
    }

    /**
     * Batch buffer for sleep rows, cleared at the start of every sleep save before it is refilled.
     */
    List<FreeFitSleepBean> ml = new ArrayList<>();

    /**
     * 保存睡眠数据到数据库中
     */
    public void saveSleepDataToDb(List<List<SleepDataReceive>> list) {
        //保存睡眠数据到数据中
        ml.clear();
        // The nested list is flattened: every segment in every inner list becomes one row keyed by
        // its start time, so two segments starting at the same millisecond share an id. Sleep rows
        // get year and month but no day.
        for (int i = 0; i < list.size(); i++) {
            List<SleepDataReceive> l = list.get(i);
            for (int j = 0; j < l.size(); j++) {
                FreeFitSleepBean bean = new FreeFitSleepBean();
                bean.setId(l.get(j).getStartTimeMillis());
                bean.setTimeInMillis(l.get(j).getStartTimeMillis());
                bean.setSleepTime(l.get(j).getSleepTime());
                bean.setSleepType(l.get(j).getSleepCode());
                bean.setYear(l.get(j).getYear());
                bean.setMonth(l.get(j).getMonth());
                bean.setTimeStr(l.get(j).getTimeStr());
                bean.setAddress(l.get(j).getAddress());
                ml.add(bean);
            }
        }

        // The whole flattened batch goes in one call, then the success event is posted with an
        // empty string; it is posted even when the input list is empty.
        DBManager.INSTANCE.getMFreeFitSleepBeanManager().insertOrReplaceList(ml);
        EventBus.get().with("syn_sleep_data_success").postValue("");

    }

    public void saveHeartBloodOxygenDataToDb(List<List<HeartBloodOxygenBloodReceive>>  list) {

    }

    /**
     * Batch buffer for sport rows; cleared at the start of each sport save and again when the
     * batch matches a stored session.
     */
    List<FreeFitDortaNix> freeFitSportRecords = new ArrayList<>();

    /**
     * 保存运动数据到数据中
     * @param latLngList 轨迹数据
     */
    public void saveSportHistoryDataToDb(List<SportPacketBean> freeFitDortaNixList, List<LatLng> latLngList) {
        // Input packets are changed in place: the zero-timestamp branch writes the built timestamp
        // and date back into the caller's SportPacketBean objects.
        LogUtils.d("运动结束 保存数据：" + freeFitDortaNixList.size());
        freeFitSportRecords.clear();
        for (int i = 0; i < freeFitDortaNixList.size(); i++) {
            // A record with a zero timestamp gets a start time built here. Its id and start time
            // become the current time minus the sport length, less the record's index so ids in
            // one batch differ. Its date is taken from the current time minus the sport length.
            if ((freeFitDortaNixList.get(i).getTimeStamp() == 0) && (freeFitDortaNixList.get(i).getTimeStamp() < 200000)) {
                int sportTime = freeFitDortaNixList.get(i).getSportLength();
                //获取当前系统时间
                long startTime = System.currentTimeMillis();
                // Worked example: with sport length 600, current time T and index 2, the timestamp
                // becomes T − 600000 − 2, and that value becomes the row's id and start time
                // below.
                freeFitDortaNixList.get(i).setTimeStamp(startTime - sportTime * 1000L - i);
                //获取当前的时间 年份
                freeFitDortaNixList.get(i).setYear(DateUtil.getInstance().getCurrentYear(startTime - sportTime * 1L));
                //获取当前的时间 月份
                freeFitDortaNixList.get(i).setMonth(DateUtil.getInstance().getMonth(startTime - sportTime * 1L));
                //获取当前的时间 日期
                freeFitDortaNixList.get(i).setDay(DateUtil.getInstance().getDay(startTime - sportTime * 1L));
            }

            // Each packet becomes one row whose id and start time both equal its timestamp; the
            // sport length is widened to long, and the same latLngList is attached to every row in
            // the batch.
            FreeFitDortaNix freeFitDortaNix = new FreeFitDortaNix();
            freeFitDortaNix.setId(freeFitDortaNixList.get(i).getTimeStamp());
            freeFitDortaNix.setSportLength(freeFitDortaNixList.get(i).getSportLength() * 1L);
            freeFitDortaNix.setStartTime(freeFitDortaNixList.get(i).getTimeStamp());
            freeFitDortaNix.setDistance(freeFitDortaNixList.get(i).getSportDistance());
            freeFitDortaNix.setSteps(freeFitDortaNixList.get(i).getSportSteps());
            freeFitDortaNix.setAddress(freeFitDortaNixList.get(i).getAddress());
            freeFitDortaNix.setYear(freeFitDortaNixList.get(i).getYear());
            freeFitDortaNix.setMonth(freeFitDortaNixList.get(i).getMonth());
            freeFitDortaNix.setDay(freeFitDortaNixList.get(i).getDay());
            freeFitDortaNix.setCalories(freeFitDortaNixList.get(i).getSportCalorie());
            freeFitDortaNix.setPace(freeFitDortaNixList.get(i).getSportPace());
            freeFitDortaNix.setSpeed(freeFitDortaNixList.get(i).getSportSpeed());
            freeFitDortaNix.setHeartRateList(freeFitDortaNixList.get(i).getHeartRateList());
            freeFitDortaNix.setHeartRateTimeList(freeFitDortaNixList.get(i).getHeartRateTimeList());
            freeFitDortaNix.setAvgHeartRate(freeFitDortaNixList.get(i).getAvgRate());
            freeFitDortaNix.setSportModel(freeFitDortaNixList.get(i).getSportModel());
            freeFitDortaNix.setSportType(freeFitDortaNixList.get(i).getSportType());
            freeFitDortaNix.setLatLngList(latLngList);
            // Rows with zero steps are dropped here, so a batch in which no packet has steps saves
            // nothing and posts no event.
            if (freeFitDortaNix.getSteps() > 0) {
                freeFitSportRecords.add(freeFitDortaNix);
            }

        }
        // The duplicate check runs only when a track list was passed and at least one row
        // survived. All stored sessions are loaded and compared with the first new row only, on
        // steps, sport length and distance. For example, a stored session with 1200 steps, length
        // 600 and an equal distance discards the whole batch.
        if (latLngList != null && freeFitSportRecords.size() > 0) {
            List<FreeFitDortaNix> freeFitDortaNixList1 = DBManager.INSTANCE.getMFreeFitDortaNixManager().loadAll();
            if (freeFitDortaNixList1.size() > 0) {
                for (int i=0; i < freeFitDortaNixList1.size(); i++) {
                    LogUtils.d("运动结束 查询历史数据若宇当前数据：" + i + "--" + (freeFitDortaNixList1.get(i).getDistance() == freeFitSportRecords.get(0).getDistance()) + "---Distance:" + freeFitDortaNixList1.get(i).getDistance() + "---Distance:" + freeFitSportRecords.get(0).getDistance());
                    if (freeFitDortaNixList1.get(i).getSteps() == freeFitSportRecords.get(0).getSteps() &&
                            freeFitDortaNixList1.get(i).getSportLength().longValue() == freeFitSportRecords.get(0).getSportLength().longValue() &&
                                freeFitDortaNixList1.get(i).getDistance() == freeFitSportRecords.get(0).getDistance()) {
                        freeFitSportRecords.clear();
                        break;
                    }
                }
            }

        }

        // Logs the size after filtering, which is 0 when a match was found.
        LogUtils.d("运动结束 保存数据数组大小：" + freeFitSportRecords.size());
        // The insert and the sport event happen only when rows remain; the insert's return value
        // is only logged.
        if (freeFitSportRecords.size() > 0) {
            LogUtils.d("运动结束 保存数据结果：" + DBManager.INSTANCE.getMFreeFitDortaNixManager().insertOrReplaceList(freeFitSportRecords));
            EventBus.get().with("syn_sport_data_success").postValue("");
        }

    }

    List<FreeFitStepsBean> stepsBeanList = new ArrayList<>();
    /**
     * Each detail record becomes one step row keyed by its timeInMillis and carrying its time,
     * type, type code, hour, calories and distance. The rows are collected in the stepsBeanList
     * field, and the insert call passes that field's whole contents.
     */
    public void saveStepsDataToDb(List<SportDetailDataReceive> stepDataList) {
        for (int i = 0; i < stepDataList.size(); i++) {
            FreeFitStepsBean bean = new FreeFitStepsBean();
            bean.setId(stepDataList.get(i).getTimeInMillis());
            bean.setTime(stepDataList.get(i).getTime());
            bean.setType(stepDataList.get(i).getType());
            bean.setTypeCode(stepDataList.get(i).getTypeCode());
            bean.setTimeInMillis(stepDataList.get(i).getTimeInMillis());
            bean.setSteps(stepDataList.get(i).getSteps());
            bean.setYear(stepDataList.get(i).getYear());
            bean.setMonth(stepDataList.get(i).getMonth());
            bean.setDay(stepDataList.get(i).getDay());
            bean.setHour(stepDataList.get(i).getHour());
            bean.setCalorie(stepDataList.get(i).getCalorie());
            bean.setDistance(stepDataList.get(i).getDistance());
            bean.setAddress(stepDataList.get(i).getAddress());
            stepsBeanList.add(bean);
        }
        DBManager.INSTANCE.getMFreeFitStepsBeanManager().insertOrReplaceList(stepsBeanList);

    }

    List<FreeFitClockInfo> alarmClockList = new ArrayList<>();

    /**
     * 保存闹钟数据到数据库中
     */
    public void saveAlarmClockDataToDb(List<AlarmClockBean> clockList) {
        // Alarm ids come from position, not time: the clock at index 0 gets id 1 and index 1 gets
        // id 2, so a later save writes to the same ids by position. Hour and minute are stored as
        // strings via concatenation; e.g. 7 becomes "7", with no zero padding.
        for (int i = 0; i < clockList.size(); i++) {
            FreeFitClockInfo freeFitClockInfo = new FreeFitClockInfo();
            freeFitClockInfo.setId(i+1L);
            freeFitClockInfo.setTime(clockList.get(i).getTime());
            freeFitClockInfo.setHour(clockList.get(i).getHour() + "");
            freeFitClockInfo.setMinute(clockList.get(i).getMinute() + "");
            freeFitClockInfo.setRepeat(clockList.get(i).getRepeatStr());
            freeFitClockInfo.setControl(clockList.get(i).getControl());
            alarmClockList.add(freeFitClockInfo);
        }
        DBManager.INSTANCE.getMFreeFitClockInfoManager().insertOrReplaceList(alarmClockList);
    }

    /**
     * 从数据库中读取闹钟数据
     */
    public List<FreeFitClockInfo> getAlarmClockDataFromDb() {
      // Returns whatever loadAll gives from the clock manager, in that manager's order.
      return DBManager.INSTANCE.getMFreeFitClockInfoManager().loadAll();
    }

    /**
     * 保存设备设置数据到数据库中
     */
    public void saveDeviceSetDataToDb() {
        // Settings are a single row with fixed id 1, so each call overwrites the previous
        // snapshot; each boolean switch below is stored as 1 when on and 0 when off.
        FreeFitDeviceSettings deviceSettings = new FreeFitDeviceSettings();
        deviceSettings.setId(1L);
        deviceSettings.setCallNotice(SPUtils.getInstance().getCallSwitch() ? 1 : 0);
        deviceSettings.setSmsNotice(SPUtils.getInstance().getSMSSwitch() ? 1 : 0);
        deviceSettings.setWeChat(SPUtils.getInstance().getWechatSwitch() ? 1 : 0);
        deviceSettings.setFacebook(SPUtils.getInstance().getFacebookSwitch() ? 1 : 0);
        deviceSettings.setTwittere(SPUtils.getInstance().getTwitterSwitch() ? 1 : 0);
        deviceSettings.setWhatsApp(SPUtils.getInstance().getWhatsAppSwitch() ? 1 : 0);
        // The stored long-sit time is multiplied by 60 and cast to int; e.g. a stored 2 becomes
        // 120. The enable flag beside it is passed as read.
        deviceSettings.setLongTimeSit((int) (SPUtils.getInstance().getLongTimeSitTime() * 60));
        deviceSettings.setEnableLongTimeSit(SPUtils.getInstance().getLongTimeSit());
        //心跳监测
        deviceSettings.setHeartRateMonitor(SPUtils.getInstance().getRealTimeHeartRateSwitch() ? 1 : 0);
        // The heart-rate interval is stored exactly as read from preferences, with no scaling,
        // unlike the long-sit time above.
        deviceSettings.setHeartRateMonitorIntervalTime(SPUtils.getInstance().getRealTimeHeartRateTime());
        DBManager.INSTANCE.getMFreeFitDeviceSettingsManager().insertOrReplace(deviceSettings);
    }

}
