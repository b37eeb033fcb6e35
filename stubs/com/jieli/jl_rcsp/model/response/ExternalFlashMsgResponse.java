// A stand-in for JieLi RCSP's ExternalFlashMsgResponse: the watch's screen size.
package com.jieli.jl_rcsp.model.response;

public class ExternalFlashMsgResponse {
    public int screenWidth;
    public int screenHeight;
}
