/*
 * Base class for app fragments. It ties a coroutine scope to the fragment's life, picks runtime
 * permission sets by Android version, builds OkHttp JSON and multipart bodies, and runs two shared
 * loading dialogs. In onViewCreated it subscribes to EventBus keys with the view lifecycle owner,
 * so those observers stop when the view goes. Most of these observers close the dialogs. One shows
 * a sync dialog, and the photo key starts a camera permission request that opens CameraActivity
 * through haPermissions. Visibility changes from onViewCreated, onHiddenChanged and
 * setUserVisibleHint all go to onFragmentVisibleChange for subclasses. The error hooks
 * mResponseCode and onError dismiss the dialogs before any toast.
 */
package app.base

import android.bluetooth.BluetoothGatt
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.garsavik.sucash.R
import com.garsavik.sucash.app.App
import com.garsavik.sucash.camera.fragments.CameraActivity
import com.ixmelia.fitble.data.BleDevice
import app.dialog.BluetoothManager
import app.receive.CameraReceive
import app.util.EventBus
import app.util2.AppSettingsOpener
import app.util2.ClickDebouncer
import app.util2.LogUtils
import app.util2.SignatureUtils.getMiStrWithParam as getSignStr
import app.util2.ToastUtil
import app.watch.WatchManager
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSONObject
import ui.dialog.DialogManager
import ui.dialog.LoadingDialog
import ui.dialog.LoadingDialog2
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.ktx.PermissionsRequester
import permissions.dispatcher.ktx.constructPermissionsRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import java.io.File
import java.util.Locale

/**
 * CoroutineScope by MainScope() means coroutines launched from a subclass run on the main
 * dispatcher until onDestroy cancels the scope.
 */
abstract class BaseFragment : Fragment(), CoroutineScope by MainScope() {
    private var isViewInitiated: Boolean = false
    private var isVisibleToUser: Boolean = false
    private val TAG = "BaseFragment"
    /**
     * Assigned each time a photo_graph_status event starts a request. onPermissionDenied
     * relaunches whatever is stored here, and that callback comes from this same request, so it is
     * set by then.
     */
    private lateinit var cameraPermissions: PermissionsRequester

    /**
     * The same singleton is reachable as a public field and through getMWatchManager.
     */
    @JvmField val mWatchManager: WatchManager = WatchManager.getInstance()
    fun getMWatchManager() = mWatchManager
    /**
     * Built on first access from the context at that moment. If the fragment is not attached then,
     * lazy caches the null and comDialog stays null for this instance. The JvmName keeps the
     * generated getter from clashing with getComDialog.
     */
    @get:JvmName("comDialogOrNull") val comDialog: DialogManager? by lazy {
        context?.let { DialogManager(it) }
    }
    fun getComDialog() = comDialog

    /**
     * Proceeds with the system prompt at once and shows no rationale UI of its own.
     */
    private fun onShowRationale(request: PermissionRequest) {
        request.proceed()
        LogUtils.logInfoWithTag(TAG, "onShowRationale....mRequest: " )
    }

    /**
     * Created on first use with the activity attached at that time, then reused.
     * dismissLoadingDialog also counts as first use.
     */
    private val loadingDialog: LoadingDialog? by lazy {
        LoadingDialog.Builder(activity).create()
    }
    private val progressLoadingDialog: LoadingDialog2? by lazy {
        LoadingDialog2(activity)
    }
    /**
     * The version methods below choose among these arrays. Suffix 1 is for below Android 12 (S),
     * suffix 2 is for S up to before 13, and _13 is for TIRAMISU and above.
     */
    private val cameraPermissionsGroup1 = arrayOf(
        android.Manifest.permission.CAMERA,
    )
    private val cameraPermissionsGroup2 = arrayOf(
        android.Manifest.permission.CAMERA,
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
        android.Manifest.permission.READ_EXTERNAL_STORAGE,
    )
    private val cameraPermissionsGroup_13 = arrayOf(
        android.Manifest.permission.CAMERA,
        android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
        android.Manifest.permission.READ_MEDIA_IMAGES,
    )
    private val filePermissionsGroup1 = arrayOf(
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
        android.Manifest.permission.READ_EXTERNAL_STORAGE,
    )
    private val filePermissionsGroup2 = arrayOf(
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
        android.Manifest.permission.READ_EXTERNAL_STORAGE,
    )
    private val filePermissionsGroup_13 = arrayOf(
        android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
        android.Manifest.permission.READ_MEDIA_IMAGES,
    )
    private val contactsPermissionsGroup1 = arrayOf(
        android.Manifest.permission.READ_CONTACTS,
    )
    private val contactsPermissionsGroup2 = arrayOf(
        android.Manifest.permission.READ_CONTACTS,
    )
    /**
     * Lacks BLUETOOTH_SCAN and BLUETOOTH_CONNECT, since those runtime permissions exist only from
     * Android 12.
     */
    private val bluetoothPermissionsGroup1 = arrayOf(
        android.Manifest.permission.ACCESS_FINE_LOCATION,
        android.Manifest.permission.ACCESS_COARSE_LOCATION,
        android.Manifest.permission.BLUETOOTH_ADMIN,
        android.Manifest.permission.BLUETOOTH,
    )
    private val bluetoothPermissionsGroup2 = arrayOf(
        android.Manifest.permission.ACCESS_FINE_LOCATION,
        android.Manifest.permission.ACCESS_COARSE_LOCATION,
        android.Manifest.permission.BLUETOOTH_ADMIN,
        android.Manifest.permission.BLUETOOTH_SCAN,
        android.Manifest.permission.BLUETOOTH,
        android.Manifest.permission.BLUETOOTH_CONNECT,
    )
    private val bluetoothPermissionsGroup_13 = arrayOf(
        android.Manifest.permission.ACCESS_FINE_LOCATION,
        android.Manifest.permission.ACCESS_COARSE_LOCATION,
        android.Manifest.permission.BLUETOOTH_ADMIN,
        android.Manifest.permission.BLUETOOTH_SCAN,
        android.Manifest.permission.BLUETOOTH,
        android.Manifest.permission.BLUETOOTH_CONNECT,
    )

    open fun BaseFragment() {}

    /**
     * The default is camera alone on every version. The same array feeds the request in
     * onViewCreated and the checks in onNeverAskAgain and haPermissions, so an override changes
     * all three.
     */
    open fun cameraReguestPermissionsGroup(): Array<String> {
        return cameraPermissionsGroup1
    }
    /**
     * Both branches yield READ_CONTACTS alone.
     */
    open fun contactsReguestPermissionsGroup(): Array<String> {
        val array= if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            contactsPermissionsGroup2
        } else {
            contactsPermissionsGroup1
        }
        return array
    }

    /**
     * On API 33 both the S and TIRAMISU checks pass, giving the media pair. On API 31 only the S
     * check passes, giving the storage pair. On API 30 neither passes, giving group 1.
     */
    open fun fileReguestPermissionsGroup(): Array<String> {
        val array = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                filePermissionsGroup_13
            } else {
                filePermissionsGroup2
            }
        } else {
            filePermissionsGroup1
        }
        return array
    }
    /**
     * Same version split as fileReguestPermissionsGroup. Below S, the legacy BLUETOOTH and
     * BLUETOOTH_ADMIN are asked alongside location.
     */
    open fun bluetoothPermissionsGroup(): Array<String> {
        val array = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bluetoothPermissionsGroup_13
            } else {
                bluetoothPermissionsGroup2
            }
        } else {
            bluetoothPermissionsGroup1
        }
        return array
    }

    /**
     * 判断是否有所需权限
     */
    open fun checkPermissions(permissionsGroup: Array<String>): Boolean {
        // The camera flow calls this, so overriding it or checkPermissionAllGranted changes when
        // CameraActivity opens.
        return checkPermissionAllGranted(permissionsGroup)
    }

    /**
     * 检查所有权限都已被允许
     */
    open fun checkPermissionAllGranted(permissions: Array<String>): Boolean {
        // Stops at the first missing permission. An empty array returns true. Uses App.context,
        // so it works while the fragment is detached.
        for (permission in permissions) {
            // Logs each permission's result before testing it, so the log lists every permission
            // checked up to the first missing one.
            LogUtils.logInfoWithTag(
                "BaseFragment",
                "checkPermissionAllGranted :" + permission + "   " + (ContextCompat.checkSelfPermission(
                    App.context,
                    permission
                ) == PackageManager.PERMISSION_GRANTED)
            )
            if (ContextCompat.checkSelfPermission(
                    App.context,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }
    /**
     * Serialises the object unchanged. getRequestSignBody differs only in passing the object
     * through getSignStr first.
     */
    open fun getRequestBody(jsonObject: JSONObject): RequestBody {
        val body = jsonObject.toJSONString()
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        return body
    }
    open fun getRequestBody(jsonString: String): RequestBody {
        // Sends the string as given, with no check that it is valid JSON.
        return RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), jsonString)
    }
    open fun getRequestSignBody(jsonObject: JSONObject): RequestBody {
        val signedRequestBody = getSignStr(jsonObject)
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        return signedRequestBody
    }
    /**
     * obj is a file path. The part's name is fixed as "file" with the file's own name, and its
     * type is multipart/form-data. The file is read only when OkHttp writes the body, so a bad
     * path fails then, not here.
     */
    open fun getFileRequestBody( obj:String):MultipartBody.Part{
        val file = File(obj)
        // Create a request body for the file
        val requestFile = RequestBody.create(MultipartBody.FORM, file)
        // Create a MultipartBody.Part for the form field "file"
        return MultipartBody.Part.createFormData("file", file.name, requestFile)
    }
    /**
     * Reads the state from the BluetoothManager singleton, not from this fragment.
     */
    open fun isConnected(): Boolean {
        return BluetoothManager.getInstance().isConnected
    }
    /**
     * Subclasses return true to report that they handled back. Nothing in this class calls it.
     */
    open fun onBackPressed(): Boolean {
        return false
    }

    /**
     * cancel() is the CoroutineScope extension on the MainScope delegate, so coroutines stop at
     * fragment destruction, not when the view is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        //协程一起销毁
        cancel()
    }

    /**
     * 将Fragment视图显示状态发生改变时(显示 | 隐藏)
     */
    open fun onFragmentVisibleChange(isVisible: Boolean) {

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // hidden false means visible, for example after a show() transaction.
        onFragmentVisibleChange(!hidden)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Signals visible on each view creation, so a recreated view reports true again.
        onFragmentVisibleChange(true)


        // The dialog closes even on rapid repeats; only the mResponseCode call is debounced. The
        // default mResponseCode returns before its toast for 10088, so the message appears only if
        // a subclass overrides it.
        EventBus.getDefault().toLiveData("key_close_dialog", String().javaClass)
            .observe(viewLifecycleOwner) {
                dismissLoadingDialog()
                if (ClickDebouncer.isRapidClick())
                    return@observe
                mResponseCode(10088, "El servicio es anormal, comuníquese con el administrador.")
            }
        // The login-required and bluetooth-off keys only close any open dialog.
        EventBus.getDefault().toLiveData("key_must_login", String().javaClass)
            .observe(viewLifecycleOwner) {
                dismissLoadingDialog()
            }
        /** 蓝牙 关闭 弹窗退出**/
        EventBus.getDefault().toLiveData("Find_ble_is_close", String().javaClass)
            .observe(viewLifecycleOwner) {
                dismissLoadingDialog()
            }

        /** 连接状态*/
        EventBus.getDefault().toLiveData("Connect_Device_status", BleDevice()::class.java)
            .observe(viewLifecycleOwner) {
                // Both connected and disconnected end the connection dialog. Other states leave it
                // up.
                if (it.connectionState == BluetoothGatt.STATE_CONNECTED || it.connectionState == BluetoothGatt.STATE_DISCONNECTED) {
                    // 结束连接动画
                    dismissLoadingDialog()
                }
            }
        /** 同步数据状态*/
        EventBus.getDefault().toLiveData("all_data_syn_status", Int::class.java)
            .observe(viewLifecycleOwner) {
                // A status of 101 shows the sync dialog unless ClickDebouncer reports a rapid
                // repeat. Any other value closes both dialogs.
                if (it == 101) {
                    if (ClickDebouncer.isRapidClick()) {
                        return@observe //快速点击不进行
                    }
                    showLoadingDialog(getString(R.string.data_synchronization))
                } else {
                    dismissLoadingDialog()
                }
            }
        /** 拍照状态*/
        EventBus.getDefault().toLiveData("photo_graph_status", CameraReceive()::class.java)
            .observe(viewLifecycleOwner) {
                // Only the state of entering photo mode without a photo yet taken starts a
                // request. A fresh request replaces the stored one each time. On full grant, the
                // trailing lambda still rechecks through haPermissions before opening the camera.
                if (it.isEnterPhotograph && !it.isPhotograph) {
                    if (ClickDebouncer.isRapidClick()) {
                        return@observe //快速点击不进行
                    }
                    cameraPermissions = constructPermissionsRequest(
                        *cameraReguestPermissionsGroup(),
                        onShowRationale = ::onShowRationale,
                        onPermissionDenied = ::onPermissionDenied,
                        onNeverAskAgain = ::onNeverAskAgain
                    ) {
                        haPermissions()
                    }
                    cameraPermissions.launch()

                }
            }
    }

    /**
     * Relaunches the same request, so a denial leads straight to another system prompt.
     */
    private fun onPermissionDenied() {
        LogUtils.logInfoWithTag(TAG, "拒了")
        cameraPermissions.launch()
    }

    private fun onNeverAskAgain() {
        LogUtils.logInfoWithTag(TAG, "再次询问")
        // Rechecks first, because the permissions may already be granted. Otherwise the dialog's
        // button opens this app's settings page. If comDialog is null, nothing is shown.
        if (checkPermissions(cameraReguestPermissionsGroup())) {
            haPermissions()
        } else {
            comDialog?.SMSPermissionsDialog { _, _ ->
                AppSettingsOpener.openAppSettings(requireActivity())
            }
        }
    }

    /**
     * Checks again before starting CameraActivity. requireContext throws if the fragment is no
     * longer attached.
     */
    internal fun haPermissions() {

        if (checkPermissions(cameraReguestPermissionsGroup())) {
            startActivity(Intent(requireContext(), CameraActivity::class.java))
        } else {
            ToastUtil.showTextToast("permissions error")
        }
    }

    /**
     * Unlike onHiddenChanged, this path also stores the value in isVisibleToUser.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        onFragmentVisibleChange(isVisibleToUser)
    }

    open fun mResponseCode(code: Any, msg: String) {
        dismissLoadingDialog()
        // code is Any, so == compares with equals. The Int 10088 matches and is silenced, but Long
        // 10088L or the String "10088" does not match and is toasted.
        if (code == 10088 || code == 10089) {
            return
        }
        ToastUtil.showTextToast(msg)
    }
    open fun onError(e: Exception) {
        // Lowercases the message and matches substrings. Both matched cases show the same
        // network-check text, and anything else is only logged. Anything thrown inside, such as a
        // null localizedMessage or getString while detached, is caught and printed.
        try {
            dismissLoadingDialog()
            LogUtils.logInfoWithTag(TAG, "onError...Exception  ...e:" + e)
            val localizedMessage = e.localizedMessage.lowercase()
            LogUtils.logInfoWithTag(
                TAG,
                "onError...Exception  ...localizedMessage:$localizedMessage"
            )
            if (localizedMessage.contains("failed to connect to")) {
                ToastUtil.showTextToast(getString(R.string.check_network_connected));
            } else if (localizedMessage.contains("not found")) {
                ToastUtil.showTextToast(getString(R.string.check_network_connected));
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    open fun isChinese(): Boolean {
        val locale: Locale
        // Reads the application's first locale, not the fragment's, so it needs no attached
        // fragment. Only the language code is compared, so zh-CN and zh-TW both return true.
        locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            App.context.resources.configuration.locales[0]
        } else {
            App.context.resources.configuration.locale
        }
        val language = locale.language
        return language == "zh"
    }

    open fun showLoadingDialog(string: String) {
        // An empty string falls back to the wait text. The tip is updated every call, but show
        // runs only while the fragment is added and the dialog is not already showing.
        loadingDialog?.apply {
            if (string.isEmpty()) {
                setTip(getString(R.string.wait))
            } else {
                setTip(string)
            }
            if (isAdded && !isShowing) {
                show()
            }
        }
    }
    open fun showProgressDialog(string: String) {
        // Same rules as showLoadingDialog, with a separate LoadingDialog2 and the data-sync text
        // as default.
        progressLoadingDialog?.apply {
            if (string.isEmpty()) {
                setTip(getString(R.string.data_synchronization))
            } else {
                setTip(string)
            }
            if (isAdded && !isShowing) {
                show()
            }
        }
    }

    open fun dismissLoadingDialog() {
        // Dismisses both dialogs, since callers do not track which one is showing.
        loadingDialog?.apply {
            dismiss()
        }
        progressLoadingDialog?.apply {
            dismiss()
        }
    }
}
