// A stand-in for JieLi bluetooth_connect's ErrorInfo: a link error (only passed along by the app).
package com.jieli.bluetooth_connect.bean;

public class ErrorInfo {
}
