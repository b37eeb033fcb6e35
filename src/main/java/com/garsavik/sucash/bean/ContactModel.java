package com.garsavik.sucash.bean;

/**
 * A phone contact listed for the watch's address book; index is the key the list is sorted by.
 */
public class ContactModel {
    public String name;
    public String phoneNumber;
    public String index;
    public boolean selected;

    public ContactModel(String name, String phoneNumber) {
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.index = name;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getIndex() {
        return index;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
