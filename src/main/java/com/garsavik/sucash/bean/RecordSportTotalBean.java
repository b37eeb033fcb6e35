/*
 * Mutable holder for one month of the sport record list. Both lists start empty rather than null.
 * The records list has no setter, so it is filled through the list its getter returns. The totals
 * list can also be replaced whole.
 */
package com.garsavik.sucash.bean;

import com.garsavik.sucash.dao.FreeFitDortaNix;

import java.util.ArrayList;
import java.util.List;

/**
 * One month of the sport record list: its label, its records and the per-sport totals of the month.
 */
public class RecordSportTotalBean {
    private String date;
    private int year;
    private int month;
    private boolean selected;
    private List<FreeFitDortaNix> freeFitDortaNixList = new ArrayList<>();
    private List<RecordSportChangeMonthTotalBean> recordSportChangeMonthTotal = new ArrayList<>();

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Returns the field itself, not a copy, so adding to the result changes this month's records.
     */
    public List<FreeFitDortaNix> getFreeFitDortaNixList() {
        return freeFitDortaNixList;
    }

    public List<RecordSportChangeMonthTotalBean> getRecordSportChangeMonthTotal() {
        return recordSportChangeMonthTotal;
    }

    /**
     * A null argument here would make the totals getter return null instead of the empty default.
     */
    public void setRecordSportChangeMonthTotal(List<RecordSportChangeMonthTotalBean> recordSportChangeMonthTotal) {
        this.recordSportChangeMonthTotal = recordSportChangeMonthTotal;
    }
}
