/*
 * Carries one sport session as plain public fields, each with a getter and setter that store and
 * return the value as given, with no conversion or checking. Summary figures, flags, two
 * heart-rate lists, a calendar date and an address sit side by side, and toString prints every
 * field for logging.
 */
package app.receive;

import java.util.List;

/**
 * 运动数据
 */
public class SportPacketBean {
    public long id;
    /**
     * Held apart from year, month and day; nothing here derives one from the other, so callers
     * must keep them consistent.
     */
    public long timeStamp;
    /**
     * A signed byte, so it spans -128 to 127 and toString prints it as a signed decimal.
     */
    public byte sportModel;
    public String sportType;
    public int groupNumber;

    public int sportLength;

    /**
     * avgRate, lowRate and highRate are set independently; nothing keeps lowRate at or below
     * avgRate or avgRate at or below highRate.
     */
    public int avgRate;
    public int lowRate;
    public int highRate;
    public int sportCalorie;
    public int sportSteps;
    public int sportDistance;
    /**
     * Read through hasGps(), which does not follow the is/get naming pattern, so bean
     * introspection finds no getter for this property.
     */
    public boolean hasGps;
    /**
     * The field and its getter isEnd() share one name, which Java allows because fields and
     * methods live in separate namespaces.
     */
    public boolean isEnd;
    public int sportHeartRateInterval;
    public String sportStatus;
    /**
     * Kept separately from the session averages above, and setting it changes none of them.
     */
    public int realTimeHeart;
    /**
     运动速度*/
    public double sportSpeed;

    public String sportPace;


    /**
     * Both lists default to null and are stored and returned by reference, so edits made through a
     * getter change this bean's list; nothing keeps the two lists the same length.
     */
    public List<String> heartRateTimeList;
    public List<String> heartRateList;

    /**
     * Three ints declared on one line, each defaulting to 0 until set.
     */
    public int year, month, day;
    public String address;


    public String getAddress(){return address;}

    public int getAvgRate() {
        return avgRate;
    }

    public int getDay() {
        return day;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public int getGroupNumber() {
        return groupNumber;
    }

    public boolean hasGps() {
        return hasGps;
    }

    public List<String> getHeartRateList() {
        return heartRateList;
    }

    public List<String> getHeartRateTimeList() {
        return heartRateTimeList;
    }

    public int getHighRate() {
        return highRate;
    }

    public long getId() {
        return id;
    }

    public int getLowRate() {
        return lowRate;
    }

    public int getMonth() {
        return month;
    }

    public int getRealTimeHeart() {
        return realTimeHeart;
    }

    public int getSportCalorie() {
        return sportCalorie;
    }

    public int getSportDistance() {
        return sportDistance;
    }

    public int getSportHeartRateInterval() {
        return sportHeartRateInterval;
    }

    public int getSportLength() {
        return sportLength;
    }

    public byte getSportModel() {
        return sportModel;
    }

    public double getSportSpeed() {
        return sportSpeed;
    }

    public String getSportStatus() {
        return sportStatus;
    }

    public int getSportSteps() {
        return sportSteps;
    }

    public String getSportType() {
        return sportType;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public int getYear() {
        return year;
    }


    public String getSportPace() {
        return sportPace;
    }

    public void setAvgRate(int avgRate) {
        this.avgRate = avgRate;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /**
     * The parameter is named end, so the assignment reaches isEnd without needing this.
     */
    public void setEnd(boolean end) {
        isEnd = end;
    }

    public void setGroupNumber(int groupNumber) {
        this.groupNumber = groupNumber;
    }

    public void setHasGps(boolean hasGps) {
        this.hasGps = hasGps;
    }

    public void setHeartRateList(List<String> heartRateList) {
        this.heartRateList = heartRateList;
    }

    public void setHeartRateTimeList(List<String> heartRateTimeList) {
        this.heartRateTimeList = heartRateTimeList;
    }

    public void setHighRate(int highRate) {
        this.highRate = highRate;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLowRate(int lowRate) {
        this.lowRate = lowRate;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setRealTimeHeart(int realTimeHeart) {
        this.realTimeHeart = realTimeHeart;
    }

    public void setSportCalorie(int sportCalorie) {
        this.sportCalorie = sportCalorie;
    }

    public void setSportDistance(int sportDistance) {
        this.sportDistance = sportDistance;
    }

    public void setSportHeartRateInterval(int sportHeartRateInterval) {
        this.sportHeartRateInterval = sportHeartRateInterval;
    }

    public void setSportLength(int sportLength) {
        this.sportLength = sportLength;
    }

    public void setSportModel(byte sportModel) {
        this.sportModel = sportModel;
    }

    public void setSportPace(String sportPace) {
        this.sportPace = sportPace;
    }

    public void setSportSpeed(double sportSpeed) {
        this.sportSpeed = sportSpeed;
    }

    public void setSportStatus(String sportStatus) {
        this.sportStatus = sportStatus;
    }

    public void setSportSteps(int sportSteps) {
        this.sportSteps = sportSteps;
    }

    public void setSportType(String sportType) {
        this.sportType = sportType;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setAddress(String address){this.address=address;}
    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null shows as 'null'; sportSpeed is
        // quoted too although it is a double, and a null list prints as null without quotes.
        return "SportPacketBean{" +
                "id=" + id +
                ", timeStamp=" + timeStamp +
                ", sportModel=" + sportModel +
                ", sportType='" + sportType + '\'' +
                ", groupNumber=" + groupNumber +
                ", sportLength=" + sportLength +
                ", avgRate=" + avgRate +
                ", lowRate=" + lowRate +
                ", highRate=" + highRate +
                ", sportCalorie=" + sportCalorie +
                ", sportSteps=" + sportSteps +
                ", sportDistance=" + sportDistance +
                ", hasGps=" + hasGps +
                ", isEnd=" + isEnd +
                ", sportHeartRateInterval=" + sportHeartRateInterval +
                ", sportStatus='" + sportStatus + '\'' +
                ", realTimeHeart=" + realTimeHeart +
                ", sportSpeed='" + sportSpeed + '\'' +
                ", sportPace='" + sportPace + '\'' +
                ", heartRateTimeList=" + heartRateTimeList +
                ", heartRateList=" + heartRateList +
                ", year=" + year +
                ", month=" + month +
                ", day=" + day +
                ", address='"+address+'\''+
                '}';
    }

}
