// A stand-in for JieLi's NotificationMsg: one phone notification pushed to the watch.
package com.jieli.jl_rcsp.model;

public class NotificationMsg {
    public String appName;
    public int flag;
    public String title;
    public String content;
    public long time;
    public int op;

    public NotificationMsg setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public NotificationMsg setFlag(int flag) {
        this.flag = flag;
        return this;
    }

    public NotificationMsg setTitle(String title) {
        this.title = title;
        return this;
    }

    public NotificationMsg setContent(String content) {
        this.content = content;
        return this;
    }

    public NotificationMsg setTime(long time) {
        this.time = time;
        return this;
    }

    public NotificationMsg setOp(int op) {
        this.op = op;
        return this;
    }
}
