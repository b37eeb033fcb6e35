/*
 * Holds the command byte values as interface constants, so any implementing or importing class
 * reads them as plain bytes with no lookup.
 */
package app.sport;

// 指令码
public interface CommandCodes {
    /**
     * Values above 0x7F need the (byte) cast because Java bytes are signed, so 0x94 is stored as
     * -108; values up to 0x7F, such as 0x06, fit without it.
     */
    byte CMD_01 = (byte) 0x94;
    byte CMD_02 = (byte) 0xd1;

    /**
     * A received byte must be compared as a byte, not as an unsigned int: 0x94 read as int 148
     * does not equal CMD_01.
     */
    byte CMD_03 = 0x06;
    byte CMD_04 = (byte) 0xa2;

    byte CMD_05 = (byte) 0xd2;
    byte CMD_06 = (byte) 0x83;

    byte CMD_07 = (byte) 0xb1;
    byte CMD_08 = (byte) 0x53;
    byte CMD_09 = (byte) 0x55;
    byte CMD_10 = (byte) 0x9f;

    byte CMD_11 = (byte) 0x93;
    byte CMD_12 = (byte) 0xb2;
    byte CMD_13 = (byte) 0xb3;
    byte CMD_14 = (byte) 0xe0;
    byte CMD_15 = (byte) 0x96;
    byte CMD_16 = 0x6a;
    byte CMD_17 = 0x6b;
    byte CMD_18 = (byte) 0xe1;
    byte CMD_19 = (byte) 0xf0;
    byte CMD_20 = (byte) 0x17;
    byte CMD_21 = (byte) 0x97;

    byte CMD_22 = (byte) 0x95;
    byte CMD_23 = (byte) 0x82;
    byte CMD_24 = (byte) 0x81;
    byte CMD_25 = 0x73;
    byte CMD_26 = 0x72;
    byte CMD_27 = (byte) 0x91;
    byte CMD_28 = (byte) 0x85;
    byte CMD_29 = (byte) 0x90;

    byte CMD_30 = (byte) 0xa5;
    byte CMD_31 = (byte) 0xe4;
    byte CMD_32 = (byte) 0x98;
    byte CMD_33 = (byte) 0xdd;

    byte CMD_34 = (byte) 0x9d;
    byte CMD_35 = (byte) 0x9b;
    byte CMD_36 = (byte) 0x99;
    byte CMD_37 = (byte) 0xe2;
    byte CMD_38 = (byte) 0xe3;
    byte CMD_39 = 0x02;
    byte CMD_40 = 0x03;
    byte CMD_41 = 0x02;
    byte CMD_42 = 0x04;
    byte CMD_43 = (byte) 0x89;
    byte CMD_44 = 0x3A;
    byte CMD_45 = (byte) 0x86;
    byte CMD_46 = 0x20;
    byte CMD_47 = 0x01;
}
