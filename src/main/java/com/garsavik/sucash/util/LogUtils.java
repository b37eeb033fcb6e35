package com.garsavik.sucash.util;

/**
 * 日志输出已关闭，所有方法均不输出
 */
public class LogUtils {

    static String Tag = "";

    /**
     * Every method here has an empty body. Callers still build their message strings, but nothing
     * is printed.
     */
    static public void d(String msg) {
    }

    static public void d(String tag, String msg) {
    }

    static public void e(String msg) {
    }

    static public void e(String tag, String msg) {
    }

    static public void i(String msg) {
    }

    static public void i(String tag, String msg) {
    }

    static public void w(String tag, String msg) { // 警告信息
    }

}
