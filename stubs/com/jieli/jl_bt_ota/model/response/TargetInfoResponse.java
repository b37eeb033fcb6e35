// A stand-in for JieLi OTA's TargetInfoResponse: what the watch tells the OTA manager (hex strings for authKey and projectCode).
package com.jieli.jl_bt_ota.model.response;

public class TargetInfoResponse {
    public byte[] rawData;
    public String authKey;
    public String projectCode;
}
