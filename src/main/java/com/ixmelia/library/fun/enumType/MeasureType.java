package com.ixmelia.library.fun.enumType;

/**
 * What a measurement started from the phone measures. The key is the name ModeCodec looks up in
 * BloodTestType for the packet's type byte.
 */
public enum MeasureType {
    HEART_RATE("HEART_RATE"),
    BLOOD_PRESSURE("BLOOD_PRESSURE"),
    BLOOD_OXYGEN("BLOOD_OXYGEN"),
    BLOOD_SUGAR("BLOOD_SUGAR"),
    URIC_ACID("URIC_ACID"),
    BLOOD_FAT("BLOOD_FAT");

    private final String key;

    MeasureType(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
