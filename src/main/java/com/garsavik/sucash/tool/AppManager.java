/*
 * Tracks the app's open activities in a stack held by a lazily created singleton, so any code can
 * reach the top activity or finish some or all of them. Activities must be registered with
 * addActivity. Finishing one through this class removes it from the stack and then calls finish.
 * Loops that finish activities while walking the stack iterate over a copy, so removals don't
 * disturb the iteration. exitApp ends the process after finishing everything.
 */
package com.garsavik.sucash.tool;

import android.app.Activity;

import com.garsavik.sucash.util.LogUtils;

import java.util.ArrayList;
import java.util.Stack;

public class AppManager {
    /**
     * Created on the first addActivity call; until then every query returns null or does nothing.
     */
    private Stack<Activity> mActivityStack;
    private static volatile AppManager sInstance;

    private AppManager() {
    }

    /**
     * Double-checked locking. The volatile field makes the constructed instance visible to other
     * threads before they use it.
     */
    public static AppManager getInstance() {
        if (sInstance == null) {
            synchronized (AppManager.class) {
                if (sInstance == null) {
                    sInstance = new AppManager();
                }
            }
        }
        return sInstance;
    }


    public void addActivity(Activity activity) {
        if (mActivityStack == null) {
            mActivityStack = new Stack<>();
        }
        mActivityStack.add(activity);
    }


    /**
     * Returns the most recently added activity still in the stack, or null when none is tracked.
     */
    public Activity currentActivity() {
        if (mActivityStack == null || mActivityStack.isEmpty()) {
            return null;
        }
        Activity activity = mActivityStack.lastElement();
        return activity;
    }


    public void finishOtherActivity(Activity cls) {
        if (mActivityStack != null) {
            // iterate over a copy, finishActivity removes from the stack
            for (Activity activity : new ArrayList<>(mActivityStack)) {
                // Compares by instance, so other instances of the same class are finished too.
                if (activity != null && activity != cls) {
                    finishActivity(activity);
                }
            }
        }
    }


    public void finishOtherActivity(Class<?> cls) {
        if (mActivityStack != null) {
            for (Activity activity : new ArrayList<>(mActivityStack)) {
                // Compares the exact runtime class, so instances of subclasses of cls are
                // finished.
                if (!activity.getClass().equals(cls)) {
                    finishActivity(activity);
                }
            }
        }
    }


    public void finishActivity() {
        if (mActivityStack != null && !mActivityStack.isEmpty()) {
            Activity activity = mActivityStack.lastElement();
            finishActivity(activity);
        }
    }


    /**
     * An activity that is not in the stack is still finished. A tracked one is removed from the
     * stack first.
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            if (mActivityStack != null) {
                if (mActivityStack.contains(activity)) {
                    mActivityStack.remove(activity);
                }
            }
            activity.finish();
        }
    }


    public void finishActivity(Class<?> cls) {
        try {
            if(mActivityStack!=null) {
                LogUtils.d("finishActivity mActivityStack:   " + mActivityStack.size());
                for (Activity activity : new ArrayList<>(mActivityStack)) {
                    LogUtils.d("finishActivity:   " + activity);
                    LogUtils.d("finishActivity getClass:   " + activity.getClass());
                    if (activity.getClass().equals(cls)) {
                        finishActivity(activity);
                    }
                }
            }
        } catch (Exception e) {
           e.fillInStackTrace();
            LogUtils.d("finishActivity e:   "+e.fillInStackTrace());
        }
    }


    public void finishAllActivity() {
        if (mActivityStack != null) {
            // Calls finish directly rather than finishActivity, so the stack isn't changed during
            // the indexed loop; it is cleared afterwards in one step.
            for (int i = 0, size = mActivityStack.size(); i < size; i++) {
                if (null != mActivityStack.get(i)) {
                    mActivityStack.get(i).finish();
                }
            }
            mActivityStack.clear();
        }
    }

    public void exitApp() {
        try {
            finishAllActivity();
            // Ends the process with status 0 after all tracked activities were asked to finish.
            // Exceptions on the way are swallowed.
            System.exit(0);
        } catch (Exception e) {
        }

    }
}
