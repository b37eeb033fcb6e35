package app.event;

import com.garsavik.sucash.health.util.DateUtil;
import com.ixmelia.library.fun.send.WoManHealthBean;

import app.dialog.BluetoothManager;
import app.dialog.DeviceManager;
import app.util2.AppSettings;

/**
 * Hands the women's-health cycle settings to the watch: once in each sync chain (WatchDataCallback
 * resets it when the chain starts), and again whenever the settings page saves them.
 */
public class RefreshNotifier {
    private static final RefreshNotifier instance = new RefreshNotifier();
    /** The settings went to the watch in the current sync chain. */
    private boolean synced;

    public static RefreshNotifier getInstance() {
        return instance;
    }

    public void reset() {
        synced = false;
    }

    /**
     * Sends the settings if this chain has not sent them yet. True means they were sent and the
     * watch's answer carries the chain on.
     */
    public boolean trySync() {
        if (synced) {
            return false;
        }
        synced = true;
        send();
        return true;
    }

    /** The settings were saved: a connected watch gets them at once. */
    public void notifyRefresh() {
        if (BluetoothManager.getInstance().isConnected()) {
            send();
        }
    }

    private void send() {
        AppSettings settings = AppSettings.getInstance();
        String firstDate = settings.getPeriodFirstDate();
        if (firstDate == null || firstDate.isEmpty()) {
            firstDate = DateUtil.getInstance().getCurDate();
        }
        int notice = settings.getDevicePeriodNoticeSwitch() ? 1 : 0;
        // The fields in the order WomanHealthCodec writes them: length, cycle, first day, the
        // period and fertile-window switches, and the two reminder choices.
        WoManHealthBean bean = new WoManHealthBean();
        bean.setHealthValue1(settings.getPeriodLength());
        bean.setHealthValue2(settings.getPeriodCycle());
        bean.setHealthValue5(DateUtil.getInstance().getYear(firstDate));
        bean.setHealthValue6(DateUtil.getInstance().getMonth(firstDate));
        bean.setHealthValue7(DateUtil.getInstance().getDay(firstDate));
        bean.setHealthValue10(notice);
        bean.setHealthValue11(notice);
        bean.setHealthValue14(settings.getDevicePeriodNotice());
        bean.setHealthValue15(settings.getDeviceOvulationNotice());
        DeviceManager.getInstance().sendHealthData(bean);
    }
}
