/*
 * Holds one alarm's settings as public fields with plain getters and setters and an all-field
 * constructor: status, trigger time in milliseconds, code, duration, priority, level, label,
 * enabled flag and note. No value is checked or converted here, so any ranges for status, code,
 * priority or level are up to the code that fills them.
 */
package app.entity;

/**
 * 闹钟设置
 */
public class AlarmSetting {
    /**
     * Boxed Long, so an alarm that has no id yet can carry null.
     */
    public Long id;

    public int status; // 状态

    public long timeInMillis; //闹钟的时间戳

    public int code; // 代码

    public int duration; // 持续打开的时间

    public int priority;

    public int level;

    public String label;

    public boolean enabled;

    public String note;

    public AlarmSetting() {
    }

    /**
     * Takes six adjacent numeric parameters: status, timeInMillis, code, duration, priority and
     * level. Five of them are int, so swapping two of those at a call site compiles without error.
     */
    public AlarmSetting(Long id, int status, long timeInMillis, int code, int duration, int priority, int level, String label, boolean enabled, String note) {
        this.id = id;
        this.status = status;
        this.timeInMillis = timeInMillis;
        this.code = code;
        this.duration = duration;
        this.priority = priority;
        this.level = level;
        this.label = label;
        this.enabled = enabled;
        this.note = note;
    }

    public String getNote() {
        return note;
    }

    public int getDuration() {
        return duration;
    }

    public int getLevel() {
        return level;
    }

    public Long getId() {
        return id;
    }

    /**
     * Reads only the enabled flag; status is a separate int and is not consulted here.
     */
    public boolean isEnabled() {
        return enabled;
    }

    public int getCode() {
        return code;
    }

    public long getTimeInMillis() {
        return timeInMillis;
    }

    public String getLabel() {
        return label;
    }

    public int getStatus() {
        return status;
    }

    public int getPriority() {
        return priority;
    }

    /**
     * Each setter below overwrites one field and touches no other, so enabling an alarm does not
     * change its status, and the reverse is also true.
     */
    public void setNote(String note) {
        this.note = note;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setTimeInMillis(long timeInMillis) {
        this.timeInMillis = timeInMillis;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
