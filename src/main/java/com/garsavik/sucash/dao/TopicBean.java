/*
 * Holds one topic row: a nullable id, two int fields and four strings, filled either by the
 * all-argument constructor or by setters after the no-argument one. Every accessor reads or writes
 * one field with no checks.
 */
package com.garsavik.sucash.dao;

public class TopicBean {

    /**
     * Boxed so it can be null before an id is assigned.
     */
    private Long id; // 主键

    private int topicId;// 主题id
    private String topicString;// 主题名称
    /**
     * An int, not a string; nothing here checks that it refers to anything.
     */
    private int topicIconId;// 主题图标
    private String topicContent;// 主题内容
    /**
     * Kept as a raw String; no parsing or format check is done.
     */
    private String date;    // 日期
    private String topicUnit;// 主题单位

    public TopicBean(Long id, int topicId, String topicString, int topicIconId, String topicContent, String date,
                     String topicUnit) {
        this.id = id;
        this.topicId = topicId;
        this.topicString = topicString;
        this.topicIconId = topicIconId;
        this.topicContent = topicContent;
        this.date = date;
        this.topicUnit = topicUnit;
    }

    /**
     * Leaves every String null and both ints at 0.
     */
    public TopicBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public String getTopicString() {
        return topicString;
    }

    public void setTopicString(String topicString) {
        this.topicString = topicString;
    }

    public int getTopicIconId() {
        return topicIconId;
    }

    public void setTopicIconId(int topicIconId) {
        this.topicIconId = topicIconId;
    }

    public String getTopicContent() {
        return topicContent;
    }

    public void setTopicContent(String topicContent) {
        this.topicContent = topicContent;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTopicUnit() {
        return topicUnit;
    }

    public void setTopicUnit(String topicUnit) {
        this.topicUnit = topicUnit;
    }
}
