/*
 * Lets the user replace the background of the watch face in use on a connected watch with a camera
 * or gallery photo, and remove it again. A returned photo passes through onActivityResult,
 * handResult and handleWit, is cropped by UCrop to the watch screen's ratio, then enableCustomBg
 * scales it, converts it with BmpConvert and uploads it as a FAT file through getMWatchManager(),
 * showing progress in a wait dialog. restoreCustomBg deletes the watch's custom background file
 * and refreshes the watch file list. mWatchInfo is the shared state: getCurrentWatchMsg seeds it
 * when the view is created, and later callbacks replace it only with info for the same watch file,
 * as isSameWatchInfo decides. The watch callback is registered in onCreate and, with the converter
 * released, unregistered in onDestroy.
 */
package app.dial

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
import app.base.BaseFragment
import app.call.CallStateManager
import app.common.UiConstants
import app.dialog.BluetoothManager
import app.permission.PermissionsHelper
import app.permission.PermissionsRequester
import app.util2.AppSettings
import app.util2.AppSettingsOpener
import app.util2.LogUtils
import app.util2.ToastUtil
import app.util2.AppDirUtil as PathUtil
import com.jieli.bmp_convert.BmpConvert
import com.jieli.bmp_convert.OnConvertListener
import com.jieli.jl_bt_ota.util.FileUtil
import com.jieli.jl_fatfs.interfaces.OnFatFileProgressListener
import com.jieli.jl_fatfs.model.FatFile
import com.jieli.jl_fatfs.utils.FatUtil
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback
import com.jieli.jl_rcsp.model.base.BaseError
import com.jieli.jl_rcsp.model.response.ExternalFlashMsgResponse
import com.jieli.jl_rcsp.model.response.TargetInfoResponse
import com.garsavik.sucash.R
import com.ixmelia.library.jielilibrary.ui.device.bean.WatchInfo
import com.yalantis.ucrop.UCrop
import permissions.dispatcher.PermissionRequest
import java.io.File
import java.util.Locale

class WatchBgFragment : BaseFragment() {
    /**
     * Watch face in use, shared by every flow here; getCustomBgName and restoreCustomBg read it,
     * so it must be loaded before either runs. It stays null until getCurrentWatchMsg succeeds.
     */
    internal var mWatchInfo: WatchInfo? = null    //用户正在使用的表盘 fat 的信息
    internal val TAG = "ConsumerDialFragment"
    /**
     * Request code for the camera capture; handleWit reads the photo back from mProviderUri or
     * mUri, not from the returned intent.
     */
    private val RESULT_CODE_1 = 1010
    /**
     * Request code for the gallery pick; the chosen image's URI comes back as data.data.
     */
    private val RESULT_CODE_2 = 1011
    /**
     * One converter for the fragment's lifetime; destroy() releases it, so no conversion may start
     * after onDestroy.
     */
    private val mBmpConvert = BmpConvert()
    /**
     * Matched against the upper-cased watch name in getCustomBgName to pull out the watch's
     * number.
     */
    private val WATCH_PREFIX = "WATCH"

    private val CUSTOM_BG_PREFIX = "bgp_w" //自定义背景

    private val JPG_FORMAT = ".jpg"
    /**
     * Capture target from API 23 on, set by choosePhotoByCamera and read back in handleWit when
     * RESULT_CODE_1 returns; the camera writes the photo to this URI, so it is the only reference
     * to the picture.
     */
    private var mProviderUri: Uri? = null
    /**
     * File URI capture target below API 23, used in the same way as mProviderUri.
     */
    private var mUri: Uri? = null
    var lastResultCode = -1
    /**
     * Last result intent that carried a data URI; results without one leave it unchanged.
     */
    var lastData: Intent? = null

    /**
     * Created in onViewCreated; permissionTip and camerapermissionTip call proceed() on these, so
     * they must not run before the view exists.
     */
    private lateinit var cameraPermissions: PermissionsRequester
    private lateinit var filePermissions: PermissionsRequester

    /**
     * Rationale callback for the file request: it proceeds straight away without showing any
     * rationale UI.
     */
    internal fun onShowRationaleFile(mRequest: PermissionRequest) {
        mRequest.proceed()
        LogUtils.logInfoWithTag(TAG, "onShowRationale....mRequest: ")
    }

    /**
     * Reached once the user has chosen not to be asked again: checks the permissions again and
     * opens the gallery if they are now held, else offers the app settings through
     * toSetPermissions.
     */
    internal fun onNeverAskAgainFile() {
        LogUtils.logInfoWithTag(TAG, "再次询问")
        if (checkPermissions(fileReguestPermissionsGroup())) {
            hasPermissionsFile()
        } else {
            //还是没有权限 ---弹框提示用户授权
            val title = getString(R.string.file_perm_tip2)
            toSetPermissions(title)
        }
    }
    /***************file************/
    internal fun permissionTip() {
        // Shows the get-permissions dialog, where button 1 opens the app settings, and continues
        // the pending file request at once; the request goes on without waiting for the dialog's
        // answer.
        val title = getString(R.string.file_perm)
        val msg = getString(R.string.file_perm_tip2)
        getComDialog()?.showGetPermissionsDialog(
            { p0, p1 ->
                if (p0 == 1) {
                    AppSettingsOpener.openAppSettings(requireActivity())
                }
            },
            title, msg
        )
        filePermissions.proceed()
    }
    /**
     * 表盘自定义变化回调
     */
    private val mOnWatchCallback: OnWatchCallback = object : OnWatchCallback() {
        // Adopts the info for the reported path only when it is the same watch file as the current
        // one, so a report about another face leaves mWatchInfo unchanged.
        override fun onCurrentWatchInfo(p0: BluetoothDevice, path: String?) {
            val watchInfo = getMWatchManager().getWatchInfoByPath(path)
            if (isSameWatchInfo(watchInfo)) {
                mWatchInfo = (watchInfo)
            }
        }
    }
    /***************camera************/
    internal fun camerapermissionTip() {
        // Camera counterpart of permissionTip: same dialog rules, then continues cameraPermissions
        // without waiting.
        val title = getString(R.string.camera_perm)
        val msg = getString(R.string.camera_perm_tip2)
        getComDialog()?.showGetPermissionsDialog(
            { p0, p1 ->
                if (p0 == 1) {
                    AppSettingsOpener.openAppSettings(requireActivity())
                }
            },
            title, msg
        )
        cameraPermissions.proceed()
    }

    /**
     * 处理拍照返回相关逻辑
     */
    private fun handResult(requestCode: Int, resultCode: Int, data: Intent?) {
        LogUtils.logInfoWithTag(TAG, "onActivityResult resultCode: $resultCode --data:$data")
        // Only intents carrying a URI replace lastData.
        if(data!=null && data.data != null){
            lastData  = data
        }
        // -1 ：-1，得到结果
        // 0: 取消 RESULT_CANCELED
        // 1: RESULT_FIRST_USER
        // 不等于-1 不处理，裁剪出错时记录错误
        if(resultCode==Activity.RESULT_OK){
            handleWit(requestCode,data)
        }else if(resultCode==UCrop.RESULT_ERROR){
            // UCrop.getError reads the Throwable the crop screen put in the intent; with no
            // intent, null is logged.
            val cropError: Throwable? = if (data != null) UCrop.getError(data) else null
            LogUtils.logErrorWithTag(TAG, "onActivityResult--cropError: $cropError")
        }

    }
    private fun handleWit(
        requestCode: Int,
        data: Intent?
    ) {
        // Routing: RESULT_CODE_1 and RESULT_CODE_2 go on to cropRawPhoto. Code 69 shows the crop
        // result and starts the upload. Every other code returns; crop errors are logged in
        // handResult.
        val credentialUri: Uri?
        if (requestCode == RESULT_CODE_1) {
            // Picks whichever URI choosePhotoByCamera filled for this API level; the camera's
            // result intent is not read.
            credentialUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) mProviderUri else mUri
        } else if (requestCode == RESULT_CODE_2) {
            // A gallery result without an intent is dropped before cropping.
            data ?: return
            credentialUri = data.data
        } else if (requestCode == UCrop.REQUEST_CROP) {
            // 裁剪完成
            requireView().findViewById<ImageView>(R.id.iv_custom_watch_bg_img)
                .setImageURI(null)
            if (data != null) {
                val cropUri: Uri? = UCrop.getOutput(data)
                LogUtils.logErrorWithTag(TAG, "handResult--iv_custom_watch_bg_img: $cropUri")
                requireView().findViewById<ImageView>(R.id.iv_custom_watch_bg_img)
                    .setImageURI(cropUri)
                if (cropUri != null) {
                    // Uploads the cropped file by its filesystem path; a URI without a path
                    // returns without uploading.
                    enableCustomBg(cropUri.path?:return)
                }
            }
            return
        } else {
            return
        }
        // Reached only for the camera and gallery request codes.
        cropRawPhoto(credentialUri)
    }
    internal fun onShowRationaleCamera(mRequest: PermissionRequest) {
        mRequest.proceed()
        LogUtils.logInfoWithTag(TAG, "onShowRationale....mRequest: ")
    }
    /**
     * Camera counterpart of onNeverAskAgainFile: opens the camera if the permissions are now held,
     * else offers the app settings.
     */
    internal fun onNeverAskAgainCamera() {
        LogUtils.logInfoWithTag(TAG, "再次询问")
        if(checkPermissions(cameraReguestPermissionsGroup())){
            hasPermissionsCamera()
        }else{
            //还是没有权限 ---弹框提示用户授权
            val title = getString(R.string.camera_perm_tip2)
            toSetPermissions(title)
        }

    }
    /**
     * Opens the system picker with RESULT_CODE_2; handleWit picks up the chosen URI and crops it.
     */
    private fun pickFromGallery() {
        //Create an Intent with action as ACTION_PICK
        val intent =
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // Sets the type as image/*. This ensures only components of type image are selected
        intent.setDataAndType(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            "image/*"
        )
        // Launching the Intent
        startActivityForResult(intent, RESULT_CODE_2)
    }
    internal fun onPermissionDeniedCamera() {
        LogUtils.logInfoWithTag(TAG, "拒了")
    }

    internal fun onPermissionDeniedFile() {
        LogUtils.logInfoWithTag(TAG, "拒了")
    }

    /**
     * 拍照
     */
    private fun choosePhotoByCamera() {
        // The photo goes to a file in the app's watch subdirectory named after the current time in
        // milliseconds, so each capture gets a new file.
        val delPath = PathUtil.getSubDirPath(requireActivity(),"watch")
        val fileKt = File(delPath, "${System.currentTimeMillis()}.jpg")
        LogUtils.logInfoWithTag(TAG, fileKt.path)
        // The directory is created first so the camera app can write the file.
        if (!fileKt.parentFile.exists()) {
            fileKt.parentFile.mkdirs()
        }
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 23 the file is shared through the FileProvider authority with a read grant;
            // older versions pass a plain file URI.
            mProviderUri = FileProvider.getUriForFile(requireActivity(),
                "com.pelrorex.health.fileProvider", fileKt)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mProviderUri)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            mUri = Uri.fromFile(fileKt)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri)
        }

        // If the capture can't start, for example when no app handles the intent, a toast is shown
        // and no result comes back.
        try {
            startActivityForResult(intent, RESULT_CODE_1)
        } catch (exception: Exception) {
            ToastUtil.showTextToast("Camera error！")
        }
    }
    private fun cropRawPhoto(uri: Uri?) {
        // Both sizes come from the connected watch. For a 240x280 screen the crop frame keeps a
        // 240:280 ratio and the output is at most 240x280, so the file already fits the screen
        // before enableCustomBg scales it.
        val width = getWatchWidth()
        val height = getWatchHeight()
        LogUtils.logInfoWithTag(TAG, "cropRawPhoto --width:$width ---height:$height")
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
        // Full-quality JPEG matches the .jpg name that getCustomBgName produces.
        options.setCompressionQuality(100)
        options.setFreeStyleCropEnabled(true)
        options.setCircleDimmedLayer(false)
        val path = PathUtil.getSubDirPath(requireActivity(),"watch")
        LogUtils.logInfoWithTag(TAG, "cropRawPhoto --width:$width ---height:$height")
        // The source URI must be non-null. The output goes to the watch subdirectory under
        // getCustomBgName(), so each crop for the same watch overwrites the previous file; the
        // crop screen is started from the host activity.
        UCrop.of(uri!!, Uri.fromFile(File(path, getCustomBgName())))
            .withAspectRatio(width * 1.0f, height * 1.0f)
            .withMaxResultSize(width, height)
            .withOptions(options)
            .start(requireActivity())
    }
    /**
     * Runs the upload chain: scale, check the call state, convert, add the FAT file, read it back,
     * then refresh mWatchInfo. Each step starts only from the previous one's success callback, and
     * every failure ends in postCustomBgFail or a toast after the wait dialog is closed.
     */
    fun enableCustomBg(imagePath: String) {
        val targetWidth = getWatchWidth()
        val targetHeight = getWatchHeight()
        LogUtils.logInfoWithTag(TAG, "enableCustomBg --targetWidth:$targetWidth ---targetHeight:$targetHeight")

        // A size of 0 means no connected device, as getWatchWidth and getWatchHeight return, so
        // nothing is sent and the fixed code 4097 is reported with its FatUtil message.
        if (targetWidth == 0 || targetHeight == 0) {
            postCustomBgFail(
                4097,
                FatUtil.getFatFsErrorCodeMsg(4097)
            )
            return
        }
        // Scaled copy at the screen size and quality 100; its path is used only to derive outPath
        // below.
        val targetPath = PathUtil.saveScaleBitmap(imagePath, targetWidth, targetHeight, 100)
        // While CallStateManager reports a call, the upload is refused with code 27 and nothing is
        // converted.
        if (isCallWorkState()) {
            postCustomBgFail(
                27,
                "正在电话状态，请稍后再操作"
            )
            return
        }
        // If targetPath is /dir/bgp_w003.jpg, outPath is /dir/bgp_w003; the converter writes its
        // output there.
        val outPath = getOutPath(targetPath)
        LogUtils.logInfoWithTag(TAG, "-enableCustomBg- targetPath = $targetPath, outPath = $outPath")

        val device = getMWatchManager().getConnectedDevice()
        val deviceInfo: TargetInfoResponse = getMWatchManager().getDeviceInfo(device)
        // An sdkType of 9 on the connected device selects conversion mode 1 and every other value
        // mode 0; the source is the cropped image at imagePath.
        mBmpConvert.bitmapConvert((if (deviceInfo.sdkType == 9) 1 else 0), imagePath, outPath,
            object : OnConvertListener {
                override fun onStart(path: String) {
                    LogUtils.logInfoWithTag(TAG, "bitmapConvert start path = $path")
                    // Conversion start opens the wait dialog through postCustomBgStart.
                    postCustomBgStart(path)
                }

                override fun onStop(result: Boolean, output: String) {
                    LogUtils.logInfoWithTag(TAG, "bitmapConvert onStop result = $result, output = $output")
                    // A failed conversion reports code 3 and stops before any upload.
                    if (!result) {
                        postCustomBgFail(3,"Image conversion failed.")
                        return
                    }

                    // Uploads the converted output file to the watch's FAT file system, reporting
                    // progress to the dialog.
                    getMWatchManager().addFatFile(
                        output, true,
                        object : OnFatFileProgressListener {

                            override fun onProgress(progress: Float) {
                                var p = progress
                                // Progress is capped at 99.9 so the dialog never reads 100% before
                                // onStop confirms the upload; a reported 100.0 shows as 99.9%.
                                if (p >= 100) {
                                    p = 99.9f
                                }
                                postCustomBgProgress(p)
                            }

                            override fun onStart(filePath: String) {
                                LogUtils.logInfoWithTag(TAG, "bitmapConvert addFatFile onStart  filePath = $filePath")
                            }

                            override fun onStop(result: Int) {
                                LogUtils.logInfoWithTag(TAG, "bitmapConvert addFatFile onStop  result = $result")
                                // Any nonzero result ends the flow here and the source image is
                                // kept.
                                if (result != 0) {
                                    // Result 20 shows a toast, closes the dialog and skips postCustomBgFail.
                                    if (result == 20) {
                                        dismissLoadingDialog()
                                        ToastUtil.showTextToast("内存空间不足")
                                    } else {
                                        val errMsg = FatUtil.getFatFsErrorCodeMsg(result)
                                        postCustomBgFail(result, errMsg)
                                    }
                                    return
                                }
                                //自定义背景成功，删除临时文件
                                FileUtil.deleteFile(File(imagePath))
                                // Reads the uploaded file back by its FAT path; only this success
                                // closes the dialog through postCustomBgFinish.
                                getMWatchManager().getFatFile(FatUtil.getFatFilePath(output),
                                    object : OnWatchOpCallback<FatFile?> {
                                        override fun onSuccess(fatFile: FatFile?) {
                                            postCustomBgFinish()
                                            // Then fetches the current watch info and keeps it
                                            // only for the same watch file; a failure here is
                                            // ignored because the upload has already finished.
                                            getMWatchManager().getCurrentWatchInfo(
                                                object : OnWatchOpCallback<WatchInfo> {
                                                    override fun onSuccess(p1: WatchInfo) {
                                                        LogUtils.logInfoWithTag(
                                                            TAG,
                                                            "bitmapConvert addFatFile path = $p1"
                                                        )
                                                        if (isSameWatchInfo(p1)) {
                                                            mWatchInfo = p1
                                                            LogUtils.logInfoWithTag(
                                                                TAG,
                                                                "bitmapConvert start path = isSameWatchInfo"
                                                            )
                                                        } else {
                                                            LogUtils.logInfoWithTag(
                                                                TAG,
                                                                "bitmapConvert start path = isSameWatchInfo  true  "
                                                            )
                                                        }

                                                    }

                                                    override fun onFailed(p0: BaseError) {}
                                                })
                                        }

                                        override fun onFailed(error: BaseError) {
                                            // A failure to read the file back is reported with the
                                            // error's subcode and message.
                                            postCustomBgFail(error.subCode, error.message)
                                        }
                                    })
                            }
                        })
                }
            })
    }


    /**
     * Opens the wait dialog; the status object gets the FAT path of the converted file.
     */
    internal fun postCustomBgStart(path: String) {
        postDeleteCustomBgStart()
        val customBgStatus: CustomBgStatus = CustomBgStatus()
        customBgStatus.status = (CustomBgStatus.STATUS_START)
        customBgStatus.filePath = (FatUtil.getFatFilePath(path))

    }

    /**
     * Shows the percentage in the dialog: 42.5 shows the wait text followed by 42.5%.
     */
    internal fun postCustomBgProgress(progress: Float) {
        val customBgStatus: CustomBgStatus = CustomBgStatus()
        customBgStatus.status = (CustomBgStatus.STATUS_PROGRESS)
        customBgStatus.progress = (progress)
        postDeleteCustomBgProgress(progress)
    }


    /**
     * Success ends by closing the dialog.
     */
    internal fun postCustomBgFinish() {
        dismissLoadingDialog()
        val customBgStatus: CustomBgStatus = CustomBgStatus()
        customBgStatus.status = (CustomBgStatus.STATUS_DONE)
        customBgStatus.result = (true)
    }


    /**
     * Every failure closes the dialog and toasts the message, so callers need no other cleanup.
     */
    internal fun postCustomBgFail(subCode: Int, message: String) {
        dismissLoadingDialog()
        val customBgStatus: CustomBgStatus = CustomBgStatus()
        customBgStatus.status = (CustomBgStatus.STATUS_DONE)
        customBgStatus.result = (false)
        customBgStatus.code = (subCode)
        customBgStatus.message = (message)
        ToastUtil.showTextToast(message)
    }

    /**
     * Undoes the registration made in onCreate and frees the converter; onDestroy calls it.
     */
    fun destroy() {
        getMWatchManager().unregisterOnWatchCallback(mOnWatchCallback)
        mBmpConvert.release()
    }

    /**
     * Shared by the upload and delete flows: each start or progress step reopens the wait dialog
     * with new text.
     */
    internal fun postDeleteCustomBgStart() {
        showProgressDialog(getString(R.string.wait)+"")
    }

    private fun postDeleteCustomBgProgress(progress: Float) {
        showProgressDialog(getString(R.string.wait)+" "+progress+"%")
    }


    /**
     * Only closes the dialog; the result code is not shown to the user.
     */
    internal fun postDeleteCustomBgEnd(result: Int) {
        dismissLoadingDialog()
    }


    /**
     * Returns 0 with no connected device, the screen width from the external flash info when it is
     * positive, else 240. Callers treat 0 as no device, as enableCustomBg does.
     */
    fun getWatchWidth(): Int {
        val connectedDevice = getMWatchManager().getConnectedDevice()
        if (connectedDevice == null) {
            return 0
        }
        val flashMsg: ExternalFlashMsgResponse? = getMWatchManager().getExternalFlashMsg(
                getMWatchManager().getConnectedDevice())
        if (flashMsg != null && flashMsg.screenWidth > 0) {
            LogUtils.logInfoWithTag(TAG, "cropRawPhoto --width:" + flashMsg.screenWidth +
                        " ---flashMsg:" + flashMsg)
            return flashMsg.screenWidth
        }
        LogUtils.logInfoWithTag(TAG, "cropRawPhoto --width:" + 240 + " ---flashMsg:" + flashMsg)
        return 240
    }


    /**
     * Same rules as getWatchWidth with a fallback of 280, so a connected watch that reports no
     * size is handled as 240x280.
     */
    fun getWatchHeight(): Int {
        val connectedDevice = getMWatchManager().getConnectedDevice()
        if (connectedDevice == null) {
            return 0
        }
        val flashMsg: ExternalFlashMsgResponse? = getMWatchManager().getExternalFlashMsg(
                getMWatchManager().getConnectedDevice())
        if (flashMsg != null && flashMsg.screenHeight > 0) {
            LogUtils.logInfoWithTag(TAG, "cropRawPhoto --width:" + flashMsg.screenHeight +
                        " ---flashMsg:" + flashMsg)
            return flashMsg.screenHeight
        }
        LogUtils.logInfoWithTag(TAG, "cropRawPhoto --width:" + 280 + " ---flashMsg:" + flashMsg)
        return 280
    }
    /**
     * Builds bgp_wNNN.jpg from the number in the current watch's name: watch3 becomes WATCH3, then
     * 3, then bgp_w003.jpg. A null mWatchInfo, a name without WATCH, a name equal to WATCH, or a
     * remainder that is not a number, such as WATCH3A, all give index 0 and bgp_w000.jpg.
     */
    fun getCustomBgName(): String? {
        var index: Int = 0
        if (null != mWatchInfo) {
            val fileName = mWatchInfo!!.name
            val fileNameUpper = fileName.uppercase(Locale.getDefault())
            if (fileNameUpper.contains(WATCH_PREFIX)) {
                if (fileNameUpper != WATCH_PREFIX) {
                    try {
                        // WATCH has no regex metacharacters, so this removes every occurrence of
                        // it before parsing the rest as an integer.
                        index =
                            (WATCH_PREFIX.toRegex().replace(fileNameUpper, "")).toInt()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        return CUSTOM_BG_PREFIX+formatSeq(index) + JPG_FORMAT
    }
    /**
     * Pads to three digits: 5 becomes 005 and 42 becomes 042, while 100 or more is left as is, so
     * 1234 stays 1234.
     */
    private fun formatSeq(seq: Int): String {
        return if (seq < 10) {
            "00" + seq
        } else if (seq >= 100) {
            seq.toString()
        } else {
            "0" + seq
        }
    }
    /**
     * 自定义背景壁纸 文件起始标识：bgp_wXXX.jpg
     */
    fun restoreCustomBg(){
        // Nothing happens until getCurrentWatchMsg has set mWatchInfo.
        mWatchInfo?:return
        // When the cached info shows no custom background, fresh info is fetched and the delete
        // runs only if the same watch now has one; otherwise the cached FAT path is deleted
        // directly.
        if(!mWatchInfo!!.hasCustomBg()){
            getMWatchManager().getCurrentWatchInfo(object :OnWatchOpCallback<WatchInfo> {
                override fun onSuccess(p1: WatchInfo?) {
                    if(isSameWatchInfo(p1)){
                        mWatchInfo = (p1)
                        if(mWatchInfo!!.hasCustomBg()){
                            deleteCustomBg(mWatchInfo?.getCustomBgFatPath()?:return)

                        }
                    }
                }

                override fun onFailed(p0: BaseError?) {
                    // A failed fetch only closes the dialog through postDeleteCustomBgEnd with
                    // code 12288.
                    postDeleteCustomBgEnd(12288)
                }

            })
        }else{
            deleteCustomBg( mWatchInfo!!.getCustomBgFatPath())
        }

    }

    /**
     * Deletes the given FAT path on the watch, showing the start and progress in the wait dialog.
     */
    private fun deleteCustomBg(requestKey: String) {
        LogUtils.logInfoWithTag(TAG, "deleteCustomBg requestKey: watch :$requestKey")
        getMWatchManager().deleteWatchFile(requestKey, object : OnFatFileProgressListener {
            override fun onProgress(progress: Float) {
                postDeleteCustomBgProgress(progress)
            }

            override fun onStart(path: String) {
                postDeleteCustomBgStart()
            }

            override fun onStop(result: Int) {
                // On success the preview goes back to the default image and the watch file list is
                // refreshed, so that mWatchInfo can be looked up again by its watch file and kept
                // only if it is the same watch.
                if (result == 0) {
                    requireView().findViewById<ImageView>(R.id.iv_custom_watch_bg_img)
                        .setImageResource(R.mipmap.default_image)
                    //刷新当前表盘
                    getMWatchManager().refreshWatchFiles(object : OnWatchOpCallback<ArrayList<WatchInfo>> {
                        override fun onSuccess(watchInfos: ArrayList<WatchInfo>?) {
                            val watchInfo = getMWatchManager().getWatchInfoByFile(mWatchInfo?.getWatchFile())
                            if (isSameWatchInfo(watchInfo)) {
                                mWatchInfo = (watchInfo)
                            }
                            postDeleteCustomBgEnd(0)
                        }

                        override fun onFailed(baseError: BaseError?) {
                            // A refresh failure closes the dialog with 12288, the same code as
                            // restoreCustomBg's fetch failure.
                            postDeleteCustomBgEnd(12288)
                        }
                    })
                } else {
                    // Nonzero delete results only close the dialog.
                    postDeleteCustomBgEnd(result)
                }
            }
        })
    }
    /**
     * Status of a custom background operation: STATUS_DONE with result true or false marks the
     * end, code and message describe a failure, filePath holds the FAT path at start and progress
     * holds the percentage.
     */
    class CustomBgStatus {
        /**
         * @see .STATUS_START
         *
         * @see .STATUS_PROGRESS
         *
         * @see .STATUS_DONE
         */
        var status: Int = 0
        var progress: Float = 0f
        var result: Boolean = false
        var code: Int = 0
        var message: String? = null
        var filePath: String? = null
        override fun toString(): String {
            return "CustomBgStatus{" +
                    "status=" + status +
                    ", progress=" + progress +
                    ", result=" + result +
                    ", code=" + code +
                    ", message='" + message + '\'' +
                    ", filePath='" + filePath + '\'' +
                    '}'
        }

        companion object {
            const val STATUS_START: Int = 1
            const val STATUS_PROGRESS: Int = 2
            const val STATUS_DONE: Int = 0
        }
    }
    /**
     * Cuts the path at the first .jpg, so /dir/bgp_w003.jpg gives /dir/bgp_w003; paths without
     * .jpg go to the next check or come back unchanged.
     */
    private fun getOutPath(targetPath: String): String {
        if (targetPath.contains(".jpg")) {
            return targetPath.substring(0, targetPath.indexOf(".jpg"))
        } else if (targetPath.contains("\\.")) {
            return targetPath.substring(0, targetPath.indexOf("."))
        }
        return targetPath
    }
    /**
     * True while CallStateManager reports a call; enableCustomBg refuses to start then.
     */
    private fun isCallWorkState(): Boolean {
        return CallStateManager.getInstance().isInCall()
    }

    /**
     * Sets mWatchInfo without any check. Every other update goes through isSameWatchInfo, which
     * needs a non-null mWatchInfo to compare against, so this is the only way the first info gets
     * in. A failure leaves it as it was.
     */
    private fun getCurrentWatchMsg() {
        getMWatchManager().getCurrentWatchInfo(object : OnWatchOpCallback<WatchInfo?> {
            override fun onSuccess(p0: WatchInfo?) {
                mWatchInfo = (p0)
                LogUtils.logInfoWithTag(TAG, "getCurrentWatchMsg: p0 :$p0")
            }

            override fun onFailed(p0: BaseError?) {
            }


        })
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_dial_consumer, container, false)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in destroy(), which onDestroy calls, so the callback
        // lives as long as the fragment, not its view.
        getMWatchManager().registerOnWatchCallback(mOnWatchCallback)
    }
    override fun onDestroy() {
        super.onDestroy()
        destroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reloads the watch info every time the view is created.
        getCurrentWatchMsg()
        requireView().findViewById<TextView>(R.id.tv_custom_watch_bg_choose).setOnClickListener {
            // Choosing a photo needs a connected watch and a battery level above 20; otherwise the
            // toast is shown and the whole activity closes.
            if (!BluetoothManager.getInstance().isConnected) {
                ToastUtil.showTextToast( getString(R.string.device_disconnected))
                requireActivity().finish()
                return@setOnClickListener
            } else if (AppSettings.getInstance().getBatteryLevel() <= 20) {
                ToastUtil.showTextToast(
                getString(R.string.low_electricity))
                requireActivity().finish()
                return@setOnClickListener
            }
            showChoosePhotoDialog()
        }

        requireView().findViewById<TextView>(R.id.tv_custom_watch_bg_restore).setOnClickListener {
            if (!BluetoothManager.getInstance().isConnected) {
                ToastUtil.showTextToast(getString(R.string.device_disconnected))
                requireActivity().finish()
                return@setOnClickListener
            }
            // Restore checks only the connection, not the battery level.
            restoreCustomBg()
        }
        val cameraPerms = cameraReguestPermissionsGroup()
        // Requesters are rebuilt on each view creation; the trailing lambda goes to
        // hasPermissionsCamera, which checks the permissions again before opening the camera.
        cameraPermissions = PermissionsHelper.createRequest(this, *cameraPerms,
            onShowRationale = this::onShowRationaleCamera,
            onPermissionDenied = this::onPermissionDeniedCamera,
            onNeverAskAgain = this::onNeverAskAgainCamera) {
            hasPermissionsCamera()
        }
        val filePerms = fileReguestPermissionsGroup()
        filePermissions = PermissionsHelper.createRequest(this, *filePerms,
            onShowRationale = this::onShowRationaleFile,
            onPermissionDenied = this::onPermissionDeniedFile,
            onNeverAskAgain = this::onNeverAskAgainFile) {
            hasPermissionsFile()
        }
    }
    /**
     * 是不是同一个watch info
     */
    internal fun isSameWatchInfo(p1: WatchInfo?): Boolean {
        if (p1 != null && mWatchInfo != null && p1.getWatchFile() != null) {
            val path = p1.getWatchFile().path
            if (path == mWatchInfo!!.getWatchFile().path) {
                return true
            }
        }
        return false
    }
    private fun showChoosePhotoDialog() {
        // Index 0 of photoSources opens the camera and index 1 the gallery; other indexes do
        // nothing. With the permissions held the source opens at once; otherwise funPermissionTip
        // explains first.
        val sources = UiConstants.photoSources
        getComDialog()?.showBottomListDialog(sources) { index, item ->
            if (index == 0) {
                if (checkPermissions(cameraReguestPermissionsGroup())) {
                    hasPermissionsCamera()
                } else {
                    val title = getString(R.string.camera_perm)
                    val msg = getString(R.string.camera_perm_tip3)
                    funPermissionTip(1, title, msg)
                }
            } else if (index == 1) {
                if (checkPermissions(fileReguestPermissionsGroup())) {
                    hasPermissionsFile()
                } else {
                    val title = getString(R.string.file_perm)
                    val msg = getString(R.string.file_perm_tip3)
                    funPermissionTip(0, title, msg)
                }
            }
        }

    }
    /**
     * Checks again before opening the gallery and closing the chooser dialog; without the
     * permissions it only shows a toast.
     */
    private fun hasPermissionsFile() {
        if (checkPermissions(fileReguestPermissionsGroup())) {
            pickFromGallery()
            if (getComDialog() != null) {
                getComDialog()?.dismissDialog()
            }
        } else {
            ToastUtil.showTextToast("permissions error")
        }
    }
    /**
     * Camera counterpart of hasPermissionsFile.
     */
    private fun hasPermissionsCamera() {
        if (checkPermissions(cameraReguestPermissionsGroup())) {
            choosePhotoByCamera()
            if (getComDialog() != null) {
                getComDialog()?.dismissDialog()
            }
        } else {
            ToastUtil.showTextToast("permissions error")
        }
    }

    /**
     * Callers pass the dialog title as msg and the message as tinp. Button 2 goes on to the file
     * flow when type is 0 and to the camera flow for any other type.
     */
    private fun funPermissionTip(
        type: Int,
        msg: String,
        tinp: String
    ) {
        getComDialog()?.showPermissionsTipsDialog({ p0, p1 ->
            if (p0 == 2) {
                if (type == 0) {
                    permissionTip()
                } else {
                    camerapermissionTip()
                }
            }
        }, msg, tinp)
    }
    /**
     * Only position 11 in the settings dialog opens the app settings; other choices are only
     * logged.
     */
    private fun toSetPermissions(tip: String) {
        getComDialog()?.showSetPermissionsDialog({ p0, p1 ->
            LogUtils.logInfoWithTag(TAG, "toSetPermissions...pos: $p0")
            if (p0 == 11) {
                AppSettingsOpener.openAppSettings(requireActivity())
            }
        }, tip)
    }

    /**
     * This fragment's own handling runs before the superclass call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        LogUtils.logInfoWithTag(TAG, "onActivityResult data: ${data?.data}")
        handResult(requestCode, resultCode,data)
        super.onActivityResult(requestCode, resultCode, data)
    }
}
