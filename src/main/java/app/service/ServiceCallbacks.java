/*
 * Declares service lifecycle hooks for binding, start requests and destruction.
 */
package app.service;

import android.content.Intent;
import android.os.IBinder;

/**
 * 自定义service生命周期类
 */
public interface ServiceCallbacks {

    IBinder onBind(Intent intent);

    void onStartCommand(Intent intent, int flags, int startId);

    void onDestroy();
}
