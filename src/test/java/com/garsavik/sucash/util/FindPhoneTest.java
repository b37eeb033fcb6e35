/*
 * Connects a fake watch through the BluetoothManager singleton with a WatchDataCallback
 * registered, then replies on the notify characteristic with two packets and checks the phone
 * after each. The packet ending 0x01 must leave the MediaPlayerUtils player playing and the
 * vibrator on. The packet ending 0x00 must clear that player field and stop the vibrator. Each
 * step is followed by idling Robolectric's main looper, so work posted there has run before the
 * assertions read any state.
 */
package com.garsavik.sucash.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.os.Vibrator;

import com.ixmelia.fitble.data.BleDevice;
import com.ixmelia.library.fun.BleConnectCallback;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.datacallback.WatchDataCallback;
import app.dialog.BluetoothManager;
import stub.watch.FakeWatch;

/** C3: the watch's find-phone packet starts the ringtone, its stop packet ends it. */
@RunWith(RobolectricTestRunner.class)
public class FindPhoneTest {
    private static final String NOTIFY = "6E40FC21-B5A3-F393-E0A9-E50E24DCCA9E";

    /**
     * FakeWatch keeps added devices in static state, so the watch is dropped after each test.
     */
    @After
    public void unlink() {
        FakeWatch.clear();
    }

    @Test
    public void findPhonePacketRingsUntilStopped() {
        // Gives every data source a 1000 ms duration and no preparation delay, so Robolectric's
        // media player can be prepared and started for the ringtone.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        FakeWatch watch = FakeWatch.add("C0:11:22:33:44:88", 6);
        BluetoothManager manager = BluetoothManager.getInstance();
        manager.setDeviceListener(new BleConnectCallback<BleDevice>() {
            @Override
            public void onConnectionChanged(BleDevice device) {
            }
        });
        manager.registerOnEventListener(new WatchDataCallback());
        manager.connect(new BleDevice(watch.device));
        // Runs the connection work posted to the main thread before any packet is sent.
        ShadowLooper.idleMainLooper();
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);

        assertTrue(watch.reply(NOTIFY, new byte[]{0x53, 0x01}));
        ShadowLooper.idleMainLooper();
        assertTrue(MediaPlayerUtils.getInstance().mMediaPlayer.isPlaying());
        assertTrue(shadowOf(vibrator).isVibrating());

        assertTrue(watch.reply(NOTIFY, new byte[]{0x53, 0x00}));
        ShadowLooper.idleMainLooper();
        assertNull(MediaPlayerUtils.getInstance().mMediaPlayer);
        assertFalse(shadowOf(vibrator).isVibrating());
        // The call mode the ringing used is undone, so the phone does not look in a call.
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        assertEquals(AudioManager.MODE_NORMAL, audio.getMode());
    }
}
