/*
 * Controls media playback and music volume on Android through AudioManager. getInstance lazily
 * builds one shared instance from AppContextHolder's context, while the public constructor accepts
 * any Context. Transport commands such as next and play send a key press as a down event followed
 * by an up event. The volume methods step STREAM_MUSIC and broadcast the key's down event as a
 * media-button intent.
 */
package app.date;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import startup.AppContextHolder;

public class MediaKeyController {

    public Context context;
    /**
     * Stays null until getInstance first runs, and is then reused on every later call.
     */
    public static MediaKeyController instance=null;

    public MediaKeyController(Context context) {
        this.context = context;
    }



    public static MediaKeyController getInstance() {
        if (instance==null)
            instance=new MediaKeyController(AppContextHolder.getContext());

        return instance;
    }


    public boolean isPlaying() {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // True when any app is playing music, not only one controlled here.
        return am.isMusicActive(); // 返回是否正在播放音乐
    }

    public int getVolume() {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // The current STREAM_MUSIC index, from 0 up to the device's maximum for that stream.
        return am.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public final void sendMediaKey(int keyCode) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Both events share one timestamp so they read as a single quick press; a null
        // AudioManager makes the method do nothing.
        long eventTime = SystemClock.uptimeMillis();
        if (audioManager != null) {
            KeyEvent downEvent = new KeyEvent(eventTime, eventTime, KeyEvent.ACTION_DOWN, keyCode, 0);
            KeyEvent upEvent = new KeyEvent(eventTime, eventTime, KeyEvent.ACTION_UP, keyCode, 0);
            // Down is sent before up so receivers see a completed press.
            audioManager.dispatchMediaKeyEvent(downEvent);
            audioManager.dispatchMediaKeyEvent(upEvent);
        }
    }

    public final void adjustVolumeByKey(int keyCode) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        long eventTime = SystemClock.uptimeMillis();
        if (audioManager != null) {
            KeyEvent downEvent = new KeyEvent(eventTime, eventTime, KeyEvent.ACTION_DOWN, keyCode, 0);

            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                // FLAG_SHOW_UI shows the system volume panel and FLAG_PLAY_SOUND plays feedback. A
                // key other than the two volume codes changes nothing but still reaches the
                // broadcast below.
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,AudioManager.ADJUST_RAISE, AudioManager.FLAG_PLAY_SOUND | AudioManager.FLAG_SHOW_UI);
            } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,AudioManager.ADJUST_LOWER,AudioManager.FLAG_PLAY_SOUND | AudioManager.FLAG_SHOW_UI);
            }
            Intent intent = new Intent(Intent.ACTION_MEDIA_BUTTON, null);
            intent.putExtra(Intent.EXTRA_KEY_EVENT, downEvent);
            // Only the down event is broadcast, and no receiver permission is required.
            context.sendBroadcast(intent, null);
        }
    }

    public void next() {
        sendMediaKey(KeyEvent.KEYCODE_MEDIA_NEXT);
    }

    public void pause() {
        sendMediaKey(KeyEvent.KEYCODE_MEDIA_PAUSE);
    }

    public void previous() {
        sendMediaKey(KeyEvent.KEYCODE_MEDIA_PREVIOUS);
    }

    public void play() {
        sendMediaKey(KeyEvent.KEYCODE_MEDIA_PLAY);
    }

    public void stop() {
        sendMediaKey(KeyEvent.KEYCODE_MEDIA_STOP);
    }

    public void volumeDown() {
        adjustVolumeByKey(KeyEvent.KEYCODE_VOLUME_DOWN);
    }

    public void volumeUp() {
        adjustVolumeByKey(KeyEvent.KEYCODE_VOLUME_UP);
    }

}
