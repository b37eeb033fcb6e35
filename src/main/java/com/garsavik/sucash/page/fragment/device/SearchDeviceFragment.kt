/*
 * Scans for nearby BLE devices, lists them strongest signal first, connects to the one tapped, and
 * shows a card for the device currently connected, which a swipe button can disconnect. On view
 * creation the stored last MAC decides the path: if that device is still connected its card is
 * shown, otherwise checkSwitch asks for GPS and Bluetooth before searchDevice starts a scan whose
 * callback fills deviceList. Connection progress arrives through the "Connect_Device_status"
 * EventBus channel, which updates the card and closes the activity once connected. REQUEST_CODE
 * carries which settings prompt was shown from checkSwitch to onClickListener, and watch callbacks
 * mark the device as needing OTA.
 */
package com.garsavik.sucash.page.fragment.device

import android.animation.ObjectAnimator
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import com.garsavik.sucash.R
import com.garsavik.sucash.adapter.SearchDeviceAdapter
import com.garsavik.sucash.base.BaseFragment
import com.garsavik.sucash.dialog.ComDialog
import app.util.EventBus
import com.garsavik.sucash.util.BluetoothUtil
import com.garsavik.sucash.util.GpsUtil
import com.garsavik.sucash.util.JumpPermissionManagement
import com.garsavik.sucash.util.LogUtils
import com.garsavik.sucash.util.SPUtils
import com.ixmelia.fitble.BleManager
import com.ixmelia.fitble.callback.BleScanCallback
import com.ixmelia.fitble.data.BleDevice
import com.ixmelia.library.jielilibrary.tool.bluetooth.BluetoothHelper
import com.ixmelia.library.jielilibrary.ui.device.BluetoothControl
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback
import java.util.Collections

class SearchDeviceFragment : BaseFragment(), ComDialog.MOnclickListener {

    /**
     * Rebuilt on each startBannerLoadingAnim call, and stays null until the first successful scan
     * start; stopBannerLoadingAnim cancels only the most recent instance.
     */
    private var animator: ObjectAnimator? = null

    /**
     * The same list object is handed to the adapter, so the scan callback mutates it in place and
     * then notifies the adapter; searchDevice empties it before each scan.
     */
    private val deviceList = mutableListOf<BleDevice>()

    private val adapter: SearchDeviceAdapter by lazy {
        SearchDeviceAdapter(deviceList)
    }

    private var ble = BleManager.getInstance()
    /**
     * REQUEST_CODE records which prompt checkSwitch showed last, starting as GPS, so the dialog
     * click can choose between opening settings and enabling Bluetooth.
     */
    private var GPS_REQUEST_CODE = 1
    private var BLE_REQUEST_CODE = 2
    private var REQUEST_CODE = GPS_REQUEST_CODE
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_search_device, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with the unregister call in onDestroy.
        getMWatchManager().registerOnWatchCallback(mOnWatchCallback)

        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        // With no stored MAC, or a stored device that BluetoothControl does not report as
        // connected, the card is hidden and the GPS/Bluetooth check leads to a scan; otherwise the
        // card shows the stored name and MAC and no scan starts.
        val lastConnectDeviceMac = SPUtils.getInstance().lastConnectDeviceMac
        if (lastConnectDeviceMac.isNullOrEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.connectDeviceRl).visibility = View.GONE
            checkSwitch()
        } else {
            val btDevice =
                BluetoothAdapter.getDefaultAdapter().getRemoteDevice(lastConnectDeviceMac)

            if (BluetoothControl.getInstance().isConnectedDevice(btDevice)) {
                requireView().findViewById<LinearLayout>(R.id.connectDeviceRl).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvDeviceName).text =
                    SPUtils.getInstance().lastConnectDeviceName
                requireView().findViewById<TextView>(R.id.tvDeviceMac).text =
                    SPUtils.getInstance().lastConnectDeviceMac
            } else {
                requireView().findViewById<LinearLayout>(R.id.connectDeviceRl).visibility = View.GONE
                checkSwitch()
            }
        }
        // A tap cancels the running scan, resets the OTA flags, disconnects any previous device,
        // records the OTA flag from the scan record, then starts the connection that matches the
        // device model.
        adapter.setOnItemClickListener { adapter, view, position ->
            ble.cancelScan()
            BluetoothHelper.getInstance().setConnectBT(true)
            SPUtils.getInstance().setDeviceNeedOta(false)
            SPUtils.getInstance().setOnToOtaPage(false)

            //选择其他设备需要先断开连接
            removeDevice()

            val bleDevice = adapter.data[position] as BleDevice
            val scanRecord = bleDevice.scanRecord
            // deviceIsOTA reads indexes 4 to 8, so a scan record shorter than 9 bytes throws here.
            deviceIsOTA(scanRecord)
            LogUtils.d("SearchDeviceFragment...点击链接设备---bleDevice： $bleDevice")
            // Dismissing first keeps a single loading dialog when the user taps again during a
            // connect.
            dismissLoadingDialog()
            val loadingString = getString(R.string.device_connecting)
            showLoadingDialog(loadingString)

            // Model 6 stores its MAC and clears the user-disconnect flag before connecting, so
            // removeDevice and the next onViewCreated can find it; model 7 connects through
            // MBluetoothManager without storing a MAC.
            if (bleDevice.getDeviceModel() == 6) {
                SPUtils.getInstance().lastConnectDeviceMac = bleDevice.getDevice().address
                SPUtils.getInstance().setUserDisconnect(false)
                BluetoothControl.getInstance().mBluetoothHelper.connectDevice(bleDevice.getDevice())
            } else if (bleDevice.getDeviceModel() == 7) {
                com.ixmelia.library.`fun`.watch.MBluetoothManager.getInstance().connectDevie(bleDevice)
            }
        }

        requireView().findViewById<TextView>(R.id.tvSearch).setOnClickListener {
            checkSwitch()
        }


        requireView().findViewById<Button>(R.id.btnDelete).setOnClickListener {
            requireView().findViewById<SwipeMenuLayout>(R.id.swipeMenuLayout).smoothClose()
            showDisconnectDeviceDialog()
        }

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed. State 2 fills
        // the card, falling back to stored values for a null name or address; state 0 hides it and
        // dismisses the loading dialog only when the address matches the stored MAC; state 1 hides
        // it.
        EventBus.get().with("Connect_Device_status", BleDevice::class.java)
            .observe(viewLifecycleOwner, object : Observer<BleDevice> {
                override fun onChanged(bleDevice: BleDevice) {
                    if (bleDevice.connectionState == 2) {
                        stopBannerLoadingAnim()
                        dismissLoadingDialog()
                        requireView().findViewById<LinearLayout>(R.id.connectDeviceRl).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tvDeviceName).text =
                            if (bleDevice.name == null) SPUtils.getInstance().lastConnectDeviceName else bleDevice.name
                        requireView().findViewById<TextView>(R.id.tvDeviceMac).text =
                            if (bleDevice.address == null) SPUtils.getInstance().lastConnectDeviceMac else bleDevice.address

                        // The fragment may be detached within the 300 ms delay, and
                        // requireActivity would then throw, hence the isAdded check.
                        Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
                            override fun run() {
                                if (isAdded()) {
                                    requireActivity().finish()
                                }
                            }
                        }, 300)

                    } else if (bleDevice.connectionState == 0) {
                        requireView().findViewById<LinearLayout>(R.id.connectDeviceRl).visibility = View.GONE
                        if (bleDevice.address == SPUtils.getInstance().lastConnectDeviceMac) {
                            dismissLoadingDialog()
                        }
                    } else if (bleDevice.connectionState == 1) {
                        requireView().findViewById<LinearLayout>(R.id.connectDeviceRl).visibility = View.GONE
                    }
                }
            })
    }

    // 扫描记录第 4~8 字节为 "ATOLJ" 时视为 OTA 设备
    private fun deviceIsOTA(scanRecord: ByteArray) {
        var isOTA: Boolean = (scanRecord[4].toInt() == 65.toByte().toInt()) && (scanRecord[5].toInt() == 84.toByte()
            .toInt()) && (scanRecord[6].toInt() == 79.toByte().toInt()) && (scanRecord[7].toInt() == 76.toByte()
            .toInt()) && (scanRecord[8].toInt() == 74.toByte().toInt())
        LogUtils.e(
            "Bluetooth is. deviceIsOTA--isOTA:" + isOTA + "--:" + scanRecord[4] + "--:" + scanRecord[5] + "--:" + scanRecord[6] + "--:" + scanRecord[7] + "--:" + scanRecord[8]
        )
        // Stored for later reads instead of returned; a failed match stores false, which
        // overwrites any earlier true.
        SPUtils.getInstance().setDeviceIsOta(isOTA)
    }

    /**
     * GPS is checked before Bluetooth. For example, with GPS on and Bluetooth off, the ble_tip
     * dialog appears and REQUEST_CODE becomes 2, so the dialog click calls openBluetooth.
     */
    private fun checkSwitch() {
        if (GpsUtil.isOPen(requireContext())) {
            if (ble.isBlueEnable) {
                searchDevice()
            } else {
                getComDialog()?.showGpsSwitchionsDialog(this, resources.getString(R.string.ble_tip))
                REQUEST_CODE = BLE_REQUEST_CODE
            }
        } else {
            getComDialog()?.showGpsSwitchionsDialog(this, resources.getString(R.string.gps_tip))
            REQUEST_CODE = GPS_REQUEST_CODE
        }
    }

    /**
     * The list is emptied and the adapter notified before scanning, so rows from an earlier search
     * disappear.
     */
    private fun searchDevice() {
        deviceList.clear()
        adapter.notifyDataSetChanged()
        ble.scan(scanCallback)
    }

    private val scanCallback: BleScanCallback = object : BleScanCallback() {

        override fun onScanStarted(success: Boolean) {
            if (success) {
                startBannerLoadingAnim()
            }
        }

        override fun onScanning(bleDevice: BleDevice) {
            LogUtils.d("SearchDeviceFragment...onScanning---bleDevice： $bleDevice")
            // Only model 6 devices join the list; the whole list is re-sorted and fully redrawn on
            // every scan callback.
            if (bleDevice.getDeviceModel() == 6) {
                deviceList.add(bleDevice)
            }
            sortDevice(deviceList)
            adapter.notifyDataSetChanged()
        }

        // The final result list is ignored because deviceList was already built one device at a
        // time.
        override fun onScanFinished(scanResultList: List<BleDevice>) {
            stopBannerLoadingAnim()
        }
    }

    /**
     * Hides the search row and spins the load image one full turn every 800 ms, repeating without
     * end at constant speed.
     */
    fun startBannerLoadingAnim() {
        requireView().findViewById<RelativeLayout>(R.id.searchRl).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.load).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.load).setImageResource(R.drawable.ic_loading)
        animator = ObjectAnimator.ofFloat(requireView().findViewById<ImageView>(R.id.load), "rotation", 0F, 360F)
        animator?.repeatCount = ObjectAnimator.INFINITE
        animator?.duration = 800
        animator?.interpolator = LinearInterpolator()
        animator?.start()
    }

    /**
     * Uses null-safe view lookups because onDestroy can call this after the view is gone, where
     * requireView would throw; resetting rotation to 0 makes the next spin start upright.
     */
    fun stopBannerLoadingAnim() {
        if (view?.findViewById<ImageView>(R.id.load) != null) {
            requireView().findViewById<ImageView>(R.id.load).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.searchRl).visibility = View.VISIBLE

        }
        if (animator != null) {
            animator?.cancel()
            if (view?.findViewById<ImageView>(R.id.load) != null) {
                requireView().findViewById<ImageView>(R.id.load).rotation = 0F
            }
        }
    }

    /**
     * Both lifecycle ends stop the animation and cancel the scan; only this one unregisters the
     * watch callback.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopBannerLoadingAnim()
        if (ble != null) {
            ble!!.cancelScan()
        }
        getMWatchManager().unregisterOnWatchCallback(mOnWatchCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        stopBannerLoadingAnim()
        if (ble != null) {
            ble!!.cancelScan()
        }
    }

    /**
     * Only the two upgrade-related callbacks act, and both route to deviceNeedOTA.
     */
    private val mOnWatchCallback: OnWatchCallback = object : OnWatchCallback() {
        override fun onWatchSystemInit(status: Int) {

        }

        override fun onWatchSystemException(device: BluetoothDevice, sysStatus: Int) {

        }

        override fun onResourceUpdateUnfinished(device: BluetoothDevice) {
            deviceNeedOTA(device)
        }

        override fun onMandatoryUpgrade(device: BluetoothDevice) {
            deviceNeedOTA(device)
        }
    }

    /**
     * Called from the GPS/Bluetooth prompt; the branch follows REQUEST_CODE as last set by
     * checkSwitch.
     */
    override fun onClickListener(pos: Int, text: String) {
        getComDialog()?.dismissDialog()
        if (REQUEST_CODE == GPS_REQUEST_CODE) {
            JumpPermissionManagement.GoToSetting(requireActivity())
        } else if (REQUEST_CODE == BLE_REQUEST_CODE) {
            BluetoothUtil.openBluetooth()
        }
    }

    /**
     * pos 1 is the confirm choice, which sets the user-disconnect flag before disconnecting; any
     * other choice only closes the dialog.
     */
    private fun showDisconnectDeviceDialog() {
        getComDialog()?.showSelectTipDialog(
            getString(R.string.disconnect),
            getString(R.string.confirm)
        ) { pos, text ->
            getComDialog()?.dismissDialog()
            if (pos == 1) {
                SPUtils.getInstance().setUserDisconnect(true)
                removeDevice()
            }
        }
    }

    /**
     * Returns early when no MAC is stored. If either manager reports a connection, both
     * disconnect; the card is hidden in every other case too, and its texts are refilled from
     * stored values.
     */
    private fun removeDevice() {
        val address = SPUtils.getInstance().lastConnectDeviceMac
        if (address.isNullOrEmpty()) return
        adapter!!.notifyDataSetChanged()
        val bluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
        if (com.ixmelia.library.`fun`.watch.MBluetoothManager.getInstance()
                .isConnected() || BluetoothControl.getInstance().isConnectedDevice(bluetoothDevice)
        ) {
            com.ixmelia.library.`fun`.watch.MBluetoothManager.getInstance().disconnectDevice()
            BluetoothHelper.getInstance().disconnectDevice(bluetoothDevice)
            requireView().findViewById<LinearLayout>(R.id.connectDeviceRl).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvDeviceName).text = SPUtils.getInstance().lastConnectDeviceName
            requireView().findViewById<TextView>(R.id.tvDeviceMac).text = SPUtils.getInstance().lastConnectDeviceMac
        } else {
            requireView().findViewById<LinearLayout>(R.id.connectDeviceRl).visibility = View.GONE
        }
    }

    /**
     * Sorts by descending RSSI: for o1 = -40 and o2 = -70, -70 - (-40) = -30, so the -40 device
     * comes first and the strongest signal heads the list.
     */
    private fun sortDevice(ls: MutableList<BleDevice>) {
        Collections.sort(ls, Comparator<BleDevice> { o1, o2 -> o2.rssi - o1.rssi })
    }

    /**
     * The device argument is not read; the method only clears the connect-BT flag and marks that
     * an OTA is needed.
     */
    private fun deviceNeedOTA(device: BluetoothDevice) {
        BluetoothHelper.getInstance().setConnectBT(false)
        SPUtils.getInstance().setDeviceNeedOta(true)
    }

}
