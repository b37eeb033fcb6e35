/*
 * Tracks pushed activities in a stack so they can be finished singly, by class, or all at once,
 * and the process can be exited. Activities are tracked only once pushActivity registers them.
 * Most finish methods go through finishActivity, which removes the activity from the stack before
 * calling finish. finishAllActivities instead finishes each entry and then clears the stack. The
 * stack is created on first push, so every method first handles it being null.
 */
package app.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

import app.util2.LogUtils;

/**
 * 应用程序Activity管理类：用于Activity管理和应用程序退出
 */
public class AppManager {

    /**
     * Activity栈，管理Activity
     */
    public Stack<Activity> activityStack;
    /**
     * volatile makes double-checked locking publish a fully constructed instance to other threads.
     */
    public static volatile AppManager instance;

    /**
     * 单例模式
     */
    public static AppManager getInstance() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    /**
     * 添加Activity到堆栈
     */
    public void pushActivity(Activity activity) {
        // Until the first push, currentActivity returns null and the finish methods do nothing to
        // the stack.
        if (activityStack == null) {
            activityStack = new Stack<Activity>();
        }
        // Appends at the end, so lastElement is the most recently pushed activity; pushing the
        // same activity twice stores it twice.
        activityStack.add(activity);
    }

    /**
     * 获取当前Activity（堆栈中最后一个压入的）
     */
    public Activity currentActivity() {
        Activity activity = null;
        if (activityStack != null && !activityStack.isEmpty())
            activity = activityStack.lastElement();
        return activity;
    }

    /**
     * 结束当前Activity（堆栈中最后一个压入的）
     */
    public void finishCurrentActivity() {
        if (activityStack == null || activityStack.isEmpty()) {
            return;
        }
        // 获取当前最后一个activity
        Activity activity = activityStack.lastElement();
        // 关闭当前的activity
        finishActivity(activity);
    }


    /**
     * 结束指定的Activity
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            if (activityStack != null && activityStack.contains(activity)) {
                // remove drops only the first occurrence of the activity. finish is still called
                // for an activity that was never pushed.
                activityStack.remove(activity);
            }
            activity.finish();
        }
    }

    /**
     * 结束指定类名的Activity
     */
    public void finishActivityOfClass(Class<?> cls) {
        try {
            if (activityStack != null) {
                LogUtils.logInfo("finishActivity mActivityStack:   " + activityStack.size());
                // 遍历副本，避免结束时修改栈导致并发修改异常
                for (Activity activity : new ArrayList<>(activityStack)) {
                    LogUtils.logInfo("finishActivity:   " + activity);
                    LogUtils.logInfo("finishActivity getClass:   " + activity.getClass());
                    // equals matches only the exact runtime class, so subclasses of cls are left
                    // running.
                    if (activity.getClass().equals(cls)) {
                        finishActivity(activity);
                    }
                }
            }
        } catch (Exception e) {
            e.fillInStackTrace();
            LogUtils.logInfo("finishActivity e:   " + e.fillInStackTrace());
        }
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivities() {
        if (activityStack != null) {
            // Uses indexing and calls finish directly rather than finishActivity, so the stack is
            // not modified during the loop; it is emptied afterwards.
            for (int i = 0, size = activityStack.size(); i < size; i++) {
                if (activityStack.get(i) != null) {
                    activityStack.get(i).finish();
                }
            }
            activityStack.clear();
        }
    }

    /**
     * 除指定activity外，结束所有Activity
     *
     * @param except 保留的activity
     */
    public void finishAllActivitiesExcept(Activity except) {
        if (activityStack != null) {
            // 遍历副本，避免结束时修改栈导致并发修改异常
            for (Activity stk : new ArrayList<>(activityStack)) {
                // Compared by identity, so only that exact instance is kept; null entries are
                // skipped.
                if (stk != null && stk != except) {
                    finishActivity(stk);
                }
            }
        }
    }

    /**
     * 结束除了指定类名外的Activity
     */
    public void finishAllActivitiesExceptClass(Class<?> cls) {
        if (activityStack != null) {
            // 遍历副本，避免结束时修改栈导致并发修改异常
            for (Activity activity : new ArrayList<>(activityStack)) {
                // Only exact-class matches are kept, so every instance of cls stays in the stack.
                if (!activity.getClass().equals(cls)) {
                    finishActivity(activity);
                }
            }
        }
    }

    /**
     * 退出应用程序
     */
    public void exitApp() {
        LogUtils.logInfo("AppManager:  再按一次退出app");
        try {
            // Clears the stack before System.exit(0) ends the process with status 0.
            finishAllActivities();
            // 杀死该应用进程
            System.exit(0);
        } catch (Exception e) {
        }
    }
}
