/*
 * Carries two call-state flags, both false until set, with plain accessors. Nothing checks them,
 * so any combination of the two flags is allowed.
 */
package com.ixmelia.library.fun.send;

/**
 * 电话状态命令
 */
public class CallPhoneBean {

    boolean callStatus; //拨号状态 来电、挂断
    boolean answerStatus; //接听状态 接听、挂断


    public boolean isCallStatus() {
        return callStatus;
    }

    public void setCallStatus(boolean callStatus) {
        this.callStatus = callStatus;
    }

    public boolean isAnswerStatus() {
        return answerStatus;
    }

    public void setAnswerStatus(boolean answerStatus) {
        this.answerStatus = answerStatus;
    }
}
