/*
 * Passes a CountDownTimer's tick and finish callbacks on to a TickListener set with setListener;
 * while no listener is set, both callbacks do nothing.
 */
package app.timer;

import android.os.CountDownTimer;

public class ListenerCountDownTimer extends CountDownTimer {

    public TickListener listener = null;

    public ListenerCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public void setListener(TickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFinish() {
        if (listener != null) {
            listener.onFinish();
        }
    }

    /**
     * removeTimer is the time left as reported by CountDownTimer, in milliseconds.
     */
    @Override
    public void onTick(long removeTimer) {
        if (listener != null) {
            listener.onTick(removeTimer);
        }
    }

    public interface TickListener {
        void onTick(long removeTimer);

        void onFinish();
    }
}
