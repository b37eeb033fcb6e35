/*
 * Holds compile-time constants shared across the app: numeric codes and states, version and
 * device-model strings, web page addresses, package names of other apps, and string keys for
 * passing values. The object has no state or methods, and each const val is inlined into the code
 * that reads it, so a changed value takes effect only once that code is recompiled.
 */
package app.common

object AppConstants {

    const val CODE_10088 = 10088
    const val CODE_10089 = 10089

    const val CODE_101 = 101
    const val CODE_102 = 102

    /**常用常量值*/
    const val STATE_0 = 0
    const val STATE_1 = 1
    const val STATE_2 = 2
    const val CODE_17 = 0x11

    const val VERSION_10 = "10"
    const val LEVEL_0 = 0
    const val LEVEL_1 = 1
    const val LEVEL_2 = 2
    /**
     * Both version strings keep two-digit, zero-padded fields, so plain string ordering puts
     * 06-00-00 before 06-01-00.
     */
    const val VERSION_06_00_00 = "06-00-00"
    const val VERSION_06_01_00 = "06-01-00"

    const val DEVICE_MODEL_WATCH_S27 = "WATCH_S27"
    const val DEVICE_MODEL_WATCH_S38 = "WATCH_S38"

    const val PHONE_METHOD = "phone_method"
    const val EMAIL_METHOD = "email_method"

    const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"

    const val VALUE_20 = 20
    const val VALUE_30 = 30
    const val VALUE_5 = 5

    /*****************************接口地址********************************/
    const val URL_SECRECY_PAGE = "http://203.0.113.10/Secrecy.html"
    const val URL_FRAME_PAGE = "http://203.0.113.10/Frame.html"
    const val URL_HELP_CENTER_CN = "http://203.0.113.10/help_center_cn"
    const val PKG_CONTACTS = "com.android.contacts"
    const val URL_HELP_CENTER = "http://203.0.113.10/help_center"
    const val PKG_MMS_SERVICE = "com.android.mms.service"
    const val URL_API_BASE = "http://api.vendor.example/"
    const val PKG_SAMSUNG_MESSAGING = "com.samsung.android.messaging"
    const val URL_PRIVACY_PAGE_A = "http://api.vendor.example/page/html/app_privacy.html"
    const val PKG_MMS = "com.android.mms"
    const val URL_PRIVACY_PAGE_B = "http://api.vendor.example/page/html/app_privacy.html"
    const val PKG_WECHAT = "com.tencent.mm"
    const val URL_AGREEMENT_PAGE_A =
        "http://api.vendor.example/page/html/app_agreement.html"
    const val PKG_QQ = "com.tencent.mobileqq"
    const val URL_AGREEMENT_PAGE_B =
        "http://api.vendor.example/page/html/app_agreement.html"
    const val PKG_DINGTALK = "com.alibaba.android.rimet"

    /*****************************通用界限key********************************/
    /**闹钟关键字***/
    const val ALARM_CLOCK_INDEX = "alarm_Clock_Index"
    const val PKG_WHATSAPP = "com.whatsapp"
    const val ALARM_CLOCK_BEAN = "alarm_Clock_Bean"
    const val PKG_FACEBOOK = "com.facebook.katana"
    const val ALARM_CLOCK_SET = "alarm_Clock_Set"
    const val PKG_MESSENGER = "com.facebook.orca"

    const val DEVICE_LOCAL_DIAL_REQUEST = "device_local_dial_request"
    const val PKG_TWITTER = "com.twitter.android"
    const val DEVICE_CENTER_DIAL_REQUEST = "device_center_dial_request"
    const val PKG_LINE = "jp.naver.line.android"
    const val DEVICE_CENTER_DIAL_CHANGE_REQUEST = "device_center_dial_change_request"
    const val PKG_INSTAGRAM = "com.instagram.android"
    const val DIAL_LIST = "dial_list"
    const val PKG_ZALO = "com.zing.zalo"

    /**Web页面***/
    const val WEB_VIEW_URL = "web_view_url"
    const val WEB_VIEW_TITLE = "web_view_title"
    const val DEVICE_CONSUMER_DIAL = "device_consumer_dial"
    const val CONSUMER_DIAL_INFO = "consumer_dial_info"
    const val CURRENT_DIAL_INFO = "current_dial_info"
    const val SEVER_DIAL_REQUEST = "sever_dial_request"

    /**通用 ***/
    const val SPORT_BEAN = "sport_bean"
    const val WOMEN_HEALTH_POS = "Women_Health_pos"
    const val DIAL_TYPE_VALUE = "dial_type_value"
    const val KEY_CLOSE_DIALOG = "key_close_dialog"
    const val KEY_ERROR_MSG = "key_error_msg"
    const val KEY_MUST_LOGIN = "key_must_login"
    /**
     * This key's value is upper case, unlike the other keys, and string equality is
     * case-sensitive.
     */
    const val KEY_WECHAT_LOGIN_CODE = "KEY_WECHAT_LOGIN_CODE"

}
