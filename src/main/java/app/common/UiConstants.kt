/*
 * Holds string values that name pages, plus arrays of option labels read from the string resources
 * of App.context. The page values are const, so the compiler inlines them into each caller, and
 * reading one does not initialize the object. The arrays are plain vals filled in the object's
 * initializer. That initializer runs once, on first access to any of them, so App.context must
 * already be usable at that point. The labels keep the language that was active then, even if the
 * locale changes later.
 */
package app.common

import com.garsavik.sucash.R
import com.garsavik.sucash.app.App

/**
 * Positions carry meaning in several arrays. In durations, each entry joins a count to a unit
 * label with no space, so entry 3 is "1" followed by the hour label. In remindIntervals, the
 * no-reminder label sits at index 0, so index n stands for n days, from 1 to 5. In playbackSpeeds,
 * values step by 0.5, so index i holds 0.5 × (i + 1): index 0 is 0.5 and index 7 is 4.
 * calendarTypesToday puts the today label where the day label would be and drops year, while
 * calendarTypesNoDay drops the day entry.
 */
object UiConstants {
    /**
     * 页面类型
     */
    const val PAGE_TYPE_KEY = "pageType"

    /**
     * The page values follow no single prefix or casing scheme, but all sixty are distinct
     * strings, so each one names exactly one page.
     */
    const val PAGE_LOGIN = "page_val_login"
    const val PAGE_FORGET_PW = "page_val_forget_pw"
    const val PAGE_LOGIN_BY_CODE = "page_val_login_by_code"
    const val PAGE_CHANGE_PW = "page_val_change_pw"
    const val PAGE_REGISTER = "page_val_register"
    const val PAGE_WECHAT_BIND_PHONE = "page_val_wechat_bind_phone"
    const val PAGE_PERSONAL_INFO = "personal_Info"
    const val PAGE_ACCOUNT_SET = "account_Set"
    const val PAGE_MORE_SET = "more_set"
    const val PAGE_ABOUT_US = "about_us"
    const val PAGE_WEB_VIEW = "Web_View"
    const val PAGE_TARGET_SET = "target_Set"
    const val PAGE_TIME_FORMAT = "time_Format"
    const val PAGE_HEART_RATE_REAL_TIME = "heart_rate_real_Time"
    const val PAGE_UNBIND_WECHAT = "unBind_Wechat"
    const val PAGE_CLOSE_ACCOUNT = "Close_Account"
    const val PAGE_MY_DEVICE = "my_device"
    const val PAGE_HEART_RATE = "heart_Rate"
    const val PAGE_BLOOD_OXYGEN = "blood_Oxygen"
    const val PAGE_BLOOD_PRESSURE = "blood_Pressure"
    const val PAGE_BLOOD_SUGAR = "blood_Sugar"
    const val PAGE_BLOOD_FAT = "blood_Fat"
    const val PAGE_URIC_ACID = "uric_Acid"
    /**
     * PAGE_ECG, PAGE_ECG_REPORT and PAGE_CHANGE_MAC hold upper-case text, while most other values
     * are lower or mixed case. Kotlin string equality is case-sensitive, so a value matches only
     * when written exactly as declared.
     */
    const val PAGE_ECG = "PAGE_ECG"
    const val PAGE_TODAY_SLEEP = "today_sleep"
    const val PAGE_ECG_REPORT = "PAGE_ECG_Report"
    const val PAGE_SLEEP_RECORD = "sleep_record"
    const val PAGE_CHANGE_MAC = "PAGE_CHANGE_MAC"
    const val PAGE_WEIGHT_RECORD = "weight_record"
    const val PAGE_ALARM_LIST = "alarm_list"
    const val PAGE_STEPS_RECORD = "steps_record"
    const val PAGE_ALARM_SET = "alarm_set"
    const val PAGE_ECG_RECORD_LIST = "ecg_record_list"
    const val PAGE_HEALTH_REMINDER = "health_Reminder"
    const val PAGE_ECG_RECORD = "ecg_record"
    const val PAGE_QUIET_HOURS = "quiet_Hours"
    const val PAGE_TEMP_RECORD = "temp_record"
    const val PAGE_PHOTOGRAPH = "photograph"
    const val PAGE_SPORT_COUNT_DOWN = "sport_count_down"
    const val PAGE_DIAL_SET = "dial_Set"
    const val PAGE_MOTION = "motion_page"
    const val PAGE_DIAL_TYPE = "dial_type_page"
    const val PAGE_CHECK_LOGIN_PW = "check_loginpw"
    const val PAGE_CONSUME_DIAL_SET = "consume_dial_set"
    const val PAGE_MESSAGE_PUSH = "message_Push"
    const val PAGE_SYNC_ADDRESS_BOOK = "sync_Address_Book"
    const val PAGE_SYNC_MUSIC = "sync_Music"
    const val PAGE_FIRMWARE_UPDATE = "firmware_Update"
    /**
     * The four women's health values share the Women_Health prefix, so a check such as
     * startsWith("Women_Health") matches all four.
     */
    const val PAGE_WOMEN_HEALTH = "Women_Health"
    const val PAGE_WOMEN_HEALTH_SET = "Women_Health_Set"
    const val PAGE_WOMEN_HEALTH_RECORD = "Women_Health_Record"
    const val PAGE_WOMEN_HEALTH_ADD_RECORD = "Women_Health_add_Record"
    const val PAGE_BLOOD_OXYGEN_RECORD = "bloodo_xygen_record"
    const val PAGE_BLOOD_PRESSURE_RECORD = "blood_pressure_record"
    const val PAGE_BLOOD_SUGAR_RECORD = "blood_sugar_record"
    const val PAGE_BLOOD_SUGAR_FAT = "blood_sugar_fat"
    const val PAGE_BLOOD_URIC_ACID = "blood_uric_acid"
    const val PAGE_HEART_RATE_RECORD = "heartrate_record"
    const val PAGE_SPORTS_RECORD_DETAILS = "sports_record_details"
    /**
     * A new page needs a value that differs from every value above, since two constants holding
     * the same string would compare equal and could not be told apart.
     */
    const val PAGE_SPORTS_RECORD_LIST = "sports_record_list"

    /**
     * 日历类型
     */
    val calendarTypes: Array<String> = arrayOf(
            App.context.getString(R.string.calendar_type_day),
            App.context.getString(R.string.calendar_type_week),
            App.context.getString(R.string.calendar_type_month),
            App.context.getString(R.string.calendar_type_year)
        )
    /**
     * 表盘来源
     */
    val dialSources: Array<String> = arrayOf(App.context.getString(R.string.dial_center), App.context.getString(R.string.local_dial))
    /**
     * 表盘风格
     */
    val dialStyles: Array<String> = arrayOf(
            App.context.getString(R.string.latest),
            App.context.getString(R.string.data),
            App.context.getString(R.string.concise),
            App.context.getString(R.string.cartoon),
            App.context.getString(R.string.mechanical),
            App.context.getString(R.string.business),
            App.context.getString(R.string.colour)
        )
    /**
     * 倍率
     */
    val playbackSpeeds: Array<Float> = arrayOf(0.5f, 1f, 1.5f, 2f, 2.5f, 3f, 3.5f, 4f)
    /**
     * 音乐来源
     */
    val musicSources: Array<String> = arrayOf(App.context.getString(R.string.local_music), App.context.getString(R.string.music_center))
    /**
     * 持续时间
     */
    val durations: Array<String> = arrayOf(
            "5${App.context.getString(R.string.minute)}", "10${App.context.getString(R.string.minute)}",
            "30${App.context.getString(R.string.minute)}", "1${App.context.getString(R.string.hour)}",
            "2${App.context.getString(R.string.hour)}", "6${App.context.getString(R.string.hour)}",
            "12${App.context.getString(R.string.hour)}"
        )
    /**
     * 拍照选择
     */
    val photoActions: Array<String> = arrayOf(
            App.context.getString(R.string.album),
            App.context.getString(R.string.photograph),
            App.context.getString(R.string.cancel)
        )
    /**
     * 图表模式
     */
    val chartModes: Array<String> = arrayOf(App.context.getString(R.string.track), App.context.getString(R.string.chart), App.context.getString(R.string.details))
    /**
     * 日历类型（今日）
     */
    val calendarTypesToday: Array<String> = arrayOf(
            App.context.getString(R.string.today),
            App.context.getString(R.string.calendar_type_week),
            App.context.getString(R.string.calendar_type_month)
        )
    /**
     * 日历类型（无日）
     */
    val calendarTypesNoDay: Array<String> = arrayOf(
            App.context.getString(R.string.calendar_type_week),
            App.context.getString(R.string.calendar_type_month),
            App.context.getString(R.string.calendar_type_year)
        )
    /**
     * 提醒频率
     */
    val remindIntervals: Array<String> = arrayOf(
            "" + App.context.getString(R.string.donot_remind),
            "1${App.context.getString(R.string.day)}",
            "2${App.context.getString(R.string.day)}",
            "3${App.context.getString(R.string.day)}",
            "4${App.context.getString(R.string.day)}",
            "5${App.context.getString(R.string.day)}"
        )
    /**
     * 照片来源
     */
    val photoSources: Array<String> = arrayOf(
            App.context.getString(R.string.photograph),
            App.context.getString(R.string.album)
        )
}
