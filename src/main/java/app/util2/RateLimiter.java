/*
 * Acts as a process-wide throttle: one static timestamp and key, shared by every caller, decide
 * whether a call came too soon after the last accepted one.
 */
package app.util2;

public class RateLimiter {
    public static long lastTime=0;
    public static long unitInterval = 1;
    public static long   defaultInterval = unitInterval * 500 ;
    public static int lastKey =-1;

    /**
     * 默认间隔（500ms）内再次调用时返回 true
     */
    public static boolean  isRepeated(){
        return checkRepeat(-1,defaultInterval);
    }

    /**
     * 同一 key 在默认间隔（500ms）内再次调用时返回 true
     */
    public static boolean  isRepeatedKey(int key){
        return checkRepeat(key,defaultInterval);
    }
    /**
     * 同一 key 在 time 毫秒内再次调用时返回 true，否则记录本次时间和 key
     */
    public static boolean  checkRepeat(int key,long time){
        long currentTime = System.currentTimeMillis();
        long anchorTime =  lastTime ;

        // A rejected call does not move lastTime, so the window counts from the last accepted
        // call. With 500 ms, key 3 at t=1000 is accepted, at t=1300 rejected, and at t=1600
        // accepted again. The anchorTime > 0 check lets the very first call through.
        if(lastKey==key&&anchorTime > 0 && (currentTime - anchorTime < time)){
            return true;
        }else{
            lastTime =  currentTime ;
            lastKey = key;
            return false;
        }
    }

    /**
     * 距上次记录不足 time 毫秒时返回 true，不区分 key
     */
    public static  boolean checkInterval(long time){
        long currentTime = System.currentTimeMillis();
        long anchorTime =  lastTime ;
        if(  anchorTime > 0 && (currentTime - anchorTime < time)){
            return true;
        }else{
            lastTime =  currentTime ;
            return false;
        }
    }


}
