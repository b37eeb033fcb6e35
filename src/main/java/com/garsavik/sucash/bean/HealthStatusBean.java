package com.garsavik.sucash.bean;

/**
 * How one day of a recorded period went: feel, blood volume and mood (0 = not chosen, 1-3), and
 * the day as yyyy-MM-dd. A record keeps its days as JSON of these.
 */
public class HealthStatusBean {
    public int feel;
    public int bloodVolume;
    public int mood;
    public String time;

    public HealthStatusBean(int feel, int bloodVolume, int mood, String time) {
        this.feel = feel;
        this.bloodVolume = bloodVolume;
        this.mood = mood;
        this.time = time;
    }

    public int getFeel() {
        return feel;
    }

    public void setFeel(int feel) {
        this.feel = feel;
    }

    public int getBloodVolume() {
        return bloodVolume;
    }

    public void setBloodVolume(int bloodVolume) {
        this.bloodVolume = bloodVolume;
    }

    public int getMood() {
        return mood;
    }

    public void setMood(int mood) {
        this.mood = mood;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
