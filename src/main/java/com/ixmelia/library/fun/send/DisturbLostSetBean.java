/*
 * Holds a do-not-disturb switch, an anti-loss switch and a do-not-disturb window whose start and
 * end each have separate hour and minute ints. Nothing checks the ranges or requires start to come
 * before end. For example, a 22:30 to 07:00 window is stored as start 22 and 30, end 7 and 0,
 * exactly as given.
 */
package com.ixmelia.library.fun.send;

/**
 * 勿扰与防丢设置
 */
public class DisturbLostSetBean {

    private boolean notDisturb; //勿扰设置
    private boolean antiLossSwitch; //防丢设备设置
    /**
     * All four time parts default to 0, so an unset window reads 00:00 to 00:00 even when
     * notDisturb is on.
     */
    private int  notDisturbStartHour; //勿扰开始时间
    private int  notDisturbStartMin;
    private int  notDisturbEndHour;             // 勿扰结束时间
    private int  notDisturbEndMin;

    public boolean isNotDisturb() {
        return notDisturb;
    }

    public void setNotDisturb(boolean notDisturb) {
        this.notDisturb = notDisturb;
    }

    public boolean isAntiLossSwitch() {
        return antiLossSwitch;
    }

    public void setAntiLossSwitch(boolean antiLossSwitch) {
        this.antiLossSwitch = antiLossSwitch;
    }

    public int getNotDisturbStartHour() {
        return notDisturbStartHour;
    }

    public void setNotDisturbStartHour(int notDisturbStartHour) {
        this.notDisturbStartHour = notDisturbStartHour;
    }

    public int getNotDisturbStartMin() {
        return notDisturbStartMin;
    }

    public void setNotDisturbStartMin(int notDisturbStartMin) {
        this.notDisturbStartMin = notDisturbStartMin;
    }

    public int getNotDisturbEndHour() {
        return notDisturbEndHour;
    }

    public void setNotDisturbEndHour(int notDisturbEndHour) {
        this.notDisturbEndHour = notDisturbEndHour;
    }

    public int getNotDisturbEndMin() {
        return notDisturbEndMin;
    }

    public void setNotDisturbEndMin(int notDisturbEndMin) {
        this.notDisturbEndMin = notDisturbEndMin;
    }

}
