package com.garsavik.sucash.bean;

/**
 * One Home tile: its id (the kind of record), label, latest value as text, the value's time in
 * milliseconds (0 = none) and its unit.
 */
public class TopItemBean {
    private int itemId;
    private String name;
    private String itemData;
    private Long date;
    private String topicUnit;

    public TopItemBean(int itemId, String name, String itemData, Long date, String topicUnit) {
        this.itemId = itemId;
        this.name = name;
        this.itemData = itemData;
        this.date = date;
        this.topicUnit = topicUnit;
    }

    public int getItemId() {
        return itemId;
    }

    public String getName() {
        return name;
    }

    public String getItemData() {
        return itemData;
    }

    public void setItemData(String itemData) {
        this.itemData = itemData;
    }

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public String getTopicUnit() {
        return topicUnit;
    }
}
