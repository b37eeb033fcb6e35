/*
 * Runs a watch upgrade screen: it learns the device's current version, asks the server for a newer
 * package, downloads it and sends it to the device over Bluetooth. When the view is created, watch
 * and OTA connection callbacks are registered first. The version then comes either from the OTA
 * link, through AuthKeyCallback, when the device is already in upgrade mode, or from
 * DeviceManager. Both routes end in queryOTAFile, and the downloaded file goes to startOTA.
 * startOTA uses the file suffix and device flags to choose otaFirmware or otaResource, and
 * otaResource's onStop chains into otaFirmware. Every stage reports through progressStatus, and
 * updateStatus records whether an upgrade was started.
 */
package app.constants

import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import com.jieli.jl_bt_ota.interfaces.BtEventCallback
import com.jieli.jl_bt_ota.interfaces.IUpgradeCallback
import com.jieli.jl_bt_ota.model.base.BaseError
import com.jieli.jl_bt_ota.util.FileUtil
import com.jieli.jl_bt_ota.util.JL_Log
import com.jieli.jl_fatfs.utils.ZipUtil
import com.jieli.jl_rcsp.interfaces.watch.OnUpdateResourceCallback
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback
import com.jieli.jl_rcsp.model.device.DeviceInfo
import com.garsavik.sucash.R
import com.garsavik.sucash.app.App
import app.base.BaseFragment
import app.config.Api
import app.dialog.BluetoothManager
import app.dialog.DeviceManager
import app.download.DownloadListener
import app.download.FileDownloader
import app.ota.OtaManager
import app.receive.NameReceive
import app.util2.AppSettings
import app.util2.FeatureFlag
import app.util2.LogUtils
import app.util2.ToastUtil
import app.util2.AppDirUtil as PathUtil
import com.garsavik.sucash.bean.OTAFileBean
import downloader.DownloadCallback
import downloader.DownloadTask
import downloader.Downloader
import app.date.ByteUtils as HexUtils
import kotlinx.coroutines.launch
import app.callback.OnVersionInfoListener
import java.io.File
import java.util.HashMap

class FirmwareUpdateFragment : BaseFragment() {
    /**
     * Public so AuthKeyCallback logs under the same tag.
     */
    val TAG = "FirmwareUpdateFragment"

    //ota文件所在的zip包路径
    private var mUpgradeZipPath: String? = null

    /**
     * Created in initPageData before checkDeviceIsOta runs, so the null check there normally finds
     * it set; AuthKeyCallback.onError and otaFirmware unwrap it with !!, and release() frees it.
     */
    var mOTAManager: OtaManager? = null

    /*-------------------------------------------start rcsp---TARGET-----------------------------------------------*/
    var mTargetDevice: BluetoothDevice? = null

    /**
     * While true, the resource zip stays on disk after a stop or cancel; only the remembered path
     * is cleared.
     */
    private var IS_LOCAL_OTA_TEST = true

    //获取的本地版本号码
    private var versionStr = ""
    /**
     * updateStatus holds one of these two strings. startOTA sets is_Upgrading after choosing a
     * path, and completion, stop, cancel and onOtaFailed set it back to update_completed.
     */
    val is_Upgrading = "is_Upgrading"

    val update_completed = "Upgrade_completed"

    var updateStatus = update_completed

    /**
     * Maps watch events onto isInitWatchOK. A mandatory upgrade, an unfinished resource update or
     * system init code 0 mark it ready, and any connection state other than 1 clears it. RCSP init
     * marks it ready only for devices that don't support external flash transfer.
     */
    private val mOnWatchCallback: OnWatchCallback = object : OnWatchCallback() {
        override fun onMandatoryUpgrade(device: BluetoothDevice) {
            setInitWatchOK(true)
        }

        override fun onWatchSystemInit(code: Int) {
            setInitWatchOK(code == 0)
        }

        override fun onResourceUpdateUnfinished(device: BluetoothDevice) {
            setInitWatchOK(true)
        }

        override fun onConnectStateChange(device: BluetoothDevice, state: Int) {
            if (state != 1) setInitWatchOK(false)
        }

        override fun onRcspInit(device: BluetoothDevice?, isInit: Boolean) {
            if (isInit) {
                val info = mWatchManager.getDeviceInfo(device)
                info?.let {
                    if (!it.isSupportExternalFlashTransfer) {
                        setInitWatchOK(true)
                    }
                }
            }
        }
    }
    private var isInitWatchOK = false


    /*---------------------------------------------start ota--------------------------------------------*/

    private var isInitOTAOK = false


    /**
     * Status 1 marks the OTA link ready. Status 0 clears both ready flags unless isDevOta()
     * reports an OTA in progress, so a disconnect during an upgrade leaves them unchanged.
     */
    private val mBtEventCallback = object : BtEventCallback() {
        override fun onConnection(device: BluetoothDevice, status: Int) {
            if (status == 1) {
                setInitOTAOK(true)
            } else if (status == 0) {
                if (!isDevOta()!!) {
                    setInitWatchOK(false)
                    setInitOTAOK(false)
                }
            }
        }
    }


    private fun checkInitValue() {

    }

    /*------------------------------------------------functions------------------------------------------------------*/

    //检测设备是否已经在升级模式
    /*
       * 在此方法中注册了固件升级的回调，检查对应的升级类型和传递版本信息
       *
       * */

    private fun checkDeviceIsOta() {
        // In upgrade mode the device version is not read from DeviceManager. Instead, every
        // connection with status 1 sends queryMandatoryUpdate, and AuthKeyCallback then calls
        // onVersionData, which reads back the version stored by the else branch.
        if (AppSettings.getInstance().deviceIsOta) {

            if (mOTAManager == null) {
                mOTAManager =
                    OtaManager(requireContext())
            }
            // This callback is registered in addition to mBtEventCallback from initPageData, so
            // both see each connection event.
            mOTAManager?.registerBluetoothCallback(object : BtEventCallback() {

                override fun onConnection(device: BluetoothDevice, status: Int) {
                    if (status == 1) {
                        mOTAManager?.queryMandatoryUpdate(
                            AuthKeyCallback(
                                this@FirmwareUpdateFragment
                            )
                        )
                    }
                }
            })

        } else {
            // The version reported here is shown, kept in versionStr for the server query and
            // stored in AppSettings, where onVersionData reads it on a later upgrade-mode entry.
            DeviceManager.getInstance().getFirmwareVersion(object : OnVersionInfoListener {

                override fun onVersion(data: NameReceive) {
                    versionStr = data.name
                    requireView().findViewById<TextView>(R.id.currentVersion).text =
                        getString(R.string.current_version) + versionStr
                    AppSettings.getInstance().setDeviceNeedOtaVersion(versionStr)
                    queryOTAFile()
                }
            })
        }
    }


    //询问用户是否更新

    private fun checkFirmwareUpdate(resultData: OTAFileBean) {

        if (resultData.isResultStatus && resultData.resultData != null && resultData.resultData.firmwareNo.compareTo(
                versionStr
            ) > 0
        ) {
            showFirmwareUpdateTipDialog(resultData.resultData)

        } else {
            showLatestVersionDialog()
        }
    }

    /**
     * Public entry used by queryOTAFile and the update dialog; on success the saved file goes
     * straight to startOTA.
     */
    fun downLoadFile(firmwareFileUrl: String) {
        val filePath =
            PathUtil.getSubDirPath(requireActivity(), "upgrade")
        // Everything after the last '/' names the local file, e.g. a URL ending in a/b/fw.zip is
        // saved as upgrade/fw.zip inside the app directory.
        val pathName = firmwareFileUrl.split("/")
        val fileName = pathName[pathName.size - 1]

        val localPath = "$filePath/$fileName"

        LogUtils.logInfoWithTag(TAG, "下载固件更新包---fileName:$localPath")

        val fileDir = File(filePath, fileName)
        // Any file of the same name is removed first, so the task always writes a fresh copy.
        if (fileDir.exists()) {
            FileUtil.deleteFile(fileDir)
        }

        // 创建下载任务

        val downloadTask = Downloader.getInstance()
            .createTask(firmwareFileUrl)
            .setSavePath(fileDir.path)
            .setCallback(object : DownloadCallback {

                override fun onStart(task: DownloadTask?, downloadedSize: Long, totalSize: Long) {
                    val status = getString(R.string.start_downloading)
                    progressStatus(0f, status)
                }

                override fun onResume(task: DownloadTask?, downloadedSize: Long, totalSize: Long) {

                }

                override fun onProgress(task: DownloadTask?, downloadedSize: Long, totalSize: Long) {
                    // Percentage is truncated, e.g. 512 of 2048 bytes gives 25.0 * 1 → 25.
                    val rate = (downloadedSize.toFloat() / totalSize * 100).toInt()
                    val status = getString(R.string.firmware_download_progress)
                    progressStatus(rate.toFloat(), status)

                }

                override fun onStop(task: DownloadTask?) {

                }

                // The bar is set to 100 before the OTA starts, and startOTA then resets it through
                // its own callbacks.
                override fun onDownloadSuccess(task: DownloadTask?) {
                    val status = getString(R.string.preparing_upgrade)
                    progressStatus(100f, status)
                    val path: String = fileDir.getPath()
                    startOTA(path)
                }

                override fun onDownloadFailed(task: DownloadTask?, throwable: Throwable?) {
                    // A failure only shows the error text at 0%; nothing retries the download.
                    progressStatus(0f, throwable?.message ?: getString(R.string.error))
                }

            }).start()
    }

    private fun downloadOtaFile(url: String) {
        val filePath =
            PathUtil.getSubDirPath(requireActivity(), "upgrade")
        val pathName = url.split("/")
        val fileName = pathName[pathName.size - 1]
        val localPath = "$filePath/$fileName"
        LogUtils.logInfoWithTag(TAG, "下载固件更新包---fileName:$localPath")
        val file = File(filePath, fileName)
        file.exists()
        FileDownloader.getInstance()
            .download(url, filePath, file, object : DownloadListener {
                override fun onStart() {
                    val status = getString(R.string.start_downloading)
                    progressStatus(0f, status)
                }

                override fun onProgress(percent: Int) {
                    LogUtils.logInfoWithTag(TAG, "onProgress  ...pro:$percent")
                    val status = getString(R.string.firmware_download_progress)
                    progressStatus(percent.toFloat(), status)
                }

                override fun onComplete(localPath: String, file: File) {
                    LogUtils.logInfoWithTag(TAG, "onFinish  ...localPath:$localPath")
                    LogUtils.logInfoWithTag(TAG, "onFinish  ...path:" + file.path)
                    LogUtils.logInfoWithTag(TAG, "onFinish  ...absolutePath:" + file.absolutePath)

                    val status = getString(R.string.preparing_upgrade)
                    progressStatus(100f, status)
                    val path: String = file.getPath()
                    startOTA(path)
                }

                override fun onError(erroInfo: String) {
                    progressStatus(0f, erroInfo)
                }
            })
    }


    /**
     * Callbacks must be registered before checkDeviceIsOta runs, because the upgrade-mode path
     * depends on connection events. mTargetDevice is the device that the deviceInfo getter and
     * startOTA later query.
     */
    private fun initPageData() {
        mWatchManager.registerOnWatchCallback(mOnWatchCallback)
        if (mOTAManager == null) {
            mOTAManager =
                OtaManager(requireActivity())
        }
        mOTAManager?.registerBluetoothCallback(mBtEventCallback)
        mTargetDevice = mWatchManager.connectedDevice

        if (PathUtil.findFileBySuffix(
                PathUtil.getSubDirPath(App.context, "upgrade"),
                ".zip"
            ) == null
        ) {
            mOTAManager?.bluetoothOption?.firmwareFilePath
        }

        requireView().findViewById<TextView>(R.id.deviceMac).text =
            "MAC:" + AppSettings.getInstance().lastConnectDeviceMac
    }

    /**
     * Public so AuthKeyCallback can report errors. It marks the upgrade as finished and shows the
     * code and message at 0%, e.g. code 5 and "busy" appear as the error text followed by "5,  msg
     * : busy".
     */
    fun onOtaFailed(code: Int, msg: String?) {
        updateStatus = update_completed
        val status = getString(R.string.error) + code + ",  msg : " + msg
        progressStatus(0f, status)
        LogUtils.logErrorWithTag(TAG, "-onOtaFailed- code : $code,  msg : $msg")
    }

    //检查之前的版本号
    fun onVersionData(authKeyData: ByteArray) {
        val main = HexUtils.byteToHex(authKeyData[0])
        val mainInt = Integer.parseInt(main, 16)
        val auxiliary = HexUtils.byteToHex(authKeyData[1])
        val auxiliaryInt = Integer.parseInt(auxiliary, 16)
        // The displayed and queried version is the one stored earlier by checkDeviceIsOta's
        // DeviceManager branch.
        versionStr = AppSettings.getInstance().deviceNeedOtaVersion
        requireView().findViewById<TextView>(R.id.currentVersion).text =
            getString(R.string.current_version) + versionStr
        LogUtils.logDebugWithTag(TAG, "设备ota 过程中失败再次进入的到  versionStr:$versionStr")
        queryOTAFile()

    }

    /**
     * The path is written into the manager's Bluetooth option before startOTA, which reads the
     * firmware file from there.
     */
    private fun otaFirmware(filePath: String) {
        LogUtils.logErrorWithTag(TAG, "-otaFirmware- filePath >>>>>> $filePath")
        mOTAManager!!.bluetoothOption.setFirmwareFilePath(filePath)
        mOTAManager!!.startOTA(object : IUpgradeCallback {

            override fun onStartOTA() {
                LogUtils.logErrorWithTag(TAG, "-otaFirmware- onStart >>>>>> ")
                val status = getString(R.string.preparing_upgrade)
                progressStatus(0f, status)
            }

            override fun onProgress(type: Int, progress: Float) {
                LogUtils.logErrorWithTag(
                    TAG,
                    "-otaFirmware- onProgress >>>>>> i:$type ---> progress: $progress"
                )
                // Values of 0 or below are ignored. Type 0 is shown as file verification. For
                // other types, progress at or above 99.9 counts as done, e.g. 99.95 shows 100%
                // with the completed text and returns early.
                if (progress > 0) {
                    var status = ""
                    if (type == 0) {
                        status = getString(R.string.verifying_files)
                    } else {
                        if (progress >= 99.9f) {
                            status = getString(R.string.upgrade_completed)
                            progressStatus(100f, status)
                            AppSettings.getInstance().setIsToOtaPage(false)
                            updateStatus = update_completed
                            return
                        } else {
                            status = getString(R.string.upgrading)
                        }
                    }
                    progressStatus(progress, status)
                }
            }

            // A stop is treated as success. The resource zip remembered by otaResource is cleared,
            // and it is deleted only when IS_LOCAL_OTA_TEST is false.
            override fun onStopOTA() {
                JL_Log.e(TAG, "-otaFirmware- :: onStopOTA")
                val status = getString(R.string.upgrade_completed)
                progressStatus(100f, status)
                AppSettings.getInstance().setIsToOtaPage(false)
                updateStatus = update_completed
                if (null != mUpgradeZipPath) {
                    if (!IS_LOCAL_OTA_TEST) {
                        FileUtil.deleteFile(File(mUpgradeZipPath))
                    }
                    mUpgradeZipPath = null
                }
            }


            override fun onCancelOTA() {
                updateStatus = update_completed
                val status = getString(R.string.canceled)
                progressStatus(0f, status)
                if (null != mUpgradeZipPath) {
                    if (!IS_LOCAL_OTA_TEST) {
                        FileUtil.deleteFile(File(mUpgradeZipPath))
                    }
                    mUpgradeZipPath = null
                }
            }


            // The library's subCode, not its main code, is what the user sees.
            override fun onError(error: BaseError) {
                LogUtils.logInfoWithTag(TAG, "-otaFirmware- :: onError, baseError = $error")
                onOtaFailed(error.subCode, error.message)
            }


            override fun onNeedReconnect(checkAddress: String, needNewAddress: Boolean) {

            }


        })
    }

    /**
     * Updates watch resources from the zip first. When that stage stops, the library returns the
     * firmware file path, the zip is remembered for cleanup, and otaFirmware starts, so resources
     * always go before firmware on this path.
     */
    private fun otaResource(zipPath: String) {
        mWatchManager.updateWatchResource(zipPath, object : OnUpdateResourceCallback {

            override fun onStart(filePath: String, type: Int) {
                LogUtils.logErrorWithTag(TAG, "-otaFirmware- onStart >>>>>> ")
                val status = getString(R.string.preparing_upgrade)
                progressStatus(0f, status)
            }

            override fun onProgress(index: Int, filePath: String, progress: Float) {
                LogUtils.logErrorWithTag(
                    TAG,
                    "-otaFirmware- onProgress >>>>>> index:$index ---> progress: $progress"
                )
                if (progress > 0) {
                    val status =
                        if (index == 0) getString(R.string.verifying_files) else getString(R.string.upgrading)
                    progressStatus(progress, status)
                }
            }

            override fun onStop(otaFilePath: String) {
                LogUtils.logErrorWithTag(
                    TAG,
                    "-otaResource- onStop >>>>>> otaFilePath = $otaFilePath"
                )
                mUpgradeZipPath = zipPath
                otaFirmware(otaFilePath)
            }


            override fun onError(errorCode: Int, message: String) {
                var errMsg = message
                // Two library codes get localized text, and every other code keeps the library's
                // own message.
                when (errorCode) {
                    8192 -> {
                        errMsg = getString(R.string.device_disconnected)
                    }

                    16897 -> {
                        errMsg = getString(R.string.please_contact_administrator)
                    }
                }
                onOtaFailed(errorCode, errMsg)
            }
        })
    }


    /**
     * Safe to call from download and Bluetooth callback threads: the widgets are only touched on
     * the UI thread, and the call does nothing once the fragment is detached. Text uses two
     * decimals while the bar truncates, e.g. 37.56 shows "37.56%" and sets the bar to 37.
     */
    private fun progressStatus(progress: Float, status: String) {
        try {
            if (isAdded) {

                requireActivity().runOnUiThread {
                    requireView().findViewById<TextView>(R.id.tvStatus).text = status
                    requireView().findViewById<TextView>(R.id.tvProgress).text =
                        "%.2f".format(progress) + "%"
                    requireView().findViewById<ProgressBar>(R.id.progressBar).progress =
                        progress.toInt()
                }
            }
        } catch (e: Exception) {

        }
    }


    /**
     * Needs a non-empty customer number and a network; without either, the activity closes. The
     * server receives versionStr as firmwareNo and the customer number as bluetoothName. A
     * non-null result shows the new version and starts the download at once, and a null result
     * shows the latest-version dialog.
     */
    private fun queryOTAFile() {
        val deviceModel = AppSettings.getInstance().firmwareCustomerNumber
        LogUtils.logInfoWithTag(TAG, "queryOTAFile---deviceModel:   $deviceModel")
        if (null == deviceModel || deviceModel.isEmpty()) {
            requireActivity().finish()
            return
        }
        if (!FeatureFlag.getInstance().isNetworkAvailable()) {
            ToastUtil.showTextToast(getString(R.string.network_not_available))
            requireActivity().finish()
            return
        }
        val param = HashMap<String, String>()
        param["firmwareNo"] = versionStr
        param["bluetoothName"] = deviceModel
        showLoadingDialog("")

        launch {
            try {
                val resultData = Api.getInstance().checkFirmwareUpdate(param)
                // The loading dialog is dismissed before either branch so the dialogs that follow
                // are not covered.
                dismissLoadingDialog()
                if (resultData.resultData != null) {
                    requireView().findViewById<TextView>(R.id.newVersion).text =
                        getString(R.string.a_new_version) + resultData.resultData.firmwareNo
                    val firmwareFileUrl = resultData.resultData.firmwareFileUrl

                    downLoadFile(firmwareFileUrl)
                } else {
                    showLatestVersionDialog()

                }


            } catch (e: Exception) {
                e.printStackTrace()
                onError(e)
            }
        }


    }


    /**
     * Only a change of value reaches checkInitValue; repeating the current state does nothing.
     */
    private fun setInitOTAOK(isInitOTAOK: Boolean) {
        if (this.isInitOTAOK != isInitOTAOK) {
            this.isInitOTAOK = isInitOTAOK
            checkInitValue()
        }
    }


    /**
     * Same change-only rule as setInitOTAOK, for the watch side.
     */
    private fun setInitWatchOK(isInitWatchOK: Boolean) {
        if (this.isInitWatchOK != isInitWatchOK) {
            this.isInitWatchOK = isInitWatchOK
            checkInitValue()
        }
    }


    /**
     * Choice 1 downloads only while Bluetooth is still connected; a disconnect or any other choice
     * closes the activity.
     */
    private fun showFirmwareUpdateDialog(resultData: OTAFileBean.ResultDataBean) {
        comDialog?.showSelectTipDialog(
            getString(R.string.updating),
            getString(R.string.a_new_version) + resultData.firmwareNo
        ) { status, view ->
            if (status == 1) {
                if (BluetoothManager.getInstance().isConnected) {
                    val firmwareFileUrl = resultData.firmwareFileUrl
                    downLoadFile(firmwareFileUrl)
                } else {
                    ToastUtil.showTextToast(getString(R.string.device_disconnected))
                    requireActivity().finish()
                }

            } else {
                requireActivity().finish()
            }
        }


    }

    /**
     * First step of a two-dialog confirmation; only choice 1 leads on to showFirmwareUpdateDialog.
     */
    private fun showFirmwareUpdateTipDialog(resultData: OTAFileBean.ResultDataBean) {
        comDialog?.showFirmwareUpdateTipDialog(
            App.context.resources.getString(R.string.watch_upgrade_tip),
        ) { status, view ->
            if (status == 1) {
                showFirmwareUpdateDialog(resultData)
            } else {
                requireActivity().finish()
            }
        }

    }

    /**
     * Any button closes the activity, since there is nothing to install.
     */
    fun showLatestVersionDialog() {
        comDialog?.showTipDialogAlt(0, getString(R.string.currently_the_latest_version)) { status, view ->
            requireActivity().finish()
        }
    }


    /**
     * Looked up on every access, so it reflects the current connection; null means startOTA
     * reports the device as not connected.
     */
    val deviceInfo: DeviceInfo?
        get() = mWatchManager.getDeviceInfo(mTargetDevice)


    /**
     * Null when no OtaManager exists; startOTA and mBtEventCallback unwrap it with !!, so they
     * rely on mOTAManager being set.
     */
    fun isDevOta(): Boolean? {
        return mOTAManager?.isOTA
    }


    /*---------------------------------------------升级回调end-----------------------------------------------------------*/

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_firmware_update, container, false)
    }

    /**
     * Undoes the keep-screen-on flag and the page flags set in onViewCreated, after releasing
     * callbacks and the manager.
     */
    override fun onDestroy() {
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroy()
        release()
        AppSettings.getInstance().setIsToOtaPage(false)
        AppSettings.getInstance().deviceNeedOta = (false)
        LogUtils.logDebugWithTag(TAG, "设备ota 退出升级页面  onDestroy:")
    }


    /**
     * Order matters: initPageData creates the OtaManager and registers callbacks, and Downloader
     * is initialised, before checkDeviceIsOta can reach queryOTAFile and start a download.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        AppSettings.getInstance().setIsToOtaPage(true)
        AppSettings.getInstance().onOtaPage = true
        DeviceManager.getInstance().getBatteryLevel()
        initPageData()
        Downloader.init(context)
        checkDeviceIsOta()
    }


    /**
     * Stops downloads, unregisters both callbacks, releases the manager, then deletes the
     * remembered zip. A null path throws at !! and is swallowed by the catch, like any delete
     * failure.
     */
    fun release() {

        Downloader.getInstance().stopAll()
        AppSettings.getInstance().onOtaPage = false
        mWatchManager.unregisterOnWatchCallback(mOnWatchCallback)
        mOTAManager?.let {
            it.unregisterBluetoothCallback(mBtEventCallback)
            mOTAManager?.release()
        }


        try {
            FileUtil.deleteFile(File(mUpgradeZipPath!!))
        } catch (e: Exception) {
        }
    }

    /**
     * Does nothing while an OTA is already running. Mandatory devices accept .ufw/.buf directly or
     * a .zip holding a .ufw. Devices with expandMode 1 send a .zip to otaResource and anything
     * else to otaFirmware. Other devices send .ufw/.buf to otaFirmware and everything else to
     * otaResource. For example, fw.zip on a non-mandatory device with expandMode 0 goes to
     * otaResource.
     */
    fun startOTA(filePath: String) {
        LogUtils.logInfoWithTag(TAG, "startOTA---:$filePath")
        val devOta = isDevOta()!!
        if (devOta) return

        //判断设备是否已经连接，没有则返回
        val deviceInfo = deviceInfo
        if (deviceInfo == null) {
            onOtaFailed(4114, "Device not Connected.")
            return
        }
        val single = filePath.endsWith(".ufw") || filePath.endsWith(
            ".buf"
        )
        //判断是否强制升级
        if (deviceInfo.isMandatoryUpgrade) {
            if (single) {
                otaFirmware(filePath)
            } else {
                if (filePath.endsWith(".zip")) {
                    // The zip is extracted beside itself, e.g. upgrade/fw.zip unpacks into
                    // upgrade.
                    val descPath = filePath.substring(0, filePath.lastIndexOf("/"))
                    //解压并获取升级文件
                    try {
                        ZipUtil.unZipFolder(filePath, descPath)
                        // Null when no .ufw was extracted, which falls through to the not-found
                        // failure below.
                        val otaFilePath = PathUtil.findFileBySuffix(
                            descPath,
                            ".ufw"
                        )
                        JL_Log.i(TAG, "unZipFolder : $otaFilePath")

                        /*---- 注意，升级资源文件不能放到此处 ----*/
                        val resFile = File("$descPath/res.ori")
                        resFile.exists()
                        /*---- 注意，升级资源文件不能放到此处 ----*/
                        if (null != otaFilePath) {
                            otaFirmware(otaFilePath)
                            return
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Reached when the file is not a zip, the zip holds no .ufw, or extraction threw.
                onOtaFailed(20484, "Not found ota file.")
            }
            return
        }
        if (deviceInfo.expandMode == 1) {
            if (filePath.endsWith(".zip")) {
                otaResource(filePath)
            } else {
                otaFirmware(filePath)
            }
            // Set right after dispatch even though the transfer runs asynchronously; the callbacks
            // set it back when it ends.
            updateStatus = is_Upgrading
            return
        }

        if (single) {
            otaFirmware(filePath)
        } else {
            otaResource(filePath)
        }
        updateStatus = is_Upgrading
    }
}
