/*
 * Holds one set of health readings: current, average, highest and lowest heart rate, high and low
 * blood pressure, blood oxygen and blood sugar. Each reading has a getter and setter, and toString
 * prints them all for logging.
 */
package com.garsavik.sucash.dao;

/**
 * No constructor is declared, so a new instance has every int at 0 and bloodSugar at 0.0. A zero
 * reading cannot be told apart from a value that was never set.
 */
public class FreeFitRealTimeHeartRate {
    /**
     * 实时心率
     */
    private int heartRate;

    /**
     * 高压
     */
    private int highBloodPressure;

    /**
     * 低压
     */
    private int lowBloodPressure;

    /**
     * 血氧
     */
    private int bloodOxygen;

    private int avgHeartRate;
    //最高心率
    private int highHeartRate;
    //最低心率
    private int lowHeartRate;

    //血糖
    private double bloodSugar;


    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public int getHighBloodPressure() {
        return highBloodPressure;
    }

    public void setHighBloodPressure(int highBloodPressure) {
        this.highBloodPressure = highBloodPressure;
    }

    public int getLowBloodPressure() {
        return lowBloodPressure;
    }

    public void setLowBloodPressure(int lowBloodPressure) {
        this.lowBloodPressure = lowBloodPressure;
    }

    public int getBloodOxygen() {
        return bloodOxygen;
    }

    public void setBloodOxygen(int bloodOxygen) {
        this.bloodOxygen = bloodOxygen;
    }

    public int getAvgHeartRate() {
        return avgHeartRate;
    }

    public void setAvgHeartRate(int avgHeartRate) {
        this.avgHeartRate = avgHeartRate;
    }


    public int getHighHeartRate() {
        return highHeartRate;
    }

    public void setHighHeartRate(int highHeartRate) {
        this.highHeartRate = highHeartRate;
    }

    public int getLowHeartRate() {
        return lowHeartRate;
    }

    public void setLowHeartRate(int lowHeartRate) {
        this.lowHeartRate = lowHeartRate;
    }

    /**
     * bloodSugar is the only double, so fractional values are kept rather than truncated as they
     * would be in an int field.
     */
    public double getBloodSugar() {
        return bloodSugar;
    }

    public void setBloodSugar(double bloodSugar) {
        this.bloodSugar = bloodSugar;
    }

    /**
     * Prints all eight readings in declaration order; a new field must be added here to show up in
     * logs.
     */
    @Override
    public String toString() {
        return "FreeFitRealTimeHeartRate{" +
                "heartRate=" + heartRate +
                ", highBloodPressure=" + highBloodPressure +
                ", lowBloodPressure=" + lowBloodPressure +
                ", bloodOxygen=" + bloodOxygen +
                ", avgHeartRate=" + avgHeartRate +
                ", highHeartRate=" + highHeartRate +
                ", lowHeartRate=" + lowHeartRate +
                ", bloodSugar=" + bloodSugar +
                '}';
    }
}
