package app.date;

/**
 * BLE 设备 MAC 地址持久化存储
 * <p>单例模式，底层使用 {@link PrefsStore} 存储</p>
 */
public class BleMacStore {

    public static BleMacStore instance;

    /**
     * 获取单例
     */
    public static BleMacStore getInstance() {
        if (instance == null) {
            instance = new BleMacStore();
            // Makes sure PrefsStore.prefs exists before getMac or setMac touch it.
            PrefsStore.init();
        }
        return instance;
    }

    /**
     * 获取保存的 BLE 设备 MAC 地址
     *
     * @return MAC 地址，未设置时返回空字符串
     */
    public String getMac() {
        // The "" default forces a String read. A non-String value under this key makes get return
        // null.
        return (String) PrefsStore.get("bleMac", "");
    }

    /**
     * 保存 BLE 设备 MAC 地址
     *
     * @param mac MAC 地址
     */
    public void setMac(String mac) {
        PrefsStore.put("bleMac", mac);
    }
}
