/*
 * Launch screen that lets the user into the main page only after a runtime permission request. On
 * the first launch it shows a permissions dialog, and that dialog's button callbacks
 * (onClickListener) record privacy consent and launch the request built in onCreate. Later
 * launches go straight to nextTo. A grant, or finding the permissions already held after a
 * never-ask-again result, leads through haPermissions to nextTo, which starts Bluetooth, opens the
 * main page, clears the first-open flag and finishes this activity. A denial relaunches the
 * request, and a permanent refusal offers the app settings screen instead.
 */
package com.garsavik.sucash.home

import android.os.Build
import android.os.Bundle
import android.widget.TextView

import com.jaeger.library.StatusBarUtil
import com.garsavik.sucash.R
import com.garsavik.sucash.base.BaseActivity

import ui.dialog.ApkUpdater
import ui.dialog.DialogManager

import app.dialog.BluetoothManager
import app.common.PageRouter
import app.datacallback.BleConnectCallback
import app.datacallback.WatchDataCallback
import app.util2.AppSettings
import app.util2.AppSettingsOpener
import com.garsavik.sucash.util.GpsUtil
import com.amap.api.location.AMapLocationClient
import app.util2.LogUtils

import bluetooth.events.BleConnectionManager

import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

import permissions.dispatcher.ktx.PermissionsRequester
import permissions.dispatcher.ktx.constructPermissionsRequest

@RuntimePermissions
class StartActivity : BaseActivity(), ApkUpdater.OnClickCallback, DialogManager.ClickCallback {
    private val TAG = "StartActivity"
    /**
     * Set to true right before the app settings screen is opened and reset on a grant or a
     * permanent refusal; nothing in this class reads it.
     */
    private var gotoSettingFalg = false
    /**
     * Set alongside gotoSettingFalg, and also when the GPS settings are opened from the "gps"
     * dialog button.
     */
    private var gotoSettingGpsFalg = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start)
        StatusBarUtil.setTransparent(this)
        val textView = findViewById<TextView>(R.id.textView)
        val version = "1.9.8"
        textView.text = version
        LogUtils.logInfoWithTag(TAG, "Build.VERSION.SDK_INT：" + Build.VERSION.SDK_INT)
        // The requester is built before the first-open branch because the dialog's "first" button
        // calls getPermissions?.launch(), which does nothing while the field is still null.
        val permissions = startPageReguestPermissionsGroup()
        // rationale, denied and never-ask-again callbacks, then the action once granted
        getPermissions = constructPermissionsRequest(*permissions, onShowRationale = this::onShowRationale, onPermissionDenied = this::onPermissionDenied, onNeverAskAgain = this::onNeverAskAgain) { haPermissions() }
        // firstOpen is cleared only in nextTo, so a user who closes the dialog or keeps denying
        // sees the dialog again on the next launch.
        val firstOpen = AppSettings.getInstance().firstOpen
        if (firstOpen) {
            LogUtils.logInfoWithTag(TAG, "showPermissionsDialog...2001")
            getComDialog().showPermissionsDialog(this)
        } else {
            nextTo()
        }
    }

    private var getPermissions: PermissionsRequester? = null


    /**
     * Dismisses the permissions dialog if it is showing, and swallows any exception from nextTo so
     * the grant callback cannot crash the activity.
     */
    private fun haPermissions() {
        val comDialog = getComDialog()
        comDialog?.dismissDialog()
        gotoSettingFalg = false
        try {
            nextTo()
        } catch (e: Exception) {
        }
    }

    private fun nextTo() {
        LogUtils.logInfoWithTag(TAG, "token present: " + (AppSettings.getInstance().token != null))
        // The connection and listeners are set up before the main page opens, and finish() at the
        // end removes this screen from the back stack.
        BleConnectionManager.getInstance().connect(BleConnectCallback())
        BluetoothManager.getInstance()
            .setDeviceListener(BleConnectCallback())
        BluetoothManager.getInstance()
            .registerOnEventListener(WatchDataCallback())
        PageRouter.openMainPage(this)
        AppSettings.getInstance().setFirstOpen(false)
        finish()
    }

    fun onShowRationale(request: PermissionRequest) {
        // Proceeds at once without any explanation, so a rationale case goes straight back to the
        // system prompt.
        request.proceed()
        LogUtils.logInfoWithTag(TAG, "onShowRationale....mRequest: ")
    }

    //申请拒绝
    fun onPermissionDenied() {

        LogUtils.logInfoWithTag(TAG, "拒绝了权限")
        // Relaunching on each denial repeats the prompt until the user grants it or the system
        // reports never-ask-again.
        getPermissions?.launch()
    }

    //再次提醒
    fun onNeverAskAgain() {
        LogUtils.logInfoWithTag(TAG, "再次询问")
        // Rechecks the whole group, and if every permission is held anyway, continues as if it had
        // been granted.
        val hasPermissionGroup = checkPermissions(startPageReguestPermissionsGroup())
        if (hasPermissionGroup) {
            haPermissions()
        } else {
            LogUtils.logInfoWithTag(TAG, "再次询问...2")
            gotoSettingFalg = false
            gotoSettingGpsFalg = false
            toSetPermissions()
        }
    }

    private fun toSetPermissions() {
        val message = getString(R.string.phone_state_tip2)
        getComDialog().showSetPermissionsDialog(
            object : DialogManager.ClickCallback {
                override fun onClickListener(pos: Int, tag: String?) {
                    LogUtils.logInfoWithTag(TAG, "toSetPermissions...pos: $pos")
                    // Code 11 dismisses the dialog and opens app settings, code 12 closes this
                    // activity, and other codes do nothing.
                    when (pos) {
                        11 -> {
                            val comDialog = getComDialog()
                            comDialog?.dismissDialog()
                            gotoSettingFalg = true
                            gotoSettingGpsFalg = true
                            AppSettingsOpener.openAppSettings(this@StartActivity)
                        }
                        12 -> finish()
                    }
                }
            },
            message
        )
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onClick() {

        // Update-dialog callback that continues to the main page.
        nextTo()
    }

    override fun onClickListener(pos: Int, text: String) {
        LogUtils.logInfoWithTag(TAG, "getPermissions....text: $text")
        // Dispatches on the text tag, and each handled tag returns early.
        when (text) {
            "gps" -> {
                gotoSettingGpsFalg = true
                GpsUtil.openGPS(this)
                return
            }
            "first" -> {
                // Both consent flags for the location client are set to true before permissions
                // are requested.
                AMapLocationClient.updatePrivacyShow(this, true, true)
                AMapLocationClient.updatePrivacyAgree(this, true)
                getPermissions?.launch()
                return
            }
            "close" -> {
                finish()
                return
            }
            "USER_AGREEMENT" -> {
                isChinese()
                getComDialog().showWebDialog(
                    getString(R.string.user_agreement),
                    "http://api.vendor.example/page/html/app_agreement.html",
                    null
                )
                return
            }
            "PRIVACY_POLICY" -> {
                isChinese()
                getComDialog().showWebDialog(
                    getString(R.string.privacy_policy),
                    "http://api.vendor.example/page/html/app_privacy.html",
                    null
                )
                return
            }
        }
        // Any unmatched tag falls through here and opens app settings, the same as code 11 in
        // toSetPermissions.
        val comDialog = getComDialog()
        comDialog?.dismissDialog()
        gotoSettingFalg = true
        gotoSettingGpsFalg = true
        AppSettingsOpener.openAppSettings(this)
    }
}
