/*
 * Names app-wide events and status keys as string constants. The object holds no state; a sender
 * and a receiver meet only when both use the exact same string value from here.
 */
package app.common

object EventKeys {
    const val EVENT_REFRESH_HOME_DATA = "key_livedata_refresh_home_data"

    const val EVENT_CONNECT_DEVICE_STATUS = "Connect_Device_status"
    const val EVENT_CONNECT_DEVICE_PAIR_STATUS = "Connect_Device_pair_status"

    const val EVENT_HEART_BLOOD_OXYGEN_TEST = "Heart_BloodOxygen_Test"
    const val EVENT_HEART_BLOOD_OXYGEN_RESULT = "Heart_BloodOxygen_Result"
    const val EVENT_HEART_BODY_TEMP_RESULT = "Heart_BodyTemp_Result"
    const val EVENT_REAL_TIME_STEPS = "Real_Time_Steps"
    const val EVENT_REAL_TIME_SPORT_DATA = "Real_Time_Sport_Data"
    const val EVENT_REAL_TIME_SPORT_STATUS = "Real_Time_Sport_Status"
    const val EVENT_REAL_TIME_SPORT_RESULT_DATA = "Real_Time_Sport_Result_Data"
    const val EVENT_SPORT_STATUS = "Sport_Status"
    const val EVENT_PHOTO_GRAPH_STATUS = "photo_graph_status"
    const val EVENT_SYN_TARGET_DATA = "syn_target_data"
    const val EVENT_SYN_WEIGHT_DATA = "syn_weight_data"
    const val EVENT_SYN_SLEEP_DATA_SUCCESS = "syn_sleep_data_success"
    const val EVENT_SYN_SPORT_DATA_SUCCESS = "syn_sport_data_success"
    const val EVENT_ALL_DATA_SYN_STATUS = "all_data_syn_status"

    //定义状态key
    const val KEY_DEVICE_IS_OTA = "key_device_Is_Ota"
    const val KEY_DEVICE_BATTERY = "key_device_Battery"
    const val KEY_DEVICE_MODEL = "key_device_Model"
    const val KEY_DEVICE_CONNECT_SUCCESS = "key_device_Connect_success"

    //表盘切换选中另一页
    const val EVENT_DIAL_TYPE_PAGE_CHANGE = "dial_type_page_change"
    const val EVENT_DIAL_TYPE_PAGE_CHANGE_NOTICE_TAB3 = "dial_type_page_change_notice_tab3"

    //刷新设备通知数据
    const val EVENT_REFRESH_ALARM_DATA = "Refresh_alarm_data"
    /**
     * These two values contain a space and an apostrophe, and both count as part of the name when
     * strings are compared.
     */
    const val EVENT_REFRESH_LONG_SITTING = "Refresh_Long_sitting_wrist lifting"
    const val EVENT_REFRESH_DND_PREVENT_LOSS = "Refresh_Don't_disturb_prevent_loss"

    const val EVENT_FIND_BRACELET_CLOSE_DIALOG = "Find_bracelet_close_dialog"
    const val EVENT_FIND_BLE_CLOSED = "Find_ble_is_close"

    const val EVENT_ECG_DATA = "ECG_DATA"
    const val EVENT_ECG_DATA_END = "ECG_DATA_END"
    const val EVENT_ECG_DATA_EXIT = "ECG_DATA_EXIT"

    const val EVENT_AVATAR_CHANGE = "avatar_change"
}
