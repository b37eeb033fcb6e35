package com.garsavik.sucash.bean;

/**
 * One sport's total in a month of the sport record list: the label (with its unit) and the sum.
 */
public class RecordSportChangeMonthTotalBean {
    private final String type;
    private final double kilometer;

    public RecordSportChangeMonthTotalBean(String type, double kilometer) {
        this.type = type;
        this.kilometer = kilometer;
    }

    public String getType() {
        return type;
    }

    public double getKilometer() {
        return kilometer;
    }
}
