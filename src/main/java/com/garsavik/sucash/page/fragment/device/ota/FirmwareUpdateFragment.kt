/*
 * Runs a device firmware update screen: it reads the watch's current firmware version, asks the
 * server for a newer package, downloads it and sends it to the device, showing each stage in a
 * status text and progress bar. The version comes from the OTA manager's target info when
 * preferences say the device is in OTA mode, or from the DeviceManager version callback otherwise;
 * both paths end in queryOTAFile. checkFirmwareUpdate compares versions and offers an update
 * dialog; accepting it runs downLoadFile, whose completion calls startOTA, which routes the file
 * to otaFirmware or otaResource by device info and file extension. A resource update continues
 * into otaFirmware with the file its callback returns, and onDestroy calls release to stop
 * downloads and unregister callbacks.
 */
package com.garsavik.sucash.page.fragment.device.ota

import android.app.ActivityManager
import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView

import com.jieli.jl_bt_ota.interfaces.BtEventCallback
import com.jieli.jl_bt_ota.interfaces.IActionCallback
import com.jieli.jl_bt_ota.interfaces.IUpgradeCallback
import com.jieli.jl_bt_ota.model.base.BaseError
import com.jieli.jl_bt_ota.model.response.TargetInfoResponse
import com.jieli.jl_bt_ota.util.FileUtil
import com.jieli.jl_bt_ota.util.JL_Log
import com.jieli.jl_fatfs.utils.ZipUtil
import com.jieli.jl_rcsp.interfaces.watch.OnUpdateResourceCallback
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback
import com.jieli.jl_rcsp.model.device.DeviceInfo
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadLargeFileListener
import com.liulishuo.filedownloader.FileDownloader
import com.garsavik.sucash.R
import com.garsavik.sucash.app.App
import com.garsavik.sucash.base.BaseFragment
import com.garsavik.sucash.bean.OTAFileBean
import com.garsavik.sucash.download.DownloadFileUtil
import com.garsavik.sucash.download.MDownloadListener
import com.garsavik.sucash.net.Api
import com.garsavik.sucash.util.LogUtils
import com.garsavik.sucash.util.NetWorkUtils
import com.garsavik.sucash.util.SPUtils
import com.garsavik.sucash.util.ToastUtils
import com.ixmelia.fitble.utils.ByteUtil
import com.ixmelia.library.`fun`.listener.OnFirmwareVersionCallBack
import com.ixmelia.library.`fun`.receive.FirmwareVersionReceive
import com.ixmelia.library.`fun`.watch.DeviceManager
import com.ixmelia.library.`fun`.watch.MBluetoothManager
import com.ixmelia.library.jielilibrary.tool.upgrade.OTAManager
import com.ixmelia.library.jielilibrary.util.HealthUtil

import java.io.File
import java.io.IOException
import java.util.zip.ZipFile

import kotlinx.coroutines.launch

class FirmwareUpdateFragment : BaseFragment() {

    /**
     * Created in initPageData or checkDeviceIsOta, whichever runs first; isDevOta, startOTA and
     * otaFirmware dereference it, so they depend on one of those having run.
     */
    internal var mOTAManager: OTAManager? = null

    /**
     * Taken from the watch manager's connected device in initPageData; deviceInfo looks up
     * information for this device.
     */
    var mTargetDevice: BluetoothDevice? = null
    /**
     * Readiness of the OTA Bluetooth link, changed only through setInitOTAOK from
     * mBtEventCallback.
     */
    private var isInitOTAOK = false

    /**
     * Readiness of the watch side, changed only through setInitWatchOK from mOnWatchCallback and
     * mBtEventCallback.
     */
    private var isInitWatchOK = false

    /**
     * Holds the resource zip path while otaResource has handed off to otaFirmware; cleared again
     * when that firmware OTA stops or is cancelled.
     */
    private var mUpgradeZipPath: String? = null

    internal val TAG = "FirmwareUpdateFragment"

    /**
     * Sets the watch readiness flag: true on RCSP init only when device info exists and does not
     * support external flash transfer, true when system init returns code 0, true on an unfinished
     * resource update or a mandatory upgrade; any connection status other than 1 clears it.
     */
    private val mOnWatchCallback = object : OnWatchCallback {
        override fun onRcspInit(device: BluetoothDevice?, isInit: Boolean) {
            if (isInit) {
                val deviceInfo: DeviceInfo? = mWatchManager.getDeviceInfo(device)
                if (deviceInfo != null && !deviceInfo.isSupportExternalFlashTransfer) {
                    setInitWatchOK(true)
                }
            }
        }

        override fun onWatchSystemInit(code: Int) {
            setInitWatchOK(code == 0)
        }

        override fun onResourceUpdateUnfinished(device: BluetoothDevice) {
            setInitWatchOK(true)
        }

        override fun onMandatoryUpgrade(device: BluetoothDevice) {
            setInitWatchOK(true)
        }

        override fun onConnectStateChange(device: BluetoothDevice, status: Int) {
            if (status != 1) {
                setInitWatchOK(false)
            }
        }
    }

    private var IS_LOCAL_OTA_TEST = true


    /**
     * Status 1 from the OTA link marks it ready; status 0 clears both readiness flags, but only
     * while the manager reports no OTA in progress, so a drop during an update leaves them as they
     * were.
     */
    private val mBtEventCallback = object : BtEventCallback() {
        override fun onConnection(device: BluetoothDevice, status: Int) {
            //如果OTA已经连接上设备，就可以BLE配置工作
            if (status == 1) {
                setInitOTAOK(true)
            } else if (status == 0) {
                if (!isDevOta!!) {
                    setInitWatchOK(false)
                    setInitOTAOK(false)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_firmware_update, container, false)
    }

    /**
     * initPageData runs before checkDeviceIsOta because it creates the OTA manager and registers
     * the callbacks the later steps rely on; FileDownloader is set up here so downLoadFile can use
     * getImpl later.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        SPUtils.getInstance().setIsToOtaPage(true)
        SPUtils.getInstance().setOnToOtaPage(true)
        DeviceManager.getInstance().batteryPower
        initPageData()
        FileDownloader.setup(context)
        checkDeviceIsOta()
    }

    /**
     * Empty until a version callback fills it; sent to the server as firmwareNo and compared
     * against the server's version in checkFirmwareUpdate.
     */
    private var versionStr: String = ""

    /**
     * Chooses the version source. In OTA mode it waits for the OTA link to report status 1,
     * queries the target info and decodes the version from authKey bytes; otherwise it reads the
     * version string from DeviceManager. Both paths show the version and then call queryOTAFile.
     */
    private fun checkDeviceIsOta() {
        if (SPUtils.getInstance().getDeviceIsOta()) {
            // Device is already in OTA mode: read the version from the OTA target info
            if (mOTAManager == null) mOTAManager = OTAManager(requireContext())
            mOTAManager?.registerBluetoothCallback(object : BtEventCallback() {
                override fun onConnection(device: BluetoothDevice, status: Int) {
                    //如果OTA已经连接上设备，就可以BLE配置工作
                    if (status == 1) {
                        mOTAManager?.queryMandatoryUpdate(object :
                            IActionCallback<TargetInfoResponse> {
                            override fun onSuccess(message: TargetInfoResponse?) {
                                message?.let { message ->
                                    LogUtils.e(
                                        TAG, "Receive getAuthKey:"
                                                + ByteUtil.bytesToHexSegment(message.rawData)
                                    )
                                    val authKey =
                                        ByteUtil.HexStringToByteArray(message.authKey)
                                    val projectCode =
                                        ByteUtil.HexStringToByteArray(message.projectCode)
                                    projectCode.getOrNull(0)?.toInt()
                                    projectCode.getOrNull(1)?.let { java.lang.Byte.toUnsignedInt(it) }
                                    onVersionData(authKey)
                                }
                            }

                            // An error whose code and subCode are both 0 is only logged as having
                            // no new version; queryOTAFile is not reached on any error here.
                            override fun onError(error: BaseError) {
                                if (error.code == 0 && error.subCode == 0) {
                                    val deviceInfo = mOTAManager!!.deviceInfo
                                    LogUtils.e(
                                        TAG,
                                        "There is no new version...deviceInfo:$deviceInfo"
                                    )
                                }
                            }
                        })
                    }
                }
            })
        } else {
            DeviceManager.getInstance().getFirmwareVersion(object : OnFirmwareVersionCallBack {
                override fun onFirmwareVersion(var1: FirmwareVersionReceive) {
                    // The callback's version is force-unwrapped, so a null version throws instead
                    // of querying the server.
                    versionStr = var1.version!!
                    requireView().findViewById<TextView>(R.id.currentVersion).text =
                        getString(R.string.current_version) + versionStr
                    queryOTAFile()
                }
            })
        }
    }

    /**
     * Builds "major.minor" from the first two bytes of data, so data needs at least two elements.
     * Each byte's text from bytesToHex1 is parsed in base 16 and printed in decimal; if those
     * texts were "01" and "0A" the result would be "1.10".
     */
    internal fun onVersionData(data: ByteArray) {
        versionStr = ByteUtil.bytesToHex1(data[0]).toInt(16)
            .toString() + "." + ByteUtil.bytesToHex1(data[1]).toInt(16)
        requireView().findViewById<TextView>(R.id.currentVersion).text =
            getString(R.string.current_version) + versionStr
        LogUtils.e(TAG, "设备ota 过程中失败再次进入的到  versionStr:$versionStr")
        queryOTAFile()
    }

    /**
     * Undoes what onViewCreated set: clears keep-screen-on, releases downloads and callbacks, and
     * resets the OTA-page and need-OTA preferences.
     */
    override fun onDestroy() {
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroy()
        release()
        SPUtils.getInstance().setIsToOtaPage(false)
        SPUtils.getInstance().setDeviceNeedOta(false)
        LogUtils.e(TAG, "设备ota 退出升级页面  onDestroy:")
    }

    /**
     * Needs a stored customer number, sent as bluetoothName, and a working network; without either
     * it closes the activity, with a toast when offline. The request carries versionStr as
     * firmwareNo, and a successful reply is passed to checkFirmwareUpdate after the loading dialog
     * is dismissed.
     */
    private fun queryOTAFile() {
        val deviceModel = SPUtils.getInstance().plateFirmwareCustomerNumber
        LogUtils.d(TAG, "queryOTAFile---deviceModel:   $deviceModel")
        if (deviceModel.isNullOrEmpty()) {
            requireActivity().finish()
            return
        }
        if (!NetWorkUtils.getInstance().checkNetworkIsAvailable()) {
            ToastUtils.showToast(getString(R.string.network_not_available))
            requireActivity().finish()
            return
        }
        val map = HashMap<String, String>()
        map["firmwareNo"] = versionStr
        map["bluetoothName"] = deviceModel
        showLoadingDialog("")
        launch {
            try {
                val api = Api.createApi()
                val result = api.queryOTAFile(map)
                dismissLoadingDialog()
                checkFirmwareUpdate(result)
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception from building the API or the request goes to onError.
                onError(e)
            }
        }
    }

    /**
     * Offers an update only when the status is true, data is present and the server's firmwareNo
     * is newer than versionStr by compareVersion; every other case shows the latest-version
     * dialog. A null firmwareNo throws through the force-unwrap.
     */
    internal fun checkFirmwareUpdate(result: OTAFileBean) {
        if (result.isResultStatus) {
            if (result.resultData != null) {
                if (compareVersion(result.resultData.firmwareNo!!, versionStr) > 0)
                //云端有大于本地的版本时提示更新
                    showFirmwareUpdateDialog(result.resultData!!)
                else
                //无更新显示已是最新版本
                    showLatestVersionDialog()
            } else {
                //无更新显示已是最新版本
                showLatestVersionDialog()
            }
        } else {
            //无更新显示已是最新版本
            showLatestVersionDialog()
        }
    }

    /**
     * Compares versions naturally by splitting each into runs of digits and non-digits and
     * comparing run by run. Digit runs lose leading zeros, then the longer number wins, else text
     * order decides; other runs use string order. The first difference decides; if all shared runs
     * match, the one with more runs is larger. Example: "1.10" vs "1.9" gives runs 1 . 10 and 1 .
     * 9; the third pair has lengths 2 and 1, so the result is positive.
     */
    private fun compareVersion(a: String, b: String): Int {
        val pa = Regex("\\d+|\\D+").findAll(a).map { it.value }.toList()
        val pb = Regex("\\d+|\\D+").findAll(b).map { it.value }.toList()
        for (i in 0 until minOf(pa.size, pb.size)) {
            val x = pa[i]
            val y = pb[i]
            // Every run matched by the regex has at least one character, so x[0] and y[0] exist.
            val c = if (x[0].isDigit() && y[0].isDigit()) {
                val nx = x.trimStart('0')
                val ny = y.trimStart('0')
                if (nx.length != ny.length) nx.length - ny.length else nx.compareTo(ny)
            } else x.compareTo(y)
            if (c != 0) return c
        }
        // Example: "1.2" vs "1.2.1" share three equal runs, so the result is 3 - 5 = -2 and the
        // server version counts as newer.
        return pa.size - pb.size
    }

    /**
     * Whatever button is pressed, the dialog's listener finishes the activity.
     */
    private fun showLatestVersionDialog() {
        getComDialog()?.showTipDialog(
            0, getString(R.string.currently_the_latest_version)
        ) { _, _ -> requireActivity().finish() }
    }

    /**
     * The title shows the server's version after the current-version label. Button 1 starts the
     * download only when Bluetooth is connected and the stored battery level is above 20, so 20 is
     * refused and 21 proceeds; refusals and any other button close the activity.
     */
    private fun showFirmwareUpdateDialog(resultBean: OTAFileBean.ResultDataBean) {
        getComDialog()?.showSelectTipDialog(
            getString(R.string.current_version) + resultBean.firmwareNo,
            getString(R.string.updating)
        ) { i, _ ->
            if (i == 1) {
                if (!MBluetoothManager.getInstance().isConnected) {
                    ToastUtils.showToast(getString(R.string.device_disconnected))
                    requireActivity().finish()
                    return@showSelectTipDialog
                }
                if (SPUtils.getInstance().getBatteryLevel() <= 20) {
                    ToastUtils.showToast(getString(R.string.low_electricity))
                    requireActivity().finish()
                    return@showSelectTipDialog
                }
                //升级
                val firmwareFileUrl = resultBean.firmwareFileUrl
                downLoadFile(firmwareFileUrl)
            } else {
                requireActivity().finish()
            }
        }
    }

    /**
     * Downloads through DownloadFileUtil into the upgrade folder under the URL's last path
     * segment, mapping start, progress, finish and failure onto progressStatus, with finish
     * passing the file to startOTA.
     */
    private fun downloadOtaFile(firmwareFileUrl: String) {
        val filePress =
            HealthUtil.createFilePath(requireActivity(), "upgrade")
        val fileName = firmwareFileUrl.split("/").last()
        LogUtils.d("下载固件更新包---fileName:$filePress/$fileName")
        val file = File(filePress, fileName)
        file.exists()
        DownloadFileUtil.getInstance()
            .download(firmwareFileUrl, filePress, file, object : MDownloadListener {
                override fun onStart() {
                    progressStatus(0f, getString(R.string.start_downloading))
                }

                override fun onProgress(pro: Int) {
                    LogUtils.d("onProgress  ...pro:$pro")
                    progressStatus(
                        pro.toFloat(), getString(R.string.firmware_download_progress)
                    )
                }

                override fun onFinish(localPath: String, file: File) {
                    LogUtils.d("onFinish  ...localPath:$localPath")
                    LogUtils.d("onFinish  ...path:${file.path}")
                    LogUtils.d("onFinish  ...absolutePath:${file.absolutePath}")
                    progressStatus(100f, getString(R.string.preparing_upgrade))
                    startOTA(file.path)
                }

                override fun onFailure(erroInfo: String) {
                    progressStatus(0f, erroInfo)
                }
            })
    }

    /**
     * Stores the package in the upgrade folder under the URL's last path segment, deleting an
     * existing file first so FileDownloader writes a fresh copy. On completion the saved path goes
     * straight to startOTA.
     */
    private fun downLoadFile(firmwareFileUrl: String) {
        val filePress =
            HealthUtil.createFilePath(requireActivity(), "upgrade")
        val fileName = firmwareFileUrl.split("/").last()
        LogUtils.d("下载固件更新包---fileName:$filePress/$fileName")
        val file = File(filePress, fileName)
        if (file.exists()) {
            FileUtil.deleteFile(file)
        }
        FileDownloader.getImpl().create(firmwareFileUrl).setPath(file.path)
            .setListener(object : FileDownloadLargeFileListener() {
                override fun pending(task: BaseDownloadTask, soFarBytes: Long, totalBytes: Long) {
                    progressStatus(0f, getString(R.string.start_downloading))
                }

                override fun progress(task: BaseDownloadTask, soFarBytes: Long, totalBytes: Long) {
                    // The percentage is truncated to a whole number before display: 512 of 2048
                    // bytes gives 25.0.
                    progressStatus(
                        (soFarBytes / totalBytes.toFloat() * 100).toInt()
                            .toFloat(), getString(R.string.firmware_download_progress)
                    )
                }

                override fun paused(task: BaseDownloadTask, soFarBytes: Long, totalBytes: Long) {
                }

                override fun completed(task: BaseDownloadTask) {
                    progressStatus(100f, getString(R.string.preparing_upgrade))
                    //下载完成后直接进行OTA
                    startOTA(file.path)
                }

                override fun error(task: BaseDownloadTask, e: Throwable) {
                    // Shows the throwable's message, or the generic error text when it has none.
                    progressStatus(0f, e.message ?: getString(R.string.error))
                }
                override fun warn(task: BaseDownloadTask) {}
            }).start()
    }


    /**
     * Registers the watch callback, creates the OTA manager if needed and registers its Bluetooth
     * callback, then records the watch manager's connected device as the target.
     */
    private fun initPageData() {
        //设置回调监听
        mWatchManager.registerOnWatchCallback(mOnWatchCallback)
        if (mOTAManager == null) {
            mOTAManager = OTAManager(requireActivity())
        }
        mOTAManager?.registerBluetoothCallback(mBtEventCallback)
        mTargetDevice = mWatchManager.connectedDevice
        val folderName = HealthUtil.createFilePath(App.context, "upgrade")
        val filePath = HealthUtil.obtainUpdateFilePath(folderName, ".zip")
        if (filePath == null) {
            if (mOTAManager != null && mOTAManager!!.bluetoothOption != null) {
                val isDebugFile = mOTAManager!!.bluetoothOption.firmwareFilePath != null
            }
        }
    }

    /**
     * Pauses and clears every FileDownloader task, resets the on-OTA-page preference and
     * unregisters the watch and OTA link callbacks before releasing the OTA manager.
     */
    fun release() {
        FileDownloader.getImpl().pauseAll()
        FileDownloader.getImpl().clearAllTaskData()
        SPUtils.getInstance().setOnToOtaPage(false)
        mWatchManager.unregisterOnWatchCallback(mOnWatchCallback)
        mOTAManager?.unregisterBluetoothCallback(mBtEventCallback)
        mOTAManager?.release()
    }

    /**
     * Looked up anew on each read, so it reflects the current connection and can be null, which
     * startOTA checks.
     */
    val deviceInfo: DeviceInfo?
        get() = mWatchManager.getDeviceInfo(mTargetDevice)

    /**
     * Null when no OTA manager exists; callers force-unwrap it, so they need the manager created
     * first.
     */
    val isDevOta: Boolean?
        get() = mOTAManager?.isOTA

    /**
     * Acts only on a real change, so repeated callbacks with the same status trigger
     * checkInitValue once.
     */
    private fun setInitOTAOK(isInit: Boolean) {
        if (this.isInitOTAOK != isInit) {
            this.isInitOTAOK = isInit
            checkInitValue()
        }
    }

    private fun setInitWatchOK(isInit: Boolean) {
        if (this.isInitWatchOK != isInit) {
            this.isInitWatchOK = isInit
            checkInitValue()
        }
    }

    private fun checkInitValue() {

    }

    /**
     * Returns at once while an OTA is running and fails with code 4114 when no device info exists.
     * Mandatory upgrades flash .ufw or .buf directly, or unpack a .zip and flash the .ufw found
     * inside; other files fail with 20484. Expand mode 1 sends .zip to otaResource and the rest to
     * otaFirmware. Otherwise .ufw and .buf go to firmware and everything else to resource, so
     * "pkg.zip" on a non-mandatory, non-expand device goes to otaResource.
     */
    fun startOTA(filePath: String) {
        LogUtils.d("startOTA---:$filePath")
        if (isDevOta!!) {
            return
        }
        val info = deviceInfo
        if (info == null) {
            onOtaFailed(4114, "Device not Connected.")
            return
        }
        val isFirmwareFile = filePath.endsWith(".ufw") || filePath.endsWith(".buf")
        when {
            info.isMandatoryUpgrade -> {
                if (isFirmwareFile) {
                    otaFirmware(filePath)
                } else {
                    if (filePath.endsWith(".zip")) {
                        val lastIndex = filePath.lastIndexOf("/")
                        // The zip is unpacked into its own folder: "/a/upgrade/fw.zip" gives
                        // "/a/upgrade".
                        val outPath = filePath.substring(0, lastIndex)
                        try {
                            // Entries are checked before extraction; an exception from either step
                            // is caught and control reaches the failure report after the try.
                            checkZipEntries(filePath, outPath)
                            ZipUtil.unZipFolder(filePath, outPath)
                            val otaFile = HealthUtil.obtainUpdateFilePath(outPath, ".ufw")
                            JL_Log.i(TAG, "unZipFolder : $otaFile")
                            val folder = File("$outPath/res.ori")
                            var isDirExist = false
                            isDirExist = folder.exists()
                            if (otaFile != null) {
                                otaFirmware(otaFile)
                            } else {
                                // 未找到升级文件
                                onOtaFailed(
                                    20484,
                                    "Not found ota file."
                                )
                            }
                            // Returning here keeps the final failure report from running after
                            // this branch has already reported success or failure.
                            return
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    onOtaFailed(20484, "Not found ota file.")
                }
            }
            info.expandMode == 1 -> {
                if (filePath.endsWith(".zip")) {
                    otaResource(filePath)
                } else {
                    otaFirmware(filePath)
                }
            }
            isFirmwareFile -> {
                otaFirmware(filePath)
            }
            else -> {
                otaResource(filePath)
            }
        }
    }

    /**
     * Throws when an entry's canonical target lies outside the output folder, so "../x.ufw" is
     * refused while the folder itself and anything below it pass. The separator is appended so
     * "/a/upgrade2/f" is not taken as lying under "/a/upgrade".
     */
    private fun checkZipEntries(zipPath: String, outPath: String) {
        val base = File(outPath).canonicalFile
        ZipFile(zipPath).use { zip ->
            for (entry in zip.entries()) {
                val target = File(base, entry.name).canonicalFile
                if (target != base && !target.path.startsWith(base.path + File.separator)) {
                    throw IOException("Invalid zip entry: ${entry.name}")
                }
            }
        }
    }

    /**
     * Puts the file path into the OTA manager's Bluetooth option, then starts OTA. Progress of 0
     * is ignored; type 0 shows verifying, other types show upgrading until progress reaches 99.9,
     * which shows completion and clears the OTA-page preference. Stop also reports completion,
     * cancel resets to 0, and errors go to onOtaFailed with the subCode.
     */
    private fun otaFirmware(filePath: String) {
        LogUtils.i("-otaFirmware- filePath >>>>>> $filePath")
        mOTAManager!!.bluetoothOption.firmwareFilePath = filePath
        mOTAManager!!.startOTA(object : IUpgradeCallback {
            override fun onStartOTA() {
                LogUtils.i("-otaFirmware- onStart >>>>>> ")
                progressStatus(0f, getString(R.string.preparing_upgrade))
            }

            override fun onProgress(type: Int, progress: Float) {
                LogUtils.i("-otaFirmware- onProgress >>>>>> i:$type ---> progress: $progress")
                if (progress > 0) {
                    if (type == 0) {
                        progressStatus(progress, getString(R.string.verifying_files))
                    } else if (progress >= 99.9f) {
                        progressStatus(100f, getString(R.string.upgrade_completed))
                        SPUtils.getInstance().setIsToOtaPage(false)
                    } else {
                        progressStatus(progress, getString(R.string.upgrading))
                    }
                }
            }

            override fun onStopOTA() {
                JL_Log.e(TAG, "-otaFirmware- :: onStopOTA")
                progressStatus(100f, getString(R.string.upgrade_completed))
                SPUtils.getInstance().setIsToOtaPage(false)

                if (mUpgradeZipPath != null) {
                    if (IS_LOCAL_OTA_TEST) {
                        //这个本地测试可以不用管
                    }
                    mUpgradeZipPath = null
                }
            }

            override fun onCancelOTA() {
                progressStatus(0f, getString(R.string.canceled))
                if (mUpgradeZipPath != null) {
                    if (IS_LOCAL_OTA_TEST) {
                        //这个本地测试可以不用管
                    }
                    mUpgradeZipPath = null
                }
            }

            override fun onError(error: BaseError) {
                LogUtils.d("-otaFirmware- :: onError, baseError = $error")
                onOtaFailed(error.subCode, error.message)
            }

            override fun onNeedReconnect(address: String, isNewAdv: Boolean) {

            }

        })
    }

    /**
     * Posts to the UI thread; 37.5 shows as "37.5%" with the bar at 37. Exceptions thrown while
     * posting, such as requireActivity on a detached fragment, are swallowed so late download or
     * OTA callbacks do not crash.
     */
    private fun progressStatus(progress: Float, str: String) {
        try {
            requireActivity().runOnUiThread {
                requireView().findViewById<TextView>(R.id.tvStatus).text = str
                requireView().findViewById<TextView>(R.id.tvProgress).text =
                    progress.toString() + "%"
                requireView().findViewById<ProgressBar>(R.id.progressBar).progress = progress.toInt()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Runs a resource update through the watch manager, showing progress as otaFirmware does but
     * without a completion step. On stop it records the original zip path and continues with a
     * firmware OTA on the path the callback supplies, which must not be null.
     */
    private fun otaResource(filePath: String) {
        mWatchManager.updateWatchResource(filePath, object : OnUpdateResourceCallback {
            override fun onStart(filePath: String?, total: Int) {
                LogUtils.i("-otaFirmware- onStart >>>>>> ")
                progressStatus(0f, getString(R.string.preparing_upgrade))
            }

            override fun onProgress(type: Int, filePath: String?, progress: Float) {
                LogUtils.i("-otaFirmware- onProgress >>>>>> index:$type ---> progress: $progress")
                if (progress > 0) {
                    if (type == 0) {
                        progressStatus(progress, getString(R.string.verifying_files))
                    } else {
                        progressStatus(progress, getString(R.string.upgrading))
                    }
                }

            }

            override fun onStop(otaFilePath: String?) {
                LogUtils.i("-otaResource- onStop >>>>>> otaFilePath = $otaFilePath")
                mUpgradeZipPath = filePath
                otaFirmware(otaFilePath!!)
            }

            // Codes 8192 and 16897 are replaced by localized messages; any other code keeps the
            // library's message.
            override fun onError(code: Int, message: String?) {
                var message = message
                if (code == 8192) {
                    message = getString(R.string.device_disconnected)
                } else if (code == 16897) {
                    message = getString(R.string.please_contact_administrator)
                }
                onOtaFailed(code, message)
            }
        })
    }

    /**
     * Resets progress to 0 and shows the error label followed by the code and message, then logs
     * them.
     */
    private fun onOtaFailed(code: Int, msg: String?) {
        progressStatus(0f, "${getString(R.string.error)}$code,  msg : $msg")
        LogUtils.i("-onOtaFailed- code : $code,  msg : $msg")
    }


    /**
     * Asks the system to restart the app package.
     */
    private fun restartApp() {
        (requireActivity().getSystemService("activity") as ActivityManager).restartPackage("com.pelrorex.health")
    }

}
