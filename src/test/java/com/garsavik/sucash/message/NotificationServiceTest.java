/*
 * Checks which posted notifications NotificationService sends to a linked watch. The test stores
 * the per-app switches and the not-disturb flag in AppSettings, connects a FakeWatch through
 * BleConnectManager, and feeds notifications straight to onNotificationPosted. It then reads the
 * messages the watch received. Post times are passed in by hand, so throttling depends on the
 * times given, not on the clock.
 */
package com.garsavik.sucash.message;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import com.jieli.jl_rcsp.model.NotificationMsg;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.util2.AppSettings;
import app.util2.PrefsStore;
import connection.BleConnectManager;
import startup.AppContextHolder;
import stub.watch.FakeWatch;

/** C1: a posted notification of an app whose switch is on goes to the watch, not in quiet hours. */
@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {
    private static final String MAC = "C0:11:22:33:44:77";

    /**
     * Builds a notification posted by pkg at time; the same string fills both package arguments,
     * the id is 1, tag and group key are null, and uid and pid are 0.
     */
    private static StatusBarNotification posted(Context context, String pkg, long time, CharSequence title, String text) {
        Notification n = new Notification.Builder(context, "msg").setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(title).setContentText(text).build();
        return new StatusBarNotification(pkg, pkg, 1, null, 0, 0, n, Process.myUserHandle(), null, time);
    }

    @After
    public void unlink() {
        FakeWatch.clear();
    }

    @Test
    public void forwardsSwitchedOnAppsOutsideQuietHours() {
        Context context = RuntimeEnvironment.getApplication();
        AppContextHolder.init(RuntimeEnvironment.getApplication(), false);
        // A fresh store named "su" replaces the shared instance, so settings from other tests are
        // not read.
        PrefsStore.instance = new PrefsStore(context, "su");
        AppSettings settings = AppSettings.getInstance();
        settings.setLastConnectDeviceMac(MAC);
        settings.setWechatNotificationSwitch(true);
        settings.setQqNotificationSwitch(false);
        settings.setNotDisturb(false);
        FakeWatch watch = FakeWatch.add(MAC, 6);
        // Links the watch through the connector itself, not through BluetoothManager.
        BleConnectManager.getInstance().connector.connect(watch.device);
        ShadowLooper.idleMainLooper();
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();

        // Trace: the first WeChat message is sent; the second, 500 ms later, is dropped by the
        // throttle; QQ's switch is off; the last comes with not-disturb on. One message should
        // reach the watch.
        service.onNotificationPosted(posted(context, "com.tencent.mm", 10_000, "Group", "hello"));
        service.onNotificationPosted(posted(context, "com.tencent.mm", 10_500, "Group", "again"));      // throttled
        service.onNotificationPosted(posted(context, "com.tencent.mobileqq", 20_000, "QQ", "hi"));      // switch off
        settings.setNotDisturb(true);
        service.onNotificationPosted(posted(context, "com.tencent.mm", 30_000, "Group", "at night"));  // quiet hours
        // Forwarding is posted, so nothing reaches the watch until the looper runs.
        ShadowLooper.idleMainLooper();

        assertEquals(1, watch.messages.size());
        NotificationMsg msg = watch.messages.get(0);
        assertEquals("com.tencent.mm", msg.appName);
        assertEquals(2, msg.flag);
        assertEquals("Group", msg.title);
        // The content is the title and text joined by a colon.
        assertEquals("Group:hello", msg.content);

        // A styled title, as messaging apps post it, is forwarded too.
        settings.setNotDisturb(false);
        // A bold span on all five characters, so the title is a Spanned, not a plain String.
        SpannableString styled = new SpannableString("Group");
        styled.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, 0);
        // Its post time is 40 000, ten seconds after the last, and not-disturb is off again.
        service.onNotificationPosted(posted(context, "com.tencent.mm", 40_000, styled, "bold"));
        ShadowLooper.idleMainLooper();
        assertEquals(2, watch.messages.size());
        // The style is dropped and only the title's characters reach the watch.
        assertEquals("Group", watch.messages.get(1).title);
        assertEquals("Group:bold", watch.messages.get(1).content);
    }
}
