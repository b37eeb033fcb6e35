/*
 * Holds per-device settings and exposes them through getters and setters. These are the on/off
 * values for call, SMS and several messaging apps' notifications, a sedentary reminder time with
 * its own boolean switch, heart-rate monitoring values and an upload flag. Only callNotice and
 * smsNotice have initial values. toString prints every field for logging.
 */
package com.garsavik.sucash.dao;

public class FreeFitDeviceSettings {
    /**
     * Boxed, so it stays null until it is set or passed to the full constructor.
     */
    private Long id;

    /**
     * skype
     */
    private int skype;
    /**
     * Line --是否开启
     */
    private int line;
    /**
     * 久坐---时间
     */
    private int longTimeSit;
    /**
     * 久坐是否开启
     */
    private boolean enableLongTimeSit;
    /**
     * 来电提醒
     */
    private int callNotice = 1;
    /**
     * 短信提醒
     */
    private int smsNotice = 1;

    /**
     * 微信
     */
    private int weChat;

    /**
     * qq
     */
    private int qq;

    /**
     * kakaoTalk（KT）
     */
    private int kakaoTalk;
    /**
     * facebook（FB）
     */
    private int facebook;

    /**
     * twitter
     */
    private int twittere;/**
     * whatsApp（WA）
     */
    private int whatsApp;
    /**
     * linkedIn
     */
    private int linkedIn;

    /**
     * Instagram
     */
    private int Instagram;


    /**
     * A plain int like the app switches above; no value range is enforced anywhere in this class.
     */
    private int heartRateMonitor;

    private int handsUpScreenOn;

    private int heartRateLoopMonitor;

    //心率检测时间
    private int heartRateMonitorIntervalTime;

    /**
     * Read and written through getIsUploaded and setIsUploaded, which use the get prefix like
     * getEnableLongTimeSit rather than the is prefix.
     */
    private boolean isUploaded;

    /**
     * Leaves callNotice and smsNotice at 1, every other int at 0, both booleans false and id null.
     */
    public FreeFitDeviceSettings() {
    }

    /**
     * Takes twenty arguments in field order. Swapping two int arguments still compiles, so pass
     * them exactly in this order. callNotice and smsNotice take the values given here, and their
     * default of 1 does not apply.
     */
    public FreeFitDeviceSettings(Long id, int skype, int line, int longTimeSit,
                                 boolean enableLongTimeSit, int callNotice, int smsNotice, int weChat, int qq,
                                 int kakaoTalk, int facebook, int twittere, int whatsApp, int linkedIn,
                                 int Instagram, int heartRateMonitor, int handsUpScreenOn,
                                 int heartRateLoopMonitor, int heartRateMonitorIntervalTime,
                                 boolean isUploaded) {
        this.id = id;
        this.skype = skype;
        this.line = line;
        this.longTimeSit = longTimeSit;
        this.enableLongTimeSit = enableLongTimeSit;
        this.callNotice = callNotice;
        this.smsNotice = smsNotice;
        this.weChat = weChat;
        this.qq = qq;
        this.kakaoTalk = kakaoTalk;
        this.facebook = facebook;
        this.twittere = twittere;
        this.whatsApp = whatsApp;
        this.linkedIn = linkedIn;
        this.Instagram = Instagram;
        this.heartRateMonitor = heartRateMonitor;
        this.handsUpScreenOn = handsUpScreenOn;
        this.heartRateLoopMonitor = heartRateLoopMonitor;
        this.heartRateMonitorIntervalTime = heartRateMonitorIntervalTime;
        this.isUploaded = isUploaded;
    }


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getSkype() {
        return skype;
    }

    public void setSkype(int skype) {
        this.skype = skype;
    }

    public int getLine() {
        return line;
    }

    public void setLine(int line) {
        this.line = line;
    }

    /**
     * longTimeSit is stored apart from enableLongTimeSit, so a reminder time is kept even while
     * the reminder is switched off.
     */
    public int getLongTimeSit() {
        return longTimeSit;
    }

    public void setLongTimeSit(int longTimeSit) {
        this.longTimeSit = longTimeSit;
    }


    public boolean getEnableLongTimeSit() {
        return enableLongTimeSit;
    }

    public void setEnableLongTimeSit(boolean enableLongTimeSit) {
        this.enableLongTimeSit = enableLongTimeSit;
    }

    public int getCallNotice() {
        return callNotice;
    }

    public void setCallNotice(int callNotice) {
        this.callNotice = callNotice;
    }

    public int getSmsNotice() {
        return smsNotice;
    }

    public void setSmsNotice(int smsNotice) {
        this.smsNotice = smsNotice;
    }

    public int getWeChat() {
        return weChat;
    }

    public void setWeChat(int weChat) {
        this.weChat = weChat;
    }

    public int getQq() {
        return qq;
    }

    public void setQq(int qq) {
        this.qq = qq;
    }

    public int getKakaoTalk() {
        return kakaoTalk;
    }

    public void setKakaoTalk(int kakaoTalk) {
        this.kakaoTalk = kakaoTalk;
    }

    public int getFacebook() {
        return facebook;
    }

    public void setFacebook(int facebook) {
        this.facebook = facebook;
    }

    /**
     * The property spelling follows the field twittere; the getter, setter, constructor and
     * toString all use that spelling.
     */
    public int getTwittere() {
        return twittere;
    }

    public void setTwittere(int twittere) {
        this.twittere = twittere;
    }

    public int getWhatsApp() {
        return whatsApp;
    }

    public void setWhatsApp(int whatsApp) {
        this.whatsApp = whatsApp;
    }

    public int getLinkedIn() {
        return linkedIn;
    }

    public void setLinkedIn(int linkedIn) {
        this.linkedIn = linkedIn;
    }

    public int getInstagram() {
        return Instagram;
    }

    /**
     * Assigns without this because the parameter is lowercase instagram and the field is
     * capitalized Instagram. A parameter named Instagram would shadow the field, and this line
     * would then assign the parameter to itself.
     */
    public void setInstagram(int instagram) {
        Instagram = instagram;
    }

    public int getHeartRateMonitor() {
        return heartRateMonitor;
    }

    public void setHeartRateMonitor(int heartRateMonitor) {
        this.heartRateMonitor = heartRateMonitor;
    }

    public int getHandsUpScreenOn() {
        return handsUpScreenOn;
    }

    public void setHandsUpScreenOn(int handsUpScreenOn) {
        this.handsUpScreenOn = handsUpScreenOn;
    }

    public int getHeartRateLoopMonitor() {
        return heartRateLoopMonitor;
    }

    public void setHeartRateLoopMonitor(int heartRateLoopMonitor) {
        this.heartRateLoopMonitor = heartRateLoopMonitor;
    }

    public int getHeartRateMonitorIntervalTime() {
        return heartRateMonitorIntervalTime;
    }

    public void setHeartRateMonitorIntervalTime(int heartRateMonitorIntervalTime) {
        this.heartRateMonitorIntervalTime = heartRateMonitorIntervalTime;
    }

    public boolean getIsUploaded() {
        return this.isUploaded;
    }

    public void setIsUploaded(boolean isUploaded) {
        this.isUploaded = isUploaded;
    }

    /**
     * Prints each field in declaration order. A field added to the class does not appear in the
     * output until it is also added to this chain.
     */
    @Override
    public String toString() {
        return "FreeFitDeviceSettings{" +
                "id=" + id +
                ", skype=" + skype +
                ", line=" + line +
                ", longTimeSit=" + longTimeSit +
                ", enableLongTimeSit=" + enableLongTimeSit +
                ", callNotice=" + callNotice +
                ", smsNotice=" + smsNotice +
                ", weChat=" + weChat +
                ", qq=" + qq +
                ", kakaoTalk=" + kakaoTalk +
                ", facebook=" + facebook +
                ", twittere=" + twittere +
                ", whatsApp=" + whatsApp +
                ", linkedIn=" + linkedIn +
                ", Instagram=" + Instagram +
                ", heartRateMonitor=" + heartRateMonitor +
                ", handsUpScreenOn=" + handsUpScreenOn +
                ", heartRateLoopMonitor=" + heartRateLoopMonitor +
                ", heartRateMonitorIntervalTime=" + heartRateMonitorIntervalTime +
                ", isUploaded=" + isUploaded +
                '}';
    }
}
