/*
 * Holds one alarm's settings as a plain mutable object: a start and an end time, each split into
 * hour and minute, plus repeat, priority, volume, vibrate and ringtone values, a parent id, a
 * label and an on/off flag. Public fields and per-field getters and setters reach the same
 * storage, and neither constructor checks any value.
 */
package app.entity;

public class FreeFitAlarmSettings {

    public Long id;
    /**
     * Start and end are each split into an hour and a minute. Nothing here checks that the values
     * fall within a day or that the end comes after the start.
     */
    public int startHour;
    public int startMinute;
    public int endHour;
    public int endMinute;
    /**
     * All repeat days are held in one int, and no encoding is applied or checked here.
     */
    public int repeatDays;
    public int priority;
    public int volume;
    public int vibrate;
    public int repeatCount;
    public String ringtone;
    /**
     * This is a boxed Long, so it may be null, unlike the int fields. Nothing here checks it
     * against another record.
     */
    public Long parentId;
    public String label;
    /**
     * This is a primitive, so it starts false.
     */
    public boolean enabled;
    /**
     * Assigns all fourteen arguments in field order, without validation.
     */
    public FreeFitAlarmSettings(Long id, int startHour, int startMinute,
            int endHour, int endMinute, int repeatDays, int priority, int volume,
            int vibrate, int repeatCount, String ringtone, Long parentId,
            String label, boolean enabled) {
        this.id = id;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
        this.repeatDays = repeatDays;
        this.priority = priority;
        this.volume = volume;
        this.vibrate = vibrate;
        this.repeatCount = repeatCount;
        this.ringtone = ringtone;
        this.parentId = parentId;
        this.label = label;
        this.enabled = enabled;
    }
    /**
     * Leaves id, parentId, ringtone and label null, every int zero and enabled false.
     */
    public FreeFitAlarmSettings() {
    }
    public String getLabel() {
        return this.label;
    }
    public int getRepeatDays() {
        return this.repeatDays;
    }
    public int getVolume() {
        return this.volume;
    }
    public int getStartHour() {
        return this.startHour;
    }
    public int getStartMinute() {
        return this.startMinute;
    }
    public int getVibrate() {
        return this.vibrate;
    }
    public Long getId() {
        return this.id;
    }
    public boolean getEnabled() {
        return this.enabled;
    }
    public int getEndHour() {
        return this.endHour;
    }
    public int getEndMinute() {
        return this.endMinute;
    }
    public int getPriority() {
        return this.priority;
    }
    /**
     * May return null, because the field is boxed.
     */
    public Long getParentId() {
        return this.parentId;
    }
    public String getRingtone() {
        return this.ringtone;
    }
    public int getRepeatCount() {
        return this.repeatCount;
    }
    public void setLabel(String label) {
        this.label = label;
    }
    public void setRepeatDays(int repeatDays) {
        this.repeatDays = repeatDays;
    }
    public void setVolume(int volume) {
        this.volume = volume;
    }
    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }
    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }
    public void setVibrate(int vibrate) {
        this.vibrate = vibrate;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }
    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
    }
    public void setPriority(int priority) {
        this.priority = priority;
    }
    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }
    public void setRingtone(String ringtone) {
        this.ringtone = ringtone;
    }
    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

}
