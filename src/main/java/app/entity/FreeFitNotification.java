/*
 * Holds one notification as a plain mutable object: a title, subtitle, content, summary and
 * several other text fields, plus an int priority and count. Every field is public with a getter
 * and a setter, and nothing here checks or formats the values.
 */
package app.entity;

public class FreeFitNotification {
    /**
     * This is a boxed Long, so it is null after the empty constructor.
     */
    public Long id;

    /** 通知标题 */
    public String title;
    /** 通知副标题 */
    public String subtitle;
    /** 通知优先级 */
    public int priority;
    /** 通知数量 */
    public int count;
    /** 通知颜色 */
    public String color;
    /**
     * Icon, url, sound and the text fields after them are stored as given, and none is parsed or
     * checked here.
     */
    public String icon;
    public String url;
    public String content;
    public String label;
    public String sound;
    public String tag;
    public String extra;
    public String summary;

    /**
     * Takes fourteen values in field order, with priority and count as the only ints.
     */
    public FreeFitNotification(Long id, String title, String subtitle,
            int priority, int count, String color, String icon, String url,
            String content, String label, String sound, String tag, String extra,
            String summary) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.priority = priority;
        this.count = count;
        this.color = color;
        this.icon = icon;
        this.url = url;
        this.content = content;
        this.label = label;
        this.sound = sound;
        this.tag = tag;
        this.extra = extra;
        this.summary = summary;
    }
    /**
     * Leaves id and every string null, and priority and count zero.
     */
    public FreeFitNotification() {
    }
    public String getSound() {
        return this.sound;
    }
    public String getSubtitle() {
        return this.subtitle;
    }
    public String getTitle() {
        return this.title;
    }
    public String getSummary() {
        return this.summary;
    }
    public Long getId() {
        return this.id;
    }
    public String getTag() {
        return this.tag;
    }
    public String getLabel() {
        return this.label;
    }
    public String getExtra() {
        return this.extra;
    }
    public String getColor() {
        return this.color;
    }
    public String getUrl() {
        return this.url;
    }
    public int getCount() {
        return this.count;
    }
    public int getPriority() {
        return this.priority;
    }
    public String getContent() {
        return this.content;
    }
    public String getIcon() {
        return this.icon;
    }
    public void setSound(String sound) {
        this.sound = sound;
    }
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public void setSummary(String summary) {
        this.summary = summary;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setTag(String tag) {
        this.tag = tag;
    }
    public void setLabel(String label) {
        this.label = label;
    }
    public void setExtra(String extra) {
        this.extra = extra;
    }
    public void setColor(String color) {
        this.color = color;
    }
    public void setUrl(String url) {
        this.url = url;
    }
    public void setCount(int count) {
        this.count = count;
    }
    public void setPriority(int priority) {
        this.priority = priority;
    }
    public void setContent(String content) {
        this.content = content;
    }
    public void setIcon(String icon) {
        this.icon = icon;
    }

}
