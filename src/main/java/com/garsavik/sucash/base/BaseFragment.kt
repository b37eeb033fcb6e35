/*
 * Gives fragments shared plumbing: a main-thread coroutine scope, a lazily built loading dialog,
 * visibility callbacks, OkHttp request body builders, response and error handling, and permission
 * checks. setUserVisibleHint, onHiddenChanged and onViewCreated all funnel into
 * onFragmentVisibleChange, which subclasses override. onViewCreated subscribes to two EventBus
 * keys for the life of the view, and both handlers dismiss the loading dialog. Subclasses call
 * showLoadingDialog before a request and then mResponseCode or onError, which both dismiss the
 * dialog first.
 */
package com.garsavik.sucash.base

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.fastjson.JSONObject
import com.garsavik.sucash.R
import com.garsavik.sucash.app.App
import ui.dialog.DialogManager
import ui.dialog.LoadingDialog
import app.util.EventBus
import com.garsavik.sucash.util.LogUtils
import app.util2.ClickDebouncer
import com.garsavik.sucash.util.SignUtil
import app.util2.ToastUtil
import app.dialog.BluetoothManager
import app.watch.WatchManager
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * MainScope makes launch run on the main dispatcher; the scope is cancelled in onDestroy, not when
 * the view is destroyed.
 */
abstract class BaseFragment : Fragment() , CoroutineScope by MainScope() {
     val mWatchManager: WatchManager
    /**
     * If context is null on first access, lazy caches that null, so comDialog stays null for this
     * instance.
     */
    val comDialog: DialogManager? by lazy {
        context?.let {
            DialogManager(it)
        }
    }
    /**
     * Set only by setUserVisibleHint; onHiddenChanged does not update it.
     */
    private var isVisibleToUser = false
    private var isViewInitiated  = false

    init {
        mWatchManager = WatchManager.getInstance()
    }



    /**
     * The hint is forwarded as is, so onFragmentVisibleChange may run before the view exists.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        onFragmentVisibleChange(isVisibleToUser)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        onFragmentVisibleChange(!hidden)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reports true on every view creation, so a subclass can get true twice if a true hint
        // came first.
        onFragmentVisibleChange(true)

        // Tied to viewLifecycleOwner, so observers are removed with the view and added again each
        // time a view is created.
        EventBus.get().with("key_close_dialog", String::class.java).observe(viewLifecycleOwner
        ) { data: String? ->
            dismissLoadingDialog()
            // Code 10088 hits the empty branch in mResponseCode, so this path only dismisses the
            // dialog and shows no toast.
            if (!ClickDebouncer.isRapidClick()) {
                mResponseCode(10088,
                    "El servicio es anormal, comuníquese con el administrador.")
            }
        }
        //过期强制登录
        EventBus.get().with("key_must_login", String::class.java).observe(viewLifecycleOwner
        ) { data: String? ->
            dismissLoadingDialog()
        }
    }

    /**
     * Built from the host activity on first access, then kept; if activity is null at that moment,
     * that result is what gets cached.
     */
    private val loadingDialog: LoadingDialog? by lazy {
        LoadingDialog.Builder(activity).create()
    }

    protected open fun onFragmentVisibleChange(isVisible: Boolean) {

    }
    open fun onBackPressed() = false
    override fun onDestroy() {
        super.onDestroy()
        cancel()

    }
    /**
     * Holds the same ten permissions as cameraPermissionsGroup2, so both SDK branches return equal
     * contents.
     */
    private val cameraPermissionsGroup1:Array<String>
        = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.CHANGE_NETWORK_STATE,
        Manifest.permission.CHANGE_WIFI_STATE,
        Manifest.permission.ACCESS_NETWORK_STATE,
        Manifest.permission.ACCESS_WIFI_STATE,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    private val cameraPermissionsGroup2:Array<String>
        =   arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.CHANGE_NETWORK_STATE,
        Manifest.permission.CHANGE_WIFI_STATE,
        Manifest.permission.ACCESS_NETWORK_STATE,
        Manifest.permission.ACCESS_WIFI_STATE,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    private val contactsPermissionsGroup1: Array<String>
        =   arrayOf(
        Manifest.permission.READ_CONTACTS,
    )
    private val contactsPermissionsGroup2: Array<String>
        = arrayOf(
        Manifest.permission.READ_CONTACTS,
    )
     /**
      * An empty string falls back to R.string.data_synchronization. The dialog is shown only if it
      * is hidden, so repeat calls just change the tip.
      */
     open fun showProgressDialog(string: String) {

        if (loadingDialog != null) {
            if (string.isNotEmpty()) {
                loadingDialog!!.setTip(string)
            } else {
                loadingDialog!!.setTip(getString(R.string.data_synchronization))
            }

            if (!loadingDialog!!.isShowing) {
                loadingDialog!!.show()
            }
        }
    }
     open fun showLoadingDialog(string: String) {

        if (loadingDialog != null) {
            if (string.isNotEmpty()) {
                loadingDialog!!.setTip(string)
            } else {
                loadingDialog!!.setTip(getString(R.string.data_synchronization))
            }

            if (!loadingDialog!!.isShowing) {
                loadingDialog!!.show()
            }
        }
    }

    open fun dismissLoadingDialog() {
        loadingDialog?.dismiss()

    }
     open fun isConnected(): Boolean {
        return BluetoothManager.getInstance().isConnected
    }
     /**
      * The body is the string from SignUtil.getSignStr, not the object's own JSON text as in
      * getRequestBody.
      */
     open fun getRequestSignBody(jsonObject: JSONObject):RequestBody {
        val doString=SignUtil.getSignStr(jsonObject)
        val crateString=doString.toRequestBody(
            "application/json; charset=utf-8".toMediaTypeOrNull()
        )
        return crateString
    }
     open fun getRequestBody(jsonObject: JSONObject):RequestBody {
        return jsonObject.toJSONString().toRequestBody(
            "application/json; charset=utf-8".toMediaTypeOrNull()
        )
    }
    //文件
     open fun getFileRequestBody(obj:String):MultipartBody.Part {//需要使用Multipart.Part
        // The file is read when OkHttp writes the request, so a missing path fails then. For
        // "/x/y/pic.jpg" the part is field "fileUpload" with file name "pic.jpg".
        val file = File(obj)
        val requestFile = RequestBody.create(MultipartBody.FORM, file)
        return MultipartBody.Part.createFormData("fileUpload", file.name, requestFile)
    }
    open fun mResponseCode(code:Any, msg:String) {
       dismissLoadingDialog()
        // when matches with equals, so only Int 10088 or 10089 skip the toast; 10088L or "10088"
        // falls to else and toasts msg.
        when (code) {
            10088,10089-> {
            }
            else->{
                ToastUtil.showTextToast(msg)
            }
        }
    }
    //解析错误弹框
    open fun onError(e: Exception)
    {
        dismissLoadingDialog()
        LogUtils.d("onError...Exception  ...e:$e")
        val exceptionMsg= e.localizedMessage?.lowercase(Locale.ROOT) ?: ""
        LogUtils.d("onError...Exception  ...localizedMessage:$exceptionMsg")
        if (exceptionMsg.contains("failed to connect to")) {
            ToastUtil.showTextToast(getString(R.string.check_network_connected))
        }
    }
    open fun isChinese(): Boolean {
        // Reads the application configuration, not this fragment's, and matches "zh" for any
        // region.
        val lang = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            App.context.resources.configuration.locales[0]
        } else {
            App.context.resources.configuration.locale
        }
        return lang.language=="zh"
    }
    open fun cameraReguestPermissionsGroup():Array<String> {
        // Version 31 is Android 12; for contacts both groups hold only READ_CONTACTS, so the
        // branches return the same list.
        if (Build.VERSION.SDK_INT>=31){
            return cameraPermissionsGroup2
        }else{
            return cameraPermissionsGroup1
        }
    }
    open fun contactsReguestPermissionsGroup():Array<String>{
        if (Build.VERSION.SDK_INT>=31){
            return contactsPermissionsGroup2
        }else{
            return contactsPermissionsGroup1
        }
    }

    /**
     * 检查权限组是否全部已授予
     */
     open fun checkPermissions(permissionsGroup: Array<String>):Boolean {
        val isPermission = checkPermissionAllGranted(
            permissionsGroup)
            return isPermission
    }
    //是否已授予所有这些权限
    open fun checkPermissionAllGranted(permissions: Array<String>):Boolean {
        // Stops at the first permission not granted; an empty array returns true. Each check is
        // logged under the tag "BaseActivity".
        for (permission in permissions) {
            LogUtils.d("BaseActivity", "checkPermissionAllGranted :$permission   ${(ContextCompat.checkSelfPermission(App.context, permission)== PackageManager.PERMISSION_GRANTED)}")
            if (ContextCompat.checkSelfPermission(App.context,
                    permission
                ) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    /**
     * An ordinary member function that shares the class name, not a constructor; calling it has no
     * effect.
     */
    open fun BaseFragment() {}

}
