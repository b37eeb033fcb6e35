/*
 * Hosts the app's main screen, which has two tab containers. Each container is a ViewPager with
 * swiping turned off, paired with a bottom bar: one holds four fragments and the other three.
 * Tapping a tab records its position and item id, switches the matching pager and updates the
 * shared page title. onCreate also reconnects the last BLE device unless the user disconnected it,
 * and subscribes to EventBus keys for forced firmware upgrades, finished ECG tests and connection
 * status. A time-change receiver, registered in onCreate and removed in onDestroy, pushes the
 * system 12/24-hour setting to the device, and onResume reapplies the saved tab to both bars.
 */
package com.garsavik.sucash.home

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.garsavik.sucash.R
import com.garsavik.sucash.receiver.BLEStateReceiver
import com.garsavik.sucash.app.App
import com.garsavik.sucash.base.BaseActivity
import com.garsavik.sucash.widget.NoScrollViewPager
import com.garsavik.sucash.widget.nav.BottomNavView
import com.ixmelia.fitble.data.BleDevice
import app.base.BaseFragment
import app.base.FragmentTabsAdapter
import app.home.tab.ProfileFragment
import app.home.tab.SportMapFragment
import app.home.tab.Tab1Fragment
import app.home.tab.WatchTab3Fragment
import app.common.PageRouter
import app.config.Api
import app.date.DateUtil
import app.dialog.BluetoothManager
import app.dialog.DeviceManager
import app.event.DataSyncHelper
import app.notification.NotificationListenerHelper
import app.util.AppManager
import app.util.EventBus
import app.util2.AppSettings
import app.util2.AppVersionUtil
import app.util2.LogUtils
import app.util2.ToastUtil
import bluetooth.events.BleConnectionManager
import ui.dialog.ApkUpdater
import ui.dialog.DialogManager
import kotlinx.coroutines.launch
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import permissions.dispatcher.PermissionRequest
import java.util.Locale

class MainActivity : BaseActivity(), DialogManager.ClickCallback {
    /**
     * Holds the latest ECG sample list. Its runtime class is also the type key for the
     * ECG_DATA_END subscription, so it must be initialised before onCreate runs.
     */
    var ecgList = mutableListOf<Float>()
    /**
     * Time of the last back press that did not exit. It starts at zero, so the first press always
     * falls outside the two-second window.
     */
    private var mExitTime: Long = 0
    /**
     * Selected tab index, shared by both pagers; 0 hides the page title.
     */
    private var pagePosition = 0
    /**
     * Menu item id of the last tab chosen on either bar; onResume reapplies it to both.
     */
    private var mSelectedItemId = 0
    /**
     * Fragments of the four-tab container, in the order the bottom_nav positions index them.
     */
    var page = arrayOf<BaseFragment>(

        Tab1Fragment(),
        SportMapFragment(),
        WatchTab3Fragment(),
        ProfileFragment()
    )
    /**
     * Created lazily, on its first use in onCreate, so supportFragmentManager is read only once
     * the activity exists.
     */
    private val pageAdapter by lazy {
        FragmentTabsAdapter(
            supportFragmentManager,
            page
        )
    }

    /**
     * Three-tab set, whose positions differ from page. For example, pagePosition 1 is
     * SportMapFragment in page but WatchTab3Fragment here.
     */
    var page3 = arrayOf<BaseFragment>(
        Tab1Fragment(),
        WatchTab3Fragment(),
        ProfileFragment()
    )
    private val pageAdapter3 by lazy {
        FragmentTabsAdapter(
            supportFragmentManager,
            page3
        )
    }

    val TAG = "MainActivity"

    private fun haPermissions() {

    }

    /**
     * If the Bluetooth permission group is granted by now it continues through haPermissions;
     * otherwise the common dialog shows its SMS permission prompt.
     */
    private fun onNeverAskAgain() {
        LogUtils.logInfoWithTag(TAG,"再次询问")
        if (checkPermissions(bluetoothPermissionsGroup())) {
            haPermissions()
        } else {
            getComDialog().SMSPermissionsDialog(this)
        }
    }

    /**
     * 拒绝了权限时回调
     */
    private fun onPermissionDenied() {
        LogUtils.logInfoWithTag(TAG,"拒绝了权限")
    }

    /**
     * 需要显示权限说明时回调
     */
    private fun onShowRationale(request: PermissionRequest) {
        // Goes ahead with the pending request at once, without showing an explanation first.
        request.proceed()
        LogUtils.logInfoWithTag(
            TAG,
            "onShowRationale....mRequest: "
        )
    }

    /**
     * Sends one ECG record. It returns quietly when there is no login token. Otherwise it wraps
     * the samples, the last connected device's MAC and the current formatted time into one object
     * and puts it in an array under "list". It then posts that in a coroutine and toasts the
     * server's error message when the result status is false.
     */
    private fun uploadEcgData(list: List<Float>) {
        val token = AppSettings.getInstance().token
        if (token.isNullOrEmpty()) {
            return
        }
        val ecgItem = JSONObject()
        ecgItem["address"] = AppSettings.getInstance().lastConnectDeviceMac
        ecgItem["ecgData"] = list
        ecgItem["clockTime"] =
            DateUtil.getInstance().formatDateTime(System.currentTimeMillis())

        val ecgDataList = JSONArray()
        ecgDataList.add(ecgItem)

        val request = JSONObject()
        request["list"] = ecgDataList
        // Any exception from the request is only printed, so a failed upload is not retried and
        // produces no toast.
        launch {
            try {
                val resp = Api.getInstance().uploadElectrocardiogram(
                    AppSettings.getInstance().token, getRequestBody(request)
                )

                // Runs once a response arrives, before the status check; the exception path skips
                // it.
                dismissLoadingDialog()
                if (!resp.isResultStatus) {
                    ToastUtil.showTextToast(resp.errorMessage)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }

    /**
     * Asks the server for the latest Android release, using a fixed version string as the current
     * one. It shows the update dialog only when the result status is true, compareVersion returns
     * a positive value for the server's version against that string, and the server's
     * versionsStatus flag is set.
     */
    private fun queryApkFile() {
        val versionNo = "1.9.8"
        val map = HashMap<String, String>()
        map["versionsType"] = "ANDROID"
        map["appName"] = "aha-fit"
        map["appType"] = "Download"
        map["versionsNo"] = versionNo

        launch {
            try {
                val resp = Api.getInstance().checkVersionUpdate(map)
                LogUtils.logInfoWithTag(TAG,
                    "queryApkFile  ...e:" + resp + ":"
                )
                resp?.let {
                    if (it.isResultStatus) {
                        val apkFileBean = it.resultData
                        apkFileBean?.let {
                            val appVerName = apkFileBean.versionsNo
                            val downloadUrl = apkFileBean.versionsFile
                            val versionsStatus = apkFileBean.isVersionsStatus

                            val compareVersion = AppVersionUtil.compareVersion(appVerName, versionNo)
                            LogUtils.logInfoWithTag(TAG,
                                "queryApkFile  ...compareVersion:" + compareVersion
                            )
                            // Both conditions must hold, so a newer version whose versionsStatus
                            // is false shows nothing.
                            if (compareVersion > 0 && versionsStatus) {
                                showAppVersionDialog(appVerName, downloadUrl)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.logInfoWithTag(TAG, "Exception  ...e:" + e)
            }
        }
    }

    /**
     * Builds the message from two string resources placed around the version name, then hands the
     * download URL and an empty completion callback to ApkUpdater.
     */
    private fun showAppVersionDialog(appVerName: String?, downloadUrl: String?) {
        val apkUpdater = ApkUpdater(this) // 传入当前活动上下文
        apkUpdater.showUpdateDialog(1, "${getString(R.string.a_new_version)}$appVerName${getString(R.string.update_now)}", downloadUrl) {
        }
    }

    private fun showOpenNotificationDialog() {
        // The flag is set before the prompt appears, so the check in onCreate will not show it
        // again, whatever the user picks.
        AppSettings.getInstance().openNotification = true
        val comDialog = getComDialog()
        comDialog?.showSelectTipDialog(
            resources.getString(R.string.app_name) + getString(R.string.use_message_push),
            resources.getString(R.string.confirm)
        ) { which, str ->
            if (which == 1) {
                // Only choice 1 opens the notification-listener settings; any other choice does
                // nothing here.
                NotificationListenerHelper.getInstance().openNotificationListenerSettings()
            }
        }

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // A limit of 4 covers the three pages beside the current one, so switching tabs keeps the
        // fragments alive.
        findViewById<NoScrollViewPager>(R.id.vp_container).offscreenPageLimit = 4
        findViewById<NoScrollViewPager>(R.id.vp_container).adapter = pageAdapter
        // With swiping off, the page changes only through the bottom_nav listener set below.
        findViewById<NoScrollViewPager>(R.id.vp_container).setNoScroll(true)
        findViewById<NoScrollViewPager>(R.id.vp_container).setCurrentItem(pagePosition, false)

        findViewById<BottomNavView>(R.id.bottom_nav).selectedItemId = R.id.tab1

        // Same setup for the three-page container; a limit of 3 covers its two other pages.
        findViewById<NoScrollViewPager>(R.id.vp_container3).offscreenPageLimit = 3
        findViewById<NoScrollViewPager>(R.id.vp_container3).adapter = pageAdapter3
        findViewById<NoScrollViewPager>(R.id.vp_container3).setNoScroll(true)
        findViewById<NoScrollViewPager>(R.id.vp_container3).setCurrentItem(pagePosition, false)

        findViewById<BottomNavView>(R.id.bottom_nav3).selectedItemId = R.id.tab1
        mSelectedItemId = R.id.tab1
        findViewById<BottomNavView>(R.id.bottom_nav).itemIconTintList = null
        // Saves the position and item id for onResume, switches the four-page pager, and shows the
        // item title except on the first tab.
        findViewById<BottomNavView>(R.id.bottom_nav).setItemPositionListener { item, position ->
            pagePosition = position
            mSelectedItemId = item.itemId
            LogUtils.logInfoWithTag(TAG,
                "setItemPositionListener  ...e:" + item.itemId
            )
            findViewById<NoScrollViewPager>(R.id.vp_container).setCurrentItem(pagePosition, false)
            findViewById<TextView>(R.id.pageTitle).text = item.title
            findViewById<TextView>(R.id.pageTitle).visibility =
                if (pagePosition == 0) View.GONE else View.VISIBLE
        }
        findViewById<BottomNavView>(R.id.bottom_nav3).itemIconTintList = null
        // Writes the same pagePosition, mSelectedItemId and pageTitle view as the bottom_nav
        // listener, so whichever bar was used last decides what onResume restores.
        findViewById<BottomNavView>(R.id.bottom_nav3).setItemPositionListener { item, position ->
            pagePosition = position
            mSelectedItemId = item.itemId
            LogUtils.logInfoWithTag(TAG,
                "setItemPositionListener  ...e:" + item.itemId
            )
            findViewById<NoScrollViewPager>(R.id.vp_container3).setCurrentItem(pagePosition, false)
            findViewById<TextView>(R.id.pageTitle).text = item.title
            findViewById<TextView>(R.id.pageTitle).visibility =
                if (pagePosition == 0) View.GONE else View.VISIBLE
        }
        val lastConnectDeviceMac = AppSettings.getInstance().lastConnectDeviceMac
        LogUtils.logDebugWithTag(TAG,
            "连接设备---lastConnectDeviceMac:" + lastConnectDeviceMac + "--userDisconnect:" + AppSettings.getInstance().userDisconnect
        )
        // Reconnects only when a MAC was saved and the user did not disconnect on purpose.
        if (!lastConnectDeviceMac.isNullOrEmpty() && !AppSettings.getInstance().userDisconnect) {
            LogUtils.logDebugWithTag(TAG,
                "开始连接设备---lastConnectDeviceMac:" + lastConnectDeviceMac + "--userDisconnect:" + AppSettings.getInstance().userDisconnect
            )
            val defaultAdapter = BluetoothAdapter.getDefaultAdapter()
            val device = defaultAdapter.getRemoteDevice(lastConnectDeviceMac)
            BleConnectionManager.getInstance().connectDevice(device)
        }
        // Forced firmware upgrade prompt, observed with this activity's lifecycle; it is skipped
        // while the OTA page is already open.
        EventBus.getInstance().with("key_device_Is_Ota", String::class.java)
            .observe(this, Observer {
                if (!AppSettings.getInstance().onOtaPage) {
                    getComDialog()?.showSelectTipDialog(
                        getString(R.string.firmware_mandatory_upgrade),
                        getString(R.string.updating)
                    ) { which, str ->
                        getComDialog()?.dismissDialog()
                        if (which == 1) {
                            if (BluetoothManager.getInstance().isConnected) {
                                // Sets batteryLevel to 30 and opens the firmware update page only
                                // when a device is connected; otherwise it asks the user to
                                // connect.
                                AppSettings.getInstance().batteryLevel = 30
                                PageRouter.openChildPage(this,"firmware_Update")
                            } else {
                                ToastUtil.showTextToast(getString(R.string.please_connect_device))
                            }

                        }
                    }

                }
            })
        // In watch mode, replaces ecgList with the delivered list, saves it locally with the
        // current time, uploads it and opens the ECG report page, in that order.
        EventBus.getInstance().with("ECG_DATA_END", ecgList.javaClass)
            .observe(this, object : Observer<MutableList<Float>> {
                override fun onChanged(it: MutableList<Float>) {
                    // Outside watch mode (deviceModel "10") the ECG page saves and uploads its test.
                    if (AppSettings.getInstance().deviceModel != "10") return
                    ecgList = it
                    DataSyncHelper.getInstance().saveEcgData(ecgList, DateUtil.getInstance().currentMillis())
                    uploadEcgData(ecgList)
                    PageRouter.openChildPage(
                        this@MainActivity, "PAGE_ECG_Report"
                    )
                }
            })
        EventBus.getInstance().with("Connect_Device_status", BleDevice().javaClass)
            .observe(this, BleDeviceObserver())
        // The helper needs this context before the enabled check and the toggle below.
        NotificationListenerHelper.getInstance().setContext(this)
        // Prompts only when the listener is off and the prompt has not been shown before, because
        // showOpenNotificationDialog sets openNotification.
        if (!NotificationListenerHelper.getInstance().isNotificationListenerEnabled() &&
            !AppSettings.getInstance().openNotification
        ) {
            showOpenNotificationDialog()
        }
        NotificationListenerHelper.getInstance().toggleNotificationService()
        // 注册时间变化广播
        val mTimeIntentFilter = IntentFilter()
        mTimeIntentFilter.addAction(Intent.ACTION_TIME_CHANGED)
        // Receives only ACTION_TIME_CHANGED; onDestroy unregisters it.
        registerReceiver(mTimeUpdateReceiver, mTimeIntentFilter)
        BLEStateReceiver.registerStateReceiver(this)
    }

    //连接设备和断开设备状态
    class BleDeviceObserver : Observer<BleDevice> {
        override fun onChanged(it: BleDevice) {
        }

    }

    /**
     * 更新时间格式到连接的设备上
     */
    private fun updateTime() {
        try {
            val last = AppSettings.getInstance().timeFormat //保存的格式
            val current = Settings.System.getString(
                App.context.contentResolver, Settings.System.TIME_12_24
            ) //当前格式
            if (current.equals(last.toString())) {
                return
            }
            // Any value other than "24" counts as 12-hour.
            val newCast = if (current == "24") 24 else 12
            AppSettings.getInstance().timeFormat = newCast
            AppSettings.getInstance().autoSync = false //设置变更,等待同步
            DeviceManager.getInstance().setLanguage(Locale.getDefault(), newCast)
        } catch (e: java.lang.Exception) {}
    }

    /**
     * 接收系统时间变化的广播，接收后更新到设备上
     */
    var mTimeUpdateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Ignores null intents and empty actions; any exception is swallowed, so a failed update
        // leaves no trace.
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) {
                return
            }
            try {
                val action = intent.action

                if (action != null && action.isNotEmpty()) {
                    if (action == Intent.ACTION_TIME_CHANGED) { //时间有变化，就设置到手环上
                        updateTime() //更新时间格式到手环上
                    }
                }
            } catch (e: Exception) {}
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Matches the two registrations made in onCreate.
        unregisterReceiver(mTimeUpdateReceiver)
        BLEStateReceiver.unregisterStateReceiver(this)
    }
    override fun onClickListener(which: Int, str: String?) {
        // Every click from the common dialog just dismisses it.
        getComDialog()?.dismissDialog()
    }

    /**
     * The first back press only records the time; a second press within 2000 ms exits through
     * AppManager. Example: presses at 5000 and 6500 differ by 1500 and exit, while 5000 and 7600
     * differ by 2600 and just reset the timer. Both cases return true, so the default back
     * handling never runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - mExitTime > 2000) {
                mExitTime = System.currentTimeMillis()
            } else {
                AppManager.getInstance().exitApp()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the saved item id to both bars after returning to the activity; the null
        // checks skip a bar missing from the layout.
        if (findViewById<BottomNavView>(R.id.bottom_nav) != null) {
            findViewById<BottomNavView>(R.id.bottom_nav).selectedItemId = mSelectedItemId
        }
        if (findViewById<BottomNavView>(R.id.bottom_nav3) != null) {
            findViewById<BottomNavView>(R.id.bottom_nav3).selectedItemId = mSelectedItemId
        }
        // Only the title's visibility is reapplied here; its text stays as the last listener set
        // it.
        findViewById<TextView>(R.id.pageTitle).visibility = if (pagePosition == 0) View.GONE else View.VISIBLE
    }
}
