/*
 * Converts readings received from a connected device into database entity rows and writes them
 * through DaoRegistry tables, with one save method per kind of reading. Most list-based methods
 * clear a shared list field, fill it with one entity per sample (usually skipping samples whose
 * measured values are not positive), and then insert or replace the whole list. Each row gets its
 * timestamp's year, month, day and hour spread over numeric fields of the target entity, plus a
 * formatted time string and the device address. The list fields belong to the singleton and are
 * shared by every caller. saveHeartBloodOxygenData runs the combined blood-pressure and oxygen
 * savers before filling its own list, and the sleep and sport savers post EventBus events after
 * writing.
 */
package app.event;

import com.garsavik.sucash.dao.FreeFitClockInfo;
import com.garsavik.sucash.dao.FreeFitDortaNix;
import com.ixmelia.library.fun.enumType.SportType;
import com.ixmelia.library.fun.send.AlarmClockBean;

import app.dao.DaoRegistry;
import app.date.DateUtil;
import app.date.Logger;
import app.dialog.DeviceManager;
import app.entity.ActivitySummary;
import app.entity.AlarmSetting;
import app.entity.EcgDataBean;
import app.entity.FreeFitAlarmBean;
import app.entity.FreeFitAlarmSettings;
import app.entity.FreeFitDeviceSettings;
import app.entity.FreeFitHealthBean;
import app.entity.FreeFitSleepBean;
import app.entity.FreeFitSleepRecord;
import app.entity.FreeFitSleepSegment;
import app.entity.StepsRecord;

import app.receive.BloodOxygenReceive;
import app.receive.BloodPressureReceive;
import app.receive.HeartBloodOxygenBloodReceive;
import app.receive.RealTimeHeartRateReceive;
import app.receive.SleepDataReceive;
import app.receive.SportDetailDataReceive;
import app.receive.SportPacketBean;
import app.receive.TempMeasurementResultReceive2;

import app.util.EventBus;
import app.util2.AppSettings;
import app.util2.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class DataSyncHelper {

    /**
     * Shared instance, created lazily by getInstance; every save method works on this one object's
     * list fields.
     */
    public static DataSyncHelper instance;
    public String TAG = "DBHelper";
    /**
     * Scratch list reused by saveBloodOxygen and saveCombinedBloodOxygen; each call clears it
     * first, so it only ever holds the rows of the most recent call.
     */
    public List<FreeFitSleepSegment> bloodOxygenRecords =new ArrayList<>();
    /**
     * Scratch list reused by saveBloodPressure and saveCombinedBloodPressure, cleared at the start
     * of each of them.
     */
    public List<FreeFitAlarmBean> bloodPressures = new ArrayList<>();
    /**
     * Filled by saveSleepDetails with the flattened sleep entries of one call.
     */
    public List<FreeFitSleepBean> sleepRecords  = new ArrayList<>();
    /**
     * Filled by saveSportRecords; emptied again there when the batch matches a stored record.
     */
    public List<FreeFitDortaNix> sportRecords  = new ArrayList<>();
    /**
     * Filled by saveStepData with one row per received step entry.
     */
    public List<StepsRecord> stepRecords = new ArrayList<>();
    /**
     * Filled by saveHeartBloodOxygenData with the heart-rate rows of one call.
     */
    public List<FreeFitAlarmSettings> heartRateRecords  = new ArrayList<>();
    /**
     * Mirrors the alarm clocks last passed to saveAlarmClocks, with ids 1 to n.
     */
    public List<FreeFitClockInfo> clockInfos  = new ArrayList<>();
    /**
     * Holds the single ECG row built by the latest saveEcgData call.
     */
    public List<EcgDataBean> ecgRecords  = new ArrayList<>();

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static DataSyncHelper getInstance() {
        if(instance == null) {
            instance = new DataSyncHelper();
        }
        return instance;
    }

    /**
     * Returns every stored clock row, which after saveAlarmClocks is exactly the last list it was
     * given.
     */
    public List<FreeFitClockInfo> loadClockInfos() {
        return DaoRegistry.instance.getClockInfo().loadAll();
    }


    /**
     * The id and all date fields come from the current time, not from the samples; startTimeInMillis
     * goes into the start time. The row is tagged with the last connected device MAC.
     */
    public void saveEcgData(List<Float> samples, long startTimeInMillis) {
        // Cleared so that insertList writes only the row built in this call.
        ecgRecords.clear();
        EcgDataBean dataBean = new EcgDataBean();
        // One clock read supplies the id and every date field, so these always agree with each
        // other.
        Long timeInMillis = DateUtil.getInstance().currentMillis();
        dataBean.setStartTimeInMillis(startTimeInMillis);
        dataBean.setId(timeInMillis);
        dataBean.setHeartRates(samples);
        dataBean.setTimeInMillis(timeInMillis);
        dataBean.setYear(DateUtil.getInstance().getYear(timeInMillis));
        dataBean.setMonth(DateUtil.getInstance().getMonth(timeInMillis));
        dataBean.setDay(DateUtil.getInstance().getDayOfMonth2(timeInMillis));
        dataBean.setHour(DateUtil.getInstance().getHourOfDay(timeInMillis));
        dataBean.setTimeStr(DateUtil.getInstance().formatDateTimeSeconds(timeInMillis));
        dataBean.setAddress(AppSettings.getInstance().getLastConnectDeviceMac());
        ecgRecords.add(dataBean);
        // Uses insertList rather than insert-or-replace; the id is the current time, so each call
        // adds a new row.
        DaoRegistry.instance.getEcg().insertList(ecgRecords);
    }

    /**
     * isSend only decides whether the clocks are also pushed to the device; the database is
     * rewritten in both cases, and the insert happens after the send.
     */
    public void saveAlarmClocks(List<AlarmClockBean> clocks, boolean isSend) {
        // Stored alarm clocks are replaced by the given list
        clockInfos.clear();
        DaoRegistry.instance.getClockInfo().deleteAll();
        for (int i = 0; i < clocks.size(); i++) {
            FreeFitClockInfo info = new FreeFitClockInfo();
            // Ids follow list position, so the third clock gets id 3; the table was emptied just
            // above, so these ids cannot clash with older rows.
            info.setId(i + 1L);
            info.setTime(clocks.get(i).getTime());
            // Hour and minute are stored as plain decimal strings, so 7 becomes "7" with no zero
            // padding.
            info.setHour(clocks.get(i).getHour() +"");
            info.setMinute(clocks.get(i).getMinute() +"");
            info.setRepeat(clocks.get(i).getRepeatStr());
            info.setControl(clocks.get(i).getControl());
            clockInfos.add(info);
        }
        if (isSend) {
            for (int i = 0; i < clockInfos.size(); i++) {
                Logger.logDebug(TAG, "同步保存闹钟： " + clockInfos.get(i).toString());
            }
            // Sends the incoming AlarmClockBean list, not the converted FreeFitClockInfo rows.
            DeviceManager.getInstance().sendAlarms(clocks);
        }
        DaoRegistry.instance.getClockInfo().insertList(clockInfos);
    }

    /**
     * Each sample becomes a FreeFitSleepSegment keyed by its timestamp. The timestamp's year,
     * month, day and hour go into awakeCount, deepMinutes, lightMinutes and sleepMinutes, and the
     * oxygen value goes into quality.
     */
    public void saveBloodOxygen(List<BloodOxygenReceive> samples) {
        bloodOxygenRecords.clear();
        for(int i = 0; i < samples.size(); i++) {
            BloodOxygenReceive receive = samples.get(i);
            FreeFitSleepSegment segment = new FreeFitSleepSegment();
            // The id is the sample time, so insertOrReplaceList overwrites an earlier row with the
            // same time instead of adding a duplicate.
            segment.setId(receive.getTimeInMillis());
            segment.setAwakeCount(DateUtil.getInstance().getYear(receive.getTimeInMillis()));
            segment.setDeepMinutes(DateUtil.getInstance().getMonth(receive.getTimeInMillis()));
            segment.setLightMinutes(DateUtil.getInstance().getDayOfMonth2(receive.getTimeInMillis()));
            segment.setSleepMinutes(DateUtil.getInstance().getHourOfDay(receive.getTimeInMillis()));
            segment.setTimeInMillis(receive.getTimeInMillis());
            segment.setTimeStr(DateUtil.getInstance().formatDateTimeSeconds(receive.getTimeInMillis()));
            segment.setAddress(receive.getAddress());
            segment.setQuality(receive.getBloodOxygen());
            // Readings of zero or below are dropped. If every reading is dropped,
            // insertOrReplaceList still runs, with an empty list.
            if(receive.getBloodOxygen()>0) {
                bloodOxygenRecords.add(segment);
            }

        }
        DaoRegistry.instance.getBloodOxygen().insertOrReplaceList(bloodOxygenRecords);
    }

    /**
     * The same blood-oxygen mapping as saveBloodOxygen, read from the combined heart, oxygen and
     * pressure samples and written to the same table.
     */
    public void saveCombinedBloodOxygen(List<HeartBloodOxygenBloodReceive> dataBeans) {
        // Clearing here also discards whatever saveBloodOxygen left in the shared list.
        bloodOxygenRecords.clear();
       for(int i = 0; i < dataBeans.size(); i++) {
          HeartBloodOxygenBloodReceive dataBean = dataBeans.get(i);
          FreeFitSleepSegment segment = new FreeFitSleepSegment();
          segment.setId(dataBean.getTimeInMillis());
          segment.setAwakeCount(DateUtil.getInstance().getYear(dataBean.getTimeInMillis()));
          segment.setDeepMinutes(DateUtil.getInstance().getMonth(dataBean.getTimeInMillis()));
          segment.setLightMinutes(DateUtil.getInstance().getDayOfMonth2(dataBean.getTimeInMillis()));
          segment.setSleepMinutes(DateUtil.getInstance().getHourOfDay(dataBean.getTimeInMillis()));
          segment.setTimeInMillis(dataBean.getTimeInMillis());
          segment.setTimeStr(DateUtil.getInstance().formatDateTimeSeconds(dataBean.getTimeInMillis()));
          segment.setAddress(dataBean.getAddress());
          segment.setQuality(dataBean.getBloodOxygen());
          if(dataBean.getBloodOxygen() > 0) {
              bloodOxygenRecords.add(segment);
          }
        }
       DaoRegistry.instance.getBloodOxygen().insertOrReplaceList(bloodOxygenRecords);
    }

    /**
     * Each sample becomes a FreeFitAlarmBean keyed by its timestamp. Year, month, day and hour go
     * into durationMinutes, weekday, repeatCount and interval, the formatted time into tag, and
     * the address into name. The high value goes into startMinute and the low value into
     * endMinute.
     */
    public void saveBloodPressure(List<BloodPressureReceive> samples) {
        bloodPressures.clear();
        for(int i = 0; i < samples.size(); i++) {
            BloodPressureReceive receive = samples.get(i);
            FreeFitAlarmBean bean = new FreeFitAlarmBean();
            bean.setId(receive.getTimeInMillis());
            bean.setDurationMinutes(DateUtil.getInstance().getYear(receive.getTimeInMillis()));
            bean.setWeekday(DateUtil.getInstance().getMonth(receive.getTimeInMillis()));
            bean.setRepeatCount(DateUtil.getInstance().getDayOfMonth2(receive.getTimeInMillis()));
            bean.setInterval(DateUtil.getInstance().getHourOfDay(receive.getTimeInMillis()));
            bean.setTimeInMillis(receive.getTimeInMillis());
            bean.setTag(DateUtil.getInstance().formatDateTimeSeconds(receive.getTimeInMillis()));
            bean.setName(receive.getAddress());
            int high = receive.getHighBloodPressure();
            int low = receive.getLowBloodPressure();
            // Both values must be positive, so a sample with high 120 and low 0 is left out.
            if(low > 0 && high > 0) {
                bean.setEndMinute(low);
                bean.setStartMinute(high);
                bloodPressures.add(bean);
            }
            // Runs once per sample and writes the list accumulated so far. Rows are keyed by
            // timestamp, so a row written again replaces itself, and an empty input writes
            // nothing.
            DaoRegistry.instance.getBloodPressure().insertOrReplaceList(bloodPressures);
        }
    }


    /**
     * Uses the same field layout and positive-value rule as saveBloodPressure, reading from the
     * combined heart, oxygen and pressure samples.
     */
    public void saveCombinedBloodPressure(List<HeartBloodOxygenBloodReceive> dataBeans) {
        bloodPressures.clear();
        for(int i = 0; i < dataBeans.size(); i++) {
            HeartBloodOxygenBloodReceive receive = dataBeans.get(i);
            FreeFitAlarmBean bean = new FreeFitAlarmBean();
            bean.setId(receive.getTimeInMillis());
            bean.setDurationMinutes(DateUtil.getInstance().getYear(receive.getTimeInMillis()));
            bean.setWeekday(DateUtil.getInstance().getMonth(receive.getTimeInMillis()));
            bean.setRepeatCount(DateUtil.getInstance().getDayOfMonth2(receive.getTimeInMillis()));
            bean.setInterval(DateUtil.getInstance().getHourOfDay(receive.getTimeInMillis()));
            bean.setTimeInMillis(receive.getTimeInMillis());
            bean.setTag(DateUtil.getInstance().formatDateTimeSeconds(receive.getTimeInMillis()));
            bean.setName(receive.getAddress());
            int high = receive.getHighBloodPressure();
            int low = receive.getLowBloodPressure();
            if(low > 0 && high > 0) {
                bean.setEndMinute(low);
                bean.setStartMinute(high);
                bloodPressures.add(bean);
            }
            DaoRegistry.instance.getBloodPressure().insertOrReplaceList(bloodPressures);
        }
    }

    /**
     * Stores the temperature in an ActivitySummary keyed by the current time. Year, month, day and
     * hour of that time go into heartRate, steps, calorie and altitude, the formatted time into
     * name, the last device MAC into description, and the body temperature into pace.
     */
    public void saveBodyTemperature(TempMeasurementResultReceive2 receive) {
        ActivitySummary summary = new ActivitySummary();
        Long timeInMillis = DateUtil.getInstance().currentMillis();
        summary.setId(timeInMillis);
        summary.setStartTime(timeInMillis);
        summary.setHeartRate(DateUtil.getInstance().getYear(timeInMillis));
        summary.setSteps(DateUtil.getInstance().getMonth(timeInMillis));
        summary.setCalorie(DateUtil.getInstance().getDayOfMonth2(timeInMillis));
        summary.setAltitude(DateUtil.getInstance().getHourOfDay(timeInMillis));
        summary.setName(DateUtil.getInstance().formatDateTimeSeconds(timeInMillis));
        summary.setDescription(AppSettings.getInstance().getLastConnectDeviceMac());
        summary.setPace(receive.getBodyTemp());
        // A plain insert; because the id is the current time, each measurement adds a new row.
        DaoRegistry.instance.getTemp().insert(summary);
    }

    /**
     * Copies the current AppSettings switches into a single row with the fixed id 1, so each call
     * replaces the previous snapshot. Each boolean is stored as 1 or 0.
     */
    public void saveSettings() {
        FreeFitDeviceSettings settings = new FreeFitDeviceSettings();
        settings.setId(1L);
        settings.setCallNotice(AppSettings.getInstance().getCallNotificationSwitch()?1:0);
        settings.setSmsNotice(AppSettings.getInstance().getSmsNotificationSwitch()?1:0);
        settings.setWeChat(AppSettings.getInstance().getWechatNotificationSwitch()?1:0);
        settings.setFacebook(AppSettings.getInstance().getFacebookNotificationSwitch()?1:0);
        settings.setTwitter(AppSettings.getInstance().getTwitterNotificationSwitch()?1:0);
        settings.setWhatsApp(AppSettings.getInstance().getWhatsappNotificationSwitch()?1:0);
        // Multiplies the stored value by 60 and truncates the result to an int, so 1.5 becomes 90.
        settings.setLongTimeSit((int)(AppSettings.getInstance().getLongSitTime()*60.0F));
        settings.setEnableLongTimeSit(AppSettings.getInstance().getLongSitReminder());
        // The same real-time heart-rate switch feeds both the loop-monitor field and the monitor
        // field.
        settings.setHeartRateLoopMonitor(AppSettings.getInstance().getRealtimeHeartRateSwitch()?1:0);
        settings.setHeartRateMonitor(AppSettings.getInstance().getRealtimeHeartRateSwitch()?1:0);
        settings.setHeartRateMonitorIntervalTime(AppSettings.getInstance().getRealtimeHeartRateTime());
        settings.setHandsUpScreenOn(AppSettings.getInstance().getHandsUpScreenOn()?1:0);
        DaoRegistry.instance.getDeviceSettings().insertOrReplace(settings);
    }

    /**
     * saveCombinedBloodPressure and saveCombinedBloodOxygen run first and clear the shared
     * bloodPressures and bloodOxygenRecords lists, so those tables are written before the
     * heart-rate table. The heart rate is copied into four fields, and a sample is kept only when
     * it is positive.
     */
    public void saveHeartBloodOxygenData(List<HeartBloodOxygenBloodReceive> dataBeans) {
        heartRateRecords.clear();
        saveCombinedBloodPressure(dataBeans);
        saveCombinedBloodOxygen(dataBeans);
        for (int i = 0; i < dataBeans.size(); i++) {
            HeartBloodOxygenBloodReceive receive = dataBeans.get(i);
            FreeFitAlarmSettings settings = new FreeFitAlarmSettings();
            // Row layout: the year goes into repeatCount, month into priority, day into volume and
            // hour into vibrate. The timestamp is repeated in parentId, and startMinute is fixed
            // at 0.
            settings.setId(receive.getTimeInMillis());
            settings.setRepeatCount(DateUtil.getInstance().getYear(receive.getTimeInMillis()));
            settings.setPriority(DateUtil.getInstance().getMonth(receive.getTimeInMillis()));
            settings.setVolume(DateUtil.getInstance().getDayOfMonth2(receive.getTimeInMillis()));
            settings.setVibrate(DateUtil.getInstance().getHourOfDay(receive.getTimeInMillis()));
            settings.setParentId(receive.getTimeInMillis());
            settings.setStartMinute(0);
            settings.setRingtone(DateUtil.getInstance().formatDateTimeSeconds(receive.getTimeInMillis()));
            settings.setLabel(receive.getAddress());
            settings.setEndHour(receive.getHeartRate());
            settings.setEndMinute(receive.getHeartRate());
            settings.setStartHour(receive.getHeartRate());
            settings.setRepeatDays(receive.getHeartRate());
            // startHour holds the heart rate set two lines above, so this tests the reading
            // itself.
            if (settings.getStartHour() > 0) {
                heartRateRecords.add(settings);
            }
        }
        DaoRegistry.instance.getHeart().insertOrReplaceList(heartRateRecords);
    }


    /**
     * Runs on a new thread, so the caller returns before anything is written. One reading is split
     * into separate rows for the heart, blood-oxygen, blood-sugar, blood-pressure, blood-fat and
     * pulse-log tables, each written only when its values pass a check. The shared list fields are
     * not used here. Date parts come from the reading itself rather than from DateUtil.
     */
    public void saveRealTimeMeasurement(RealTimeHeartRateReceive receive) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int year = receive.getYear();
                int month = receive.getMonth();
                int day = receive.getDay();
                int hour = receive.getHour();
                Long timeInMillis = receive.getTimeInMillis();
                String timeStr = receive.getTimeStr();

                FreeFitAlarmSettings settings = new FreeFitAlarmSettings();
                settings.setId(timeInMillis);
                settings.setRepeatCount(year);
                // Every row built here stores month + 1, so a reading whose month is 4 is saved as
                // 5.
                settings.setPriority(month+1);
                settings.setVolume(day);
                settings.setVibrate(hour);
                settings.setParentId(timeInMillis);
                settings.setStartMinute(0);
                settings.setRingtone(timeStr);
                settings.setLabel(receive.getAddress());
                int high = receive.getHighHeartRate();
                int low = receive.getLowHeartRate();
                int heart = receive.getHeartRate();
                int avg = receive.getAvgHeartRate();
                int oxygen = receive.getBloodOxygen();
                double sugar = receive.getBloodSugar();
                int r = receive.getDiastolicPressure();
                int j = receive.getSystolicPressure();
                int p = receive.getUricAcid();
                double mo = receive.getCholesterol();
                double  maxSpeed = receive.getTriglycerides();
                double tri = receive.getHdCholesterolProtein();
                double cho = receive.getLdCholesterolProtein();

                // The heart row needs the high, low and current heart rate all positive; the
                // average is stored without any check.
                if (high > 0 && low > 0 && heart > 0) {
                    settings.setEndHour(high);
                    settings.setEndMinute(low);
                    settings.setStartHour(heart);
                    settings.setRepeatDays(avg);
                    DaoRegistry.instance.getHeart().insertOrReplace(settings);
                }
                // Uses the same column layout as the rows written by saveBloodOxygen.
                FreeFitSleepSegment segment = new FreeFitSleepSegment();
                segment.setId(timeInMillis);
                segment.setAwakeCount(year);
                segment.setDeepMinutes(month+1);
                segment.setLightMinutes(day);
                segment.setSleepMinutes(hour);
                segment.setTimeInMillis(timeInMillis);
                segment.setTimeStr(timeStr);
                segment.setAddress(receive.getAddress());


                if(oxygen > 0) {
                    segment.setQuality(oxygen);
                    DaoRegistry.instance.getBloodOxygen().insertOrReplace(segment);
                }


                // In this blood-sugar row the month goes into lightMinutes and the day into
                // deepMinutes, which is the reverse of the oxygen segment above.
                FreeFitSleepRecord record = new FreeFitSleepRecord();
                record.setId(timeInMillis);
                record.setAwakeCount(year);
                record.setLightMinutes(month+1);
                record.setDeepMinutes(day);
                record.setSleepMinutes(hour);
                record.setTimeInMillis(timeInMillis);
                record.setTimeStr(timeStr);
                record.setAddress(receive.getAddress());


                if(sugar > 0) {
                    record.setScore(sugar);
                    DaoRegistry.instance.getBloodSugar().insertOrReplace(record);
                }


                FreeFitAlarmBean bean = new FreeFitAlarmBean();
                bean.setId(timeInMillis);
                bean.setDurationMinutes(year);
                bean.setWeekday(month+1);
                bean.setRepeatCount(day);
                bean.setInterval(hour);
                bean.setTimeInMillis(timeInMillis);
                bean.setTag(timeStr);
                bean.setName(receive.getAddress());


                // Diastolic goes into endMinute and systolic into startMinute, which matches the
                // low/high layout of saveBloodPressure.
                if(r > 0 && j > 0) {
                    bean.setEndMinute(r);
                    bean.setStartMinute(j);
                    DaoRegistry.instance.getBloodPressure().insertOrReplace(bean);
                }


                FreeFitHealthBean healthBean = new FreeFitHealthBean();
                healthBean.setId(timeInMillis);
                healthBean.setSteps(year);
                healthBean.setSportType(month+1);
                healthBean.setHeartRate(day);
                healthBean.setPace(hour);
                healthBean.setDurationMillis(timeInMillis);
                healthBean.setLabel(timeStr);
                healthBean.setRemark(receive.getAddress());


                // Cholesterol and triglycerides must both be positive. The HD and LD
                // cholesterol-protein values are stored unchecked, in averageSpeed and maxSpeed.
                if(mo > 0 && maxSpeed>0) {
                    healthBean.setCalories(mo);
                    healthBean.setDistance(maxSpeed);
                    healthBean.setAverageSpeed(tri);
                    healthBean.setMaxSpeed(cho);
                    DaoRegistry.instance.getBloodFat().insertOrReplace(healthBean);
                }


                AlarmSetting setting = new AlarmSetting();
                setting.setId(timeInMillis);
                setting.setPriority(year);
                setting.setCode(month+1);
                setting.setDuration(day);
                setting.setLevel(hour);
                setting.setTimeInMillis(timeInMillis);
                setting.setLabel(timeStr);
                setting.setNote(receive.getAddress());

                if(p > 0 && p> 0) {
                    // The uric-acid value is stored in status.
                    setting.setStatus(p);
                    DaoRegistry.instance.getPulseLog().insertOrReplace(setting);
                }
            }
        }).start();
    }

    /**
     * Flattens the nested lists into rows keyed by each entry's start time, so entries with equal
     * start times replace one another. Only the year and month are copied as date parts.
     */
    public void saveSleepDetails(List<List<SleepDataReceive>> data) {
        sleepRecords.clear();
        for(int i = 0; i < data.size(); i++) {
            List<SleepDataReceive> receives = data.get(i);
            for(int j = 0; j < receives.size(); j++) {
                FreeFitSleepBean bean = new FreeFitSleepBean();
                bean.setId(receives.get(j).getStartTimeMillis());
                bean.setTimeInMillis(receives.get(j).getStartTimeMillis());
                bean.setSleepTime(receives.get(j).getSleepTime());
                bean.setSleepType(receives.get(j).getSleepCode());
                bean.setYear(receives.get(j).getYear());
                bean.setMonth(receives.get(j).getMonth());
                bean.setTimeStr(receives.get(j).getTimeStr());
                bean.setAddress(receives.get(j).getAddress());
                sleepRecords.add(bean);
            }
        }
        DaoRegistry.instance.getSleep().insertOrReplaceList(sleepRecords);
        // Posted after the write even when no entries were given, with an empty string as the
        // value.
        EventBus.getInstance().with("syn_sleep_data_success").postValue("");
    }

    public void saveSportRecords(List<SportPacketBean> dataBeans) {
        LogUtils.logInfoWithTag(TAG, "运动结束 保存数据：" + dataBeans.size());
        sportRecords.clear();
        for(int i = 0; i < dataBeans.size(); i++) {
            // A packet without timestamp is dated back from now by its sport length
            if (dataBeans.get(i).getTimeStamp() == 0 && dataBeans.get(i).getTimeStamp() < 200000) {
                // The sport length is multiplied by 1000 and subtracted from now, so a length of
                // 1800 gives a start 1,800,000 ms before the current time.
                int sportTime = dataBeans.get(i).getSportLength();
                long curTime = System.currentTimeMillis();
                long startTime = curTime - (long) sportTime * 1000;
                // Less the record's index, so records of one batch get different ids.
                dataBeans.get(i).setTimeStamp(startTime - i);
                dataBeans.get(i).setYear(DateUtil.getInstance().getYearOfMillis(startTime));
                dataBeans.get(i).setMonth(DateUtil.getInstance().getMonth(startTime));
                dataBeans.get(i).setDay(DateUtil.getInstance().getDayOfMonth2(startTime));
            }

            // The id and startTime both take the packet timestamp, so a packet already stored with
            // the same start is replaced. Steps go into sportType, sportModel into steps,
            // sportType into date, avgRate into duration, and the two heart-rate lists into
            // photoPaths and videoPaths.
            FreeFitDortaNix record = new FreeFitDortaNix();
            record.setId(dataBeans.get(i).getTimeStamp());
            // endTime holds the sport length value unchanged, not a timestamp.
            record.setEndTime((long)dataBeans.get(i).getSportLength()*1);
            record.setStartTime(dataBeans.get(i).getTimeStamp());
            record.setDistance(dataBeans.get(i).getSportDistance());
            record.setSportType(dataBeans.get(i).getSportSteps());
            record.setName(dataBeans.get(i).getAddress());
            record.setAveragePace(dataBeans.get(i).getYear());
            record.setAscent(dataBeans.get(i).getMonth());
            record.setDescent(dataBeans.get(i).getDay());
            record.setCalories(dataBeans.get(i).getSportCalorie());
            record.setNote(dataBeans.get(i).getSportPace());
            record.setSpeed(dataBeans.get(i).getSportSpeed());
            record.setPhotoPaths(dataBeans.get(i).getHeartRateList());
            record.setVideoPaths(dataBeans.get(i).getHeartRateTimeList());
            record.setDuration(dataBeans.get(i).getAvgRate());
            record.setSteps(dataBeans.get(i).getSportModel());
            record.setDate(dataBeans.get(i).getSportType());
            // Walking, running and cycling records are only kept with a positive value
            if( (record.getDate().equals(SportType.WALKING.getKey())
                    || record.getDate().equals(SportType.WALKING_14.getKey())
                    || record.getDate().equals(SportType.OUTDOOR_RUNNING.getKey())
                    || record.getDate().equals(SportType.OUTDOOR_CYCLING.getKey())) &&
                    record.getSportType() <= 0) {

            }else {
                // Records of any other sport type are kept whatever their step count; for the four
                // types listed, the value tested is the step count stored in sportType.
                sportRecords.add(record);
            }
        }
        // Nothing is saved when the first new record is already stored
        if(sportRecords.size()>0) {
            // Loads the whole table each time. A stored row counts as a match when its steps,
            // length (endTime) and distance equal those of the first new record, and one match
            // discards the entire batch.
            List<FreeFitDortaNix> allDatas = DaoRegistry.instance.getDortaNix().loadAll();
            if(allDatas.size()>0) {
                for (int i=0;i<allDatas.size();i++){

                    LogUtils.logInfoWithTag(TAG, "运动结束 查询历史数据若宇当前数据："+i+"--"+(allDatas.get(i).getDistance() == sportRecords.get(0).getDistance())
                    +"---Distance:"+allDatas.get(i).getDistance()+"---Distance:"+sportRecords.get(0).getDistance());

                    if ( (allDatas.get(i).getSportType() == sportRecords.get(0).getSportType() )&&
                            (allDatas.get(i).getEndTime().longValue() == sportRecords.get(0).getEndTime().longValue()) &&
                            (allDatas.get(i).getDistance() == sportRecords.get(0).getDistance()  )
                    ) {
                        sportRecords.clear();
                        break;
                    }
                }
            }

        }
        LogUtils.logInfoWithTag(TAG, "运动结束 保存数据数组大小："+sportRecords.size());
        if(sportRecords.size()>0) {
            boolean result = DaoRegistry.instance.getDortaNix().insertOrReplaceList(sportRecords);
            LogUtils.logInfoWithTag(TAG, "运动结束 保存数据结果："+result);
            // Posted whenever rows were handed to the table, whatever value the insert returned.
            EventBus.getInstance().with("syn_sport_data_success").postValue("");
        }

    }

    /**
     * Logs each entry at error level, then copies each field one to one into a StepsRecord keyed
     * by timeInMillis. Nothing is filtered out, so zero-step entries are stored too, and entries
     * with equal times replace each other.
     */
    public void saveStepData(List<SportDetailDataReceive> dataReceives) {
        for (int j = 0; j < dataReceives.size(); j++) {
            LogUtils.logErrorWithTag(TAG, "同步计步数据完成 保存计步数据：" + dataReceives.get(j).toString());
        }
        stepRecords.clear();
        for(int i = 0; i < dataReceives.size(); i++) {
            StepsRecord step = new StepsRecord();
            step.setTimeInMillis(dataReceives.get(i).getTimeInMillis());
            step.setTime(dataReceives.get(i).getTime());
            step.setType(dataReceives.get(i).getType());
            step.setTypeCode(dataReceives.get(i).getTypeCode());
            step.setId(dataReceives.get(i).getTimeInMillis());
            step.setSteps(dataReceives.get(i).getSteps());
            step.setYear(dataReceives.get(i).getYear());
            step.setMonth(dataReceives.get(i).getMonth());
            step.setDay(dataReceives.get(i).getDay());
            step.setHour(dataReceives.get(i).getHour());
            step.setCalorie(dataReceives.get(i).getCalorie());
            step.setDistance(dataReceives.get(i).getDistance());
            step.setAddress(dataReceives.get(i).getAddress());
            stepRecords.add(step);
        }
        DaoRegistry.instance.getSteps().insertOrReplaceList(stepRecords);
    }
}
