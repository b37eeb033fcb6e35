/*
 * Holds the do-not-disturb and anti-loss switches and a night do-not-disturb window, stored as
 * separate hour and minute ints and read and written through plain getters and setters. Nothing
 * checks ranges, so any int is stored as given.
 */
package com.garsavik.sucash.dao;

public class FreeFitCMDSetSettings {

    /**
     * Boxed, so it starts as null when the no-arg constructor is used.
     */
    private Long id;
    /**
     * 免打扰 1 开  0 关
     */
    private int notDisturb;

    /**
     * 防丢 1 开  0 关
     */
    private int antiLossSwitch;

    /**
     * 夜间免打扰 开启时间 小时部分
     */
    private int notDisturbStartHour;

    /**
     * 夜间免打扰 开启时间 分钟部分
     */
    private int notDisturbStartMin;

    /**
     * 夜间免打扰 结束时间 小时部分
     */
    private int notDisturbEndHour;

    /**
     * 夜间免打扰 结束时间 分钟部分
     */
    private int notDisturbEndMin;


    /**
     * Arguments follow field order. For a window from 22:30 to 07:00, pass notDisturbStartHour 22,
     * notDisturbStartMin 30, notDisturbEndHour 7 and notDisturbEndMin 0. An end earlier than the
     * start is stored unchanged.
     */
    public FreeFitCMDSetSettings(Long id, int notDisturb, int antiLossSwitch,
                                 int notDisturbStartHour, int notDisturbStartMin,
                                 int notDisturbEndHour, int notDisturbEndMin) {
        this.id = id;
        this.notDisturb = notDisturb;
        this.antiLossSwitch = antiLossSwitch;
        this.notDisturbStartHour = notDisturbStartHour;
        this.notDisturbStartMin = notDisturbStartMin;
        this.notDisturbEndHour = notDisturbEndHour;
        this.notDisturbEndMin = notDisturbEndMin;
    }

    /**
     * Leaves every int at 0, which by the field comments means both switches are off and the
     * window is 00:00 to 00:00.
     */
    public FreeFitCMDSetSettings() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getNotDisturb() {
        return this.notDisturb;
    }

    public void setNotDisturb(int notDisturb) {
        this.notDisturb = notDisturb;
    }

    public int getAntiLossSwitch() {
        return this.antiLossSwitch;
    }

    public void setAntiLossSwitch(int antiLossSwitch) {
        this.antiLossSwitch = antiLossSwitch;
    }

    public int getNotDisturbStartHour() {
        return this.notDisturbStartHour;
    }

    public void setNotDisturbStartHour(int notDisturbStartHour) {
        this.notDisturbStartHour = notDisturbStartHour;
    }

    public int getNotDisturbStartMin() {
        return this.notDisturbStartMin;
    }

    public void setNotDisturbStartMin(int notDisturbStartMin) {
        this.notDisturbStartMin = notDisturbStartMin;
    }

    public int getNotDisturbEndHour() {
        return this.notDisturbEndHour;
    }

    public void setNotDisturbEndHour(int notDisturbEndHour) {
        this.notDisturbEndHour = notDisturbEndHour;
    }

    public int getNotDisturbEndMin() {
        return this.notDisturbEndMin;
    }

    public void setNotDisturbEndMin(int notDisturbEndMin) {
        this.notDisturbEndMin = notDisturbEndMin;
    }


}
