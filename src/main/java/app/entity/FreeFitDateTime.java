/*
 * Holds a date and time split into separate int fields, plus a boxed id, with a getter and setter
 * for each.
 */
package app.entity;

public class FreeFitDateTime {

    public Long id;
    public int year;
    public int month;
    public int hour;
    public int day;
    public int minute;
    public int second;
    /**
     * The argument order is year, month, hour, day, minute, second, with hour before day, so
     * callers must not pass the parts in calendar order.
     */
    public FreeFitDateTime(Long id, int year, int month, int hour, int day,
            int minute, int second) {
        this.id = id;
        this.year = year;
        this.month = month;
        this.hour = hour;
        this.day = day;
        this.minute = minute;
        this.second = second;
    }
    /**
     * Leaves id null and every part zero. No part is checked against calendar ranges, so a zero
     * month or day stays as it is.
     */
    public FreeFitDateTime() {
    }
    public int getMonth() {
        return this.month;
    }
    public Long getId() {
        return this.id;
    }
    public int getYear() {
        return this.year;
    }
    public int getMinute() {
        return this.minute;
    }
    public int getSecond() {
        return this.second;
    }
    public int getHour() {
        return this.hour;
    }
    public int getDay() {
        return this.day;
    }
    public void setMonth(int month) {
        this.month = month;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setYear(int year) {
        this.year = year;
    }
    public void setMinute(int minute) {
        this.minute = minute;
    }
    public void setSecond(int second) {
        this.second = second;
    }
    public void setHour(int hour) {
        this.hour = hour;
    }
    public void setDay(int day) {
        this.day = day;
    }

}
