/*
 * Holds a set of device options as a plain mutable object. It stores int values named for several
 * messaging and social apps, call and SMS notices, heart-rate monitoring and handsUpScreenOn,
 * along with a long-sitting int and its own boolean, a monitor interval and an uploaded flag.
 * Every field is public with its own getter and setter, and toString prints all of them. The empty
 * constructor presets six of the ints to 1, and the rest start at 0.
 */
package app.entity;

/***
 * android 与 手环的交互 （一 ）
 */
public class FreeFitDeviceSettings {
    public Long id;
    public int skype;
    public int line;
    /**
     * This int is kept apart from the boolean enableLongTimeSit, and nothing here ties the two
     * together, so callers set each one themselves.
     */
    public int longTimeSit;
    public boolean enableLongTimeSit;
    public int callNotice;
    public int smsNotice;
    public int weChat;
    public int qq;
    public int kakaoTalk;
    public int facebook;
    /*** 推特 */
    public int twitter;
    public int whatsApp;
    /*** 领英 */
    public int linkedIn;
    public int instagram;
    public int heartRateMonitor;
    public int handsUpScreenOn;
    public int heartRateLoopMonitor;
    /**
     * The value is stored as given, with no unit or range applied.
     */
    public int heartRateMonitorIntervalTime;
    /**
     * This is a primitive, so it starts false.
     */
    public boolean uploaded;
    /**
     * Assigns all twenty arguments in field order with no presets, so unlike the empty
     * constructor, a switch passed as 0 stays 0.
     */
    public FreeFitDeviceSettings(Long id, int skype, int line, int longTimeSit,
            boolean enableLongTimeSit, int callNotice, int smsNotice, int weChat,
            int qq, int kakaoTalk, int facebook, int twitter, int whatsApp,
            int linkedIn, int instagram, int heartRateMonitor, int handsUpScreenOn,
            int heartRateLoopMonitor, int heartRateMonitorIntervalTime,
            boolean uploaded) {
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
        this.twitter = twitter;
        this.whatsApp = whatsApp;
        this.linkedIn = linkedIn;
        this.instagram = instagram;
        this.heartRateMonitor = heartRateMonitor;
        this.handsUpScreenOn = handsUpScreenOn;
        this.heartRateLoopMonitor = heartRateLoopMonitor;
        this.heartRateMonitorIntervalTime = heartRateMonitorIntervalTime;
        this.uploaded = uploaded;
    }
    /**
     * Presets callNotice, smsNotice, weChat, qq, heartRateMonitor and handsUpScreenOn to 1. Every
     * other int stays 0, the booleans stay false and id stays null. For example, new
     * FreeFitDeviceSettings().getQq() returns 1, while getSkype() returns 0.
     */
    public FreeFitDeviceSettings() {
        this.callNotice = 1;
        this.smsNotice = 1;
        this.weChat = 1;
        this.qq = 1;
        this.heartRateMonitor = 1;
        this.handsUpScreenOn = 1;
    }
    public int getCallNotice() {
        return this.callNotice;
    }
    /**
     * The boolean getters use the get prefix, and their setters take primitives.
     */
    public boolean getEnableLongTimeSit() {
        return this.enableLongTimeSit;
    }
    public int getFacebook() {
        return this.facebook;
    }
    public int getHandsUpScreenOn() {
        return this.handsUpScreenOn;
    }
    public int getHeartRateLoopMonitor() {
        return this.heartRateLoopMonitor;
    }
    public int getHeartRateMonitor() {
        return this.heartRateMonitor;
    }
    public int getHeartRateMonitorIntervalTime() {
        return this.heartRateMonitorIntervalTime;
    }
    public Long getId() {
        return this.id;
    }
    public int getInstagram() {
        return this.instagram;
    }
    public boolean getUploaded() {
        return this.uploaded;
    }
    public int getKakaoTalk() {
        return this.kakaoTalk;
    }
    public int getLine() {
        return this.line;
    }
    public int getLinkedIn() {
        return this.linkedIn;
    }
    public int getLongTimeSit() {
        return this.longTimeSit;
    }
    public int getQq() {
        return this.qq;
    }
    public int getSkype() {
        return this.skype;
    }
    public int getSmsNotice() {
        return this.smsNotice;
    }
    public int getTwitter() {
        return this.twitter;
    }
    public int getWeChat() {
        return this.weChat;
    }
    public int getWhatsApp() {
        return this.whatsApp;
    }
    public void setCallNotice(int callNotice) {
        this.callNotice = callNotice;
    }
    public void setEnableLongTimeSit(boolean enableLongTimeSit) {
        this.enableLongTimeSit = enableLongTimeSit;
    }
    public void setFacebook(int facebook) {
        this.facebook = facebook;
    }
    public void setHandsUpScreenOn(int handsUpScreenOn) {
        this.handsUpScreenOn = handsUpScreenOn;
    }
    public void setHeartRateLoopMonitor(int heartRateLoopMonitor) {
        this.heartRateLoopMonitor = heartRateLoopMonitor;
    }
    public void setHeartRateMonitor(int heartRateMonitor) {
        this.heartRateMonitor = heartRateMonitor;
    }
    public void setHeartRateMonitorIntervalTime(int heartRateMonitorIntervalTime) {
        this.heartRateMonitorIntervalTime = heartRateMonitorIntervalTime;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setInstagram(int instagram) {
        this.instagram = instagram;
    }
    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }
    public void setKakaoTalk(int kakaoTalk) {
        this.kakaoTalk = kakaoTalk;
    }
    public void setLine(int line) {
        this.line = line;
    }
    public void setLinkedIn(int linkedIn) {
        this.linkedIn = linkedIn;
    }
    public void setLongTimeSit(int longTimeSit) {
        this.longTimeSit = longTimeSit;
    }
    public void setQq(int qq) {
        this.qq = qq;
    }
    public void setSkype(int skype) {
        this.skype = skype;
    }
    public void setSmsNotice(int smsNotice) {
        this.smsNotice = smsNotice;
    }
    public void setTwitter(int twitter) {
        this.twitter = twitter;
    }
    public void setWeChat(int weChat) {
        this.weChat = weChat;
    }
    public void setWhatsApp(int whatsApp) {
        this.whatsApp = whatsApp;
    }

    /**
     * Lists all twenty fields in declaration order, with the uploaded field printed under the
     * isUploaded label.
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
                ", twittere=" + twitter +
                ", whatsApp=" + whatsApp +
                ", linkedIn=" + linkedIn +
                ", Instagram=" + instagram +
                ", heartRateMonitor=" + heartRateMonitor +
                ", handsUpScreenOn=" + handsUpScreenOn +
                ", heartRateLoopMonitor=" + heartRateLoopMonitor +
                ", heartRateMonitorIntervalTime=" + heartRateMonitorIntervalTime +
                ", isUploaded=" + uploaded +
                '}';
    }
}
