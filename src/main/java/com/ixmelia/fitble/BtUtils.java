/*
 * Connects a classic Bluetooth audio device over the A2DP profile, mostly through hidden framework
 * methods reached by reflection. getProfileProxy must run first: the listener it registers stores
 * the A2DP proxy in mA2dp when the service connects and clears it on disconnect. The connect,
 * disconnect and priority calls all depend on that proxy. connectBT derives the target address by
 * XORing the last byte of the given address with a fixed key. On Android 9 and later it bonds
 * before connecting, while older versions connect directly. Reflection failures are caught and
 * logged instead of thrown.
 */
package com.ixmelia.fitble;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.os.Build;

import com.ixmelia.fitble.utils.BleLogUtil;
import com.ixmelia.fitble.utils.ByteUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

public class BtUtils {

    private static final String TAG = "BtUtils";
    /**
     * Null until the A2DP service connects and again after it disconnects. While it is null,
     * setPriority does nothing and the reflective connect fails inside its try block.
     */
    private BluetoothA2dp mA2dp;
    private static BtUtils utils = null;
    /**
     * Applied only to the last address byte in connectBT. For example, a last octet of A0 becomes
     * 0xA0 ^ 0x55 = 0xF5.
     */
    private static byte xorKey = (byte) 0x55;

    /**
     * The second null check inside the class lock means two threads that race past the first check
     * still create only one instance.
     */
    public static BtUtils getInstance() {
        if (utils == null) {
            synchronized (BtUtils.class) {
                if (utils == null) {
                    utils = new BtUtils();
                }
            }
        }
        return utils;
    }

    /**
     * Registration is asynchronous, so mA2dp is set only when mListener's onServiceConnected runs
     * later, not when this method returns.
     */
    public void getProfileProxy() {
        BluetoothAdapter.getDefaultAdapter().getProfileProxy(BleManager.getInstance().getContext(), mListener, BluetoothProfile.A2DP);
    }

    /**
     * Expects a 17-character address of the form XX:XX:XX:XX:XX:XX. Characters 15 and 16 are the
     * last octet, and the first 15 keep the trailing colon. A shorter string throws inside the try
     * and is only logged. The result is upper-cased because getRemoteDevice rejects lower-case hex
     * digits.
     */
    public void connectBT(String macStr) {
        try {
            String last = macStr.substring(15, 17);
            int lastHex = Integer.parseInt(last, 16);
            byte lastByte = (byte) (lastHex ^ xorKey);
            String end = ByteUtil.bytesToHex1(lastByte);
            String btMac = macStr.substring(0, 15) + end;
            btMac = btMac.toUpperCase(Locale.ROOT);
            BluetoothDevice bleDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(btMac);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                getInstance().pinTargetDevice(mA2dp, bleDevice);
            } else {
                getInstance().connectA2dp(mA2dp, bleDevice);
            }
        } catch (Exception e) {
            BleLogUtil.i(TAG, "Exception e=" + e.getLocalizedMessage());
        }
    }

    /**
     * Takes the same version branch as connectBT but uses the given device as it is, with no
     * address conversion.
     */
    public void connectBT2(BluetoothDevice bleDevice) {
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                getInstance().pinTargetDevice(mA2dp, bleDevice);
            } else {
                getInstance().connectA2dp(mA2dp, bleDevice);
            }
        } catch (Exception e) {
            BleLogUtil.i(TAG, "Exception e=" + e.getLocalizedMessage());
        }
    }

    /**
     * A device with no bond gets createBond through reflection. connectA2dp runs only when that
     * call returns true, which happens at once and not after a later bond-state change. An already
     * bonded device connects directly, and a device that is still bonding is left alone.
     */
    public void pinTargetDevice(BluetoothA2dp bluetoothA2dp, BluetoothDevice target) {
        if (target == null) return;
        BleLogUtil.i(TAG, "attemp to pinTargetDevice  :" + target.getAddress());
        if (target.getBondState() == BluetoothDevice.BOND_NONE) {
            if (target.getBondState() != target.BOND_BONDING) {
                //这里的target是BluetoothDevice
                Method createBondMethod;
                try {
                    BleLogUtil.i(TAG, "开始配对...");
                    createBondMethod = BluetoothDevice.class.getMethod("createBond");
                    if ((Boolean) createBondMethod.invoke(target)) {
                        BleLogUtil.i(TAG, "配对成功...");
                        connectA2dp(bluetoothA2dp, target);//配对成功后连接
                    }
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        } else if (target.getBondState() == BluetoothDevice.BOND_BONDED){
            connectA2dp(bluetoothA2dp, target);
        }
    }

    /**
     * Removes the bond through reflection and ignores the returned flag. Any failure is only
     * logged.
     */
    public void cancelPinBule(BluetoothDevice target) {
        if (target == null) return;
        BleLogUtil.i(TAG, "attemp to cancelPinBule  :" + target.getAddress());
        try {
            Method removeBondMethod;
            removeBondMethod = target.getClass().getMethod("removeBond");
            ((Boolean) removeBondMethod.invoke(target)).booleanValue();
        } catch (Exception e) {
            e.printStackTrace();
            BleLogUtil.i(TAG, "attemp to cancel bond fail!");
        }
    }

    /**
     * Works like connectA2dp but always uses the stored mA2dp proxy. A null device throws
     * NullPointerException at the log line, before the try block.
     */
    public void autoConnectA2dp(BluetoothDevice bluetoothDevice) {
        BleLogUtil.i(TAG, "attemp to connectA2dp  :" + bluetoothDevice.getAddress());
        setPriority(mA2dp, bluetoothDevice, 100);
        try {
            BluetoothA2dp.class.getMethod("connect", BluetoothDevice.class).invoke(mA2dp, bluetoothDevice);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Raises the priority to 100 before the reflective connect call.
     */
    public void connectA2dp(BluetoothA2dp bluetoothA2dp, BluetoothDevice bluetoothDevice) {
        BleLogUtil.i(TAG, "attemp to connectA2dp  :" + bluetoothDevice.getAddress());
        setPriority(bluetoothA2dp, bluetoothDevice, 100);
        try {
            BluetoothA2dp.class.getMethod("connect", BluetoothDevice.class).invoke(bluetoothA2dp, bluetoothDevice);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops the priority to 0 first, then disconnects through the stored proxy.
     */
    private void disConnectA2dp(BluetoothDevice bluetoothDevice) {
        setPriority(mA2dp, bluetoothDevice, 0);
        try {
            BluetoothA2dp.class.getMethod("disconnect", BluetoothDevice.class).invoke(mA2dp, bluetoothDevice);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    public void setPriority(BluetoothA2dp bluetoothA2dp, BluetoothDevice bluetoothDevice, int priority) {
        if (bluetoothA2dp == null) return;
        try {
            BluetoothA2dp.class.getMethod("setPriority", BluetoothDevice.class, int.class).invoke(bluetoothA2dp, bluetoothDevice, priority);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns 0 when the proxy is null or the reflective call fails, so 0 can also mean that
     * nothing was read.
     */
    public int getPriority(BluetoothA2dp bluetoothA2dp, BluetoothDevice bluetoothDevice) {
        if (bluetoothA2dp == null) return 0;
        int priority = 0;
        try {
            priority = (Integer) BluetoothA2dp.class.getMethod("getPriority", BluetoothDevice.class).invoke(bluetoothA2dp, bluetoothDevice);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return priority;
    }


    /**
     * Only the A2DP profile changes mA2dp. Events for other profiles are just logged.
     */
    private BluetoothProfile.ServiceListener mListener = new BluetoothProfile.ServiceListener() {
        @Override
        public void onServiceDisconnected(int profile) {
            if (profile == BluetoothProfile.A2DP) {
                mA2dp = null;
            }
            BleLogUtil.i(TAG, "onServiceDisconnected profile=" + profile);

        }

        @Override
        public void onServiceConnected(int profile, BluetoothProfile proxy) {
            if (profile == BluetoothProfile.A2DP) {
                mA2dp = (BluetoothA2dp) proxy;
            }
            BleLogUtil.i(TAG, "onServiceConnected profile=" + profile);

        }
    };


    /**
     * 通过反射方式判断设备是否已经连接
     */
    public  boolean isConnected(String address){
        // Returns false for an address that fails the format check. It also returns false when the
        // hidden isConnected method cannot be found, accessed or invoked, so false does not always
        // mean the device is disconnected.
        if (!BluetoothAdapter.checkBluetoothAddress(address)){
            return false;
        }
        BluetoothDevice bluetoothDevice =BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        try {
            Method method = BluetoothDevice.class.getDeclaredMethod("isConnected");
            method.setAccessible(true);
            return (Boolean) method.invoke(bluetoothDevice);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
        }
        return false;
    }


}
