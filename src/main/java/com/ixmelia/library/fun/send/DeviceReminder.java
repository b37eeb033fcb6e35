/*
 * Holds a device's reminder settings: per-app notification switches, heart-rate monitoring
 * switches with an interval, a long-sit value with its own enable switch, and an uploaded mark.
 * Call and SMS start enabled. All other flags start false and both ints start at 0. Each accessor
 * only reads or writes its own field, so settings never change one another.
 */
package com.ixmelia.library.fun.send;

/**
 * 用来设置设备的消息提醒
 */
public class DeviceReminder {

    /**
     * Only these two fields have initializers, so a fresh object has call and SMS reminders on and
     * every app switch off.
     */
    private boolean call = true;
    private boolean sms = true;
    private boolean weChat;
    private boolean qq;
    private boolean kakaoTalk;
    private boolean facebook;
    private boolean twitter;
    private boolean whatsApp;
    private boolean linkedIn;
    /**
     * This field name starts with a capital. The setter writes it without "this." because its
     * parameter, instagram, has a different name.
     */
    private boolean Instagram;
    private boolean heartRateMonitor;
    private boolean handsUpScreenOn;
    private boolean heartRateLoopMonitor;
    /**
     * The interval is a plain int with no unit or range applied here. It defaults to 0 and is
     * stored exactly as set.
     */
    private int heartRateMonitorIntervalTime;
    /**
     * Only setUploaded changes this field. Changing any other setting leaves it as it was, so the
     * caller has to clear it when the settings change.
     */
    private boolean isUploaded;  //提醒是否已经同步到设备
    /**
     * The long-sit value and enableLongTimeSit are independent. Setting a value does not turn the
     * reminder on, and turning it off keeps the value.
     */
    private int longTimeSit;
    private boolean enableLongTimeSit;
    private boolean skype;
    private boolean line;


    public boolean isSkype() {
        return skype;
    }

    public void setSkype(boolean skype) {
        this.skype = skype;
    }

    public boolean isLine() {
        return line;
    }

    public void setLine(boolean line) {
        this.line = line;
    }

    public int getLongTimeSit() {
        return longTimeSit;
    }

    public void setLongTimeSit(int longTimeSit) {
        this.longTimeSit = longTimeSit;
    }

    public boolean isEnableLongTimeSit() {
        return enableLongTimeSit;
    }

    public void setEnableLongTimeSit(boolean enableLongTimeSit) {
        this.enableLongTimeSit = enableLongTimeSit;
    }

    public boolean isCall() {
        return call;
    }

    public void setCall(boolean call) {
        this.call = call;
    }

    public boolean isSms() {
        return sms;
    }

    public void setSms(boolean sms) {
        this.sms = sms;
    }

    public boolean isWeChat() {
        return weChat;
    }

    public void setWeChat(boolean weChat) {
        this.weChat = weChat;
    }

    public boolean isQq() {
        return qq;
    }

    public void setQq(boolean qq) {
        this.qq = qq;
    }

    public boolean isKakaoTalk() {
        return kakaoTalk;
    }

    public void setKakaoTalk(boolean kakaoTalk) {
        this.kakaoTalk = kakaoTalk;
    }

    public boolean isFacebook() {
        return facebook;
    }

    public void setFacebook(boolean facebook) {
        this.facebook = facebook;
    }

    public boolean isTwitter() {
        return twitter;
    }

    public void setTwitter(boolean twitter) {
        this.twitter = twitter;
    }

    public boolean isWhatsApp() {
        return whatsApp;
    }

    public void setWhatsApp(boolean whatsApp) {
        this.whatsApp = whatsApp;
    }

    public boolean isLinkedIn() {
        return linkedIn;
    }

    public void setLinkedIn(boolean linkedIn) {
        this.linkedIn = linkedIn;
    }

    public boolean isInstagram() {
        return Instagram;
    }

    public void setInstagram(boolean instagram) {
        Instagram = instagram;
    }

    public boolean isHeartRateMonitor() {
        return heartRateMonitor;
    }

    public void setHeartRateMonitor(boolean heartRateMonitor) {
        this.heartRateMonitor = heartRateMonitor;
    }

    public boolean isHandsUpScreenOn() {
        return handsUpScreenOn;
    }

    public void setHandsUpScreenOn(boolean handsUpScreenOn) {
        this.handsUpScreenOn = handsUpScreenOn;
    }

    public boolean isHeartRateLoopMonitor() {
        return heartRateLoopMonitor;
    }

    public void setHeartRateLoopMonitor(boolean heartRateLoopMonitor) {
        this.heartRateLoopMonitor = heartRateLoopMonitor;
    }


    public int getHeartRateMonitorIntervalTime() {
        return heartRateMonitorIntervalTime;
    }

    public void setHeartRateMonitorIntervalTime(int heartRateMonitorIntervalTime) {
        this.heartRateMonitorIntervalTime = heartRateMonitorIntervalTime;
    }

    /**
     * This getter has the same name as the field. Its setter is setUploaded, so the property name
     * seen from outside is "uploaded".
     */
    public boolean isUploaded() {
        return isUploaded;
    }

    public void setUploaded(boolean uploaded) {
        isUploaded = uploaded;
    }
}
