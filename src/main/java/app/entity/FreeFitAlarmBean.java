/*
 * Holds one alarm entry as a plain mutable object, with public fields, a full constructor, an
 * empty constructor and one getter and one setter per field. Nothing here checks ranges or relates
 * startMinute, endMinute, durationMinutes and interval to each other, so callers must keep those
 * values consistent.
 */
package app.entity;

/**
 * 闹钟设置
 */
public class FreeFitAlarmBean {
    /**
     * This is a boxed Long, so it is null in a record built with the empty constructor.
     */
    public Long id;
    public String name;
    /**
     * The value is kept as given, with no range check and no check that it comes before endMinute.
     */
    public int startMinute;
    public int endMinute;

    public long timeInMillis;
    public int weekday;
    public int repeatCount;
    public int interval;
    public int durationMinutes;
    public String tag;
    /**
     * This is a primitive, so it is false after the empty constructor.
     */
    public boolean enabled;

    /**
     * Assigns all eleven arguments to the fields of the same names, in declaration order, without
     * validation.
     */
    public FreeFitAlarmBean(Long id, String name, int startMinute, int endMinute,
            long timeInMillis, int weekday, int repeatCount, int interval,
            int durationMinutes, String tag, boolean enabled) {
        this.id = id;
        this.name = name;
        this.startMinute = startMinute;
        this.endMinute = endMinute;
        this.timeInMillis = timeInMillis;
        this.weekday = weekday;
        this.repeatCount = repeatCount;
        this.interval = interval;
        this.durationMinutes = durationMinutes;
        this.tag = tag;
        this.enabled = enabled;
    }
    /**
     * Leaves id, name and tag null, every number zero and enabled false.
     */
    public FreeFitAlarmBean() {
    }
    public String getName() {
        return this.name;
    }
    public int getRepeatCount() {
        return this.repeatCount;
    }
    public int getEndMinute() {
        return this.endMinute;
    }
    public int getInterval() {
        return this.interval;
    }
    public Long getId() {
        return this.id;
    }
    /**
     * The getter is named getEnabled, not isEnabled, like the other primitive boolean getters in
     * these records.
     */
    public boolean getEnabled() {
        return this.enabled;
    }
    public int getWeekday() {
        return this.weekday;
    }
    public int getStartMinute() {
        return this.startMinute;
    }
    public long getTimeInMillis() {
        return this.timeInMillis;
    }
    public String getTag() {
        return this.tag;
    }
    public int getDurationMinutes() {
        return this.durationMinutes;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }
    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
    }
    public void setInterval(int interval) {
        this.interval = interval;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
    public void setWeekday(int weekday) {
        this.weekday = weekday;
    }
    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }
    public void setTimeInMillis(long timeInMillis) {
        this.timeInMillis = timeInMillis;
    }
    public void setTag(String tag) {
        this.tag = tag;
    }
    public void setDurationMinutes(int durationMinutes) {
        this.durationMinutes = durationMinutes;
    }
}
