package com.garsavik.sucash.util;

public class NoDoubleClickUtils {
    private static long lastClickTime;
    private final static int SPACE_TIME =800;  //点击时长时间间隔

    /**
     * Returns true when called within 800 ms of the previous call. The time is stored on every
     * call, even rejected ones, so clicks every 500 ms keep returning true. One timestamp is
     * shared by all callers.
     */
    public synchronized static boolean isDoubleClick() {
        long currentTime = System.currentTimeMillis();
        boolean isClick2;
        if (currentTime - lastClickTime > SPACE_TIME) {
            isClick2 = false;
        } else {
            isClick2 = true;
        }
        lastClickTime = currentTime;
        return isClick2;
    }

}
