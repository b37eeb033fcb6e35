/*
 * Watches the system volume-change broadcast and reports music-stream volume changes to a single
 * VolumeListener. register installs a VolumeReceiver that holds the observer weakly, keeps only
 * STREAM_MUSIC changes and reads the current volume back from AudioManager before it calls the
 * listener. unregister removes the receiver and clears the listener.
 */
package com.garsavik.sucash.message;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import java.lang.ref.WeakReference;

public class VolumeObserver {

    /**
     * 调节声音的广播
     */
    public static final String VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION";

    /**
     * 调节哪种声音
     */
    public static final String EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE";

    public Context context;

    public AudioManager audioManager;

    public VolumeListener listener;

    public VolumeReceiver receiver;

    public boolean registered = false;

    public VolumeObserver(Context context) {
        this.context = context;
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Returns -1 when no AudioManager was obtained; the receiver treats a negative value as no
     * reading and skips the callback.
     */
    public int getVolume() {
        return audioManager != null ? audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) : -1;
    }

    public int getMaxVolume(){
        return audioManager != null ? audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) : 15;
    }

    public VolumeListener getListener() {
        return listener;
    }

    public void register() {
        receiver = new VolumeReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(VOLUME_CHANGED_ACTION);
        context.registerReceiver(receiver, filter);
        this.registered = true;
    }

    public void setListener(VolumeListener listener) {
        this.listener = listener;
    }

    /**
     * The registered flag makes unregister do nothing without a prior register. If
     * unregisterReceiver throws, the listener and the flag are left unchanged.
     */
    public void unregister() {
        if (registered) {
            try {
                context.unregisterReceiver(receiver);
                this.listener = null;
                this.registered = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public static class VolumeReceiver extends BroadcastReceiver {

        /**
         * A weak reference, so the registered receiver does not keep the observer alive; once the
         * observer is collected, broadcasts are ignored.
         */
        public WeakReference<VolumeObserver> volumeObserverRef;

        public VolumeReceiver(VolumeObserver volumeObserver) {
            this.volumeObserverRef = new WeakReference(volumeObserver);
        }

        @Override
        public void onReceive(Context context, Intent intent) {

            if (VOLUME_CHANGED_ACTION.equals(intent.getAction())) {
                // The stream type defaults to -1 when the extra is missing, which never equals
                // STREAM_MUSIC, so such broadcasts are ignored.
                int streamType = intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, -1);
                //仅处理多媒体音量改变
                if (streamType == AudioManager.STREAM_MUSIC) {
                    VolumeObserver observer = volumeObserverRef.get();
                    if (observer != null) {
                        VolumeListener listener = observer.getListener();
                        if (listener != null) {
                            int volume = observer.getVolume();
                            if (volume >= 0) {
                                listener.onVolumeChanged2(volume);
                            }
                        }
                    }
                }
            }
        }
    }

    public interface VolumeListener {
	/**
	 * 音量-回调
	 * @param volume
	 */
        void onVolumeChanged2(int volume);
    }
}
