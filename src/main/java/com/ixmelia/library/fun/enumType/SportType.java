package com.ixmelia.library.fun.enumType;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Creator relies on each key being equal to its constant's name. writeToParcel writes the key,
 * and createFromParcel looks it up with valueOf.
 */
public enum SportType implements Parcelable {
    /**
     * Values are parcelled and resolved by name, so renaming a constant breaks reading values
     * written under the old name.
     */
    SWIM("SWIM"), //游泳
    JUMP_ROPE("JUMP_ROPE"), //跳绳
    YOGA("YOGA"), //瑜伽
    WALKING("WALKING"),//散步
    FOOTBALL("FOOTBALL"), //足球
    BASKETBALL("BASKETBALL"), //篮球
    BASEBALL("BASEBALL"), //棒球
    MOUNTAINEERING("MOUNTAINEERING"), //登山
    ROWING_MACHINE("ROWING_MACHINE"), //划船机
    INDOOR_RUNNING("INDOOR_RUNNING"), //室内跑
    ELLIPTICAL_MACHINE("ELLIPTICAL_MACHINE"), //椭圆机
    OUTDOOR_RUNNING("OUTDOOR_RUNNING"), //室外跑
    INDOOR_CYCLING("INDOOR_CYCLING"), //室内自行车
    OUTDOOR_CYCLING("OUTDOOR_CYCLING"), //室外自行车

    GOLF("GOLF"), //高尔夫
    FREE_TRAINING("FREE_TRAINING"), //自由训练
    PINGPONG("PINGPONG"), //乒乓球
    BADMINTON("BADMINTON"), //羽毛球
    RUGBY("RUGBY"), //橄榄球

    VOLLEYBALL("VOLLEYBALL"), //排球
    ABDOMINAL_CURL("ABDOMINAL_CURL"), //仰卧起坐
    TENNIS("TENNIS"), //网球
    WALKING_14("WALKING_14"), //杖球
    BOXING("BOXING"), //拳击

    FRISBEE("FRISBEE"), //飞盘
    HANDCART("HANDCART"), //手推车
    BALLET("BALLET"), //芭蕾
    FISHING("FISHING"), //钓鱼
    INTERVAL_TRAINING("INTERVAL_TRAINING"), //间歇训练

    FUNCTIONAL_STRENGTH_TRAINING("FUNCTIONAL_STRENGTH_TRAINING"), //功能力量训练
    TRADITIONAL_STRENGTH_TRAINING("TRADITIONAL_STRENGTH_TRAINING"),//传统力量训练
    DANCE("DANCE"), //舞蹈
    MIXED_AEROBIC("MIXED_AEROBIC"), //混合有氧
    TAI_CHI("TAI_CHI"),  //太极拳

    WUSHU("WUSHU"), //武术
    SOCIAL_DANCE("SOCIAL_DANCE"), //交际舞
    MEDITATION("MEDITATION"), //冥想
    CORE_FUNCTIONS("CORE_FUNCTIONS"), //核心功能
    SURFING("SURFING"), //冲浪

    HANDBALL("HANDBALL"), //手球
    BOWLING("BOWLING"), //保龄球
    WRESTLING("WRESTLING"), //摔跤
    WATER_POLO("WATER_POLO"), //水球
    WATER_FITNESS("WATER_FITNESS"),  //水上运动

    AUSTRALIAN_FOOTBALL("AUSTRALIAN_FOOTBALL"),//澳式足球
    CRICKET("CRICKET"), //板球
    SAILING("SAILING"), //航海
    CURLING("CURLING"),  //冰壶
    HUNTING("HUNTING"), //狩猎

    SNOWBOARDING("SNOWBOARDING"),  //单板雪地运动
    SHORT_HANDLE_WALL_BALL("SHORT_HANDLE_WALL_BALL"),//短柄墙球
    MULTI_PROJECT_SPORTS("MULTI_PROJECT_SPORTS"), //多项目运动
    HOCKEY("HOCKEY"), //曲棍球
    ALPINE_SKIING("ALPINE_SKIING"), //高山滑雪

    PROMOTE_WALKING("PROMOTE_WALKING"),//快走
    PUSH_RUN("PUSH_RUN"),//跑步
    UNKONW("UNKONW");

    private String key;

    SportType(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    /**
     * Enum constants are single shared instances, so a new key applies app-wide and is what the
     * next parcel carries. A key that names no constant makes the read side throw
     * IllegalArgumentException.
     */
    public void setKey(String key) {
        this.key = key;
    }

    SportType(Parcel in) {
        key = in.readString();
    }

    public static final Creator<SportType> CREATOR = new Creator<SportType>() {
        @Override
        public SportType createFromParcel(Parcel in) {
            // A null string throws NullPointerException here.
            return SportType.valueOf(in.readString());
        }

        @Override
        public SportType[] newArray(int size) {
            return new SportType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
    }
}
