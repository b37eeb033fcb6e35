/*
 * Robolectric tests of EventBus's keyed channels, run under a plain Application so the app's own
 * startup does not run. getInstance, getDefault, get and the static instance all lead to one bus,
 * and with(key) and toLiveData give the same channel for a key. setValue reaches observers at
 * once, postValue only after the main looper is idled, and an observer added later does not
 * receive the value already set.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EventBusTest {

    @Test
    public void valuePostedUnderKeyReachesOnlyThatKeysObservers() {
        List<String> closeDialog = new ArrayList<>();
        List<String> mustLogin = new ArrayList<>();
        EventBus.getInstance().<String>with("key_close_dialog").observeForever(closeDialog::add);
        EventBus.getDefault().<String>with("key_must_login").observeForever(mustLogin::add);

        // The value goes only to key_close_dialog's observer; key_must_login's list stays empty.
        EventBus.get().<String>with("key_close_dialog").setValue("回首页");

        assertEquals(List.of("回首页"), closeDialog);
        assertTrue(mustLogin.isEmpty());
    }

    @Test
    public void everyNameOfTheBusGivesTheSameChannelForAKey() {
        List<Integer> status = new ArrayList<>();
        EventBus.getDefault().toLiveData("all_data_syn_status", Integer.class).observeForever(status::add);

        EventBus.instance.<Integer>with("all_data_syn_status").postValue(101);
        // postValue delivers through the main looper, so nothing arrives until it is idled.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        assertEquals(List.of(101), status);
    }

    @Test
    public void aNewObserverGetsOnlyValuesPostedAfterIt() {
        // Plain LiveData replays its current value to a new observer; this channel must not do
        // that, yet getValue still returns the old value.
        EventBus.getInstance().<String>with("key_wechat_code").setValue("old-code");
        List<String> codes = new ArrayList<>();
        EventBus.getInstance().<String>with("key_wechat_code").observeForever(codes::add);
        assertTrue(codes.isEmpty());
        assertEquals("old-code", EventBus.getInstance().<String>with("key_wechat_code").getValue());

        EventBus.getInstance().<String>with("key_wechat_code").setValue("new-code");
        assertEquals(List.of("new-code"), codes);
    }
}
