package com.garsavik.sucash.util;

import android.app.Service;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.util.Log;

import com.garsavik.sucash.R;
import com.garsavik.sucash.app.App;

public class MediaPlayerUtils {
    private static MediaPlayerUtils playerUtils;

    MediaPlayer mMediaPlayer;//媒体播放器

    Vibrator vibrator;
    String TAG = "MediaPlayerUtils";
    AudioManager mAudioManager = null;

    //获取单例
    public static MediaPlayerUtils getInstance(){
        if (playerUtils ==null) playerUtils = new MediaPlayerUtils();
        return playerUtils;
    }

    /**初始化播放器
     * 使用系统音频播放寻找手机铃声 并且震动
     * */
    public void playPrepareAsync() {

        // A one-element array lets the anonymous listener change the count, since captured locals
        // must be effectively final. Replays run while the count is below 4, so the sound plays
        // five times in all.
        final int[] temp = {0};//记录播放次数

        try {

            if (mAudioManager==null){
                mAudioManager=(AudioManager)App.Companion.getContext().getSystemService(Context.AUDIO_SERVICE);
            }

            // Communication mode with the speakerphone on and Bluetooth SCO stopped sends the
            // sound to the built-in speaker even when a headset is connected.
            mAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            mAudioManager.stopBluetoothSco(); //停止蓝牙SCO音频连接
            mAudioManager.setBluetoothScoOn(false); //蓝牙的连接
            mAudioManager.setSpeakerphoneOn(true);//扬声器

            openShock(); //开启震动


            // MediaPlayer.create returns null if the resource cannot be prepared. The start call
            // then throws, and the general catch below logs it.
            mMediaPlayer = MediaPlayer.create(App.Companion.getContext(), R.raw.find_phone);
            mMediaPlayer.start();

            //播放完成事件
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {

                    // The routing is set again before each replay.
                    if (temp[0] < 4) {

                        mAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                        mAudioManager.stopBluetoothSco(); //停止蓝牙SCO音频连接
                        mAudioManager.setBluetoothScoOn(false); //蓝牙的连接
                        mAudioManager.setSpeakerphoneOn(true);//扬声器
                        mMediaPlayer.start();

                        temp[0]++;
                    } else {

                        // After the last play, SCO is switched back on and the speakerphone off,
                        // and the mode returns to normal. Vibration stops here too.
                        mAudioManager.setMode(AudioManager.MODE_NORMAL); // 恢复为正常模式
                        mAudioManager.setBluetoothScoOn(true);
                        mAudioManager.setSpeakerphoneOn(false);

                        if (vibrator != null) vibrator.cancel();

                    }

                }
            });


        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            Log.e(TAG, "IllegalArgumentException无法播放");
        } catch (Exception e) {
            Log.e(TAG, "Exception无法播放");
        }
    }

    /**
     * 销毁播放器
     */
    public void destoryMediaPlayer() {
        try {
            if (mMediaPlayer != null) {
                // Setting the field to null makes later calls skip the player; vibration is
                // cancelled on every call. Any exception is swallowed. The audio mode that
                // playPrepareAsync set to communication goes back to normal.
                mMediaPlayer.reset();// 停止播放并释放掉资源
                mMediaPlayer.release();
                mMediaPlayer = null;
                mAudioManager.setMode(AudioManager.MODE_NORMAL);
            }
            closeShock();
        }catch (Exception e){}
    }

    //开启震动
    public void openShock() {
        if (vibrator==null)vibrator=(Vibrator) App.Companion.getContext().getSystemService(Service.VIBRATOR_SERVICE);
        if (vibrator!=null){
            // Pattern: wait 400 ms, vibrate 500, wait 400, vibrate 500. Repeat index 2 loops from
            // the third entry, so it runs until cancel() is called.
            vibrator.vibrate(new long[]{400, 500, 400, 500}, 2);
        }
    }


    //关闭震动
    public void closeShock() {
        if (vibrator != null) {
            vibrator.cancel(); // 关闭震动
        }
    }


}
