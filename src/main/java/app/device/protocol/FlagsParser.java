/*
 * Decodes the device's reply to the supported-functions query into a SupportFunctionReceive, and
 * builds that query. parse reads fixed positions. Bytes 1-3 become hex identity strings, bytes 4
 * and 9 are bit masks, and bytes 5-8 are single flags or a count. Bytes 10 and 11 are read only
 * when present. A reply must therefore hold at least ten bytes; a shorter one throws
 * ArrayIndexOutOfBoundsException before anything is set.
 */
package app.device.protocol;

import app.receive.SupportFunctionReceive;
import app.base.BaseDataParser;
import com.jieli.component.utils.ValueUtil;

/**
 * 查询支持的功能
 */
public class FlagsParser extends BaseDataParser {

    //解析 入参：查询支持的功能
    public static SupportFunctionReceive parse(byte[] v) {
        SupportFunctionReceive supportFunctionResponse = new SupportFunctionReceive();
        /**
         * BDB280018a251201285000000001
         *BD B1 80 01 8a 25 12 01 28 70 00 00 00 00
         * Flags1:0110 1110 01110000:
         * Flag2: 00001111 00000000:
         * BDB2f20066400000000000
         * BDB2f2 00 66 40 00 00 00 00 00
         * Flags1:01100110
         * Flags2:01000000
         * Flags3:00000000
         */
        //注意：新增字段，兼容老版本
        byte bi2 = v[1]; //基础平台分支号
        byte bi3 = v[2];    //固件平台
        byte bi4 = v[3];    //固件型号
        byte bi5 = v[4];    //功能支持标识
        byte bi6 = v[5];      //是否支持OTA升级 0X01支持,0X00不支持
        byte bi7 = v[6];      //是否支持天气 0X01支持,0X00不支持
        byte bi8 = v[7];      //支持的闹钟数
        byte bi9 = v[8];      //是否支持消息提醒 0X01支持,0X00不支持
        byte bi10 = v[9];      //第二位功能标识
        // Bytes 10 and 11 are optional, so replies of ten or eleven bytes still parse. A missing
        // byte counts as 0, which turns off every third-mask feature and makes the customer branch
        // come from a zero byte.
        byte bi11 = 0;
        if (v.length > 10) {
            bi11 = v[10]; //第三位功能标识
        }
        byte bi12 = 0;
        if (v.length > 11) {
            bi12 = v[11]; //客户分支号
        }

        //1字节，8位，n1，n2，n3，n4，n5，n6，n7，n8
        if (bi5 == 0) {
            supportFunctionResponse.setSupportHeartRate(false);
            supportFunctionResponse.setSupportBloodPressure(false);
            supportFunctionResponse.setSupportBloodOxygen(false);
            supportFunctionResponse.setSupportECG(false);
            supportFunctionResponse.setSupportBloodSugar(false);
        } else {
            //bi5 不为0头哟说明有一些基础功能支持，全部都支持或者部分支持
            supportFunctionResponse.setSupportHeartRate((bi5 & 0b00000001) == 0b00000001);                  //是否支持心率功能
            supportFunctionResponse.setSupportBloodOxygen((bi5 & 0b00000010) == 0b00000010);               //是否支持血氧功能
            supportFunctionResponse.setSupportBloodPressure((bi5 & 0b00000100) == 0b00000100);            //是否支持血压功能
            supportFunctionResponse.setSupportECG((bi5 & 0b00001000) == 0b00001000);                    //是否支持心电功能
            supportFunctionResponse.setSupportBloodSugar((bi5 & 0b00010000) == 0b00010000);            // 是否支持血糖功能//n4：是否支持血糖功能
            supportFunctionResponse.setSupportBloodFat((bi5 & 0b00100000) == 0b00100000);                 //是否支持血脂功能
            supportFunctionResponse.setSupportUricAcid((bi5 & 0b01000000) == 0b01000000);               //是否支持尿酸功能
            supportFunctionResponse.setSupportTargetSet((bi5 & 0b10000000) == 0b10000000);              //是否支持目标设置（关联Flags2 N7）
        }

        //判断不为空就往下走
        if (bi10 == 0) {
            supportFunctionResponse.setSupportSteps(false);
            supportFunctionResponse.setSupportSleep(false);
            supportFunctionResponse.setSupportTemperature(false);
            supportFunctionResponse.setSupportMultiSport(false);
            supportFunctionResponse.setSupportDialSync(false);
            supportFunctionResponse.setSupportAddressBookSync(false);
            supportFunctionResponse.setSupportGPS(false);
            supportFunctionResponse.setSupportWomenHealth(false);
        } else {

            //如果不为空，先算low位
            supportFunctionResponse.setSupportSteps((bi10 & 0b00000001) == 0b00000001);              //n0：是否支持计步
            supportFunctionResponse.setSupportSleep((bi10 & 0b00000010) == 0b00000010);             //n1：是否支持睡眠
            supportFunctionResponse.setSupportTemperature((bi10 & 0b00000100) == 0b00000100);      //n2：是否支持温度
            supportFunctionResponse.setSupportMultiSport((bi10 & 0b00001000) == 0b00001000);       //n3：是否支持多运动
            supportFunctionResponse.setSupportDialSync((bi10 & 0b00010000) == 0b00010000);       //n4：是否支持表盘同步
            supportFunctionResponse.setSupportAddressBookSync((bi10 & 0b00100000) == 0b00100000); //n5: 是否支持通讯录同步
            supportFunctionResponse.setSupportGPS((bi10 & 0b01000000) == 0b01000000);            //n6：是否支持GPS
            //算完low位算high位。
            supportFunctionResponse.setSupportWomenHealth((bi10 & 0b10000000) == 0b10000000);     //n7：是否支持女性生理周期
        }

        //n0：是否支持音乐播放
        //n1：是否支持指南针
        //n2：是否支持一键切换支付宝
        if (bi11 == 0) {
            supportFunctionResponse.setSupportMusicSync(false);
            supportFunctionResponse.setSupportGeoSensor(false);
            supportFunctionResponse.setSupportAliPay(false);
        } else {
            supportFunctionResponse.setSupportMusicSync((bi11 & 0b00000001) == 0b00000001);    //n0：是否支持音乐播放
            supportFunctionResponse.setSupportGeoSensor((bi11 & 0b00000010) == 0b00000010);   //n1：是否支持指南针
            supportFunctionResponse.setSupportAliPay((bi11 & 0b00000100) == 0b00000100);       //n2：是否一键切换支付宝
        }

        supportFunctionResponse.setProjectBranch(ValueUtil.byteToHexString(bi2));
        supportFunctionResponse.setFirmwarePlate(ValueUtil.byteToHexString(bi3));
        supportFunctionResponse.setFirmwareModel(ValueUtil.byteToHexString(bi4));
        supportFunctionResponse.setCustomerBranch(ValueUtil.byteToHexString(bi12));
        // The combined id joins the platform, model and customer-branch hex strings with hyphens,
        // so it also depends on the optional byte 11.
        supportFunctionResponse.setPlateFirmwareCustomerNumber(ValueUtil.byteToHexString(bi3) + "-" + ValueUtil.byteToHexString(bi4) + "-" + ValueUtil.byteToHexString(bi12));

        // OTA, weather and notice support need exactly 0x01; any other non-zero value reads as
        // unsupported.
        supportFunctionResponse.setSupportOTA(bi6 == (byte) 1 ? true : false);
        supportFunctionResponse.setSupportWeather(bi7 == (byte) 1 ? true : false);
        // Casting a byte to int keeps its sign, so a count byte above 0x7F gives a negative alarm
        // count.
        supportFunctionResponse.setAlarmCount((int) bi8);
        supportFunctionResponse.setSupportNotice(bi9 == (byte) 1 ? true : false);


        return supportFunctionResponse;
    }

    //查询支持的功能
    public static byte[] buildQueryCommand() {
        // Query sent to the device: command 0x03 with a 0x00 argument. Its reply is the packet
        // that parse expects.
        return new byte[]{(byte) 0x03, (byte) 0x00};
    }
}
