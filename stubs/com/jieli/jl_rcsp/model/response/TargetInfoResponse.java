// A stand-in for JieLi RCSP's TargetInfoResponse: what the watch says of itself.
package com.jieli.jl_rcsp.model.response;

public class TargetInfoResponse {
    public int sdkType;
}
