/*
 * Drives a watch companion tab: it shows the last connected watch's connection state, bind and
 * unbind controls, battery, the installed dials and a grid of feature entries, and opens the pages
 * behind them. onViewCreated builds the two permission requesters and the adapters, then
 * subscribes to EventBus LiveData keys. Those events redraw the connection layouts, rebuild the
 * grid and start the dial flow. In the dial flow, getWatchList collects dial file names from the
 * watch, queryDialFile keeps the server dials whose names are among them, and getCurrentWatchInfo
 * marks the one in use. Dial actions go through setWatchFile, which makes a dial current before
 * editing, deleting or using it. The firmware check finds the device version, asks the server, and
 * compares versions with compareVersion before picking a dialog.
 */
package app.home.tab

import android.Manifest
import android.animation.ObjectAnimator
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.callback.OnVersionInfoListener
import app.common.PageRouter
import app.config.Api
import app.dialog.BluetoothManager
import app.dialog.DeviceManager
import app.ota.OtaManager
import app.receive.EnabledFlag
import app.receive.NameReceive
import app.receive.SupportFunctionReceive
import app.receive.SyncProgressReceive
import app.ui.adapter.DataTabAdapter
import app.ui.adapter.DialListAdapter
import app.util.EventBus
import app.util2.AppSettings
import app.util2.AppSettingsOpener
import app.util2.ClickDebouncer
import app.util2.FeatureFlag
import app.util2.LogUtils
import app.util2.RateLimiter
import app.util2.ToastUtil
import app.util2.WeatherManager
import app.watch.WatchManager
import bluetooth.events.BleConnectionManager
import com.jieli.jl_bt_ota.interfaces.BtEventCallback
import com.jieli.jl_bt_ota.interfaces.IActionCallback
import com.jieli.jl_bt_ota.model.response.TargetInfoResponse
import com.jieli.jl_fatfs.interfaces.OnFatFileProgressListener
import com.jieli.jl_fatfs.model.FatFile
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback
import com.jieli.jl_rcsp.model.base.BaseError
import com.garsavik.sucash.R
import com.garsavik.sucash.app.App
import com.garsavik.sucash.bean.JLDialFileBean
import com.garsavik.sucash.bean.OTAFileBean
import com.garsavik.sucash.bean.Tab3ItemBean
import com.garsavik.sucash.camera.fragments.CameraActivity
import com.ixmelia.fitble.data.BleDevice
import com.ixmelia.library.jielilibrary.ui.device.bean.WatchInfo
import kotlinx.coroutines.launch
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions
import permissions.dispatcher.ktx.PermissionsRequester
import permissions.dispatcher.ktx.constructPermissionsRequest
import ui.dialog.DialogManager

/**
 * Besides the annotated PermissionsDispatcher handlers, the class answers
 * DialogManager.ClickCallback through onClickListener, which opens the app's system settings page.
 */
@RuntimePermissions
class WatchTab3Fragment : BaseFragment(), DialogManager.ClickCallback {

    /**
     * Rotates the loading icon while a connection is in progress; stays null until
     * startBannerLoadingAnim first runs.
     */
    private var animator: ObjectAnimator? = null // 动画旋转

    /**
     * Built from the context on first use; every caller goes through ?., so dialogs are skipped
     * whenever this is null.
     */
    val myDialog by lazy { context?.let { DialogManager(it) } }

    /**
     * The camera permission grant is shared by two features; pageType records which one asked, and
     * hasPermissionsCamera reads it to open either the camera or the dial settings page.
     */
    private var cameraPageType = 101// 调取相机
    private var dialPageType = 102// 表盘
    private var pageType = cameraPageType// 默认调取相机

    /**
     * Names of dial files found on the watch; queryDialFile keeps only server dials whose name is
     * in this list, and the delete guard counts its size.
     */
    var listWatchList: ArrayList<String> = arrayListOf()
    /**
     * Holds the latest result of getWatchInfo; restoreCustomBg reads its custom background fields
     * and the edit page receives it as a parcel.
     */
    var mWatchInfo: WatchInfo? = null
    /**
     * Server dial entries that are also installed; this same list object is given to the dial
     * adapter and refilled by queryDialFile.
     */
    var showList: MutableList<JLDialFileBean.ResultDataBean.BackGroundListBean> = mutableListOf()

    /**
     * Lazy because requireActivity() only works once the fragment is attached.
     */
    private val mAdapter: DialListAdapter by lazy {
        DialListAdapter(requireActivity(), showList)
    }

    /**
     * Name of the dial the watch reports as current; an edit click on an item with this name skips
     * the select step.
     */
    private var currentWatchName: String? = ""

    /**
     * Action codes passed to setWatchFile; getCurrentWatchMsg uses its own codes, 1 for delete and
     * 2 for edit, not these.
     */
    var edit_watch = 0 // 编辑表盘
    var delete_watch = 1
    var use_watch = 2

    /**
     * Until support info arrives, the grid holds only the alarm entry; item ids map to pages in
     * the grid click listener.
     */
    private var itemList: MutableList<Tab3ItemBean> = mutableListOf(Tab3ItemBean(9, "闹钟设置"))
    private val tab3ItemAdapter: DataTabAdapter by lazy {
        DataTabAdapter(requireActivity(), itemList)
    }

    /**
     * Set when a dial delete fails; a success reported within 60 ms of that failure is ignored in
     * deleteWatch.
     */
    private var deleteClickTime: Long = 0
    private var lastClickTime: Long = 0
    /**
     * Handles the controls that work with or without a connection.
     */
    private val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.unBind -> {
                removeDevice()
            }
            // Binding first drops the current link through notConnected, then opens the device
            // page.
            R.id.bind -> {
                notConnected()
                PageRouter.openChildPage(requireActivity(), "my_device")
            }

            R.id.not_connected -> {
                notConnected()
            }
        }
    }

    /**
     * Marks the disconnect as user-made and disconnects. If a MAC is saved and the link is still
     * connecting or connected, it also disconnects BluetoothManager and unbinds the device built
     * from that MAC. Otherwise it swaps the screen to the unbound layout. With no saved MAC it
     * goes straight to the layout swap.
     */
    private fun notConnected() {
        // Set before any disconnect call is made.
        AppSettings.instance.userDisconnect = true
        BleConnectionManager.instance.disconnect()
        val lastConnectMac: String? = AppSettings.instance.lastConnectDeviceMac
        LogUtils.logInfo("Tab3Fragment...notConnected--1:  点击了不连接--isConnecting：${BleConnectionManager.instance.isConnecting}--isConnected:${isConnected()}--lastConnectDeviceMac:$lastConnectMac")
        if (!lastConnectMac.isNullOrEmpty()) {
            if (BleConnectionManager.instance.isConnecting || isConnected()) {
                LogUtils.logInfo("Tab3Fragment...notConnected--2:  点击了不连接--isConnecting：${BleConnectionManager.instance.isConnecting}--isConnected:${isConnected()}--lastConnectDeviceMac:$lastConnectMac")
                val remoteDevice =
                    BluetoothAdapter.getDefaultAdapter().getRemoteDevice(lastConnectMac) //根据mac创建 对应的远程蓝牙设备
                BluetoothManager.instance.disconnect()
                BleConnectionManager.instance.unbindDevice(remoteDevice)
            } else {
                // Returns quietly when the inflated view has no bindLL, so the layout swap below
                // is skipped.
                if (requireView().findViewById<LinearLayout>(R.id.bindLL) == null) {
                    return
                }
                requireView().findViewById<LinearLayout>(R.id.bindLL).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.unbindLL).visibility = View.VISIBLE
            }
        } else {
            if (requireView().findViewById<LinearLayout>(R.id.bindLL) == null) {
                return
            }
            requireView().findViewById<LinearLayout>(R.id.bindLL).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.unbindLL).visibility = View.VISIBLE
        }
    }

    /**
     * Unlike notConnected, this unbinds only when fully connected; with no saved MAC or no
     * connection it only sets the user-disconnect flag.
     */
    private fun removeDevice() {
        AppSettings.instance.userDisconnect = true
        val lastConnectMac: String? = AppSettings.instance.lastConnectDeviceMac
        if (!lastConnectMac.isNullOrEmpty()) {
            if (isConnected()) {
                val remoteDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(lastConnectMac) //根据mac创建 对应的远程蓝牙设备
                BluetoothManager.instance.disconnect()
                BleConnectionManager.instance.unbindDevice(remoteDevice)
            }
        }
    }

    /**
     * Every action here needs a live connection; without one, the only effect is a "please
     * connect" toast.
     */
    private val needConnectedClickListener = View.OnClickListener {
        if (isConnected()) {
            when (it.id) {
                R.id.photograph -> {// 拍照
                    pageType = cameraPageType
                    // With the permission already granted, the camera opens directly; otherwise a
                    // tips dialog is shown first, with type 1 selecting the camera path.
                    if (checkPermissions(cameraReguestPermissionsGroup())) {
                        //已获取权限
                        hasPermissionsCamera()
                    } else {
                        funPermissionTip(1, getString(R.string.camera_perm), getString(R.string.camera_perm_tip3))
                    }
                }

                R.id.dialSet -> {// 表盘
                    pageType = dialPageType
                    // Dial settings skip the tips dialog and launch the requester; on a grant,
                    // hasPermissionsCamera sees pageType set to dial and opens the dial page.
                    cameraPermissions.launch()
                }

                R.id.messagePush -> {// 消息推送
                    PageRouter.openChildPage(requireActivity(), "message_Push")
                }

                R.id.syncAddressBook -> {// 同步通讯录
                    // Same pattern as the camera: direct when granted, else tips dialog with type
                    // 0 for contacts.
                    if (checkPermissions(contactsReguestPermissionsGroup())) {
                        //已获取权限
                        haPermissionsContact()
                    } else {
                        funPermissionTip(
                            0,
                            getString(R.string.contacts_perm),
                            getString(R.string.contacts_perm_tip3)
                        )
                    }
                }

                R.id.firmwareUpdate -> {// 设备OTA升级
                    // A stored battery level of 29 shows the low-battery toast; 30 or more goes on
                    // to the firmware check.
                    if (AppSettings.instance.batteryLevel < 30) {
                        ToastUtil.showTextToast(getString(R.string.low_electricity))
                    } else
                        checkDeviceIsOta()
                }

                R.id.weather -> {// 发送天气给手表
                    // Keyed by the view id, so repeated weather taps inside the limiter's window
                    // are dropped.
                    if (RateLimiter.isRepeatedKey(R.id.weather)) {
                        return@OnClickListener
                    }
                    WeatherManager.instance.queryWeather(2)
                }

                R.id.findPhone -> {// 震动寻链
                    showFindBraceletDialog()
                }
            }
        } else
            ToastUtil.showTextToast(getString(R.string.please_connect_device))
    }

    /**
     * 权限
     */
    private lateinit var contactsPermissions: PermissionsRequester
    private lateinit var cameraPermissions: PermissionsRequester


    /**
     * Shows the first explanation dialog; only button position 2 goes on to the second dialog,
     * type 0 picking contacts and any other value the camera.
     */
    private fun funPermissionTip(type: Int, title: String, info: String) {
        myDialog?.showPermissionsTipsDialog({ pos, ret ->
            when (pos) {
                2 -> {
                    if (type == 0)
                    //联系人
                        contactspermissionTip()
                    else//相机
                        camerapermissionTip()
                }
            }
        }, title, info)
    }

    /**
     * Shows the settings dialog and launches the contacts request right after, so both appear
     * together; position 1 in the dialog opens app settings.
     */
    private fun contactspermissionTip() {
        val title = getString(R.string.contacts_perm)
        val info = getString(R.string.contacts_perm_tip2)
        myDialog?.showGetPermissionsDialog({ pos, ret ->
            when (pos) {
                1 -> {
                    AppSettingsOpener.openAppSettings(requireActivity())
                }
            }
        }, title, info)
        contactsPermissions.launch()
    }

    /**
     * Camera twin of contactspermissionTip: the settings dialog and the camera request start
     * together.
     */
    private fun camerapermissionTip() {
        val title = getString(R.string.camera_perm)
        val info = getString(R.string.camera_perm_tip2)
        myDialog?.showGetPermissionsDialog({ pos, ret ->
            when (pos) {
                1 -> {
                    AppSettingsOpener.openAppSettings(requireActivity())
                }
            }
        }, title, info)
        cameraPermissions.launch()
    }

    /**
     * A plain denial only closes the top dialog; nothing else is shown.
     */
    private fun onPermissionDenied() {
        LogUtils.logInfo("StartActivity...拒接了")
        myDialog?.dismissTopDialog()
    }

    /**
     * Re-checks the grant first, because a grant may already exist by this point; only a real
     * refusal leads to the settings prompt.
     */
    private fun onNeverAskAgain() { //when "never ask again" is checked, this method will be called
        LogUtils.logInfo("StartActivity...拒接不再次询问")
        myDialog?.dismissTopDialog()
        if (checkPermissions(cameraReguestPermissionsGroup())) {
            //已获取权限
            hasPermissionsCamera()
        } else
            toSetPermissions(getString(R.string.camera_perm_tip2))
    }

    /**
     * Continues the request at once, so no rationale UI is shown before the system prompt.
     */
    private fun onShowRationale(request: PermissionRequest) {
        request.proceed()
        LogUtils.logInfo("StartActivity...onShowRationale....mRequest: ")
    }

    private fun onPermissionDeniedContact() {
        LogUtils.logInfo("StartActivity...拒接")
        myDialog?.dismissTopDialog()
    }

    private fun onNeverAskAgainContact() { //when "never ask again" is checked, this method will be called
        LogUtils.logInfo("StartActivity...再次询问")
        myDialog?.dismissTopDialog()
        if (checkPermissions(contactsReguestPermissionsGroup())) {
            //已获取权限
            haPermissionsContact()
        } else
            toSetPermissions(getString(R.string.contacts_perm_tip2))
    }

    private fun onShowRationaleContact(request: PermissionRequest) {
        request.proceed()
        LogUtils.logInfo("StartActivity...onShowRationale....mRequest: ")
    }

    /**
     * Re-checks before opening the address book page, then closes both dialogs whether or not the
     * grant exists.
     */
    private fun haPermissionsContact() {
        if (checkPermissions(contactsReguestPermissionsGroup())) {
            //已获取权限
            PageRouter.openChildPage(requireActivity(), "sync_Address_Book")
        } else {
            ToastUtil.showTextToast("permissions error")
        }
        myDialog?.dismissDialog()
        myDialog?.dismissTopDialog()
    }

    // 点击拍照
    @NeedsPermission(Manifest.permission.CAMERA)
    fun showCamera() {

    }

    /**
     * Handlers picked up by the PermissionsDispatcher annotation processor for CAMERA; they only
     * show short toasts.
     */
    @OnPermissionDenied(Manifest.permission.CAMERA)
    fun cameraPermissionDenied() {
        Toast.makeText(requireContext(), "相机访问权限被拒绝", Toast.LENGTH_SHORT).show()
    }

    @OnShowRationale(Manifest.permission.CAMERA)
    fun explainCameraPermission(request: PermissionRequest) {
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA)
    fun cameraPermissionNeverAskAgain() {
        Toast.makeText(requireContext(), "相机权限请求永久关闭", Toast.LENGTH_SHORT).show()
    }

    /**
     * Reached from the requester's grant callback and from the direct path; it re-checks the
     * grant, then routes by pageType, and closes both dialogs in every case.
     */
    private fun hasPermissionsCamera() {
        if (checkPermissions(cameraReguestPermissionsGroup())) {
            //已获取权限
            if (pageType == cameraPageType) {
                // The watch is put in camera mode before the camera screen starts.
                DeviceManager.instance.setCameraMode(true)
                val intent = Intent(activity, CameraActivity::class.java)
                requireActivity().startActivity(intent)
            } else
                PageRouter.openChildPage(requireActivity(), "dial_Set")
        } else {
            ToastUtil.showTextToast("permissions error")
        }
        myDialog?.dismissTopDialog()
        myDialog?.dismissDialog()
    }

    /**
     * Only position 11 from the set-permissions dialog opens the app settings page; other
     * positions are just logged.
     */
    private fun toSetPermissions(string: String) {
        myDialog?.showSetPermissionsDialog({ pos, ret ->
            LogUtils.logInfoWithTag(TAG, "toSetPermissions...pos: $pos")
            when (pos) {
                11 -> {
                    AppSettingsOpener.openAppSettings(requireActivity())
                }
            }
        }, string)
    }

    /**
     * Declared below its first uses; it is read only when methods run, after construction has set
     * it.
     */
    private val TAG = "Tab3Fragment"
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_tab3, container, false)

    /**
     * When the tab is hidden while connected and no firmware customer number is stored, the
     * connection is dropped through notConnected.
     */
    override fun onFragmentVisibleChange(isVisible: Boolean) {
        LogUtils.logInfo("Tab3Fragment...onFragmentVisibleChange...setUserVisibleHint :...isVisible=$isVisible--isConnected:${isConnected()}--plateFirmwareCustomerNumber:${AppSettings.instance.firmwareCustomerNumber}")
        if (!isVisible) {//不可见
            if (AppSettings.instance.firmwareCustomerNumber.isNullOrEmpty() && isConnected()) {
                notConnected()
            }
        }
    }


    /**
     * Created only on the deviceIsOta path and released and cleared in queryOTAFile before each
     * server check, so the next check starts with a new manager.
     */
    private var mOTAManager: OtaManager? = null
    /**
     * The device's current firmware version; it is sent to the server and compared against the
     * server's version.
     */
    private var versionStr = ""

    /**
     * Two ways to learn the version: OTA-mode devices go through OtaManager's connection callback,
     * others ask the watch directly. Both end in queryOTAFile.
     */
    private fun checkDeviceIsOta() {
        if (AppSettings.instance.deviceIsOta) {
            // While a manager still exists, this branch does nothing, so a repeated tap before it
            // is released starts no new query.
            if (null == mOTAManager) {
                mOTAManager = OtaManager(requireContext())
            // The Bluetooth callback is registered once, when the OTA manager is created. Only
            // connection status 1 triggers the mandatory-update query. Errors are ignored.
            mOTAManager?.registerBluetoothCallback(object :
                BtEventCallback() { // 注册蓝牙回调接口

                override fun onConnection(device: BluetoothDevice, status: Int) {
                    if (status == 1) {
                        mOTAManager?.queryMandatoryUpdate(object :
                            IActionCallback<TargetInfoResponse> {
                            override fun onSuccess(response: TargetInfoResponse?) {
                                if (response != null) {
                                    // The version comes from stored settings, not from the
                                    // response; !! requires that a value was saved earlier.
                                    versionStr = AppSettings.instance.deviceNeedOtaVersion!!
                                    queryOTAFile()
                                }
                            }

                            override fun onError(baseError: com.jieli.jl_bt_ota.model.base.BaseError) {

                            }
                        })
                    }
                }
            })
            }
        } else {
            // The reported firmware name is stored as the needed OTA version before the server
            // check, so the OTA path can read it later.
            DeviceManager.instance.getFirmwareVersion(object : OnVersionInfoListener {
                override fun onVersion(info: NameReceive) {
                    versionStr = info.name
                    AppSettings.instance.deviceNeedOtaVersion = versionStr
                    queryOTAFile()
                }
            })
        }
    }

    /**
     * Rebuilds the grid from the watch's feature flags. Ids 3 to 6 and 9 to 11 are always added;
     * 7, 8 and 12 only when supported. For example, support for ECG alone gives 3, 4, 5, 6, 9, 10,
     * 11, 12 in that order.
     */
    private fun setPageItemData(supportFunction: SupportFunctionReceive) {
        itemList.clear()
        itemList.add(Tab3ItemBean(3, "心率"))
        itemList.add(Tab3ItemBean(4, "血压"))
        itemList.add(Tab3ItemBean(5, "血氧"))
        itemList.add(Tab3ItemBean(6, "血糖"))
        if (supportFunction.isSupportBloodFat)
            itemList.add(Tab3ItemBean(7, "血脂"))
        if (supportFunction.isSupportUricAcid)
            itemList.add(Tab3ItemBean(8, "尿酸"))
        itemList.add(Tab3ItemBean(9, "闹钟设置"))
        itemList.add(Tab3ItemBean(10, "健康提醒"))
        itemList.add(Tab3ItemBean(11, "勿扰模式"))
        if (supportFunction.isSupportECG)
            itemList.add(Tab3ItemBean(12, "心电测试"))
        tab3ItemAdapter.notifyDataSetChanged()
    }

    /**
     * Starts only when no animator is running; a stopped one is replaced with a new animator
     * rather than restarted.
     */
    fun startBannerLoadingAnim() {
        if (animator == null || !animator!!.isRunning) {
            requireView().findViewById<ImageView>(R.id.load).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.load).setImageResource(R.drawable.ic_loading)
            animator = ObjectAnimator.ofFloat(requireView().findViewById<ImageView>(R.id.load), "rotation", 0f, 360f)
            // Repeats forever at one full turn per 800 ms with linear speed, until
            // stopBannerLoadingAnim cancels it.
            animator!!.repeatCount = ObjectAnimator.INFINITE
            animator!!.duration = 800
            animator!!.interpolator = LinearInterpolator()
            animator!!.start()
        }
    }

    /**
     * Hides the icon and cancels the spin; rotation is reset to 0 so the next start begins
     * upright.
     */
    fun stopBannerLoadingAnim() {
        if (requireView().findViewById<ImageView>(R.id.load) != null)
            requireView().findViewById<ImageView>(R.id.load).visibility = View.GONE
        if (animator != null) {
            animator!!.cancel()
            if (requireView().findViewById<ImageView>(R.id.load) != null)
                requireView().findViewById<ImageView>(R.id.load).rotation = 0f
        }
    }

    /**
     * Makes the given dial current on the watch, then continues by type: edit reads the dial info
     * and opens its settings page, delete reads the info and starts the delete chain, and use
     * refreshes the current dial name with a success toast. The watch path is the dial name with a
     * leading slash.
     */
    private fun setWatchFile(watchInfo: JLDialFileBean.ResultDataBean.BackGroundListBean, type: Int) {
        val bin = "/" + watchInfo.name
        if (bin.isEmpty()) return
        // The catch covers exceptions thrown while starting the call; failures reported later
        // arrive through onFailed.
        try {
            WatchManager.instance.setCurrentWatchInfo(bin, object : OnWatchOpCallback<FatFile> {
                override fun onSuccess(result: FatFile) {
                    // Editing reads the info of the dial just made current before opening the page.
                    if (type == edit_watch) {//编辑
                        getCurrentWatchInfo(0)
                        getCurrentWatchMsg(2, watchInfo)
                    } else if (type == delete_watch) {//删除
                        getCurrentWatchMsg(1, watchInfo)
                    } else if (type == use_watch)//使用
                        getCurrentWatchInfo(1)
                }

                override fun onFailed(error: BaseError) {
                    ToastUtil.showTextToast(getString(R.string.error_1))
                }
            })
        } catch (e: Exception) {
            ToastUtil.showTextToast(getString(R.string.error_1))
        }
    }

    /**
     * 获取当前配置信息
     */
    private fun getCurrentWatchMsg(type: Int, watchInfo: JLDialFileBean.ResultDataBean.BackGroundListBean) {
        // Reads the current dial's configuration. Type 1 hands off to restoreCustomBg and type 2
        // opens the settings page; a null info does nothing, and a failure toasts only for type 2.
        getMWatchManager().getWatchInfo(object : OnWatchOpCallback<WatchInfo> {
            override fun onSuccess(info: WatchInfo?) {
                if (info != null) {
                    mWatchInfo = info
                    LogUtils.logError("getCurrentWatchMsg: p0 :$mWatchInfo")
                    // Type 1 goes on to clear the custom background and delete the dial; type 2
                    // opens the dial's settings page with the info.
                    if (type == 1)
                        restoreCustomBg(watchInfo)
                    else if (type == 2) {
                        val bundle = Bundle()
                        bundle.putParcelable("current_dial_info", mWatchInfo)
                        PageRouter.openChildPageWithExtras(requireActivity(), "consume_dial_set", bundle)
                    }
                }
            }

            override fun onFailed(error: BaseError?) {
                if (type == 2) ToastUtil.showTextToast(getString(R.string.error_1))
            }
        })
    }

    /**
     * 获取当前使用的表盘
     */
    private fun getCurrentWatchInfo(type: Int) {
        // Refreshes currentWatchName and tells the adapter which dial is in use; type 0 does this
        // silently, any other type adds a success toast, and failures are ignored.
        getMWatchManager().getCurrentWatchInfo(object : OnWatchOpCallback<FatFile> {
            override fun onSuccess(file: FatFile?) {
                if (file != null) {
                    currentWatchName = file.name
                    mAdapter.setCurrentDialName(currentWatchName)
                    if (type != 0)
                        ToastUtil.showTextToast(getString(R.string.success))
                }
            }

            override fun onFailed(error: BaseError) {
            }
        })
    }

    /**
     * Chooses whether a custom background file must be removed before the dial. A path that is the
     * literal text "null", or a disabled custom background, goes straight to deleteWatch;
     * otherwise the background file is deleted first. A missing mWatchInfo only closes the loading
     * dialog.
     */
    fun restoreCustomBg(watchInfo: JLDialFileBean.ResultDataBean.BackGroundListBean) {
        if (mWatchInfo == null) {
            dismissLoadingDialog()
            return
        }
        if (mWatchInfo!!.customBgFatPath == "null") {
            deleteWatch(watchInfo)
            return
        }
        if (!mWatchInfo!!.isCustomBgEnabled) {
            deleteWatch(watchInfo)
            return
        }
        deleteCustomBg(mWatchInfo!!.customBgFatPath, watchInfo)
    }

    /**
     * onStop always continues to deleteWatch, whatever result the background delete reports.
     */
    private fun deleteCustomBg(customBgFatPath: String, watchInfo: JLDialFileBean.ResultDataBean.BackGroundListBean) {
        LogUtils.logInfoWithTag("deleteCustomBg", "requestKey: watch :$customBgFatPath")
        getMWatchManager().deleteWatchFile(customBgFatPath, object : OnFatFileProgressListener {

            override fun onStart(filePath: String) {}

            override fun onProgress(progress: Float) {}

            override fun onStop(result: Int) {
                deleteWatch(watchInfo)
            }
        })
    }

    /**
     * 删除配置信息
     */
    private fun deleteWatch(watchInfo: JLDialFileBean.ResultDataBean.BackGroundListBean) {
        // Deletes the dial file at the same slash-prefixed path that setWatchFile used.
        val filePath = "/" + watchInfo.name
        WatchManager.instance.deleteWatchFile(filePath, object : OnFatFileProgressListener {

            override fun onStart(filePath: String) {
            }

            override fun onProgress(progress: Float) {
            }

            override fun onStop(result: Int) {
                // The loading dialog is closed for both success and failure.
                dismissLoadingDialog()
                if (result == 0) {//删除成功
                    // Example: a failure at t=1000 ms sets deleteClickTime; a success reported at
                    // 1040 ms is ignored, while one at 1100 ms is applied.
                    if ((System.currentTimeMillis() - deleteClickTime) < 60L)
                        return
                    // Removing from both the adapter and the name list keeps the at-least-one
                    // guard in the item listener accurate; the refresh afterwards shows the
                    // success toast.
                    mAdapter.remove(watchInfo)
                    listWatchList.remove(watchInfo.name)//删除
                    getCurrentWatchInfo(1)
                } else {
                    deleteClickTime = System.currentTimeMillis()
                    ToastUtil.showTextToast(getString(R.string.error_1))

                }
            }
        })
    }

    /**
     * The name list is cleared before the async call, so it stays empty if listing fails, and then
     * no server query follows.
     */
    private fun getWatchList() {
        listWatchList.clear()
        WatchManager.instance.listWatchList(object : OnWatchOpCallback<ArrayList<FatFile>> {
            override fun onSuccess(result: ArrayList<FatFile>) {
                val watchList: ArrayList<FatFile>? = WatchManager.instance.filterWatchFiles(result)
                if (watchList != null && watchList.size > 0) {
                    for (file in watchList) {
                        // Only names containing "WATCH" are kept; contains is case-sensitive here.
                        if (file.name.contains("WATCH"))
                            listWatchList.add(file.name)
                    }
                }
                // Runs even when no names were collected; the server list then filters down to an
                // empty showList.
                queryDialFile()
            }

            override fun onFailed(error: BaseError?) {
            }
        })
    }

    /**
     * Starts the watch vibrating; any button on the dialog stops it, and the
     * Find_bracelet_close_dialog event closes the dialog from the watch side.
     */
    private fun showFindBraceletDialog() {
        DeviceManager.instance.findBracelet(true)
        myDialog?.showTipDialogAlt(
            R.mipmap.icon_shake,
            getString(R.string.bracelet_vibrating)
        ) { pos, ret ->
            lastClickTime = System.currentTimeMillis()
            DeviceManager.instance.findBracelet(false)
        }
    }

    private fun showLatestVersionDialog() {
        myDialog?.showTipDialogAlt(0, getString(R.string.currently_the_latest_version)) { pos, ret ->
        }
    }

    /**
     * Position 1 checks the BluetoothManager link once more before the warning dialog, since the
     * link may have dropped while the dialog was open.
     */
    private fun showFirmwareUpdateDialog(otaFileBean: OTAFileBean.ResultDataBean) {
        myDialog?.showSelectTipDialog(
            getString(R.string.a_new_version) + otaFileBean.firmwareNo,
            getString(R.string.updating)
        ) { pos, ret ->
            when (pos) {
                1 -> {
                    if (!BluetoothManager.instance.isConnected) {//没连上
                        ToastUtil.showTextToast(getString(R.string.device_disconnected))
                        return@showSelectTipDialog
                    }
                    showFirmwareUpdateTipDialog(otaFileBean)
                }
            }
        }
    }

    /**
     * Position 1 opens the firmware_Update page; the server entry itself is not passed along.
     */
    private fun showFirmwareUpdateTipDialog(bean: OTAFileBean.ResultDataBean) {
        myDialog?.showFirmwareUpdateTipDialog(
            App.context.resources.getString(R.string.watch_upgrade_tip)
        ) { pos, ret ->
            when (pos) {
                1 -> {
                    PageRouter.openChildPage(requireActivity(), "firmware_Update")
                }
            }
        }
    }

    /**
     * The requesters are lateinit and built here, before any click listener is attached at the end
     * of this method, so no click can reach them earlier.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A granted camera request lands in hasPermissionsCamera, which uses pageType to decide
        // the target page.
        cameraPermissions = constructPermissionsRequest(
            *cameraReguestPermissionsGroup(),
            onShowRationale = { request ->
                onShowRationale(request)
            },
            onPermissionDenied = { onPermissionDenied() },
            onNeverAskAgain = { onNeverAskAgain() }
        ) {
            hasPermissionsCamera()
        }
        contactsPermissions = constructPermissionsRequest(
            *contactsReguestPermissionsGroup(),
            onShowRationale = { request ->
                onShowRationaleContact(request)

            },
            onPermissionDenied = { onPermissionDeniedContact() },
            onNeverAskAgain = { onNeverAskAgainContact() }
        ) {
            haPermissionsContact()
        }

        // Installed dials scroll horizontally; the feature grid below uses two columns.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter

        requireView().findViewById<RecyclerView>(R.id.itemRecyclerView).layoutManager =
            GridLayoutManager(activity, 2)
        requireView().findViewById<RecyclerView>(R.id.itemRecyclerView).adapter = tab3ItemAdapter
        /**
         * 设置设备连接状态监听
         */
        isConnecting()
        // The initial state is drawn by isConnecting() just above; this observer keeps it updated
        // as connection events arrive.
        EventBus.getInstance().getLiveData("Connect_Device_status", BleDevice().javaClass)
            .observe(viewLifecycleOwner, object : Observer<BleDevice> {
                override fun onChanged(it: BleDevice) {
                    LogUtils.logInfo("Tab3Fragment...isConnecting--1...isConnected:${isConnected()}--isPaired:${BleConnectionManager.instance.isPaired(it.device)}")
                    // Connected shows the connected layout. Connecting redraws through isConnecting()
                    // and returns before the spinner is stopped. Disconnected hides the dial row and
                    // shows the unbound layout. Any other value changes nothing.
                    when (it.connectionState) {
                        BleDevice.STATE_CONNECTED -> {
                            requireView().findViewById<LinearLayout>(R.id.bindLL).visibility = View.VISIBLE
                            requireView().findViewById<LinearLayout>(R.id.unbindLL).visibility = View.GONE
                            requireView().findViewById<TextView>(R.id.not_connected).visibility = View.GONE
                            requireView().findViewById<TextView>(R.id.deviceName).text =
                                "${AppSettings.instance.lastConnectDeviceName}"
                            requireView().findViewById<TextView>(R.id.deviceMac).text =
                                "${AppSettings.instance.lastConnectDeviceMac}"
                            requireView().findViewById<TextView>(R.id.connectionStatus).text =
                                getString(R.string.connected)
                            LogUtils.logInfo("Tab3Fragment...isConnecting--1...1...isConnected:${isConnected()}--isPaired:${BleConnectionManager.instance.isPaired(it.device)}")
                            // The unbind button appears when an OTA is needed or the device is
                            // paired; it is not hidden here otherwise.
                            if (AppSettings.instance.deviceNeedOta || BleConnectionManager.instance.isPaired(it.device)) {
                                requireView().findViewById<TextView>(R.id.unBind).visibility = View.VISIBLE
                            }
                            setWatchModelImg()
                        }

                        BleDevice.STATE_CONNECTING -> {
                            isConnecting()
                            requireView().findViewById<TextView>(R.id.unBind).visibility = View.GONE
                            return
                        }

                        BleDevice.STATE_DISCONNECTED -> {
                            requireView().findViewById<LinearLayout>(R.id.dialll).visibility = View.GONE
                            requireView().findViewById<LinearLayout>(R.id.bindLL).visibility = View.GONE
                            requireView().findViewById<LinearLayout>(R.id.unbindLL).visibility = View.VISIBLE
                        }

                        else -> return
                    }

                    // Reached only for the connected and disconnected states, so the spinner stops
                    // once the link has settled.
                    stopBannerLoadingAnim()
                }
            })
        //监听配对状态
        EventBus.getInstance().getLiveData("Connect_Device_pair_status", BleDevice().javaClass)
            .observe(viewLifecycleOwner, object : Observer<BleDevice> {
                // Only a connected and bound device shows the unbind button; other states leave
                // the screen unchanged.
                override fun onChanged(it: BleDevice) {
                    when (it.connectionState) {
                        BleDevice.STATE_CONNECTED -> {
                            if (BleConnectionManager.instance.isBound(it.device)) {
                                LogUtils.logInfo("Tab3Fragment...isConnecting--2...isConnected:${isConnected()}--isPaired:${BleConnectionManager.instance.isPaired(it.device)}")
                                requireView().findViewById<TextView>(R.id.unBind).visibility = View.VISIBLE
                            }
                        }

                        else -> {

                        }
                    }
                }
            })
        // Shows the received progress as a percentage, so 87 is displayed as "87%".
        EventBus.getInstance()
            .getLiveData("key_device_Battery", SyncProgressReceive().javaClass)
            .observe(viewLifecycleOwner, object : Observer<SyncProgressReceive> {
                override fun onChanged(it: SyncProgressReceive) {
                    requireView().findViewById<TextView>(R.id.deviceBattery).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.deviceBattery).text = "${it.progress}%"
                }
            })
        // 功能表
        EventBus.getInstance()
            .getLiveData("key_device_Model", SupportFunctionReceive().javaClass)
            .observe(viewLifecycleOwner, object : Observer<SupportFunctionReceive> {
                // New feature flags rebuild the grid and re-run the model image step.
                override fun onChanged(it: SupportFunctionReceive) {
                    setPageItemData(it)
                    setWatchModelImg()
                }
            })
        EventBus.getInstance()
            .getLiveData("all_data_syn_status", Int::class.java)
            .observe(viewLifecycleOwner, object : Observer<Int> {
                override fun onChanged(it: Int) {
                    // Any value except 101 reveals the unbind button and dial row and reloads the
                    // dials from the watch.
                    if (it != 101) {
                        requireView().findViewById<TextView>(R.id.unBind).visibility = View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.dialll).visibility = View.VISIBLE
                        getWatchList()
                    }
                }
            })
        // Replaces the name list with the list carried by the event. The old list is emptied first
        // unless the event carries the same object, which must not be cleared because it is the
        // new value.
        EventBus.getInstance().getLiveData("dial_type_page_change_notice_tab3", listWatchList::class.java)
            .observe(viewLifecycleOwner, Observer {
                if (it !== listWatchList)
                    listWatchList.clear()
                listWatchList = it
                queryDialFile()
            })
        EventBus.getInstance().getLiveData("Find_bracelet_close_dialog", EnabledFlag::class.java)
            .observe(viewLifecycleOwner, Observer {
                if (!it.isEnabled) {
                    myDialog?.dismissDialog()
                }
            })

        // Dial item buttons act only while connected; the two click paths that change the watch
        // are debounced.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (isConnected()) {
                val item = adapter.data[position] as JLDialFileBean.ResultDataBean.BackGroundListBean
                when (view.id) {
                    R.id.iv_item_watch_delete -> {//删除
                        // Blocks deleting the last dial: a size of 1 in either the shown list or
                        // the watch list prevents the delete.
                        if (showList.size == 1 || listWatchList.size == 1)
                            ToastUtil.showTextToast(getString(R.string.at_least_one))
                        else {
                            if (!ClickDebouncer.isRapidClick()) {
                                setWatchFile(item, delete_watch)
                            }
                        }
                    }

                    R.id.tv_item_watch_btn -> {//使用
                        if (!ClickDebouncer.isRapidClick()) {
                            setWatchFile(item, use_watch)
                        }
                    }

                    R.id.tv_item_watch_edit -> {//编辑

                        // For the dial already in use, the selection step is skipped and its info
                        // is read before the settings page opens.
                        if (currentWatchName == item.name) {
                            getCurrentWatchMsg(2, item)
                        } else
                            setWatchFile(item, edit_watch)
                    }
                }
            } else {
                ToastUtil.showTextToast(getString(R.string.device_disconnected))
            }
        }

        // Maps grid item ids to page keys; an id outside 3 to 12 does nothing.
        tab3ItemAdapter.setOnItemClickListener { adapter, view, position ->
            if (!isConnected())
                ToastUtil.showTextToast(getString(R.string.device_disconnected))
            else {
                val item = adapter.data[position] as Tab3ItemBean
                val page = when (item.itemId) {
                    3 -> "heart_Rate"
                    4 -> "blood_Pressure"
                    5 -> "blood_Oxygen"
                    6 -> "blood_Sugar"
                    7 -> "blood_Fat"
                    8 -> "uric_Acid"
                    9 -> "alarm_list"
                    10 -> "health_Reminder"
                    11 -> "quiet_Hours"
                    12 -> "PAGE_ECG"
                    else -> return@setOnItemClickListener
                }
                PageRouter.openChildPage(requireActivity(), page)
            }
        }
        // Listeners are attached last, after the requesters, adapters and observers are set up.
        requireView().findViewById<TextView>(R.id.unBind).setOnClickListener(clickListener)
        requireView().findViewById<TextView>(R.id.not_connected).setOnClickListener(clickListener)
        requireView().findViewById<TextView>(R.id.bind).setOnClickListener(clickListener)
        requireView().findViewById<TextView>(R.id.weather).setOnClickListener(needConnectedClickListener)
        requireView().findViewById<TextView>(R.id.findPhone).setOnClickListener(needConnectedClickListener)
        requireView().findViewById<TextView>(R.id.photograph).setOnClickListener(needConnectedClickListener)
        requireView().findViewById<RelativeLayout>(R.id.dialSet).setOnClickListener(needConnectedClickListener)
        requireView().findViewById<TextView>(R.id.messagePush).setOnClickListener(needConnectedClickListener)
        requireView().findViewById<TextView>(R.id.syncAddressBook).setOnClickListener(needConnectedClickListener)
        requireView().findViewById<TextView>(R.id.firmwareUpdate).setOnClickListener(needConnectedClickListener)
    }

    /**
     * 查询已安装表盘的数据
     */
    private fun queryDialFile() {
        // The shown list is cleared before the network check, so an offline device ends with an
        // empty list.
        showList.clear()
        var dialName = ""
        val deviceModel = AppSettings.instance.deviceDialInfo
        dialName = AppSettings.instance.deviceFirmwarePlate + "-" + deviceModel
        if (!FeatureFlag.instance.isNetworkAvailable()) {
            ToastUtil.showTextToast(getString(R.string.network_not_available))
            return
        }
        // launch is called on this fragment as its coroutine scope; any exception from the request
        // or the list handling is passed to onError.
        launch {
            try {
                val response = Api.getInstance().getBackgroundSizeList(dialName)
                dismissLoadingDialog()
                if (response.resultStatus) {
                    val resultData = response.resultData
                    resultData?.let {
                        for (item in it.backGroundList) {
                            // Keeps server entries whose name is installed on the watch, in the
                            // server's order; e.g. server names A, B, C with A and C installed
                            // give A, C.
                            if (listWatchList.contains(item.name)) {
                                showList.add(item)
                            }
                        }
                        LogUtils.logInfo("queryDialFile ---showList:${showList.size}")
                        mAdapter.setList(showList)
                        mAdapter.notifyDataSetChanged()
                        // Refreshes the current dial silently so the adapter can mark it.
                        getCurrentWatchInfo(0)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onError(e)
            }
        }
    }

    /**
     * Needs a stored firmware customer number and a network connection; it sends the device
     * version and the customer number as the Bluetooth name.
     */
    private fun queryOTAFile() {
        val deviceModel = AppSettings.instance.firmwareCustomerNumber
        LogUtils.logInfoWithTag(TAG, "queryOTAFile---deviceModel:   $deviceModel")
        if (deviceModel.isNullOrEmpty() || deviceModel.toString().isEmpty()) {
            return
        }
        if (!FeatureFlag.instance.isNetworkAvailable()) {
            ToastUtil.showTextToast(getString(R.string.network_not_available))
            return
        }
        val params = HashMap<String, String>()
        params["firmwareNo"] = versionStr
        params["bluetoothName"] = deviceModel.toString()
        showLoadingDialog("")
        // Releasing here lets the next checkDeviceIsOta build a fresh manager, since that method
        // only creates one when the field is null.
        mOTAManager?.release()
        mOTAManager = null
        launch {
            try {
                val response = Api.getInstance().checkFirmwareUpdate(params)
                dismissLoadingDialog()
                checkFirmwareUpdate(response)
            } catch (e: Exception) {
                e.printStackTrace()
                onError(e)
            }
        }
    }

    private fun checkFirmwareUpdate(otaFileBean: OTAFileBean) {
        val otaBean = otaFileBean.resultData
        // firmwareNo and versionStr are compared part by part, with runs of digits compared as
        // numbers. For example, "1.10" sorts above "1.9". A server version is offered only when
        // it sorts later. A false status or null resultData falls through to the "latest
        // version" dialog.
        if (otaFileBean.isResultStatus && otaBean != null && compareVersion(otaBean.firmwareNo, versionStr) > 0) {
            showFirmwareUpdateDialog(otaBean)
        } else {
            showLatestVersionDialog()
        }
    }

    /**
     * Splits both strings into runs of digits and runs of other characters, then compares run by
     * run. Example: "V2.05" and "V2.5" give [V,2,.,05] and [V,2,.,5]; 05 trims to 5, so they are
     * equal and the result is 0. A positive result means a sorts later.
     */
    private fun compareVersion(a: String, b: String): Int {
        val pa = Regex("\\d+|\\D+").findAll(a).map { it.value }.toList()
        val pb = Regex("\\d+|\\D+").findAll(b).map { it.value }.toList()
        for (i in 0 until minOf(pa.size, pb.size)) {
            val x = pa[i]
            val y = pb[i]
            // Digit runs compare as numbers and other runs as plain strings, which is
            // case-sensitive; a digit run against a letter run also compares as strings.
            val c = if (x[0].isDigit() && y[0].isDigit()) {
                val nx = x.trimStart('0')
                val ny = y.trimStart('0')
                // After trimming leading zeros, the longer digit run is the larger number; equal
                // lengths compare by characters, which matches numeric order. For example, "12"
                // against "9" gives 2 - 1 = 1.
                if (nx.length != ny.length) nx.length - ny.length else nx.compareTo(ny)
            } else x.compareTo(y)
            if (c != 0) return c
        }
        // When one string is a prefix of the other by runs, the one with more runs sorts later, so
        // "1.2.1" is above "1.2".
        return pa.size - pb.size
    }

    /**
     * Any position opens the app's system settings page.
     */
    override fun onClickListener(pos: Int, info: String?) {
        //跳转到系统设置页面
        AppSettingsOpener.openAppSettings(requireActivity())
    }

    /**
     * The model image is hidden whenever the view has it; the name and customer-number checks
     * below change nothing else on screen, and exceptions there are swallowed.
     */
    private fun setWatchModelImg() {
        if (requireView().findViewById<ImageView>(R.id.watchModel) != null) {
            requireView().findViewById<ImageView>(R.id.watchModel).visibility = View.GONE
            LogUtils.logInfo("Tab3Fragment...setWatchModelImg:" +
                            "${AppSettings.instance.lastConnectDeviceName} --" +
                            "plateFirmwareCustomerNumber:${AppSettings.instance.firmwareCustomerNumber}")
            var modelStr = ""
            try {
                val lastName = AppSettings.instance.lastConnectDeviceName
                if (!lastName.isNullOrEmpty()) {
                    when (lastName) {
                        "WATCH_S27" -> {
                            return
                        }
                        "WATCH_S38" -> {
                        }
                        else -> {

                        }
                    }
                } else {
                    modelStr = AppSettings.instance.firmwareCustomerNumber.toString()
                    when (modelStr) {
                        "06-00-00" -> {
                            return
                        }
                        "06-01-00" -> {
                        }
                        else -> {

                        }
                    }
                }
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Draws the connection area from the current state. A saved MAC while connecting shows the
     * connecting layout and the spinner. A saved MAC while connected shows the connected layout,
     * with unBind only if paired. In every other case only unbindLL is made visible, and bindLL
     * keeps its current visibility.
     */
    private fun isConnecting() {
        val lastConnectMac: String? = AppSettings.instance.lastConnectDeviceMac
        // Runs before the state checks, so the model image is hidden whichever branch follows.
        setWatchModelImg()
        if (!lastConnectMac.isNullOrEmpty()) {
            if (BleConnectionManager.instance.isConnecting) {
                requireView().findViewById<LinearLayout>(R.id.bindLL).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.unBind).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.not_connected).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.deviceName).text =
                    "${AppSettings.instance.lastConnectDeviceName}"
                requireView().findViewById<TextView>(R.id.deviceMac).text =
                    "${AppSettings.instance.lastConnectDeviceMac}"
                requireView().findViewById<TextView>(R.id.connectionStatus).text =
                    getString(R.string.device_connecting)
                requireView().findViewById<LinearLayout>(R.id.unbindLL).visibility = View.GONE
                startBannerLoadingAnim()
                // Returning here keeps the bound layout and skips the unbound fallback at the end.
                return
            } else {
                if (isConnected()) {
                    val remoteDevice =
                        BluetoothAdapter.getDefaultAdapter().getRemoteDevice(lastConnectMac) //根据mac创建 对应的远程蓝牙设备
                    if (BleConnectionManager.instance.isPaired(remoteDevice))
                        requireView().findViewById<TextView>(R.id.unBind).visibility = View.VISIBLE
                    else
                        requireView().findViewById<TextView>(R.id.unBind).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.bindLL).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.not_connected).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.deviceName).text =
                        "${AppSettings.instance.lastConnectDeviceName}"
                    requireView().findViewById<TextView>(R.id.deviceMac).text =
                        "${AppSettings.instance.lastConnectDeviceMac}"
                    requireView().findViewById<TextView>(R.id.connectionStatus).text = getString(R.string.connected)
                    requireView().findViewById<LinearLayout>(R.id.unbindLL).visibility = View.GONE
                    LogUtils.logInfo("Tab3Fragment...isConnecting--3...isConnected:${isConnected()}--isPaired:${BleConnectionManager.instance.isPaired(remoteDevice)}")
                    stopBannerLoadingAnim()
                    return
                }
            }
        }
        // Reached with no saved MAC, or with a MAC that is neither connecting nor connected.
        requireView().findViewById<LinearLayout>(R.id.unbindLL).visibility = View.VISIBLE
    }
}
