/*
 * Builds the query for the device's supported functions and decodes the reply into a
 * SupportFunctionReceive. The reply mixes flag bytes, bit masks and identifier bytes: data[4],
 * data[9] and the optional data[10] are masks with one feature per bit. data[1] to data[3] and the
 * optional data[11] are turned into hex strings that identify the firmware.
 */
package com.ixmelia.library.fun.model;

import com.jieli.component.utils.ValueUtil;
import com.ixmelia.library.fun.base.BaseModel;
import com.ixmelia.library.fun.receive.SupportFunctionReceive;

public class SupportFunctionModel extends BaseModel {

    /**
     * Fixed two-byte query: 0x03 followed by 0x00.
     */
    public static byte[] from() {
        byte[] commandCode = new byte[2];
        commandCode[0] = (byte) 0x03;
        commandCode[1] = (byte) 0x00;
        return commandCode;
    }

    /**
     * Needs at least 10 bytes because data[9] is read unconditionally. data[10] and data[11] are
     * optional and count as 0 when the frame is shorter, which turns off every flag of the third
     * mask and uses 0 as the customer branch byte.
     */
    public static SupportFunctionReceive from(byte[] data) {
        SupportFunctionReceive supportFunctionReceive = new SupportFunctionReceive();
        byte common1 = data[4];
        byte common2 = data[9];
        byte common3 = 0;
        byte customBranch = 0;
        if (data.length > 10) {
            common3 = data[10];
        }
        if (data.length > 11) {
            customBranch = data[11];
        }
        if (common1 == 0) {
            supportFunctionReceive.setSupportHeartRate(false);
            supportFunctionReceive.setSupportBloodPressure(false);
            supportFunctionReceive.setSupportBloodOxygen(false);
            supportFunctionReceive.setSupportECG(false);
            supportFunctionReceive.setSupportBloodSugar(false);
        } else {
            // The bit order differs from the setter order: 0x02 is blood oxygen and 0x04 is blood
            // pressure.
            supportFunctionReceive.setSupportHeartRate((common1 & 0x01) == 0x01);
            supportFunctionReceive.setSupportBloodOxygen((common1 & 0x02) == 0x02);
            supportFunctionReceive.setSupportBloodPressure((common1 & 0x04) == 0x04);
            supportFunctionReceive.setSupportECG((common1 & 0x08) == 0x08);
            supportFunctionReceive.setSupportBloodSugar((common1 & 0x10) == 0x10);
        }

        if (common2 == 0) {
            supportFunctionReceive.setSupportSteps(false);
            supportFunctionReceive.setSupportSleep(false);
            supportFunctionReceive.setSupportTemperature(false);
            supportFunctionReceive.setSupportMultiSport(false);
            supportFunctionReceive.setSupportDialSync(false);
            supportFunctionReceive.setSupportAddressBookSync(false);
            supportFunctionReceive.setSupportGPS(false);
            supportFunctionReceive.setSupportWomenHealth(false);
        } else {
            // Example: data[9] = 0x49 = 0x40 + 0x08 + 0x01 turns on steps, multi-sport and GPS and
            // leaves the other five off.
            supportFunctionReceive.setSupportSteps((common2 & 0x01) == 0x01);
            supportFunctionReceive.setSupportSleep((common2 & 0x02) == 0x02);
            supportFunctionReceive.setSupportTemperature((common2 & 0x04) == 0x04);
            supportFunctionReceive.setSupportMultiSport((common2 & 0x08) == 0x08);
            supportFunctionReceive.setSupportDialSync((common2 & 0x10) == 0x10);
            supportFunctionReceive.setSupportAddressBookSync((common2 & 0x20) == 0x20);
            supportFunctionReceive.setSupportGPS((common2 & 0x40) == 0x40);
            supportFunctionReceive.setSupportWomenHealth((common2 & 0x80) == 0x80);
        }
        if (common3 == 0) {
            supportFunctionReceive.setSupportMusicSync(false);
            supportFunctionReceive.setSupportGeoSensor(false);
            supportFunctionReceive.setSupportaliPay(false);
        } else {
            supportFunctionReceive.setSupportMusicSync((common3 & 0x01) == 0x01);
            supportFunctionReceive.setSupportGeoSensor((common3 & 0x02) == 0x02);
            supportFunctionReceive.setSupportaliPay((common3 & 0x04) == 0x04);
        }

        supportFunctionReceive.setProjectBranch(ValueUtil.byteToHexString(data[1]));
        supportFunctionReceive.setFirmwarePlate(ValueUtil.byteToHexString(data[2]));
        supportFunctionReceive.setFirmwareModel(ValueUtil.byteToHexString(data[3]));
        supportFunctionReceive.setCustomerBranch(ValueUtil.byteToHexString(customBranch));
        // The combined identifier joins data[2], data[3] and the customer branch with hyphens.
        supportFunctionReceive.setPlateFirmwareCustomerNumber(ValueUtil.byteToHexString(data[2]) + "-" + ValueUtil.byteToHexString(data[3]) + "-" + ValueUtil.byteToHexString(customBranch));
        // data[5], data[6] and data[8] count as true only when exactly 0x01; data[7] is passed
        // through as the alarm count.
        supportFunctionReceive.setSupportOTA(data[5] == 0x01);
        supportFunctionReceive.setSupportWeather(data[6] == 0x01);
        supportFunctionReceive.setAlarmCount(data[7]);
        supportFunctionReceive.setSupportNotice(data[8] == 0x01);
        return supportFunctionReceive;
    }
}
