package app.util2;

import java.util.HashMap;
import java.util.Map;

public class ClickDebouncer {
    private static long lastClickTime;
    private static final Map<String, Long> lastClickTimes = new HashMap<>();
    private final static int SPACE_TIME =800;  //点击时长时间间隔

    /**
     * Returns true when called within 800 ms of the previous call. The time is stored on every
     * call, even rejected ones, so clicks every 500 ms keep returning true. One timestamp is
     * shared by all callers.
     */
    public synchronized static boolean isRapidClick() {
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

    /**
     * The same rule, with one timestamp per key, so a click under one key never refuses another's.
     */
    public synchronized static boolean isRapidClickForKey(String key) {
        long currentTime = System.currentTimeMillis();
        Long last = lastClickTimes.put(key, currentTime);
        return last != null && currentTime - last <= SPACE_TIME;
    }

}
