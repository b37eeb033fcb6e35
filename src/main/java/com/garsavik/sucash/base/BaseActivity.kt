/*
 * Holds the behaviour that screens share. Before creation, attachBaseContext swaps in a context
 * whose fontScale is fixed at 1.0. onCreate makes the status bar transparent and light, then
 * registers the screen with AppManager. onDestroy cancels the delegated MainScope, so coroutines
 * launched from the screen stop with it. It also offers helpers: a lazily built dialog manager, a
 * reused loading dialog, a JSON request body, a locale check, and permission lists chosen by SDK
 * level together with an all-granted check.
 */
package com.garsavik.sucash.base

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Build.VERSION
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.jaeger.library.StatusBarUtil
import com.garsavik.sucash.R
import com.garsavik.sucash.app.App
import app.util.AppManager
import ui.dialog.DialogManager
import ui.dialog.LoadingDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import com.alibaba.fastjson.JSONObject
import app.util2.LogUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Base for screens: registers each activity with AppManager, fixes the font scale, and runs a
 * MainScope as its CoroutineScope.
 */
abstract class BaseActivity : AppCompatActivity(), CoroutineScope by MainScope() {
    /**
     * Built on first access and bound to this activity. JvmName renames the generated getter so
     * that it does not clash on the JVM with the explicit getComDialog() below.
     */
    @get:JvmName("comDialogLazy") val comDialog: DialogManager by lazy { DialogManager(this@BaseActivity) }
    fun getComDialog() = comDialog
    /**
     * Null until the first showLoadingDialog call, then reused for every later show and dismiss.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * Returned by startPageReguestPermissionsGroup when SDK_INT is below 31.
     */
    private val startPagePermissionsGroup1 = arrayOf(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.CHANGE_NETWORK_STATE,
        Manifest.permission.CHANGE_WIFI_STATE,
        Manifest.permission.ACCESS_NETWORK_STATE,
        Manifest.permission.ACCESS_WIFI_STATE,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,

    )
    //Android 12以上
    private val startPagePermissionsGroup2 = arrayOf(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.CHANGE_NETWORK_STATE,
        Manifest.permission.CHANGE_WIFI_STATE,
        Manifest.permission.ACCESS_NETWORK_STATE,
        Manifest.permission.ACCESS_WIFI_STATE,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
    )
    //Android 13以上
    private val startPagePermissionsGroup_13 = arrayOf(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.CHANGE_NETWORK_STATE,
        Manifest.permission.CHANGE_WIFI_STATE,
        Manifest.permission.ACCESS_NETWORK_STATE,
        Manifest.permission.ACCESS_WIFI_STATE,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
    )

    /**
     * Serializes the object with fastjson and tags the body with the JSON UTF-8 media type. For
     * example, {"a":1} becomes a body with content type application/json; charset=utf-8.
     */
    open fun getRequestBody(jsonObject: JSONObject): RequestBody {
        return jsonObject.toJSONString().toRequestBody(
            "application/json; charset=utf-8".toMediaType(),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTranslucentForImageView(this, Color.TRANSPARENT, null);
        StatusBarUtil.setLightMode(this);

        AppManager.getInstance().pushActivity(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the MainScope this class delegates to, so every coroutine launched through this
        // activity is cancelled once the screen is destroyed.
        cancel()
    }


    /**
     * 加载框
     */
    open fun showLoadingDialog(string: String) {
        // The dialog is created once. Later calls only change the tip and show the same instance
        // again.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.Builder(this).create()

        }
        // An empty string falls back to the data_synchronization resource text.
        if (string.isEmpty()) {
            loadingDialog!!.setTip(getString(R.string.data_synchronization))
        } else {
            loadingDialog!!.setTip(string)
        }
        loadingDialog!!.show()
    }


    /**
     * 取消加载框
     */
    open fun dismissLoadingDialog() {
        // Does nothing if the dialog was never created or is not currently showing.
        if (loadingDialog != null) {
            if (loadingDialog!!.isShowing) {
                loadingDialog!!.dismiss()
            }
        }
    }


    open fun isChinese(): Boolean {
        // From API 24 the first entry of configuration.locales is used, and below that the single
        // configuration.locale. Both read the application resources through App.context, not this
        // activity's resources.
        val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            // 获取应用程序资源的默认配置
            val configurations = App.context.resources.configuration
            // 获取当前语言环境
            val locale1 = configurations.locales.get(0)
            locale1
        } else {
            // 获取应用程序资源的默认配置
            val configurations = App.context.resources.configuration
            // 获取当前语言环境
            val locale1 = configurations.locale
            locale1
        }
        // Compares only the language code, so zh_CN and zh_TW both return true.
        if (locale.language == "zh") {
            return true
        } else {
            return false
        }
    }
    private fun getConfigurationContext(context: Context): Context {
        val configuration: Configuration =  context.getResources().getConfiguration()
             // Forcing the scale to 1.0 means a system font setting such as 1.3 has no effect on
             // this app's text sizes.
             configuration.fontScale =  1.0f
            return context.createConfigurationContext(configuration)
        }

    override fun attachBaseContext(newBase: Context) {
        // The replacement context is passed to super, so every resource this activity loads uses
        // the fixed font scale.
        super.attachBaseContext(getConfigurationContext(newBase))
    }
    open fun checkPermissions(permissionsGroup: Array<out String>): Boolean {
        return checkPermissionAllGranted(permissionsGroup)
    }

    /**
     * Each permission is logged with its grant state. The loop returns false at the first denied
     * permission, and an empty array returns true.
     */
    open fun checkPermissionAllGranted(permissions: Array<out String>): Boolean {
        for (permission in permissions) {
            LogUtils.logInfoWithTag("BaseActivity", "checkPermissionAllGranted :"+permission+"   "+(ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED))
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                //只要有一个没有授权，就代表 没有授权
                return false
            }
        }
        return true
    }


    /**
     * Returned by bluetoothPermissionsGroup when SDK_INT is below 31.
     */
    private val bluetoothPermissionsGroup1 = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.BLUETOOTH_ADMIN,
        Manifest.permission.BLUETOOTH,
    )

    /**
     * Adds BLUETOOTH_SCAN and BLUETOOTH_CONNECT, the runtime Bluetooth permissions introduced in
     * API 31.
     */
    private val bluetoothPermissionsGroup2 = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.BLUETOOTH_ADMIN,
        Manifest.permission.BLUETOOTH,
        Manifest.permission.BLUETOOTH_SCAN,
        Manifest.permission.BLUETOOTH_CONNECT,

    )

    private val bluetoothPermissionsGroup_13 = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.BLUETOOTH_ADMIN,
        Manifest.permission.BLUETOOTH,
        Manifest.permission.BLUETOOTH_SCAN,
        Manifest.permission.BLUETOOTH_CONNECT,
    )

    open fun bluetoothPermissionsGroup(): Array<out String> {
        // SDK 33 and above gets the _13 list, 31–32 gets group 2, and anything lower gets group 1.
        // For example, SDK 32 returns bluetoothPermissionsGroup2.
        val permissionsGroup = if (VERSION.SDK_INT >= 33) {
            bluetoothPermissionsGroup_13
        }
        else if (VERSION.SDK_INT >= 31) {
            bluetoothPermissionsGroup2
        } else {
            bluetoothPermissionsGroup1
        }

        return permissionsGroup

    }

    open fun startPageReguestPermissionsGroup(): Array<out String> {
        // Uses the same thresholds as bluetoothPermissionsGroup: 33, then 31, then everything
        // lower.
        val permissionsGroup = if (VERSION.SDK_INT >= 33) {
            startPagePermissionsGroup_13
        }
        else if (VERSION.SDK_INT >= 31) {
            startPagePermissionsGroup2
        } else {
            startPagePermissionsGroup1
        }
        return permissionsGroup
    }
}
