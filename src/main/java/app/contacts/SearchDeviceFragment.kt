/*
 * Lets the user find a nearby Bluetooth device and connect to it. Once permissions are granted and
 * GPS and Bluetooth are on, it scans, lists the results by signal strength, and connects to the
 * tapped device through a manager chosen by the device's model number. Missing permissions lead to
 * a chain of dialogs that can send the user to app settings, and onResume retries once
 * gotoSettingFalg is set. Connection progress arrives through the Connect_Device_status event,
 * which toggles the connected-device row and the loading dialog, and finishes the activity on
 * connect. Shared state lives in AppSettings (saved MAC and name, OTA and page flags) and in
 * BleConnectionManager.isConnecting.
 */
package app.contacts

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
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

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import com.garsavik.sucash.R
import com.ixmelia.fitble.data.BleDevice

import java.util.ArrayList
import java.util.Collections

import ui.dialog.DialogManager
import app.dialog.BluetoothManager
import app.util.EventBus
import app.util2.AppSettings
import app.util2.AppSettingsOpener
import app.util2.BluetoothSwitcher
import com.garsavik.sucash.util.GpsUtil
import app.util2.LogUtils
import app.util2.NotificationStarter
import app.base.BaseFragment
import app.location.LocationHelper
import com.garsavik.sucash.app.App
import com.garsavik.sucash.location.LocationUtilGD
import app.ui.adapter.BluetoothDeviceAdapter
import app.datacallback.BleConnectCallback
import app.datacallback.WatchDataCallback
import bluetooth.events.BleConnectionManager
import connection.BleConnectManager
import com.ixmelia.fitble.BleManager
import com.ixmelia.fitble.callback.BleScanCallback
import app.permission.PermissionsRequester
import app.permission.PermissionsHelper
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

/**
 * The fragment is its own DialogManager.ClickCallback. checkSwitch passes `this` to the
 * GPS/Bluetooth dialog, so clicks on that dialog arrive in onClickListener and are routed by
 * REQUEST_CODE.
 */
@RuntimePermissions
class SearchDeviceFragment : BaseFragment(), DialogManager.ClickCallback {
    private val TAG = "SearchDeviceFragment"
    /**
     * Holds only the most recently started rotation; stopBannerLoadingAnim cancels whichever
     * animator is stored here.
     */
    private var animator: ObjectAnimator? = null
    /**
     * Set before sending the user to settings so that onResume re-checks GPS and permissions on
     * return. Only onNeverAskAgain clears it, so every resume after it is set repeats that check.
     */
    private var gotoSettingFalg: Boolean = false
    /**
     * Replaced on each permission grant after the old helper is stopped, so at most one helper
     * from this fragment is locating. onDestroy stops the last one.
     */
    private var locationHelper: LocationHelper? = null
    /**
     * The same list instance is handed to the adapter, so adding, clearing or sorting here changes
     * what the RecyclerView shows once notifyDataSetChanged is called.
     */
    private val deviceList: MutableList<BleDevice> = ArrayList()
    private val adapter: BluetoothDeviceAdapter by lazy { BluetoothDeviceAdapter(deviceList) }
    private lateinit var bluetoothPermissions: PermissionsRequester

    /**
     * Built on first access. If the fragment has no context at that moment, the lazy caches null
     * and every `myDialog?.` call afterwards does nothing.
     */
    val myDialog by lazy {
        context?.let { DialogManager(it) }
    }

    /**
     * Scanner singleton: searchDevice starts scans on it, and it is released before connecting, on
     * connection events and when the view or fragment is destroyed.
     */
    private var ble = BleManager.getInstance()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_search_device, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BleConnectionManager.getInstance().addListener(BleConnectCallback())
        BluetoothManager.getInstance().registerOnEventListener(WatchDataCallback())


        // Marks the search page as open; onDestroyView and onDestroy clear it again.
        AppSettings.getInstance().onSearchPage = true


        // 权限相关
        bluetoothPermissions = PermissionsHelper.createRequest(
            this,
            *bluetoothPermissionsGroup(),
            onShowRationale = ::onShowRationale,
            onPermissionDenied = ::onPermissionDenied,
            onNeverAskAgain = ::onNeverAskAgain,
            onPermissionGranted = ::haPermissionsInItPage
        )
        // Initial gate: with all Bluetooth permissions already held, setup runs at once; otherwise
        // the tips dialog starts the permission flow instead of the system prompt.
        if (checkPermissions(bluetoothPermissionsGroup())) {
            haPermissionsInItPage()
        } else {
            funPermissionTip()
        }


        // Runs after the permission step above, so when a device MAC is saved and BluetoothManager
        // reports a connection, the connection shown there is torn down here by removeDevice.
        if (AppSettings.getInstance().lastConnectDeviceMac.isNullOrEmpty()) {
        }
        else
        {
            removeDevice()
        }

        // The layout manager is set before the adapter so the list can lay out as soon as data
        // arrives.
        getView()?.findViewById<RecyclerView>(R.id.recyclerView)
            ?.setLayoutManager(LinearLayoutManager(requireContext()))
        getView()?.findViewById<RecyclerView>(R.id.recyclerView)?.setAdapter(adapter)
        // Tap handler. It stops scanning, snapshots the old connecting flag and marks a connection
        // as in progress. It then drops any current device, records the OTA state from the scan
        // record, shows the loading dialog, and dispatches on deviceModel.
        adapter.setOnItemClickListener { adapter, view, position ->
            ble.release()

            // The previous value is kept so the model-6 branch can skip a second connect, and
            // unknown models can restore the flag.
            val connecting = BleConnectionManager.getInstance().isConnecting
            BleConnectionManager.getInstance().isConnecting = true
            AppSettings.getInstance().deviceNeedOta = false
            AppSettings.getInstance().onOtaPage = false
            removeDevice()
            // `adapter` here is the lambda's parameter, the clicked adapter, and the row is read
            // from its data at the tapped position.
            val bleDevice = adapter?.data?.get(position) as BleDevice
            deviceIsOTA(bleDevice.scanRecord);
            LogUtils.logInfo("SearchDeviceFragment...点击链接设备---bleDevice： $bleDevice")


            // Dismissing first ensures only one loading dialog is on screen.
            dismissLoadingDialog()
            showLoadingDialog(getString(com.garsavik.sucash.R.string.device_connecting))

            // Model 6: the address and name are saved and userDisconnect is cleared only when no
            // connection was already underway. If one was, isConnecting stays true and no new
            // connect is issued.
            if (bleDevice.deviceModel == 6) {
                if (!connecting){
                    AppSettings.getInstance().lastConnectDeviceMac = bleDevice.device.address
                    AppSettings.getInstance().lastConnectDeviceName = bleDevice.name
                    AppSettings.getInstance().userDisconnect = false
                    BleConnectManager.getInstance().connector.connect(bleDevice.device)
                }
            } else if (bleDevice.deviceModel == 7){
                BluetoothManager.getInstance().connect(bleDevice)
            } else {
                // Any other model restores isConnecting to what it was before the tap, since no
                // connect was started.
                BleConnectionManager.getInstance().isConnecting = connecting
            }
        }
        // Search button: it scans only when permissions are held and GPS and Bluetooth are on, via
        // checkSwitch.
        getView()?.findViewById<TextView>(R.id.tvSearch)?.setOnClickListener {
            // 权限相关
            if (checkPermissions(bluetoothPermissionsGroup())) {
                checkSwitch()
            } else {
                funPermissionTip()
            }
        }
        // Closes the swipe menu before asking for confirmation, so the row is not left open behind
        // the dialog.
        getView()?.findViewById<Button>(R.id.btnDelete)?.setOnClickListener {
            getView()?.findViewById<SwipeMenuLayout>(R.id.swipeMenuLayout)?.smoothClose()

            showDisconnectDeviceDialog()
        }


        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed and no view
        // lookups run on a dead view.
        EventBus.getInstance().getEvent("Connect_Device_status", BleDevice().javaClass).observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer {
                // Connected: scanning stops, the spinner and loading dialog go away, and the
                // connected row shows the event's name and address. The saved values are used when
                // those are null.
                if (it.connectionState == BluetoothProfile.STATE_CONNECTED) {
                    if (ble != null) {
                        ble?.release()
                    }

                    stopBannerLoadingAnim()

                    dismissLoadingDialog()
                    getView()?.findViewById<LinearLayout>(R.id.connectDeviceRl)
                        ?.setVisibility(View.VISIBLE)

                    getView()?.findViewById<TextView>(R.id.tvDeviceName)?.setText(it.name?:AppSettings.getInstance().lastConnectDeviceName)
                    getView()?.findViewById<TextView>(R.id.tvDeviceMac)?.setText(it.address?:AppSettings.getInstance().lastConnectDeviceMac)


                    // The activity is finished after a 100 ms delay. isAdded is checked because
                    // the fragment may have been detached by then, and requireActivity would
                    // throw.
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (isAdded) {
                            requireActivity().finish()
                        }

                    }, 100)

                } else if (it.connectionState == BluetoothProfile.STATE_DISCONNECTED) {
                    getView()?.findViewById<LinearLayout>(R.id.connectDeviceRl)
                        ?.setVisibility(View.GONE)

                    // The loading dialog is only dismissed when the disconnected device is the
                    // saved one, so a disconnect from some other device leaves a pending connect's
                    // dialog up.
                    if (it.address == AppSettings.getInstance().lastConnectDeviceMac) {
                        dismissLoadingDialog()
                    }
                } else if (it.connectionState == BluetoothProfile.STATE_CONNECTING) {
                    if (ble != null) {
                        ble?.release()
                    }
                    showLoadingDialog(getString(com.garsavik.sucash.R.string.device_connecting))
                    getView()?.findViewById<LinearLayout>(R.id.connectDeviceRl)
                        ?.setVisibility(View.GONE)
                }
            })
    }
    private var GPS_REQUEST_CODE = 1
    private var BLE_REQUEST_CODE = 2
    /**
     * Starts as GPS_REQUEST_CODE, so before checkSwitch runs, a dialog click opens settings.
     */
    private var REQUEST_CODE = GPS_REQUEST_CODE
    /**
     * Both GPS and Bluetooth must be on to scan. GPS is checked first, so with both off only the
     * GPS dialog appears. REQUEST_CODE records which dialog was shown so that onClickListener
     * knows what to open.
     */
    private fun checkSwitch() {
        if (GpsUtil.isOPen(requireContext())) {
            if (ble.isEnabled) {
                searchDevice()
            } else {
                myDialog?.showGpsSwitchDialog(
                    this,
                    resources.getString(com.garsavik.sucash.R.string.ble_tip)
                )
                REQUEST_CODE = BLE_REQUEST_CODE
            }
        } else {
            myDialog?.showGpsSwitchDialog(
                this,
                resources.getString(com.garsavik.sucash.R.string.gps_tip)
            )
            REQUEST_CODE = GPS_REQUEST_CODE
        }
    }

    /**
     * Compares five fixed bytes of the advertising record and stores the result in
     * AppSettings.deviceIsOta. The record must be at least nine bytes long, or the indexing
     * throws.
     */
    private fun deviceIsOTA(scanRecord: ByteArray) {
        val ota: Boolean
        // 扫描记录第4~8字节为 ATOLJ 时表示设备处于OTA状态
        ota = scanRecord[4].toInt() == 0x41 && scanRecord[5].toInt() == 0x54 && scanRecord[6].toInt() == 0x4F &&
                scanRecord[7].toInt() == 0x4C && scanRecord[8].toInt() == 0x4A
        LogUtils.logDebug("Bluetooth is. deviceIsOTA--isOTA:$ota--:${scanRecord[4]}--:${scanRecord[5]}--:${scanRecord[6]}--:${scanRecord[7]}--:${scanRecord[8]}")
        AppSettings.getInstance().deviceIsOta = ota
    }


    /**
     * Acts only after the user was sent elsewhere (gotoSettingFalg). With GPS still off, the GPS
     * dialog returns. With firstOpen set, the permissions dialog is shown. Otherwise the
     * permissions are checked again and either setup runs or the settings prompt appears.
     */
    override fun onResume() {
        super.onResume()
        if (gotoSettingFalg) {
            if (GpsUtil.isOPen(requireContext())) {
                if (AppSettings.getInstance().firstOpen) {
                    LogUtils.logInfoWithTag(TAG, "showPermissionsDialog...2002")
                    myDialog?.showPermissionsDialog(this)
                } else {
                    if (checkPermissions(bluetoothPermissionsGroup())) {
                        haPermissionsInItPage()
                    } else {
                        toSetPermissions()
                    }
                }
            } else {
                myDialog?.showGpsSwitchDialog(
                    this,
                    resources.getString(com.garsavik.sucash.R.string.gps_tip)
                )
            }
        }
    }

    /**
     * Confirmation dialog with its own callback, separate from the fragment's. Button 1 marks the
     * disconnect as user-initiated before removeDevice tears it down.
     */
    private fun showDisconnectDeviceDialog() {
        val title = getString(com.garsavik.sucash.R.string.disconnect)
        myDialog?.showSelectTipDialog(
            title,
            getString(com.garsavik.sucash.R.string.confirm),
            object : DialogManager.ClickCallback {
                override fun onClickListener(pos: Int, data: String?) {
                    myDialog?.dismissDialog()
                    if (pos == 1) {
                        AppSettings.getInstance().userDisconnect = true
                        removeDevice()
                    }
                }
            })
    }

    /**
     * Runs once permissions are granted. It dismisses dialogs, restarts location and
     * notifications, and registers the watch callback that onDestroy unregisters. It then decides
     * from the saved MAC and connection state whether to scan, show the connected device, or wait
     * for a connection in progress.
     */
    fun haPermissionsInItPage() {
        if (myDialog != null) {
            myDialog?.dismissTopDialog()
        }
        locationHelper?.stopLocating()
        locationHelper = LocationHelper()
        LocationUtilGD(App.context)
        NotificationStarter.getInstance().startNotify(requireContext());


        myDialog?.dismissDialog()
        mWatchManager.registerOnWatchCallback(mOnWatchCallback)

        val deviceMac = AppSettings.getInstance().lastConnectDeviceMac
        // No saved device, so it goes straight to the GPS/Bluetooth check and a scan.
        if (deviceMac.isNullOrEmpty()){
            LogUtils.logInfoWithTag(
                TAG,
                "eee --isConnecting：" + BleConnectionManager.getInstance().isConnecting + "--isConnected:" + isConnected() + "--lastConnectDeviceMac==null :" + deviceMac
            );
            checkSwitch()
        }else{
            LogUtils.logInfoWithTag(
                TAG,
                "aaa --isConnecting：" + BleConnectionManager.getInstance().isConnecting + "--isConnected:" + isConnected() + "--lastConnectDeviceMac:" + deviceMac
            );
            // Already connected: the row shows the saved name and MAC, and the early return skips
            // the final line that hides the row.
            if (isConnected()) {
                LogUtils.logInfoWithTag(
                    TAG,
                    "bbb --isConnecting：" + BleConnectionManager.getInstance().isConnecting + "--isConnected:" + isConnected() + "--lastConnectDeviceMac:" + deviceMac
                );
                getView()?.findViewById<LinearLayout>(R.id.connectDeviceRl)
                    ?.setVisibility(View.VISIBLE)
                getView()?.findViewById<TextView>(R.id.tvDeviceName)?.setText(AppSettings.getInstance().lastConnectDeviceName)
                getView()?.findViewById<TextView>(R.id.tvDeviceMac)?.setText(AppSettings.getInstance().lastConnectDeviceMac)
                return

            } else {
                // A connect is still in progress, so only a loading dialog (with empty text) is
                // shown. The Connect_Device_status event later dismisses it or updates the UI.
                if (BleConnectionManager.getInstance().isConnecting) {
                    LogUtils.logInfoWithTag(
                        TAG,
                        "ccc --isConnecting：" + BleConnectionManager.getInstance().isConnecting + "--isConnected:" + isConnected() + "--lastConnectDeviceMac:" + deviceMac
                    );
                    showLoadingDialog("")
                }
                else
                {
                    LogUtils.logInfoWithTag(
                        TAG,
                        "ddd --isConnecting：" + BleConnectionManager.getInstance().isConnecting + "--isConnected:" + isConnected() + "--lastConnectDeviceMac:" + deviceMac
                    );
                    checkSwitch()
                }
            }
        }
        // Reached on every path except the connected one, so the connected row stays hidden while
        // scanning or waiting.
        getView()?.findViewById<LinearLayout>(R.id.connectDeviceRl)
            ?.setVisibility(View.GONE)
    }

    /**
     * Clears gotoSettingFalg and re-checks permissions. If they were granted anyway, setup runs;
     * otherwise the user is pointed to the settings dialog.
     */
    internal fun onNeverAskAgain() {
        LogUtils.logInfoWithTag(TAG, "不再询问")
        if (myDialog != null) {
            myDialog?.dismissTopDialog()
        }
        gotoSettingFalg = false
        if (checkPermissions(bluetoothPermissionsGroup())) {
            haPermissionsInItPage()
        } else {
            toSetPermissions()
        }
    }

    internal fun onPermissionDenied() {
        LogUtils.logInfoWithTag(TAG, "拒绝了权限")

        if (myDialog != null) {
            myDialog?.dismissTopDialog()
        }
    }

     /**
      * Proceeds straight away without explaining anything, so the system permission prompt is
      * shown again at once.
      */
     fun onShowRationale(mRequest: PermissionRequest) {
        mRequest.proceed()
        LogUtils.logInfoWithTag(TAG, "onShowRationale....mRequest: ")
    }


    /**
     * Second dialog in the chain started by funPermissionTip. Button 1 sets gotoSettingFalg and
     * opens app settings so that onResume re-checks on return. The pending permission request is
     * cancelled as soon as the dialog is shown.
     */
    private fun permissionTip() {
        val tvHead = getString(com.garsavik.sucash.R.string.bluetooth_perm)
        val tvDes = getString(com.garsavik.sucash.R.string.bluetooth_perm_tip2)
        myDialog?.showGetPermissionsDialog(object : DialogManager.ClickCallback {
            override fun onClickListener(pos: Int, data: String?) {
                if (pos == 1) {
                    gotoSettingFalg = true
                    AppSettingsOpener.openAppSettings(requireActivity())
                }
            }
        }, tvHead, tvDes)
        bluetoothPermissions.cancel()
    }

    /**
     * First dialog when permissions are missing. Only button 2 continues, to permissionTip; any
     * other choice ends the flow.
     */
    private fun funPermissionTip() {
        val tvHead = getString(com.garsavik.sucash.R.string.bluetooth_perm)
        val tvDes = getString(com.garsavik.sucash.R.string.bluetooth_perm_tip3)
        myDialog?.showPermissionsTipsDialog(object : DialogManager.ClickCallback {
            override fun onClickListener(pos: Int, data: String?) {
                if (pos == 2) {
                    permissionTip()
                }

            }
        }, tvHead, tvDes)
    }

    /**
     * Shown when permissions are still missing after a return or a never-ask-again. Position 11 is
     * the button that opens app settings and arms the onResume re-check.
     */
    private fun toSetPermissions() {
        val tvDes = getString(com.garsavik.sucash.R.string.bluetooth_perm_tip2)
        myDialog?.showSetPermissionsDialog(object : DialogManager.ClickCallback {
            override fun onClickListener(pos: Int, data: String?) {
                LogUtils.logInfoWithTag(TAG, "toSetPermissions...pos: $pos")
                if (pos == 11) {
                    gotoSettingFalg = true
                    AppSettingsOpener.openAppSettings(requireActivity())
                }

            }
        }, tvDes)
    }

    /**
     * Does nothing without a saved MAC. Otherwise the list is refreshed and the connected row is
     * hidden. If BluetoothManager reports a connection, it is disconnected and
     * BleConnectionManager is told which device went away. getRemoteDevice requires the saved
     * value to be a valid MAC string.
     */
    private fun removeDevice() {
        val deviceMac = AppSettings.getInstance().lastConnectDeviceMac
        if (deviceMac.isNullOrEmpty()) {
        } else {
            adapter.notifyDataSetChanged()
            if (BluetoothManager.getInstance().isConnected) {
                // 已经连接了设备
                val bluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(deviceMac)
                BluetoothManager.getInstance().disconnect()
                BleConnectionManager.getInstance().handleDisconnect(bluetoothDevice)

                getView()?.findViewById<LinearLayout>(R.id.connectDeviceRl)?.setVisibility(View.GONE)

                getView()?.findViewById<TextView>(R.id.tvDeviceName)?.setText(AppSettings.getInstance().lastConnectDeviceName)
                getView()?.findViewById<TextView>(R.id.tvDeviceMac)?.setText(AppSettings.getInstance().lastConnectDeviceMac)
            }else{
                getView()?.findViewById<LinearLayout>(R.id.connectDeviceRl)?.setVisibility(View.GONE)
            }
        }
    }

    /**
     * The old results are cleared and shown as cleared before the new scan starts, so entries from
     * an earlier scan do not linger.
     */
    private fun searchDevice() {
        deviceList.clear()
        adapter.notifyDataSetChanged()
        ble.startScan(scanCallback)
    }

    /**
     * Sorts in place by RSSI, strongest first. Example: with -70 as o1 and -40 as o2 the
     * comparator gives -40 - (-70) = 30, which is positive, so -40 comes first. The caller passes
     * deviceList itself, so the adapter's list is reordered.
     */
    private fun sortDevice(deviceList: List<BleDevice>) {
        // 使用Collections的sort方法对列表进行排序
        Collections.sort(deviceList) { o1, o2 ->
            o2.rssi - o1.rssi // 按信号强度降序排序（从高到低）
        }

    }

    /**
     * Handles the GPS/Bluetooth dialog that checkSwitch shows. gotoSettingFalg is set first so
     * onResume re-checks on return. GPS_REQUEST_CODE calls AppSettingsOpener.openAppSettings;
     * BLE_REQUEST_CODE turns Bluetooth on through BluetoothSwitcher.
     */
    override fun onClickListener(pos: Int, data: String?) {
        gotoSettingFalg = true
        myDialog?.dismissDialog()
        if (REQUEST_CODE == GPS_REQUEST_CODE) {
            AppSettingsOpener.openAppSettings(requireActivity())
        } else if (REQUEST_CODE == BLE_REQUEST_CODE) {
            BluetoothSwitcher.enableBluetooth()
        }
    }

    /**
     * Clears the page flag and stops the spinner and scanning as soon as the view goes, since both
     * touch views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        AppSettings.getInstance().onSearchPage = false
        stopBannerLoadingAnim()
        if (ble != null) {
            ble?.release()
        }
    }

    /**
     * Repeats the view teardown in case it has not run, then undoes what haPermissionsInItPage set
     * up: the watch callback and the location helper.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppSettings.getInstance().onSearchPage = false
        stopBannerLoadingAnim()
        if (ble != null) {
            ble?.release()
        }

        mWatchManager.unregisterOnWatchCallback(mOnWatchCallback)
        locationHelper?.stopLocating()
    }

    /**
     * Swaps the search area for the spinner and spins it 0 to 360 degrees every 800 ms, repeating
     * until cancelled. The linear interpolator keeps the speed constant. Each call replaces the
     * stored animator.
     */
    fun startBannerLoadingAnim() {
        getView()?.findViewById<RelativeLayout>(R.id.searchRl)?.setVisibility(View.GONE)
        getView()?.findViewById<ImageView>(R.id.load)?.setVisibility(View.VISIBLE)
        getView()?.findViewById<ImageView>(R.id.load)
            ?.setImageResource(com.garsavik.sucash.R.drawable.ic_loading)
        animator = ObjectAnimator.ofFloat(
            getView()?.findViewById<ImageView>(R.id.load),
            "rotation",
            0f,
            360f
        )
        animator?.repeatCount = (ValueAnimator.INFINITE)
        animator?.setDuration(800)
        animator?.interpolator = LinearInterpolator()
        animator?.start()
    }

    /**
     * Restores the search area, then cancels the animator and resets the rotation to 0 so the icon
     * does not stay tilted. Safe to call with no view or no animator.
     */
    fun stopBannerLoadingAnim() {
        if (getView()?.findViewById<ImageView>(R.id.load) != null) {
            getView()?.findViewById<ImageView>(R.id.load)?.setVisibility(View.GONE)
            getView()?.findViewById<RelativeLayout>(R.id.searchRl)
                ?.setVisibility(View.VISIBLE)
        }
        if (animator != null) {
            animator?.cancel()
            if (getView()?.findViewById<ImageView>(R.id.load) != null) {
                getView()?.findViewById<ImageView>(R.id.load)?.setRotation(0f)
            }
        }
    }

    /**
     * Scan results feed deviceList directly; the spinner tracks scan start and finish.
     */
    private val scanCallback: BleScanCallback = object : BleScanCallback() {
        override fun onScanning(bleDevice: BleDevice) {
            LogUtils.logInfo("SearchDeviceFragment...onScanning---bleDevice： $bleDevice")
            // Each report is appended, the list is re-sorted by RSSI, and the whole list is
            // redrawn, so the strongest device stays on top while scanning.
            deviceList.add(bleDevice)
            var deviceList2 = deviceList
            sortDevice(deviceList2)
            adapter.notifyDataSetChanged()
        }

        // The spinner only starts when the scan actually began.
        override fun onScanStart(success: Boolean) {
            if (success) {
                startBannerLoadingAnim()
            }
        }

        // The spinner is stopped on every finish. The empty view is set only when no device was
        // reported during this scan.
        override fun onScanFinished(scanResultList: List<BleDevice>) {
            stopBannerLoadingAnim()
            if (deviceList.size == 0) {
                adapter.setEmptyView(R.layout.device_empty_view);

            }
        }
    }


    /**
     * Registered in haPermissionsInItPage. Both upgrade-related notifications route to
     * deviceNeedOTA; initialisation is only logged.
     */
    private val mOnWatchCallback: OnWatchCallback = object : OnWatchCallback() {
        override fun onResourceUpdateUnfinished(bluetoothDevice: BluetoothDevice) {
            deviceNeedOTA(bluetoothDevice);
        }

        override fun onMandatoryUpgrade(bluetoothDevice: BluetoothDevice) {
            deviceNeedOTA(bluetoothDevice);
        }

        override fun onWatchSystemInit(i: Int) {
            LogUtils.logInfoWithTag(TAG, " ---OnWatchCallback----onWatchSystemInit:");
        }

        override fun onWatchSystemException(bluetoothDevice: BluetoothDevice, code: Int) {
        }
    }

    /**
     * Clears the shared connecting flag so a later tap can connect again, and marks the device as
     * needing an update. The empty string posted to key_device_Is_Ota carries no data; observers
     * react to the event itself.
     */
    private fun deviceNeedOTA(bluetoothDevice: BluetoothDevice) {
        LogUtils.logInfoWithTag("SearchDeviceFragment", " ---deviceNeedOTA");
        BleConnectionManager.getInstance().isConnecting = false
        AppSettings.getInstance().deviceNeedOta = true

        EventBus.getInstance().getMutableEvent("key_device_Is_Ota").postValue("")
    }



}
