/*
 * Decodes a heart-rate and step frame into a SportReceive; from does not touch this class's own
 * heartRate and steps fields.
 */
package com.ixmelia.library.fun.model;

import com.ixmelia.library.fun.base.BaseModel;
import com.ixmelia.library.fun.receive.SportReceive;

public class SportModel extends BaseModel {

    //  心率
    private int heartRate;
    //  步数
    private int steps;

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public int getSteps() {
        return steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }


    /**
     * Only a frame starting 0x83 0x02 is decoded; any other frame gives a SportReceive left at its
     * defaults. Steps are big-endian over data[3..4], e.g. 0x01 0x2C → 256 + 44 = 300.
     */
    public static SportReceive from(byte[] data) {
        SportReceive sportReceive = new SportReceive();
        if (data[0] == (byte) 0x83 && data[1] == 0x02) {
            // 心率
            int heartRate = data[2] & 0xFF;
            // 步数
            int steps = (data[3] & 0xFF)<<8;
            steps += data[4] & 0xFF;
            sportReceive.setHeartRate(heartRate);
            sportReceive.setSteps(steps);
        }
        return sportReceive;
    }

}
