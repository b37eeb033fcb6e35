/*
 * Turns the back key into a double-press exit. A press more than one second after the last one
 * only records the time. A quicker second press calls popAllActivity on ActivityManager and ends
 * the process with status 1.
 */
package com.ixmelia.library.jielilibrary.ui.base;

import android.app.Activity;

import com.jieli.component.ActivityManager;

/**
 * 双击返回键退出应用
 */
public class DoubleClickBackExitActivity extends Activity {

    public long lastBackTime=0;

    @Override
    public void onBackPressed() {
        long currentTimeMillis = System.currentTimeMillis();
        // lastBackTime starts at 0, so the first press always takes this branch.
        if ((currentTimeMillis - this.lastBackTime) > 1000) {
            this.lastBackTime = currentTimeMillis;
        } else {
            ActivityManager.getInstance().popAllActivity();
            System.exit(1);
        }
    }
}
