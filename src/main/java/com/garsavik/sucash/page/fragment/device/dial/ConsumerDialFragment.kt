/*
 * Lets the user replace the connected watch's custom dial background with a photo, or delete it,
 * showing a progress dialog while the watch is updated. A photo from the camera or gallery goes
 * through uCrop at the watch screen's size and is rescaled to a file. BmpConvert turns that file
 * into the watch format, addFatFile copies the result to the watch, and enableWatchCustomBg makes
 * it the background. mWatchInfo holds the current watch. It is loaded when the view is created,
 * refreshed by the registered watch callback and by later queries, and read when naming the
 * background file and when deleting. The watch callback is registered in onCreate and removed in
 * onDestroy, together with the converter's release.
 */
package com.garsavik.sucash.page.fragment.device.dial

import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.FileProvider

import com.jieli.bmp_convert.BmpConvert
import com.jieli.bmp_convert.OnConvertListener
import com.jieli.jl_bt_ota.util.FileUtil
import com.jieli.jl_fatfs.interfaces.OnFatFileProgressListener
import com.jieli.jl_fatfs.model.FatFile
import com.jieli.jl_fatfs.utils.FatUtil
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback
import com.jieli.jl_rcsp.model.base.BaseError
import com.jieli.jl_rcsp.model.device.DeviceInfo
import com.garsavik.sucash.R
import com.garsavik.sucash.base.BaseFragment
import com.garsavik.sucash.constants.ChildConstants
import com.garsavik.sucash.util.JumpPermissionManagement
import com.garsavik.sucash.util.LogUtils
import com.garsavik.sucash.util.SPUtils
import com.garsavik.sucash.util.ToastUtils
import com.ixmelia.library.`fun`.watch.MBluetoothManager
import com.ixmelia.library.jielilibrary.tool.phone.PhoneHelper
import com.ixmelia.library.jielilibrary.ui.device.bean.WatchInfo
import com.ixmelia.library.jielilibrary.util.HealthUtil
import com.yalantis.ucrop.UCrop

import java.io.File
import java.util.Locale

import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.ktx.PermissionsRequester
import permissions.dispatcher.ktx.constructPermissionsRequest

/**
 * Every step of the background flow reports to the user only through the progress dialog, the
 * loading dialog and toasts.
 */
class ConsumerDialFragment : BaseFragment() {

    val TAG = "ConsumerDialFragment"
    /**
     * Request code for the camera capture intent; handResult maps it to the stored capture URI.
     */
    private val RESULT_CODE_1 = 1010
    /**
     * Request code for the gallery pick intent; handResult takes the picked URI from the returned
     * intent's data.
     */
    private val RESULT_CODE_2 = 1011
    /**
     * Capture target used below API 23, where a plain file URI is handed to the camera app.
     */
    private var mUri: Uri? = null
    /**
     * The watch whose background is edited. It stays null until getCurrentWatchMsg succeeds, and
     * while null isSameWatchInfo rejects every update, so the callbacks below cannot fill it
     * first.
     */
    var mWatchInfo: WatchInfo? = null
    /**
     * One converter kept for the fragment's lifetime and released in destroy().
     */
    private val mBmpConvert = BmpConvert()
    private val WATCH_PREFIX = "WATCH"
    private val CUSTOM_BG_PREFIX = "bgp_w"
    private val JPG_FORMAT = ".jpg"
    /**
     * Capture target from FileProvider used on API 23 and above; handResult crops this URI after
     * the camera returns.
     */
    private var mProviderUri: Uri? = null
    /**
     * Built at the end of onViewCreated; the click listeners set above it only read it when
     * tapped, after it exists.
     */
    private lateinit var cameraPermissions: PermissionsRequester

    /**
     * Only replaces mWatchInfo when the reported watch has the same file path as the held one, so
     * a change of dial does not redirect later edits.
     */
    private val mOnWatchCallback: OnWatchCallback = object : OnWatchCallback {
        override fun onCurrentWatchInfo(bluetoothDevice: BluetoothDevice, fatFilePath: String?) {
            val watchInfo: WatchInfo? = mWatchManager.getWatchInfoByPath(fatFilePath)
            if (isSameWatchInfo(watchInfo)) {
                mWatchInfo = watchInfo
            }

        }
    }

    /**
     * Start, progress or end snapshot of a background update; the post* methods fill one at each
     * stage.
     */
    class CustomBgStatus() {
        var status: Int = 0
        var progress: Float = 0.0f
        var isResult: Boolean = false
        var code = 0
        var message: String? = null
        var filePath: String? = null

        override fun toString(): String {
            return "CustomBgStatus{" +
                    "status=" + status +
                    ", progress=" + progress +
                    ", result=" + isResult +
                    ", code=" + code +
                    ", message='" + message + '\'' +
                    ", filePath='" + filePath + '\'' +
                    '}'
        }

        companion object {
            const val STATUS_START = 0x01 //开始更新
            const val STATUS_PROGRESS = 0x02 //更新进度
            /**
             * STATUS_END is used for both success and failure; isResult, code and message tell
             * them apart.
             */
            const val STATUS_END = 0x00 //结束更新
        }
    }

    /**
     * Registered here and unregistered in onDestroy, so the callback lives exactly as long as the
     * fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mWatchManager.registerOnWatchCallback(mOnWatchCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_dial_consumer, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads mWatchInfo early, so getCustomBgName has the watch name by the time a crop starts.
        getCurrentWatchMsg()
        requireView().findViewById<TextView>(R.id.tv_custom_watch_bg_choose)
            .setOnClickListener {
                // With no connection the whole activity is closed rather than just showing the
                // toast.
                if (!MBluetoothManager.getInstance().isConnected) {
                    ToastUtils.showToast(getString(R.string.device_disconnected))
                    requireActivity().finish()
                    return@setOnClickListener
                }
                // A stored battery level of 20 or below also closes the activity; e.g. 20 blocks
                // and 21 continues.
                if (SPUtils.getInstance().getBatteryLevel() <= 20) {
                    ToastUtils.showToast(getString(R.string.low_electricity))
                    requireActivity().finish()
                    return@setOnClickListener
                }
                 // The camera and gallery choice only appears after the permission flow ends in
                 // haPermissions.
                 cameraPermissions.launch()
            }
        requireView().findViewById<TextView>(R.id.tv_custom_watch_bg_restore)
            .setOnClickListener {
                if (!MBluetoothManager.getInstance().isConnected) {
                    ToastUtils.showToast(getString(R.string.device_disconnected))
                    requireActivity().finish()
                    return@setOnClickListener
                }
                // Restoring needs only a connection; unlike choosing, it has no battery check.
                restoreCustomBg()
            }
        // Each permission outcome is routed to one of the handlers at the end of the class.
        cameraPermissions = constructPermissionsRequest(
            *cameraReguestPermissionsGroup(),
            onShowRationale = ::onShowRationale,
            onPermissionDenied = ::onPermissionDenied,
            onNeverAskAgain = ::onNeverAskAgain,
            requiresPermission = ::haPermissions
        )
    }

    private fun showChoosePhotoDialog() {
        val choosePhoto: Array<String> = ChildConstants.choose_Photo
        getComDialog()?.showBottomDialog(choosePhoto) { which, text ->
            when (which) {
                // Index 0 of the bottom dialog opens the camera and index 1 the gallery; any other
                // index does nothing.
                0 -> choosePhotoByCamera()
                1 -> pickFromGallery()
            }
        }
    }

    private fun choosePhotoByCamera() {
        // The photo gets a millisecond timestamp name in the "watch" folder, and the folder is
        // created first if missing.
        val path: String = HealthUtil.createFilePath(requireActivity(), "watch")
        val file = File(path, "${System.currentTimeMillis()}.jpg")
        LogUtils.d(TAG, file.path)
        if (!file.parentFile.exists()) file.parentFile.mkdirs()
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // From API 23 the camera gets a content URI with read permission granted; older versions
        // get a file URI kept in mUri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mProviderUri = FileProvider.getUriForFile(
                requireActivity(),
                "com.pelrorex.health.fileProvider",
                file
            )
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mProviderUri)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            mUri = Uri.fromFile(file)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri)
        }
        // If no activity can take the capture intent, a toast is shown instead of a crash.
        try {
            startActivityForResult(intent, RESULT_CODE_1)
        } catch (e: Exception) {
            ToastUtils.showToast("Camera error！")
        }
    }

    private fun pickFromGallery() {
        val intent =
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        startActivityForResult(intent, RESULT_CODE_2)
    }


    /**
     * The result is handled before the base class sees it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        LogUtils.d(TAG, "onActivityResult data: $data")
        handResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun handResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results from the camera, gallery or crop screen are ignored, except
        // crop errors, which are logged below.
        if (resultCode != Activity.RESULT_OK && !(requestCode == UCrop.REQUEST_CROP && resultCode == UCrop.RESULT_ERROR)) {
            return
        }
        // A camera result carries no image URI, so the stored capture URI for the running API
        // level is cropped.
        if (requestCode == RESULT_CODE_1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                cropRawPhoto(mProviderUri)
            } else {
                cropRawPhoto(mUri)
            }
        } else if (requestCode == RESULT_CODE_2) {
            // A gallery result with no intent is dropped; otherwise the picked URI is cropped.
            if (data != null) {
                cropRawPhoto(data.data)
            }
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == Activity.RESULT_OK) {
            // The crop output name does not change for a given watch, so the image is cleared
            // first to force a reload of a file with the same URI.
            requireView().findViewById<ImageView>(R.id.iv_custom_watch_bg_img)
                .setImageURI(null)
            if (data != null) {
                val result: Uri? = UCrop.getOutput(data)
                LogUtils.i(TAG, "handResult--iv_custom_watch_bg_img: $result")
                requireView().findViewById<ImageView>(R.id.iv_custom_watch_bg_img)
                    .setImageURI(result)

                // The cropped file's path starts the conversion and upload; a URI without a path
                // stops here.
                result?.path?.let {
                    enableCustomBg(it)
                }
            }
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == UCrop.RESULT_ERROR) {
            // Crop errors are only logged; the user sees nothing.
            val cropError = data?.let { UCrop.getError(it) }
            LogUtils.i(TAG, "onActivityResult--cropError: $cropError")
        }
    }

    /**
     * Crops to the watch screen's aspect ratio and size, e.g. a 240x280 screen gives a 240:280
     * frame and an output no larger than 240x280, saved as quality-100 JPEG under
     * getCustomBgName() in the "watch" folder. The uri must not be null, or the !! below throws.
     */
    private fun cropRawPhoto(uri: Uri?) {
        val width = getWatchWidth()
        val height = getWatchHeight()
        LogUtils.d(TAG, "cropRawPhoto --width:$width ---height:$height")
        val options = UCrop.Options()
        options.setToolbarColor(
            resources.getColor(
                R.color.colorAccent
            )
        )
        options.setStatusBarColor(
            resources.getColor(
                R.color.colorAccent
            )
        )
        options.setHideBottomControls(true)
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        options.setCompressionQuality(100)
        options.setFreeStyleCropEnabled(true)
        options.setCircleDimmedLayer(false)
        val path: String = HealthUtil.createFilePath(requireActivity(), "watch")
        LogUtils.d(TAG, "cropRawPhoto --width:$width ---height:$height")
        val destinationUri = Uri.fromFile(File(path, getCustomBgName()))

        // With no connected device the width and height are 0, and enableCustomBg then rejects the
        // crop.
        UCrop.of(uri!!, destinationUri)
            .withAspectRatio(
                width * 1.0f, height * 1.0f
            )
            .withMaxResultSize(width, height)
            .withOptions(options).start(requireActivity())
    }

    /**
     * Errors are ignored, and mWatchInfo keeps its old value, possibly null.
     */
    private fun getCurrentWatchMsg() {
        mWatchManager.getCurrentWatchMsg(object :
            OnWatchOpCallback<WatchInfo> {
            override fun onSuccess(t: WatchInfo) {
                mWatchInfo = t
                LogUtils.d(TAG, "getCurrentWatchMsg: p0 :$t")
            }

            override fun onFailed(p0: BaseError) {
            }
        })
    }

    /**
     * Builds "bgp_w" plus a three-digit number plus ".jpg" from the watch name. "watch12" becomes
     * WATCH12 and then 12, giving bgp_w012.jpg. A null watch, a name without WATCH, the bare name
     * WATCH, or a rest that is not a number such as WATCHX all give bgp_w000.jpg.
     */
    fun getCustomBgName(): String {
        if (mWatchInfo == null) {
            return CUSTOM_BG_PREFIX + formatSeq(0) + JPG_FORMAT
        }

        val upperCaseName: String = mWatchInfo!!.getName().uppercase(Locale.getDefault())
        if (!upperCaseName.contains(WATCH_PREFIX)) {
            return CUSTOM_BG_PREFIX + formatSeq(0) + JPG_FORMAT
        }
        if (upperCaseName == WATCH_PREFIX) {
            return CUSTOM_BG_PREFIX + formatSeq(0) + JPG_FORMAT
        }
        // Removes every WATCH in the name, not just the prefix, before parsing the rest.
        val seqStr: String = upperCaseName.replace(WATCH_PREFIX.toRegex(), "")
        var seq = 0
        // A failed parse is logged and seq stays 0.
        try {
            seq = seqStr.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return CUSTOM_BG_PREFIX + formatSeq(seq) + JPG_FORMAT
    }

    private fun isCallWorkState(): Boolean {
        return PhoneHelper.getInstance().isCallWorking
    }

    /**
     * Returns 0 when no device is connected, the screen width from the external flash info when it
     * is positive, and 240 otherwise.
     */
    fun getWatchWidth(): Int {
        if (mWatchManager.connectedDevice == null) return 0
        var width = 240
        val flashMsg = mWatchManager.getExternalFlashMsg(mWatchManager.connectedDevice)
        if (flashMsg != null && flashMsg.screenWidth > 0) {
            width = flashMsg.screenWidth
        }
        LogUtils.d(TAG, "cropRawPhoto --width:$width ---flashMsg:$flashMsg")
        return width
    }


    /**
     * Same rule as getWatchWidth with a default of 280; the log label says width but the value is
     * the height.
     */
    fun getWatchHeight(): Int {
        if (mWatchManager.connectedDevice == null) return 0
        var height = 280
        val flashMsg = mWatchManager.getExternalFlashMsg(mWatchManager.connectedDevice)
        if (flashMsg != null && flashMsg.screenHeight > 0) {
            height = flashMsg.screenHeight
        }
        LogUtils.d(TAG, "cropRawPhoto --width:$height ---flashMsg:$flashMsg")
        return height
    }

    /**
     * Runs the upload chain. The crop is scaled to the screen, then converted by BmpConvert,
     * copied to the watch by addFatFile and applied by enableWatchCustomBg. Each stage starts only
     * in the success callback of the one before, and any failure ends the chain through
     * postCustomBgFail.
     */
    fun enableCustomBg(path: String) {
        val targetWidth: Int = getWatchWidth()
        val targetHeight: Int = getWatchHeight()
        LogUtils.d(
            TAG,
            "enableCustomBg --targetWidth:$targetWidth ---targetHeight:$targetHeight"
        )
        // A zero size means no connected device, so nothing is scaled or sent.
        if (targetWidth == 0 || targetHeight == 0) {
            postCustomBgFail(0x1001, FatUtil.getFatFsErrorCodeMsg(0x1001))
            return
        }
        // Scaling happens before the call check, so the scaled file is written even when a call
        // then blocks the upload.
        val targetPath = HealthUtil.saveScaleBitmap(path, targetWidth, targetHeight, 100)
        // No upload during an ongoing phone call.
        if (isCallWorkState()) {
            postCustomBgFail(0x1B, "正在电话状态，请稍后再操作")
            return
        }
        // The converter gets the scaled path without its ".jpg" part, e.g. /x/bgp_w012.jpg becomes
        // /x/bgp_w012.
        val outPath = getOutPath(targetPath)
        LogUtils.d(
            TAG,
            "-enableCustomBg- targetPath = $targetPath, outPath = $outPath"
        )
        val deviceInfo: DeviceInfo =
            mWatchManager.getDeviceInfo(mWatchManager.connectedDevice)
        // The first convert argument is 1 only for devices whose SDK type is 9, otherwise 0.
        val isDoubleBg: Int =
            if (deviceInfo.getSdkType() == 9) 1 else (0)
        mBmpConvert.bitmapConvert(isDoubleBg, targetPath, outPath, object : OnConvertListener {
            override fun onStart(path: String) {
                LogUtils.d(
                    TAG,
                    "bitmapConvert start path = $path"
                )
                postCustomBgStart(path)
            }

            override fun onStop(result: Boolean, output: String) {
                LogUtils.d(
                    TAG,
                    "bitmapConvert onStop result = $result, output = $output"
                )
                // On a failed conversion nothing is copied to the watch.
                if (!result) {
                    postCustomBgFail(0x03, "Image conversion failed.")
                    return
                }
                // The converted output is copied to the watch; its progress drives the same dialog
                // as deletion.
                mWatchManager.addFatFile(
                    output, true,
                    object : OnFatFileProgressListener {
                        override fun onStart(filePath: String) {
                            LogUtils.d(
                                TAG,
                                "bitmapConvert addFatFile onStart  filePath = $filePath"
                            )
                        }

                        override fun onProgress(progress: Float) {
                            // Progress is capped at 99.9 so the dialog does not read 100% while
                            // the background is still being enabled.
                            val i = if (progress >= 100) 99.9f else progress
                            postCustomBgProgress(i)
                        }

                        override fun onStop(result: Int) {
                            LogUtils.d(
                                TAG,
                                "bitmapConvert addFatFile onStop  result = $result"
                            )
                            // Result 0 continues with enabling, 20 shows its own toast, and every
                            // other code shows FatUtil's message for that code.
                            when (result) {
                                20 -> {
                                    dismissLoadingDialog()
                                    ToastUtils.showToast("内存空间不足")
                                }

                                0 -> {

                                    // Deletes the cropped source file once the copy has succeeded.
                                    FileUtil.deleteFile(File(path))
                                    mWatchManager.enableWatchCustomBg(
                                        FatUtil.getFatFilePath(output),
                                        object : OnWatchOpCallback<FatFile> {
                                            override fun onSuccess(result: FatFile) {
                                                postCustomBgFinish()
                                                // After enabling, the watch info is fetched again so
                                                // mWatchInfo reflects the new background, but only
                                                // if it is still the same watch.
                                                mWatchManager.getCurrentWatchMsg(object :
                                                    OnWatchOpCallback<WatchInfo> {
                                                    override fun onSuccess(t: WatchInfo) {
                                                        LogUtils.d(
                                                            TAG,
                                                            "bitmapConvert addFatFile path = $t"
                                                        )
                                                        if (isSameWatchInfo(t)) {
                                                            mWatchInfo = t
                                                            LogUtils.d(
                                                                TAG,
                                                                "bitmapConvert start path = isSameWatchInfo"
                                                            )
                                                        } else {
                                                            LogUtils.d(
                                                                TAG,
                                                                "bitmapConvert start path = isSameWatchInfo  true  "
                                                            )
                                                        }
                                                    }

                                                    override fun onFailed(p0: BaseError) {
                                                    }
                                                })
                                            }

                                            override fun onFailed(error: BaseError) {
                                                postCustomBgFail(
                                                    error.subCode,
                                                    error.message
                                                )
                                            }
                                        })
                                }

                                else -> {
                                    postCustomBgFail(
                                        result,
                                        FatUtil.getFatFsErrorCodeMsg(result)
                                    )
                                }
                            }
                        }
                    }
                )
            }
        })
    }

    /**
     * Does nothing until mWatchInfo is known. If the held info has a background path, that file is
     * deleted at once. Otherwise the info is fetched again and deleted only if the fresh info has
     * one. A missing background or a different watch then ends silently, and a failed fetch just
     * closes the dialog.
     */
    fun restoreCustomBg() {
        if (mWatchInfo == null) {
            return
        }
        val hasCustomBgFatPath = mWatchInfo?.hasCustomBgFatPath()

        if (hasCustomBgFatPath == false) {
            mWatchManager.getCurrentWatchMsg(object :
                OnWatchOpCallback<WatchInfo> {
                override fun onSuccess(t: WatchInfo) {
                    if (isSameWatchInfo(t)) {
                        mWatchInfo = t
                        if (t.hasCustomBgFatPath() && mWatchInfo?.customBgFatPath != null) {
                            deleteCustomBg(mWatchInfo!!.customBgFatPath!!)
                        }
                    }
                }

                override fun onFailed(p0: BaseError) {
                    postDeleteCustomBgEnd(12288)
                }
            })
        } else {
            // Reached only when hasCustomBgFatPath() is true, so the path is read here without a
            // fresh fetch.
            val customBgFatPath: String = mWatchInfo!!.customBgFatPath
            deleteCustomBg(customBgFatPath)
        }
    }

    /**
     * Deletes the file at fatFilePath and drives the progress dialog. On result 0 the preview
     * returns to the default image and the watch's file list is reloaded before the dialog closes.
     * Any other result closes the dialog without changing the preview.
     */
    private fun deleteCustomBg(fatFilePath: String) {
        LogUtils.d(
            TAG,
            "deleteCustomBg requestKey: watch :$fatFilePath"
        )
        mWatchManager.deleteWatchFile(
            fatFilePath,
            object : OnFatFileProgressListener {
                override fun onStart(p0: String) {
                    postDeleteCustomBgStart()
                }

                override fun onProgress(progress: Float) {
                    postDeleteCustomBgProgress(progress)
                }

                override fun onStop(result: Int) {
                    if (result == 0) {
                        requireView().findViewById<ImageView>(R.id.iv_custom_watch_bg_img)
                            .setImageResource(
                                R.mipmap.default_image
                            )
                        mWatchManager.updateWatchFileListByDevice(object :
                            OnWatchOpCallback<ArrayList<WatchInfo?>> {
                            override fun onSuccess(t: ArrayList<WatchInfo?>) {
                                // After the list reload, mWatchInfo is looked up again by its
                                // watch file and kept only if it has the same path.
                                val watchInfo =
                                    mWatchManager.getWatchInfoByFatFile(
                                        if (mWatchInfo == null) null else mWatchInfo!!.watchFile
                                    )
                                if (isSameWatchInfo(watchInfo)) {
                                    mWatchInfo = watchInfo
                                }
                                postDeleteCustomBgEnd(0)
                            }

                            override fun onFailed(p0: BaseError) {
                                postDeleteCustomBgEnd(12288)
                            }
                        })
                    } else {
                        postDeleteCustomBgEnd(result)
                    }
                }
            })
    }

    /**
     * Cleanup runs after the base class's onDestroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        destroy()
    }

    /**
     * Undoes onCreate's registration and frees the converter; the fragment should not convert
     * again after this.
     */
    fun destroy() {
        mWatchManager.unregisterOnWatchCallback(mOnWatchCallback)
        mBmpConvert.release()
    }

    /**
     * Compares only the watch file paths. It is false when either info is null or the new info has
     * no watch file.
     */
    fun isSameWatchInfo(watchInfo: WatchInfo?): Boolean {
        return watchInfo != null && mWatchInfo != null && watchInfo.watchFile != null && watchInfo.watchFile.path.equals(
            mWatchInfo!!.watchFile.path
        )
    }

    /**
     * Pads to three digits: 7 gives "007", 42 gives "042", and 123 or more is kept as is, e.g.
     * "1234".
     */
    private fun formatSeq(seq: Int): String {
        return if (seq < 10) "00$seq" else if (seq < 100) "0$seq" else seq.toString()
    }

    /**
     * Cuts the path at the last ".jpg" it contains. A path without ".jpg" is only cut by the else
     * branch, whose test looks for a backslash followed by a dot, so "/x/a.png" comes back
     * unchanged.
     */
    private fun getOutPath(path: String): String {
        var path: String = path
        if (path.contains(JPG_FORMAT)) {
            path = path.substring(0, path.lastIndexOf(JPG_FORMAT))
        } else if (path.contains("\\.")) {
            path = path.substring(0, path.lastIndexOf("."))
        }
        return path
    }

    /**
     * Opens the wait dialog for the start of an upload, the same one used when deleting.
     */
    private fun postCustomBgStart(filePath: String) {
        postDeleteCustomBgStart()
        val status = CustomBgStatus()
        status.status = CustomBgStatus.STATUS_START
        status.filePath = (FatUtil.getFatFilePath(filePath))
    }

    /**
     * Upload progress is shown in the same wait dialog as deletion, e.g. "<wait text> 42.5%".
     */
    fun postCustomBgProgress(progress: Float) {
        val status = CustomBgStatus()
        status.status = CustomBgStatus.STATUS_PROGRESS
        status.progress = (progress)
        postDeleteCustomBgProgress(progress)
    }

    /**
     * Success only closes the dialog; the new image is already in the preview from the crop
     * result.
     */
    fun postCustomBgFinish() {
        dismissLoadingDialog()
        val status = CustomBgStatus()
        status.status = CustomBgStatus.STATUS_END
        status.isResult = (true)
    }


    /**
     * Closes the dialog and shows the message as a toast; the code is only kept in the status
     * object.
     */
    fun postCustomBgFail(code: Int, message: String) {
        dismissLoadingDialog()
        val status = CustomBgStatus()
        status.status = CustomBgStatus.STATUS_END
        status.isResult = (false)
        status.code = (code)
        status.message = (message)
        ToastUtils.showToast(message)
    }


    private fun postDeleteCustomBgStart() {
        showProgressDialog(getString(R.string.wait) + "")
    }

    /**
     * Each progress value shows the dialog again with the percentage added to the wait text.
     */
    private fun postDeleteCustomBgProgress(progress: Float) {
        val str = getString(R.string.wait) + " " + progress + "%"
        showProgressDialog(str)
    }

    /**
     * The code is not used; success and failure both just close the dialog.
     */
    fun postDeleteCustomBgEnd(code: Int) {
        dismissLoadingDialog()
    }

    /**
     * Called once the permissions are granted; checks them again before showing the photo choice.
     */
    private fun haPermissions() {
        if (checkPermissions(cameraReguestPermissionsGroup())) {
            showChoosePhotoDialog()
        }else{
            ToastUtils.showToast("permissions error")
        }
    }

    /**
     * Continues the request right away, without explaining anything first.
     */
    fun onShowRationale(request: PermissionRequest) {
        request.proceed()
        LogUtils.d(TAG, "onShowRationale....mRequest: ")
    }

    /**
     * A refusal asks again at once, so the prompt repeats until the user grants the permissions or
     * blocks further prompts.
     */
    fun onPermissionDenied() {
        LogUtils.d(TAG, "拒了")
        cameraPermissions.launch()
    }

    /**
     * If the permissions turn out to be granted, the normal flow continues; otherwise a dialog
     * offers to open the app's permission settings.
     */
    fun onNeverAskAgain() {
        LogUtils.d(TAG, "再次询问")
        if (checkPermissions(cameraReguestPermissionsGroup())) {
            haPermissions()
        } else {
            getComDialog()?.SMSPermissionsDialog { dialog, which ->
                JumpPermissionManagement.GoToSetting(requireActivity())
            }
        }
    }
}
