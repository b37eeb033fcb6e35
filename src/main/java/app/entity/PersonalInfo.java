/*
 * Holds the user's body measurements, birth time, age, step and calorie targets, nickname and unit
 * preference as public fields. It has getters, setters and an all-field constructor. Age and
 * birthTimeMillis are stored separately, and nothing here derives one from the other, so code that
 * changes one must also update the other.
 */
package app.entity;

/**
 * 个人信息的数据
 */
public class PersonalInfo {
    public Long id;
    public float weight;// 体重
    /**
     * Kept next to age rather than replacing it; getAge returns the stored int and does not
     * compute anything from this timestamp.
     */
    public long birthTimeMillis;
    public int age;// 岁数
    public int height; // 身高
    public int targetSteps;  // 目标步数
    public int targetCalorie; // 目标卡路里
    public String nickname; //昵称
    /**
     * Only the flag is stored here; changing it does not convert weight or height.
     */
    public boolean metric; // true 表示 公制  false 为英制

    public PersonalInfo() {
    }

    /**
     * After age come three adjacent int parameters: height, targetSteps and targetCalorie. A call
     * site can swap them without a compile error.
     */
    public PersonalInfo(Long id, float weight, long birthTimeMillis, int age, int height, int targetSteps, int targetCalorie, String nickname, boolean metric) {
        this.id = id;
        this.weight = weight;
        this.birthTimeMillis = birthTimeMillis;
        this.age = age;
        this.height = height;
        this.targetSteps = targetSteps;
        this.targetCalorie = targetCalorie;
        this.nickname = nickname;
        this.metric = metric;
    }

    public int getHeight() {
        return height;
    }

    public int getTargetCalorie() {
        return targetCalorie;
    }

    public Long getId() {
        return id;
    }

    public boolean isMetric() {
        return metric;
    }

    public int getAge() {
        return age;
    }

    public long getBirthTimeMillis() {
        return birthTimeMillis;
    }

    public String getNickname() {
        return nickname;
    }

    public float getWeight() {
        return weight;
    }

    public int getTargetSteps() {
        return targetSteps;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Each setter overwrites one field only, so setting the targets leaves the body measurements
     * and unit flag as they were.
     */
    public void setTargetCalorie(int targetCalorie) {
        this.targetCalorie = targetCalorie;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMetric(boolean metric) {
        this.metric = metric;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setBirthTimeMillis(long birthTimeMillis) {
        this.birthTimeMillis = birthTimeMillis;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public void setTargetSteps(int targetSteps) {
        this.targetSteps = targetSteps;
    }
}
