// A stand-in for JieLi component's ValueUtil: a byte as two hex digits.
package com.jieli.component.utils;

public class ValueUtil {

    public static String byteToHexString(byte b) {
        return String.format("%02X", b & 0xFF);
    }
}
