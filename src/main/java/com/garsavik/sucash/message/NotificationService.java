/*
 * Listens for status-bar notifications, forwards selected ones to a connected watch, and resends
 * music info to the device when media volume changes or a tracked notification is removed.
 * onNotificationPosted drops posts made during do-not-disturb and posts within 1 s of the last
 * accepted post. It builds the title and a "title:text" content from the notification extras,
 * inflates the expanded layout when the title is blank, maps the package to a flag through
 * getNotificationFlag and pushes a message through the watch interface. onCreate checks the
 * listener permission, opening settings if it is absent, and starts a VolumeObserver whose
 * callback is onVolumeChanged2; onDestroy unregisters it. title, secondText and childTextCount are
 * instance fields shared by onNotificationPosted and captureTitleAndText, so childTextCount must
 * be reset before each search.
 */
package com.garsavik.sucash.message;

import android.app.ActivityManager;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.jieli.jl_rcsp.impl.WatchOpImpl;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback;
import com.jieli.jl_rcsp.model.NotificationMsg;
import com.jieli.jl_rcsp.model.base.BaseError;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.dialog.BluetoothManager;
import app.dialog.DeviceManager;

import androidx.core.app.NotificationManagerCompat;

import app.util2.AppSettings;
import app.util2.LogUtils;

import app.watch.WatchManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

public class NotificationService extends NotificationListenerService implements VolumeObserver.VolumeListener {
    public static String logTag = "NotificationService";
    public VolumeObserver volumeObserver;
    public static final String ACTION_SEND_MSG_BROADCAST = "SEND_MSG_BROADCAST";

    @Override
    public StatusBarNotification[] getActiveNotifications() {
        return super.getActiveNotifications();
    }

    /**
     * Called by VolumeObserver's receiver with the current music-stream volume, which is never
     * negative; without a Bluetooth connection nothing is sent, otherwise the device is asked to
     * resend its music info.
     */
    @Override
    public void onVolumeChanged2(int volume) {
        LogUtils.logDebugWithTag(logTag, "onVolumeChanged()--->volume = " + volume);
        if (!BluetoothManager.getInstance().isConnected()) {
            return;
        }
        DeviceManager.getInstance().resendMusicInfo();
    }

    /**
     * Walks a view tree depth-first and logs the text of every TextView; the cast means the
     * argument must be a ViewGroup, or a ClassCastException is thrown.
     */
    public final void logAllChildViews(View view) {
        ViewGroup viewGroup = (ViewGroup) view;
        for (int i = 0; i < viewGroup.getChildCount(); ++i) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof TextView) {
                String logContent = ((TextView) child).getText().toString();
                LogUtils.logDebugWithTag(logTag, "getAllChildView: " + logContent);
            }
            if (child instanceof ViewGroup) {
                logAllChildViews(child);
            }
        }
    }

    /**
     * Results of captureTitleAndText: the first and second non-blank TextView texts found, and how
     * many have been found so far.
     */
    public String secondText = "";
    public String title = "";
    public int childTextCount = 0;

    /**
     * Depth-first search for the first two TextViews with non-blank text, stored in title and
     * secondText. childTextCount is a field, so it carries across recursive calls and across
     * notifications, and the caller sets it to 0 first. Example: texts "", "Alice", "Hi", "later"
     * give title "Alice" and secondText "Hi". The check before the fourth child returns, and each
     * outer loop returns at its next child because the count stays 2.
     */
    public final void captureTitleAndText(View view) {
        ViewGroup viewGroup = (ViewGroup) view;
        for (int i = 0; i < viewGroup.getChildCount(); ++i) {
            View child = viewGroup.getChildAt(i);
            // 只取前两段非空文本
            if (childTextCount > 1) {
                return;
            }
            if (child instanceof TextView) {
                String logContent = ((TextView) child).getText().toString();
                LogUtils.logDebugWithTag(logTag, "getAllChildView: " + logContent);
                // Whitespace-only text is logged but not counted, so it never becomes the title.
                if (!"".equals(((TextView) child).getText().toString().trim())) {
                    if (childTextCount == 0) {
                        title = ((TextView) child).getText().toString();
                    } else {
                        secondText = ((TextView) child).getText().toString();
                    }
                    ++childTextCount;
                }
            }
            // Recursion comes after the child's own text check, so nested groups are searched in
            // place and texts are taken in layout order.
            if (child instanceof ViewGroup) {
                captureTitleAndText(child);
            }
        }
    }

    /**
     * Reads RemoteViews' private mActions list by reflection and takes the "value" of each action
     * whose class declares a "type" of 9 or 10. Matching actions are numbered in list order: the
     * first goes under "title", the second under "text", and later ones under their index as a
     * string, e.g. the third under "2". Returns null for a null notification, a null contentView
     * or any reflection failure, and an empty map when no field named mActions is declared.
     */
    public final Map<String, Object> extractNotificationContent(Notification notification) {
        if (notification == null) {
            return null;
        }
        RemoteViews views = notification.contentView;
        if (views == null) {
            return null;
        }
        Class<?> secretClass = views.getClass();
        try {
            Map<String, Object> text = new HashMap();
            Field outerFields[] = secretClass.getDeclaredFields();
            for (int i = 0; i < outerFields.length; i++) {
                if (!outerFields[i].getName().equals("mActions")) continue;
                outerFields[i].setAccessible(true);
                @SuppressWarnings("unchecked")
                ArrayList<Object> actions = (ArrayList<Object>) outerFields[i]
                        .get(views);
                int index = 0;
                for (Object action : actions) {
                    Object value = null;
                    Integer type = null;
                    // getDeclaredFields covers only the action's runtime class, not its
                    // superclasses, so fields declared higher up are not found and type stays
                    // null.
                    Field innerFields[] = action.getClass().getDeclaredFields();

                    for (Field field : innerFields) {
                        field.setAccessible(true);
                        if (field.getName().equals("value")) {
                            value = field.get(action);
                        } else if (field.getName().equals("type")) {
                            type = field.getInt(action);
                        }
                    }
                    // type is an Integer; the null check comes first, so actions without a type
                    // field are skipped instead of failing on unboxing.
                    if (type != null && (type == 9 || type == 10)) {
                        switch (index) {
                            case 0:
                                text.put("title", value != null ? value.toString() : "");
                                break;
                            case 1:
                                text.put("text", value != null ? value.toString() : "");
                                break;
                            default:
                                // Unlike the first two entries, later ones store null rather than
                                // "" for a null value.
                                text.put(Integer.toString(index), value != null ? value.toString() : null);
                                break;
                        }
                        index++;
                    }
                }
            }
            return text;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Last values recorded by isStateChanged; lastStatus starts at -1, so the first call with any
     * other status reports a change.
     */
    public int lastStatus = -1;
    public boolean lastEnabled = false;
    public String lastTitle = "";
    public String lastContent = "";
    public long lastUpdateTime = 0;            // 最后一次更新时间（毫秒）

    /**
     * Returns true and records the new values when any of the four differs from the last recorded
     * call; TextUtils.equals treats two nulls as equal. Example: after (1, true, "a", "b"), a call
     * with (1, true, "a", "c") returns true and stores "c", and repeating that call returns false.
     */
    public final boolean isStateChanged(int status, boolean enabled, String title, String content) {
        if (status != lastStatus ||
                enabled != lastEnabled ||
                !TextUtils.equals(lastTitle, title) ||
                !TextUtils.equals(lastContent, content)) {
            lastStatus = status;
            lastEnabled = enabled;
            lastTitle = title;
            lastContent = content;
            return true;
        }
        return false;
    }

    /**
     * True only when a running process whose name equals the package name has
     * IMPORTANCE_FOREGROUND; false when the process list is null or no such process exists.
     */
    public static boolean isAppForeground(Context context) {
        // 使用ActivityManager获取正在运行的任务列表
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> tasks = manager.getRunningAppProcesses();
        if (tasks == null) {
            return false;
        }
        // 检查当前活动的顶层任务是否是我们的应用
        for (ActivityManager.RunningAppProcessInfo task : tasks) {
            if (task.processName.equals(context.getPackageName())) {
                // 进入前台
                if (task.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Decides from the first process whose name matches the package: true if it is not
     * IMPORTANCE_FOREGROUND, false if it is. A null list or no match also gives false, so the
     * result is not simply the negation of isAppForeground.
     */
    public static boolean isAppBackground(Context context) {
        // 获取ActivityManager系统服务
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // 获取系统中所有正在运行的进程
        List<ActivityManager.RunningAppProcessInfo> tasks = manager.getRunningAppProcesses();
        if (tasks == null) {
            return false;
        }
        // 检查每个进程的信息，确定是否为前台进程
        for (ActivityManager.RunningAppProcessInfo task : tasks) {
            if (task.processName.equals(context.getPackageName())) {
                if (task.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return false;
                } else {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.logDebugWithTag(logTag, "onCreate");
        // The result is ignored here; the call matters only because it opens the listener settings
        // when this package is not an enabled listener.
        isNotificationListenerEnabled(getApplicationContext());
        volumeObserver = new VolumeObserver(this);
        // The listener is set before register, so the first volume broadcast after registration
        // already reaches onVolumeChanged2.
        volumeObserver.setListener(this);
        int currentVolume = volumeObserver.getVolume();
        LogUtils.logDebugWithTag(logTag, "initVolume:" + currentVolume);
        volumeObserver.register();
    }


    @Override
    public void onDestroy() {
        // When unregistering succeeds it also clears the observer's listener, so no volume
        // callback reaches this service after it is destroyed.
        volumeObserver.unregister();
        super.onDestroy();

    }

    /**
     * Checks whether this package is among the enabled notification listeners; if not, it opens
     * the listener settings screen before returning false.
     */
    public boolean isNotificationListenerEnabled(Context context) {
        if (NotificationManagerCompat.getEnabledListenerPackages(this).contains(context.getPackageName())) {
            // 权限已开启
            return true;
        } else {
            // 权限未开启，引导用户到设置界面开启
            openNotificationSettings();
            return false;
        }
    }

    public void openNotificationSettings() {
        try {
            Intent intent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
                // A service is not an activity, so starting an activity from it needs
                // FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else {
                intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
            }

            // A failure to start settings, such as no matching activity, is only printed.
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Title and text read from the latest notification's extras; they keep their old values when a
     * later notification has no extras.
     */
    public String notificationTitle = null;
    public CharSequence notificationText = null;
    /**
     * Post time of the last notification that passed the 1 s throttle in onNotificationPosted.
     */
    public long lastPostTime = 0L;

    // 实现通知数据回调
    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        LogUtils.logDebugWithTag(logTag, "onNotificationPosted---sbn:" + sbn.toString());
        if (AppSettings.getInstance().getNotDisturb()) {
            //勿扰模式已开启，不推送消息
            LogUtils.logDebugWithTag(logTag, "勿扰模式已开启不推送消息");
            return;
        }
        String pkgName = sbn.getPackageName();
        // The throttle spans all packages and uses post times. Example: a post accepted at 5000
        // ms, then posts at 5600 ms (dropped, lastPostTime stays 5000) and 6100 ms (accepted). The
        // time is stored before the package filter, so a post later dropped for its package still
        // starts a new window.
        if (sbn.getPostTime() - lastPostTime < 1000) {
            // 1s 内的通知不上报
            return;
        }
        lastPostTime = sbn.getPostTime();
        Notification notification = sbn.getNotification();
        Bundle extras = notification.extras;
        if (extras != null) {
            CharSequence titleSeq = extras.getCharSequence(Notification.EXTRA_TITLE);
            // title is the shared field, so the layout search below may overwrite it; secondText
            // is set only when EXTRA_TEXT exists.
            title = titleSeq != null ? titleSeq.toString() : null;
            notificationTitle = title;
            notificationText = extras.getCharSequence(Notification.EXTRA_TEXT);
            if (extras.getCharSequence(Notification.EXTRA_TEXT) != null) {
                secondText = extras.getCharSequence(Notification.EXTRA_TEXT).toString();
            }

        }
        // Content is "title:text", just the text when there is no title, "title:" when there is no
        // text, and empty when both are missing. It is built before the layout search, so that
        // search changes only the title sent.
        String logContent;
        logContent = "";
            if (notificationText != null) {
                logContent += notificationText.toString();
            }
        if (notificationTitle != null) {
            logContent = notificationTitle + ":" + logContent;
        }


        // When the extras give a blank title, the expanded RemoteViews are inflated into a real
        // view tree and searched for the first two non-blank texts. childTextCount is reset first
        // so that counts left by earlier notifications do not end the search at once.
        if (title == null || "".equals(title.trim())) {
            if (sbn.getNotification() != null) {
                try {
                    if (sbn.getNotification().bigContentView != null) {
                        ViewGroup l = (ViewGroup) sbn.getNotification().bigContentView.apply(this, null);
                        childTextCount = 0;
                        if (l != null) {
                            captureTitleAndText(l);
                        }
                    }
                } catch (Exception e) {
                    // 不要崩溃
                }
            }
        }
        LogUtils.logDebugWithTag(logTag, "获取到通知信息: " + logContent );

        // Nothing is sent unless a device MAC is stored and Bluetooth reports a connection;
        // exceptions while pushing are swallowed so that the listener keeps running.
        String deviceMac = AppSettings.getInstance().getLastConnectDeviceMac();
        if (!TextUtils.isEmpty(deviceMac)) {
            try {
                if (BluetoothManager.getInstance().isConnected()) {
                    WatchOpImpl watchOpImpl = WatchManager.getInstance();
                    if (watchOpImpl != null) {
                        // The message time is the current wall-clock time, not the notification's
                        // post time.
                        long time = Calendar.getInstance().getTimeInMillis();
                        int flag = getNotificationFlag(pkgName);
                        // -1 means the package is not listed or its switch is off, so the
                        // notification is dropped here.
                        if (flag == -1) {
                            return;
                        }
                        watchOpImpl.pushMessageInfo(new NotificationMsg().setAppName(pkgName).setFlag(flag).setContent(logContent).setTitle(title).setTime(time).setOp(0x00), new OnWatchOpCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {
                            }

                            @Override
                            public void onFailed(BaseError error) {
                            }
                        });
                    }
                } else {
                    LogUtils.logDebugWithTag(logTag, "获取到通知信息: 设备未连接 ---deviceMac:" + deviceMac);
                }
            } catch (Exception e) {
            }
        } else {
            LogUtils.logDebugWithTag(logTag, "获取到通知信息: 设备未连接");
        }
    }

    /**
     * 获取app的flag
     *
     * @param packageName
     * @return flag
     */
    public static int getNotificationFlag(String packageName) {
        LogUtils.logDebugWithTag(logTag, "获取到通知信息 ---packageName:" + packageName);
        int flag = -1;
        // A null name returns 0, the value the contacts case uses, without checking any switch.
        if (null == packageName) return 0;
        // Names are normalized by substring before the exact-match switch. Any name containing
        // "mms" or "messaging" takes the SMS case, then any name containing "contacts" takes the
        // contacts case, which wins if both match. Example: a name ending in ".messaging" maps to
        // the SMS switch.
        if (packageName.contains("mms") || packageName.contains("messaging"))
            packageName = "com.android.mms";    // 短信
        if (packageName.contains("contacts"))
            packageName = "com.android.contacts";   // 来电
        // Each listed package returns its flag only when its AppSettings switch is on, otherwise
        // -1; several packages share flag 1.
        switch (packageName) {
            case "com.android.mms":
            case "com.android.mms.service":
            case "com.samsung.android.messaging":
                flag = (AppSettings.getInstance().getSmsNotificationSwitch()) ? 1 : -1;
                break;
            case "com.android.contacts":
                flag = (AppSettings.getInstance().getCallNotificationSwitch()) ? 0 : -1;
                break;
            case "com.alibaba.android.rimet":
                flag = (AppSettings.getInstance().getDingDingNotificationSwitch()) ? 4 : -1;
                break;
            case "com.tencent.mm":
                flag = (AppSettings.getInstance().getWechatNotificationSwitch()) ? 2 : -1;
                break;
            case "com.tencent.mobileqq":
                flag = (AppSettings.getInstance().getQqNotificationSwitch()) ? 3 : -1;
                break;
            case "com.whatsapp":
                flag = (AppSettings.getInstance().getWhatsappNotificationSwitch()) ? 5 : -1;
                break;
            case "com.facebook.katana":
            case "com.facebook.orca":
                flag = (AppSettings.getInstance().getFacebookNotificationSwitch()) ? 6 : -1;
                break;
            case "jp.naver.line.android":
                flag = (AppSettings.getInstance().getLineNotificationSwitch()) ? 1 : -1;
                break;
            case "com.twitter.android":
                flag = (AppSettings.getInstance().getTwitterNotificationSwitch()) ? 7 : -1;
                break;
            case "com.instagram.android":
                flag = (AppSettings.getInstance().getInstagramNotificationSwitch()) ? 1 : -1;
                break;
            case "com.zing.zalo":
                flag = (AppSettings.getInstance().getZaloNotificationSwitch()) ? 1 : -1;
                break;
            default:
                LogUtils.logDebugWithTag(logTag, "获取到通知信息: 未包含的通知 ---flag:" + flag + " ---packageName:" + packageName);
                break;
        }
        LogUtils.logDebugWithTag(logTag, "获取到通知信息:  ---flag:" + flag + " ---packageName:" + packageName);
        return flag;
    }

    /**
     * Package compared in onNotificationRemoved; removing a notification from this package
     * triggers the delayed music-info resend.
     */
    public String lastPackageName;

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        String notificationPkg = sbn.getPackageName();
        if (notificationPkg != null && TextUtils.equals(lastPackageName, notificationPkg)) {
            // Waits 1 s on an RxJava timer, then resends music info in onComplete, but only if
            // Bluetooth is still connected at that point; timer errors are ignored.
            Observable.timer(1L, TimeUnit.SECONDS).subscribe(new Observer<Long>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Long aLong) {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {
                    if (!BluetoothManager.getInstance().isConnected()) {
                        return;
                    }
                    DeviceManager.getInstance().resendMusicInfo();
                }
            });
        }
    }
}
