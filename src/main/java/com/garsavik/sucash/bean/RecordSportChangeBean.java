package com.garsavik.sucash.bean;

/**
 * One month header of the sport record list: year, month, its label and whether it starts open.
 */
public class RecordSportChangeBean {
    private final int year;
    private final int month;
    private final String date;
    private final boolean selected;

    public RecordSportChangeBean(int year, int month, String date, boolean selected) {
        this.year = year;
        this.month = month;
        this.date = date;
        this.selected = selected;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public String getDate() {
        return date;
    }

    public boolean isSelected() {
        return selected;
    }
}
