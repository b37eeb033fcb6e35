// A stand-in for FastBle's hex helper (also called util.ByteUtils in data/BleDevice): bytes as hex text.
package com.ixmelia.fitble.utils;

public class ByteUtil {

    public static String bytesToHex1(byte b) {
        return String.format("%02X", b & 0xFF);
    }

    public static String bytesToString(byte[] data) {
        if (data == null) return "null";
        StringBuilder sb = new StringBuilder();
        for (byte b : data) sb.append(bytesToHex1(b));
        return sb.toString();
    }
}
