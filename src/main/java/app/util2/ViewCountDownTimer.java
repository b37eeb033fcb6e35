/*
 * Drives a countdown on two text views. Each tick shows the remaining seconds on one of them,
 * chosen by mode. Finishing restores both views to a clickable resend label and reports to the
 * callback.
 */
package app.util2;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 倒计时封装类
 */
public class ViewCountDownTimer extends CountDownTimer {


    public TextView firstView;
    public TextView secondView;
    /**
     * 0=倒计时显示在 firstView，其他值=显示在 secondView
     */
    public int mode = 0;


    public ResendCallback callback;
    public ResendCallback listener;

    public ViewCountDownTimer(TextView firstView, TextView secondView, long millisInFuture, long countDownInterval, ResendCallback callback) {
        super(millisInFuture, countDownInterval);
        this.firstView = firstView;
        this.secondView = secondView;
        this.callback = callback;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public void onTick(long l) {
        // firstView is disabled on every tick regardless of mode, so it must be non-null even when
        // secondView shows the countdown.
        firstView.setClickable(false);
        if (mode == 0) {
            // Integer division drops the fraction, so 59,999 ms left shows "(59s)".
            firstView.setText("(" + l / 1000 + "s)");
        } else {
            secondView.setText("重新发送 (" + l / 1000 + "s)");
        }
    }

    @Override
    public void onFinish() {
        firstView.setText("重新发送");
        firstView.setClickable(true);

        secondView.setText("重新发送");
        secondView.setClickable(true);
        if (callback != null) {

            callback.onResend(0, "0");


        }
    }


    //暴露方法给外界
    public void setMOnclickListener(ResendCallback listener) {
        this.listener = listener;
    }

    public interface ResendCallback {
        void onResend(int code, String msg);
    }

}
