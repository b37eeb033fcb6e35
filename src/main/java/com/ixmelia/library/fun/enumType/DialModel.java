package com.ixmelia.library.fun.enumType;

/**
 * Screen shapes of a dial. The key is the name the screen-type tables (ScreenType,
 * DialModelConstant) give the shape's code.
 */
public enum DialModel {
    SQUARE_SCREEN("SQUARE_SCREEN"),
    CIRCULAR_SCREEN("CIRCULAR_SCREEN"),
    RECTANGULAR_SCREEN("RECTANGULAR_SCREEN");

    private final String key;

    DialModel(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
