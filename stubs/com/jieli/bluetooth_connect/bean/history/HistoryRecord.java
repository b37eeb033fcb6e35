// A stand-in for JieLi bluetooth_connect's HistoryRecord: a device connected before (only passed along by the app).
package com.jieli.bluetooth_connect.bean.history;

public class HistoryRecord {
}
