// A stand-in for JieLi bluetooth_connect's BleScanMessage: what a scan read from an advertisement (only passed along by the app).
package com.jieli.bluetooth_connect.bean.ble;

public class BleScanMessage {
}
