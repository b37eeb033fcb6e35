/*
 * Holds shared constants for the app's child pages. These are string values used with the
 * PAGE_TYPE key to pick a page, plus arrays of option labels for pickers. The label arrays are
 * built from string resources through App.context when the object is first initialized. Const
 * values are inlined and do not trigger that initialization, but reading any other member does, so
 * App.context must be available by then.
 */
package com.garsavik.sucash.constants

import com.garsavik.sucash.R
import com.garsavik.sucash.app.App

/**
 * As an object, its arrays are built once per process, so the labels keep the language that was
 * active when they were first read.
 */
object ChildConstants {

    /**
     * Key under which one of the PAGE_VAL_ values below is passed to choose which page to show.
     */
    const val PAGE_TYPE = "pageType"
    // 相机
    const val PAGE_VAL_PHOTOGRAPH = "photograph"
    //记录
    const val PAGE_VAL_HEART_RATE_RECORD = "heartrate_record"
    const val PAGE_VAL_BLOOD_SUGAR_RECORD = "blood_sugar_record"
    const val PAGE_VAL_BLOOD_PRESSURE_RECORD = "blood_pressure_record"
    const val PAGE_VAL_BLOOD_OXYGEN_RECORD = "bloodo_xygen_record"
    const val PAGE_VAL_WEIGHT_RECORD = "weight_record"
    const val PAGE_VAL_STEPS_RECORD = "steps_record"
    const val PAGE_VAL_SLEEP_RECORD = "sleep_record"
    const val PAGE_VAL_SPORTS_RECORD_LIST = "sports_record_list"
    const val PAGE_VAL_SPORTS_RECORD_DETAILS = "sports_record_details"
    //设置页面
    const val PAGE_VAL_CHECK_LOGINPW = "check_loginpw"
    const val PAGE_VAL_CHECK_REGISTER = "check_register"
    const val PAGE_VAL_USER_INFO = "personal_Info"
    const val PAGE_VAL_TARGET_SET = "target_Set"
    const val PAGE_VAL_MESSAGE_PUSH = "message_Push"
    const val PAGE_VAL_SEARCH_DEVICE = "my_device"
    const val PAGE_VAL_TIME_FORMAT = "time_Format"
    const val PAGE_VAL_HEALTH_REMINDER = "health_Reminder"
    const val PAGE_VAL_QUIET_HOURS = "quiet_Hours"
    const val PAGE_VAL_ALARM_SET = "alarm_set"
    const val PAGE_VAL_ALARM_LIST = "alarm_list"
    const val PAGE_VAL_MOTION_PAGE = "motion_page"
    const val PAGE_VAL_SPORT_COUNT_DOWN = "sport_count_down"
    const val PAGE_VAL_HEART_RATE_REAL_TIME = "heart_rate_real_Time"
    const val PAGE_VAL_HEART_RATE = "heart_Rate"
    const val PAGE_VAL_SYNC_MUSIC = "sync_Music"
    const val PAGE_VAL_FIRMWARE_UPDATE = "firmware_Update"
    const val PAGE_VAL_TODAY_SLEEP = "today_sleep"
    const val PAGE_VAL_SYNC_ADDRESS_BOOK = "sync_Address_Book"
    const val PAGE_VAL_DIAL_SET = "dial_Set"
    const val PAGE_VAL_CONSUME_DIAL_SET = "consume_dial_set"
    const val PAGE_VAL_MORE_SET = "more_set"
    const val PAGE_VAL_ABOUT_US = "about_us"
    const val PAGE_VAL_BLOOD_PRESSURE = "blood_Pressure"
    const val PAGE_VAL_BLOOD_SUGAR = "blood_Sugar"
    const val PAGE_VAL_BLOOD_OXYGEN = "blood_Oxygen"
    const val PAGE_VAL_WOMEN_HEALTH = "Women_Health"
    const val PAGE_VAL_WOMEN_HEALTH_SET = "Women_Health_Set"
    const val PAGE_VAL_WOMEN_HEALTH_ADD_RECORD = "Women_Health_add_Record"
    const val PAGE_VAL_WOMEN_HEALTH_RECORD = "Women_Health_Record"



    /**
     * Eight numeric options from 0.5 to 4.0 in steps of 0.5; an index into this array maps to one
     * value, for example index 3 gives 2.0f.
     */
    val Long_Sit_Reminder = arrayOf(0.5f,
        1.0f,
        1.5f,
        2.0f,
        2.5f,
        3.0f,
        3.5f,
        4.0f)

    /**
     * 个人信息
     */
    val week_month_year = arrayOf(App.context.getString(R.string.calendar_type_week)
    ,App.context.getString(R.string.calendar_type_month),App.context.getString(R.string.calendar_type_year))
    /**
     * Period labels in the order today, week, month, so index 0 is today rather than week as in
     * week_month_year above.
     */
    val today_week_month = arrayOf(App.context.getString(R.string.today),App.context.getString(R.string.calendar_type_week),App.context.getString(R.string.calendar_type_month))
    /**
     * 表盘
     */
    val Choose_Photo = arrayOf(App.context.getString(R.string.photograph), App.context.getString(R.string.album))

    /**
     * 运动
     */
    val Sports_Record_Details = arrayOf(App.context.getString(R.string.track), App.context.getString(R.string.chart), App.context.getString(R.string.details))

    /**
     * 实时心率
     */
    val realtime_ofheart_rate = arrayOf(
        "5" + App.context.getString(R.string.minute), "10" + App.context.getString(R.string.minute)
        , "30" + App.context.getString(R.string.minute), "1" + App.context.getString(R.string.hour)
        , "2" + App.context.getString(R.string.hour), "6" + App.context.getString(R.string.hour)
        , "12" + App.context.getString(R.string.hour)
    )

    /**
     * Two choices: index 0 is the local dial and index 1 is the dial center.
     */
    val dial_set = arrayOf(App.context.getString(R.string.local_dial), App.context.getString(R.string.dial_center))

    /**
     * Same two-entry layout as dial_set: index 0 is local music and index 1 is the music center.
     */
    val music_set = arrayOf(App.context.getString(R.string.local_music), App.context.getString(R.string.music_center))

    /**
     * 女性建康
     */
    val Women_Health = arrayOf(""+App.context.getString(R.string.donot_remind),
        "1"+App.context.getString(R.string.day),
        "2"+App.context.getString(R.string.day),
        "3"+App.context.getString(R.string.day),
        "4"+App.context.getString(R.string.day),
        "5"+App.context.getString(R.string.day))
}
