/*
 * Holds a named time window as separate start and end hours and minutes, with plain accessors and
 * an all-field constructor. Nothing checks that the hours and minutes are in range, and nothing
 * requires the start to come before the end, so a window that crosses midnight is stored exactly
 * as given.
 */
package app.entity;

public class QuietHours {
    public Long id;
    public String name;

    /**
     * Hour and minute are kept as separate fields, and this class never combines them into a
     * single time value.
     */
    public int startHour;
    public int startMinute;

    public int endHour;
    public int endMinute;

    public QuietHours() {
    }

    /**
     * The four time parameters are all ints (start hour, start minute, end hour, end minute), so
     * swapping two of them at a call site still compiles.
     */
    public QuietHours(Long id, String name, int startHour, int startMinute, int endHour, int endMinute) {
        this.id = id;
        this.name = name;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
    }

    public String getName() {
        return name;
    }

    public Long getId() {
        return id;
    }

    public int getEndMinute() {
        return endMinute;
    }

    public int getStartMinute() {
        return startMinute;
    }

    public int getStartHour() {
        return startHour;
    }

    public int getEndHour() {
        return endHour;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
    }

    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

}
