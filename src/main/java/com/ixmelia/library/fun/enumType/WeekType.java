package com.ixmelia.library.fun.enumType;

/**
 * Days of an alarm's repeat. The key is the day name of an alarm's repeat string, which
 * WeekdayMask turns into the day's bit.
 */
public enum WeekType {
    MON("MON"),
    TUE("TUE"),
    WED("WED"),
    THU("THU"),
    FRI("FRI"),
    SAT("SAT"),
    SUN("SUN");

    private final String key;

    WeekType(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
