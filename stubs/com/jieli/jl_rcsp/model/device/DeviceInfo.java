// A stand-in for JieLi RCSP's DeviceInfo: the connected watch's state as the app reads it.
package com.jieli.jl_rcsp.model.device;

import com.jieli.jl_rcsp.model.response.TargetInfoResponse;

public class DeviceInfo extends TargetInfoResponse {
    public boolean isSupportExternalFlashTransfer;
    public boolean isMandatoryUpgrade;
    /** 1: resources are updated from a zip package before the firmware. */
    public int expandMode;
}
