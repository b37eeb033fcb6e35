/*
 * Wraps Android's CountDownTimer so that ticks and completion are forwarded to a replaceable
 * listener.
 */
package app.util2;

import android.os.CountDownTimer;

public class CallbackCountDownTimer extends CountDownTimer {


    public CountdownListener listener;

    public int step = 0;

    public CallbackCountDownTimer(long millisInFuture, long countDownInterval, CountdownListener listener) {
        super(millisInFuture, countDownInterval);
        this.listener = listener;
    }

    public void setStep(int step) {
        this.step = step;
    }

    @Override
    public void onTick(long l) {
        if (listener != null) {
            listener.onTick(l);
        }
    }

    @Override
    public void onFinish() {
        if (listener != null) {
            // Completion is always reported with code 0 and message "0". The listener is read at
            // call time, so one swapped in through setMOnclickListener receives it.
            listener.onFinished(0, "0");
        }
    }


    //暴露方法给外界
    public void setMOnclickListener(CountdownListener listener) {
        this.listener = listener;
    }

    public interface CountdownListener {
        void onTick(long millisUntilFinished);

        void onFinished(int code, String msg);
    }

}
