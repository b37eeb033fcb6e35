package com.garsavik.sucash.bean;

/**
 * One entry of the Device tab's feature grid: its id (which page it opens) and label.
 */
public class Tab3ItemBean {
    private int itemId;
    private String name;

    public Tab3ItemBean(int itemId, String name) {
        this.itemId = itemId;
        this.name = name;
    }

    public int getItemId() {
        return itemId;
    }

    public String getName() {
        return name;
    }
}
