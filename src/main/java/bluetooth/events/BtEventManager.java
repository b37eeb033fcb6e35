/*
 * Keeps a list of BtEventCallback2 listeners and fans each event out to all of them on the main
 * thread. Every notify method wraps one callback call in a ListenerCall and passes it to dispatch,
 * which posts a DispatchTask to a main-looper Handler and returns at once. Events therefore reach
 * listeners later, in the order they were posted, whatever thread called notify. The listener list
 * is read only when each task runs, so adding or removing a listener before then changes who
 * receives an event already posted. release empties the list and drops every task that has not run
 * yet.
 */
package bluetooth.events;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.os.Handler;
import android.os.Looper;

import com.jieli.bluetooth_connect.bean.ErrorInfo;
import com.jieli.bluetooth_connect.bean.ble.BleScanMessage;
import com.jieli.bluetooth_connect.bean.history.HistoryRecord;
import com.jieli.bluetooth_connect.util.CHexConverter;
import com.jieli.bluetooth_connect.util.JL_Log;

import java.util.ArrayList;

public class BtEventManager {
    public static final String TAG = "BtEventCbManager-999";
    /**
     * Listeners are called in registration order; addListener keeps out null entries and anything
     * equal to a listener already present.
     */
    public final ArrayList<BtEventCallback2> listeners = new ArrayList<>();
    /**
     * Bound to the main looper, so every listener callback runs on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public void addListener(BtEventCallback2 listener) {
        // contains compares with equals, so adding the same listener twice still gives only one
        // callback per event.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(BtEventCallback2 listener) {
        if (listener != null) {
            // Removing a listener also stops it from receiving events that were posted but have
            // not run yet, because DispatchTask reads the list only when it runs.
            listeners.remove(listener);
        }
    }

    public void release() {
        listeners.clear();
        // Passing null removes every pending DispatchTask on this handler, so events notified
        // before release but not yet delivered are lost.
        handler.removeCallbacksAndMessages(null);
    }

    public void notifyEnabledChanged(boolean enable) {
        // The anonymous ListenerCall captures the arguments, so they are read later when the task
        // runs on the main thread.
        dispatch(new ListenerCall() {
            @Override
            public void invoke(BtEventCallback2 cb) {
                cb.onEnabledChanged(enable);
            }
        });
    }
    public void notifyGattChanged(BluetoothGatt gatt, int status, int newState) {
        dispatch(new ListenerCall() {
            @Override
            public void invoke(BtEventCallback2 cb) {
                cb.onGattChanged(gatt, status, newState);
            }
        });
    }

    public void notifyDeviceConnected(BluetoothDevice device, int status) {
        dispatch(new ListenerCall() {
            @Override
            public void invoke(BtEventCallback2 cb) {
                cb.onDeviceConnected(device, status);
            }
        });
    }
    public void notifyDeviceScanned(BluetoothDevice bluetoothDevice, BleScanMessage bleScanMessage) {
        dispatch(new ListenerCall() {
            @Override
            public void invoke(BtEventCallback2 cb) {
                cb.onDeviceScanned(bluetoothDevice, bleScanMessage);
            }
        });
    }
    public void notifyFlagsChanged(boolean supportMusicDevice, boolean supportRcsp) {
        dispatch(new ListenerCall() {
            @Override
            public void invoke(BtEventCallback2 cb) {
                cb.onFlagsChanged(supportMusicDevice, supportRcsp);
            }
        });
    }
    public void notifyDeviceDisconnected(BluetoothDevice device, int status) {
        dispatch(new ListenerCall() {
            @Override
            public void invoke(BtEventCallback2 cb) {
                cb.onDeviceDisconnected(device, status);
            }
        });
    }
    public void notifyError(ErrorInfo errorInfo) {
        dispatch(new ListenerCall() {
            @Override
            public void invoke(BtEventCallback2 cb) {
                cb.onError(errorInfo);
            }
        });
    }
    public void notifyHistoryRecord(int code, HistoryRecord history) {
        dispatch(new ListenerCall() {
            @Override
            public void invoke(BtEventCallback2 cb) {
                cb.onHistoryRecord(code, history);
            }
        });
    }


    public void notifyRawDataReceived(BluetoothDevice device, byte[] rawData) {
        // Logging happens right away on the calling thread, before delivery; the same rawData
        // array reference is then handed to every listener.
        JL_Log.d(TAG, "-handleReceiveRawData- device = " + device + ", rawData = " + CHexConverter.byte2HexStr(rawData));

        dispatch(new ListenerCall() {
            @Override
            public void invoke(BtEventCallback2 cb) {
                cb.onRawDataReceived(device, rawData);
            }
        });
    }

    public void notifyScanMessage(BluetoothDevice device, BleScanMessage message) {
        dispatch(new ListenerCall() {
            @Override
            public void invoke(BtEventCallback2 cb) {
                cb.onScanMessage(device, message);
            }
        });
    }

    public void notifyDeviceReleased(BluetoothDevice device) {
        dispatch(new ListenerCall() {
            @Override
            public void invoke(BtEventCallback2 cb) {
                cb.onDeviceReleased(device);
            }
        });
    }

    // ================= 核心分发 =================

    // 在主线程上把回调分发给当前所有监听器
    public final void dispatch(ListenerCall call) {
        // post only queues the task, so no listener has run when dispatch returns.
        handler.post(new DispatchTask(call));
    }

    /**
     * A non-static inner class, so run reads the enclosing manager's current listeners field
     * rather than a list captured when the task was posted.
     */
    public class DispatchTask implements Runnable {
        public final ListenerCall callback;

        public DispatchTask(ListenerCall call) {
            this.callback = call;
        }

        @Override
        public void run() {
            // A task made from a null call does nothing.
            if(callback == null) return;
            if (!listeners.isEmpty()) {
                // 遍历副本，回调中增删监听器不会影响本次分发
                for (BtEventCallback2 cb : new ArrayList<>(listeners)) {
                    // addListener never stores null, but the list is a public field, so null
                    // entries are skipped here.
                    if (cb == null) continue;
                    callback.invoke(cb);
                }
            }
        }
    }

    /**
     * Each notify method subclasses this to bind one callback method and its arguments;
     * DispatchTask calls invoke once per listener.
     */
    public abstract static class ListenerCall {
        public abstract void invoke(BtEventCallback2 cb);
    }
}
