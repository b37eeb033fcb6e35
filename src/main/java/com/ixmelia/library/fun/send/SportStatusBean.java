/*
 * Pairs a sport type with a sport status, both enum values. Each starts null until set, and the
 * setters accept null.
 */
package com.ixmelia.library.fun.send;

import com.ixmelia.library.fun.enumType.SportStatus;
import com.ixmelia.library.fun.enumType.SportType;

/**
 * 运动状态
 */
public class SportStatusBean {

    SportType sportType;
    SportStatus sportStatus;

    public SportType getSportType() {
        return sportType;
    }

    public void setSportType(SportType sportType) {
        this.sportType = sportType;
    }

    public SportStatus getSportStatus() {
        return sportStatus;
    }

    public void setSportStatus(SportStatus sportStatus) {
        this.sportStatus = sportStatus;
    }
}
