package com.garsavik.sucash.bean;

import com.ixmelia.library.fun.enumType.WeekType;

/**
 * One day of an alarm's repeat picker: the day, its label and whether it is selected.
 */
public class AlarmRepeatModeBean {
    private final WeekType index;
    private final String item;
    private boolean select;

    public AlarmRepeatModeBean(WeekType index, String item, boolean select) {
        this.index = index;
        this.item = item;
        this.select = select;
    }

    public WeekType getIndex() {
        return index;
    }

    public String getItem() {
        return item;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
