/*
 * Checks that BLEStateReceiver posts the Find_ble_is_close key when Bluetooth turns off and posts
 * nothing when it turns on. The test observes the key on the event bus, registers the receiver,
 * sends two state-change broadcasts and counts what the observer heard.
 */
package com.garsavik.sucash.receiver;

import static org.junit.Assert.assertEquals;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.util.EventBus;

@RunWith(RobolectricTestRunner.class)
public class BLEStateReceiverTest {

    /**
     * Builds a state-change broadcast carrying the given state as its extra.
     */
    private static Intent state(int state) {
        return new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, state);
    }

    /** Bluetooth turned off posts the key on which the pages close their open dialogs. */
    @Test
    public void bluetoothOffPostsCloseDialogs() {
        Context context = RuntimeEnvironment.getApplication();
        List<Object> heard = new ArrayList<>();
        // observeForever needs no lifecycle owner, so every posted value is heard.
        EventBus.get().withKey("Find_ble_is_close").observeForever(heard::add);
        BLEStateReceiver.registerStateReceiver(context);

        context.sendBroadcast(state(BluetoothAdapter.STATE_ON));
        ShadowLooper.idleMainLooper();
        // A turn-on broadcast posts nothing.
        assertEquals(0, heard.size());

        context.sendBroadcast(state(BluetoothAdapter.STATE_OFF));
        ShadowLooper.idleMainLooper();
        assertEquals(1, heard.size());
        // Unregistered at the end, so later broadcasts in the run do not reach this receiver.
        BLEStateReceiver.unregisterStateReceiver(context);
    }
}
