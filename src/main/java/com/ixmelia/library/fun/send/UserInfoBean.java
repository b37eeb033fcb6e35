/*
 * Holds the wearer's weight, height, step width, age, gender and step target as values that are
 * set once in the constructor and then only read.
 */
package com.ixmelia.library.fun.send;

/**
 * The wearer's body data and step goal sent to the watch (UserInfoModel).
 */
public class UserInfoBean {
    /**
     * This field is a boxed Float, but it is only ever set from the constructor's float, so it is
     * never null.
     */
    private Float weight;
    private Float height;
    private Float stepWidth;
    private int age;
    /** 1 male, 0 female. */
    private int gender;
    private int targetSteps;

    public UserInfoBean(float weight, float height, float stepWidth, int age, int gender, int targetSteps) {
        this.weight = weight;
        this.height = height;
        this.stepWidth = stepWidth;
        this.age = age;
        this.gender = gender;
        this.targetSteps = targetSteps;
    }

    public Float getWeight() {
        return weight;
    }

    public Float getHeight() {
        return height;
    }

    public Float getStepWidth() {
        return stepWidth;
    }

    public int getAge() {
        return age;
    }

    public int getGender() {
        return gender;
    }

    public int getTargetSteps() {
        return targetSteps;
    }
}
