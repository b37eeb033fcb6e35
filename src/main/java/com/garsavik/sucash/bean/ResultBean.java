package com.garsavik.sucash.bean;

/**
 * The server's reply: resultStatus, resultData, errorCode and errorMessage. The response beans
 * extend it with the type of their resultData.
 */
public class ResultBean<T> {

    public boolean resultStatus;
    public T resultData;
    public String errorCode;
    public String errorMessage;

    public boolean isResultStatus() {
        return resultStatus;
    }
}
