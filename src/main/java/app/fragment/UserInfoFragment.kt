/*
 * Edits the user's profile (gender, birth date, height, weight, stride, nickname, avatar) and
 * saves it locally, to a server and to a connected device. On view creation it fills the last*
 * fields from the first local FreeFitUserInfo row, or from a server query when there is no row.
 * All later edits and saves read and write those fields. Picker dialogs change the fields, and the
 * toolbar save calls next(0), which sends the profile to the server, updates AppSettings, writes
 * local records, pushes the values to DeviceManager and closes the activity. An avatar goes from
 * gallery or camera to a crop activity and then to setImageToHeadView, which rounds and writes the
 * image, uploads it and calls next(1); runtime permission requests guard both image sources.
 */
package app.fragment

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.FileProvider
import app.base.BaseFragment
import app.common.UiConstants
import app.config.Api
import app.dao.DaoRegistry
import app.date.DateUtil
import app.dialog.DeviceManager
import app.entity.PersonalInfo
import com.alibaba.fastjson.JSONObject
import app.util.EventBus
import app.util2.AppSettings
import app.util2.AppSettingsOpener
import app.util2.LogUtils
import app.util2.ToastUtil
import app.util2.AppDirUtil
import com.bumptech.glide.Glide
import com.garsavik.greendao.dao.FreeFitUserInfoDao
import com.garsavik.sucash.R
import com.garsavik.sucash.bean.UploadFileBean
import com.garsavik.sucash.bean.UserInfoBean
import com.garsavik.sucash.dao.FreeFitUserInfo
import com.garsavik.sucash.unit.BaseUnitConverter
import com.garsavik.sucash.unit.CMUintConverter
import com.garsavik.sucash.unit.KGUnitConverter
import com.ixmelia.library.`fun`.send.UserInfoBean as GoalSetting
import com.yalantis.ucrop.UCrop
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.HashMap
import kotlinx.coroutines.launch
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.ktx.PermissionsRequester
import permissions.dispatcher.ktx.constructPermissionsRequest
import ui.dialog.ChooseSexDialog
import ui.dialog.DatePickerDialog
import ui.dialog.DialogManager
import ui.dialog.NumberPickerDialog
import unit.convert.UnitConverter

class UserInfoFragment : BaseFragment() {

    private val TAG = "UserInfoFragment"
    private lateinit var cameraPermissions: PermissionsRequester
    private lateinit var filePermissions: PermissionsRequester
    /**
     * Path of the last rounded avatar written by setImageToHeadView; uploadFile reads it, so it
     * must be set before that call.
     */
    private var filePath: String = ""
    /**
     * Server-side avatar value, filled from the account query or an upload response and sent as
     * the avatar field in next(); it stays empty until one of those sets it.
     */
    internal var avatarPath: String = ""
    /**
     * Camera output file, set just before the capture intent starts; hasData falls back to the
     * same fixed file name when this is null.
     */
    private var user_av: File? = null
    /**
     * Destination of every rounded avatar, overwritten on each crop; it is assigned in
     * onViewCreated, which must run before setImageToHeadView dereferences it.
     */
    private var USER_ICON_LOCAL: File? = null
    /**
     * The three request codes only need to differ from each other so onActivityResult can tell the
     * gallery, camera and crop results apart.
     */
    private val CODE_PHOTO_REQUEST: Int = 10086
    private val CODE_CAMERA_REQUEST: Int = 20086
    private val CODE_PHOTO_CLIP: Int = 30086

    /**
     * Working copy of the profile: these defaults stand until getUserInfo or getUserInfoForService
     * overwrite them, pickers change them, and next() and saveDataList send whatever they hold.
     * Gender is 1 for the man option and 0 otherwise.
     */
    internal var lastGender: Int = 1
    internal var lastBirthDate: String = "1999-9-9"
    internal var lastHeight: Int = 170
    internal var lastWeight: Int = 50
    internal var lastStepWidth: Int = 60
    /**
     * Birth date in milliseconds, set only when a profile is loaded; 0 tells showDateOfBirthDialog
     * to open on its fixed default date.
     */
    internal var birthdayTimeMillis: Long = 0

    /**
     * One listener shared by the six clickable rows wired in onViewCreated; ids not listed here do
     * nothing.
     */
    private var clickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.avatarItem -> showSelectOptions()
            R.id.tvGender -> showSexDialog()
            R.id.tvDateOfBirth -> showDateOfBirthDialog()
            R.id.tvHeight -> showHeightDialog()
            R.id.tvWeight -> showWeightDialog()
            R.id.tvStepWidth -> showStepWidthDialog()
        }
    }

    /**
     * Created on first access; if the fragment has no context at that moment it stays null for the
     * life of the fragment, which is why every use goes through a safe call.
     */
    val myDialog by lazy { context?.let { DialogManager(it) } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RelativeLayout>(R.id.avatarItem).setOnClickListener(clickListener)
        requireView().findViewById<TextView>(R.id.tvGender).setOnClickListener(clickListener)
        requireView().findViewById<TextView>(R.id.tvDateOfBirth).setOnClickListener(clickListener)
        requireView().findViewById<TextView>(R.id.tvHeight).setOnClickListener(clickListener)
        requireView().findViewById<TextView>(R.id.tvWeight).setOnClickListener(clickListener)
        requireView().findViewById<TextView>(R.id.tvStepWidth).setOnClickListener(clickListener)
        // The save button belongs to the activity's toolbar, so it is looked up on the activity;
        // the safe call skips the step when the toolbar has no such view.
        requireActivity().findViewById<TextView>(R.id.toolbarMore)?.text = getString(R.string.save)

        // 获取存储卡位置
        USER_ICON_LOCAL = File(AppDirUtil.getSubDir(requireContext(), "aha"), "user_icon_local.jpg")

        // Saving from the toolbar uses type 0, the only path that also writes local data and
        // finishes the activity.
        requireActivity().findViewById<TextView>(R.id.toolbarMore)?.setOnClickListener {
            next(0)
        }

        getUserInfo()

        // Both requesters are lateinit and built here, so the tip dialogs and option handlers that
        // call launch() must only run after onViewCreated. The trailing lambda runs once all
        // listed permissions are granted.
        cameraPermissions = constructPermissionsRequest(
                *cameraReguestPermissionsGroup(), //设置请求的权限
                onShowRationale = ::onShowRationaleCamera, //权限变为需要提示给予
                onPermissionDenied = ::onPermissionDeniedCamera, //明确被拒绝所有权限
                onNeverAskAgain = ::onNeverAskAgainCamera //权限被再次拒绝并不再询问
        ) {
            hasPermissionsCamera() //请求成功
        }

        filePermissions = constructPermissionsRequest(
                *fileReguestPermissionsGroup(), //设置请求的权限
                onShowRationale = ::onShowRationaleFile, //权限变为需要提示给予
                onPermissionDenied = ::onPermissionDeniedFile, //明确被拒绝所有权限
                onNeverAskAgain = ::onNeverAskAgainFile //权限被再次拒绝并不再询问
        ) {
            hasPermissionsFile() //请求成功
        }
    }

    /**
     * Shows the first explanation dialog before a runtime request; only its button at position 2
     * continues, into the file flow for type 0 and into the camera flow for any other type.
     */
    private fun funPermissionTip(type: Int, title: String, message: String) {
        myDialog?.showPermissionsTipsDialog(object : DialogManager.ClickCallback {
            override fun onClickListener(position: Int, typeStr: String?) {
                if (position == 2) {
                    if (type == 0) {
                        permissionTip()
                    } else {
                        camerapermissionTip()
                    }
                }
            }
        }, title, message)
    }

    /**
     * Shows a dialog whose button 1 opens the app settings screen and, without waiting for it,
     * starts the file permission request, so the system prompt and this dialog are up together;
     * the success path dismisses the dialogs again.
     */
    internal fun permissionTip() {
        val warnTip = getString(R.string.file_perm)
        val currentTip = getString(R.string.file_perm_tip2)
        myDialog?.showGetPermissionsDialog(object : DialogManager.ClickCallback {
            override fun onClickListener(position: Int, typeStr: String?) {
                if (position == 1) {
                    AppSettingsOpener.openAppSettings(requireActivity())
                }
            }
        }, warnTip, currentTip)

        filePermissions.launch()
    }
    /**
     * Camera counterpart of permissionTip, with the same order of dialog first and request right
     * after.
     */
    internal fun camerapermissionTip() {
        val warnTip = getString(R.string.camera_perm)
        val currentTip = getString(R.string.camera_perm_tip2)
        myDialog?.showGetPermissionsDialog(object : DialogManager.ClickCallback {
            override fun onClickListener(position: Int, typeStr: String?) {
                if (position == 1) {
                    AppSettingsOpener.openAppSettings(requireActivity())
                }
            }
        }, warnTip, currentTip)

        cameraPermissions.launch()
    }

    /**
     * Runs on the fragment's coroutine scope; any failure, including a missing view, is only
     * logged, and the fields keep their defaults.
     */
    private fun getUserInfo() {
        launch {
            try {

                // Rows are ordered by ascending id and only the first is used; a null builder or
                // list is treated like an empty table.
                val list: List<FreeFitUserInfo>? = DaoRegistry.pressureLog
                        .queryBuilder?.orderAsc(FreeFitUserInfoDao.Properties.Id)?.list()

                list?.let {
                    LogUtils.logInfoWithTag(TAG,"list.size  ...e:${it.size}")
                }

                if (list != null && list.size > 0) {
                    val bean: FreeFitUserInfo = list.get(0)

                    // saveDataList stores gender as the text "1" or "0", so toInt() recovers the
                    // flag; other content would throw and end up in the catch below.
                    lastGender = bean.gender.toInt()
                    lastBirthDate = DateUtil.getInstance().formatDate(bean.birthday)
                    lastHeight = bean.height.toInt()
                    lastWeight = bean.weight
                    lastStepWidth = bean.strideLength
                    birthdayTimeMillis = bean.birthday

                    requireView().findViewById<TextView>(R.id.tvGender).setText(if (lastGender == 1) getString(R.string.man) else getString(R.string.woman))
                    requireView().findViewById<TextView>(R.id.tvDateOfBirth).setText(lastBirthDate)
                    requireView().findViewById<TextView>(R.id.tvHeight).setText("$lastHeight")
                    requireView().findViewById<TextView>(R.id.tvWeight).setText("$lastWeight")
                    requireView().findViewById<TextView>(R.id.tvStepWidth).setText("$lastStepWidth")
                    // Nickname and avatar are not part of the local row; they come from
                    // AppSettings, which the server path and next() keep up to date.
                    requireView().findViewById<EditText>(R.id.nickName).setText(AppSettings.getInstance().nickname)
                    val avatarPath = AppSettings.getInstance().avatarPath
                    LogUtils.logInfoWithTag(TAG, "avatarPath :$avatarPath")
                    LogUtils.logInfoWithTag(TAG, "nickName :${AppSettings.getInstance().nickname}")
                    // The avatar is loaded only when the view exists and a path is stored, so a
                    // blank path leaves the layout's default image.
                    if (requireView().findViewById<ImageView>(R.id.avatar) != null && (!avatarPath.isNullOrEmpty())) {
                        Glide.with(requireActivity()).load(avatarPath)
                                .into(requireView().findViewById<ImageView>(R.id.avatar))
                    }
                } else {
                    // With no local profile, the server copy is fetched instead.
                    getUserInfoForService()
                }

            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.logInfoWithTag(TAG,"Exception  ...e:$e")
            }
        }
    }

    /**
     * Queries the account with an empty parameter map; on success it fills the same fields and
     * views as the local path, and also stores nickname and avatar in AppSettings so later local
     * loads can show them.
     */
    private fun getUserInfoForService() {
        val paramMap = HashMap<String, String>()
        launch {
            try {
                val userInfoBean: UserInfoBean = Api.getInstance().queryAccountInfo(AppSettings.getInstance().token, paramMap)
                dismissLoadingDialog()
                if (userInfoBean.isResultStatus) {
                    userInfoBean.resultData?.let {
                        // The server sends gender as text: only exactly "MALE" maps to 1, and any
                        // other value, including "FEMALE", maps to 0; next() maps back the same
                        // way.
                        lastGender = if (it.gender == "MALE") 1 else 0
                        lastBirthDate = it.dateBirth
                        lastHeight = it.height
                        lastWeight = it.weight.toInt()
                        lastStepWidth = it.strideWidth
                        avatarPath = it.avatar
                        // Parsing the server date gives the millisecond value that lets the date
                        // picker open on the stored birthday.
                        birthdayTimeMillis = DateUtil.getInstance().parseDate(lastBirthDate)
                        AppSettings.getInstance().nickname = it.nickname
                        AppSettings.getInstance().avatarPath = avatarPath

                        requireView().findViewById<TextView>(R.id.tvGender).setText(if (lastGender == 1) getString(R.string.man) else getString(R.string.woman))
                        requireView().findViewById<TextView>(R.id.tvDateOfBirth).setText(lastBirthDate)
                        requireView().findViewById<TextView>(R.id.tvHeight).setText("$lastHeight")
                        requireView().findViewById<TextView>(R.id.tvWeight).setText("$lastWeight")
                        requireView().findViewById<TextView>(R.id.tvStepWidth).setText("$lastStepWidth")
                        requireView().findViewById<EditText>(R.id.nickName).setText(AppSettings.getInstance().nickname)
                        Glide.with(requireActivity()).load(avatarPath)
                                .into(requireView().findViewById<ImageView>(R.id.avatar))
                    }

                } else ToastUtil.showTextToast(userInfoBean.errorMessage)
            } catch (e: Exception) {
                e.printStackTrace()
                onError(e)
            }
        }
    }

    /**
     * The request continues at once without an explanation of its own, because funPermissionTip
     * has already shown one before the request started.
     */
    internal fun onShowRationaleCamera(mRequest: PermissionRequest) {
        // 进行权限请求操作
        mRequest.proceed()
        LogUtils.logInfoWithTag(TAG, "onShowRationale....mRequest: ")
    }

    internal fun onShowRationaleFile(mRequest: PermissionRequest) {
        // 进行权限请求操作
        mRequest.proceed()
        LogUtils.logInfoWithTag(TAG, "onShowRationale....mRequest: ")
    }

    /**
     * A plain denial only closes the topmost dialog; the user can choose the option again to
     * retry.
     */
    internal fun onPermissionDeniedCamera() {
        LogUtils.logInfoWithTag(TAG, "拒了")
        myDialog?.dismissTopDialog()
    }
    internal fun onPermissionDeniedFile() {
        LogUtils.logInfoWithTag(TAG, "拒了")
        myDialog?.dismissTopDialog()
    }

    /**
     * Called when the system will no longer prompt. The permissions are checked again in case they
     * were granted meanwhile; otherwise a dialog leads the user to app settings.
     */
    internal fun onNeverAskAgainCamera() {
        LogUtils.logInfoWithTag(TAG, "再次询问")
        myDialog?.dismissTopDialog()
        if (checkPermissions(cameraReguestPermissionsGroup())) {
            hasPermissionsCamera()
        } else {
            val message = getString(R.string.camera_perm_tip2)
            // 引导用户到设置中去手动打开权限
            toSetPermissions(message)
        }
    }
    internal fun onNeverAskAgainFile() {
        LogUtils.logInfoWithTag(TAG, "再次询问")
        myDialog?.dismissTopDialog()
        if (checkPermissions(fileReguestPermissionsGroup())) {
            hasPermissionsFile()
        } else {
            val message = getString(R.string.file_perm_tip2)
            // 引导用户到设置中去手动打开权限
            toSetPermissions(message)
        }
    }

    /**
     * Success callback of the file requester, and also the direct path when access is already
     * allowed. It checks again before opening the gallery, then closes both the list dialog and
     * any permission dialog on top of it.
     */
    private fun hasPermissionsFile() {
        if (checkPermissions(fileReguestPermissionsGroup())) {
            getPicFromLocal()
            if (myDialog != null) {
                myDialog?.dismissDialog()
                myDialog?.dismissTopDialog()
            }
        } else {
            ToastUtil.showTextToast("permissions error")
        }
    }
    /**
     * Camera counterpart of hasPermissionsFile, opening the capture intent instead of the gallery.
     */
    private fun hasPermissionsCamera() {
        if (checkPermissions(cameraReguestPermissionsGroup())) {
            getPicFromCamera()
            if (myDialog != null) {
                myDialog?.dismissDialog()
                myDialog?.dismissTopDialog()
            }
        } else {
            ToastUtil.showTextToast("permissions error")
        }
    }

    /**
     * Only the button reported as position 11 opens app settings; any other position is just
     * logged.
     */
    private fun toSetPermissions(message: String) {
        myDialog?.showSetPermissionsDialog(object : DialogManager.ClickCallback {
            override fun onClickListener(position: Int, typeStr: String?) {
                LogUtils.logInfoWithTag(TAG, "toSetPermissions...pos: $position")
                when (position) {
                    11 ->
                        // 引导用户到设置中去手动打开权限
                        AppSettingsOpener.openAppSettings(requireActivity())
                }
            }

        }, message)
    }

    /**
     * All three intents are started with the fragment's startActivityForResult, so their results
     * arrive here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        LogUtils.logInfoWithTag(TAG, "onActivityResult " + " requestCode:" + requestCode + " resultCode:" + resultCode + " data:" + data?.data)
        // A cancelled camera capture is ignored; other results are dispatched by request code.
        if (requestCode != CODE_CAMERA_REQUEST || resultCode == Activity.RESULT_OK) {
            hasData(requestCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Routes each result to the next step: a camera capture and a gallery pick both go to the crop
     * activity, and the crop result goes on to be saved and uploaded.
     */
    private fun hasData(requestCode: Int, data: Intent?) {
        when (requestCode) {
            CODE_CAMERA_REQUEST //启动相机后
            -> {
                val photoFile = user_av ?: File(AppDirUtil.getSubDir(requireContext(), "aha"), "user_av.jpg")
                val uri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // user_av is null after process recreation, so the fixed capture file is used
                    // then. The authority string must match the FileProvider declared in
                    // the manifest.
                    FileProvider.getUriForFile(requireContext(), "com.pelrorex.health.fileProvider", photoFile)
                } else {
                    Uri.fromFile(photoFile)
                }
                // The camera result carries no image itself, so the crop reads the file that the
                // capture intent was told to write.
                photoClip(uri)
                return
            }
            CODE_PHOTO_REQUEST //图库选中后
            -> {
                // A cancelled pick returns no intent and is dropped here; an intent without a data
                // Uri would throw at the !! below.
                if (data == null) {
                    return
                }
                LogUtils.logInfoWithTag(TAG, "photoClip -7777 data:" + data.data)
                photoClip(data.data!!)
            }
            CODE_PHOTO_CLIP //剪裁后
            -> {
                // Only the returned intent is passed on; setImageToHeadView takes the image from
                // that intent's data Uri or extras, not from the output file named in photoClip.
                if (data == null) {
                    return
                }
                val path = UCrop.getOutput(data)
                LogUtils.logInfoWithTag(TAG, "photoClip -6666---222 output:" + path)
                LogUtils.logInfoWithTag(TAG, "photoClip -6666 data:" + data.data)
                setImageToHeadView(data)
            }
        }

    }

    /**
     * 从相册中获取照片
     */
    private fun getPicFromLocal() {
        // ACTION_PICK on the external images collection lets any gallery app answer; the chosen
        // image comes back as the result's data Uri.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        startActivityForResult(intent, CODE_PHOTO_REQUEST)
    }

    /**
     * 调用相机获取照片
     */
    private fun getPicFromCamera() {
        // The file name is fixed, so each capture overwrites the previous one; keeping the file in
        // user_av lets hasData find it again.
        user_av = File(AppDirUtil.getSubDir(requireContext(), "aha"), "user_av.jpg")
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val uri: Uri

        //判断版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {   //如果在Android6.0及以上,使用FileProvider获取Uri
            // The read grant lets the camera app resolve the FileProvider Uri it is given.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            uri = FileProvider.getUriForFile(requireContext(), "com.pelrorex.health.fileProvider", user_av!!)
        } else {    //否则使用Uri.fromFile(file)方法获取Uri
            uri = Uri.fromFile(user_av)
        }
        // With EXTRA_OUTPUT set, the camera writes the full image to that file instead of
        // returning only a thumbnail.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        startActivityForResult(intent, CODE_CAMERA_REQUEST)
    }

    /**
     * Starts the platform crop action with a square aspect and a 150 by 150 output. It asks both
     * for inline data through return-data and for a file at a new path, so the result can carry
     * the image either in its extras or through a Uri.
     */
    private fun photoClip(uri: Uri) {
        LogUtils.logInfoWithTag(TAG, "图片裁剪: " + " mUri:" + uri)
        // 调用系统中自带的图片剪裁
        val intent = Intent()
        intent.action = "com.android.camera.action.CROP"

        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        intent.setDataAndType(uri, "image/*")
        intent.putExtra("crop", "true")
        intent.putExtra("aspectX", 1)
        intent.putExtra("aspectY", 1)
        intent.putExtra("outputX", 150)
        intent.putExtra("outputY", 150)
        intent.putExtra("return-data", true)

        // The millisecond timestamp gives each crop its own file name, so crops never overwrite
        // each other.
        val patientPicFile = File(AppDirUtil.getSubDir(requireContext(), "aha"), (System.currentTimeMillis()).toString() + "_crop_temp.png")
        val imageFilePath = patientPicFile.absolutePath

        // The output is passed as a FileProvider Uri on every Android version, so the crop app
        // needs the grant added next.
        val imageUri = FileProvider.getUriForFile(requireContext(), "com.pelrorex.health.fileProvider", patientPicFile)


        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)  // 保存截图
        grantPermissionFix(intent, imageUri)
        startActivityForResult(intent, CODE_PHOTO_CLIP)
    }

    /**
     * 为处理该 Intent 的第一个应用授予 Uri 的访问权限
     */
    private fun grantPermissionFix(intent: Intent, imageUri: Uri) {
        // Build.BRAND is upper-cased before the comparison, so any letter case of the brand
        // matches.
        if (Build.BRAND.uppercase() == "VIVO") {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) // 只加读的权限
        } else {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION) // 加读、写的权限
        }
        val resInfoList = requireActivity().packageManager
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            if (Build.BRAND.uppercase() == "VIVO") {
                requireActivity().grantUriPermission(packageName, imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } else {
                requireActivity().grantUriPermission(packageName, imageUri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }
            intent.action = null
            intent.component = ComponentName(resolveInfo.activityInfo.packageName,
                    resolveInfo.activityInfo.name)
            // Stopping after the first match keeps the grant and the pinned component on the same
            // activity.
            break
        }
    }

    /**
     * 保存裁剪之后的图片数据
     *
     * @param picdata
     */
    private fun setImageToHeadView(picdata: Intent) {
        val uri: Uri? = picdata.data
        LogUtils.logInfoWithTag(TAG, "setImageToHeadView -2222 uri:" + uri.toString() + " Build.BRAND:" + Build.BRAND)
        val extras: Bundle?
        if (Build.BRAND.uppercase() == "VIVO") {
            extras = picdata.extras
            LogUtils.logInfoWithTag(TAG, "setImageToHeadView -2222 extras:" + extras)
            if (extras == null) {
                return
            }
        } else if (uri != null) {
            LogUtils.logInfoWithTag(TAG, "photoClip -5555 data:" + picdata.data)
            val inputStream = requireActivity().contentResolver.openInputStream(uri)
            // use() closes the stream after decoding; a stream that cannot be decoded yields null,
            // and the !! then throws.
            val bitmap = inputStream.use { BitmapFactory.decodeStream(it) }!!
            val filePath = saveRoundedBitmapToFile(bitmap, USER_ICON_LOCAL!!, 100)
            // An empty path means the PNG could not be written, so nothing is uploaded.
            if (filePath.isEmpty()) return
            LogUtils.logInfoWithTag(TAG, "photoClip -4444 保存图片： data:" + filePath)
            this.filePath = filePath
            uploadFile()
            return
        } else {
            extras = picdata.extras
            LogUtils.logInfoWithTag(TAG, "setImageToHeadView -2222 extras:" + extras)
            if (extras == null) {
                return
            }
        }
        // The cast throws if the extras hold no bitmap under "data".
        val photo = extras.getParcelable<Bitmap>("data") as Bitmap //解析返回的图片成Bitmap
        val filePath = saveRoundedBitmapToFile(photo, USER_ICON_LOCAL!!, 100)
        if (filePath.isEmpty()) return
        LogUtils.logInfoWithTag(TAG, "photoClip -4444 data:" + filePath)
        this.filePath = filePath
        uploadFile()
    }

    /**
     * Sends the saved file as the "file" part. On success the returned value becomes avatarPath,
     * next(1) pushes the profile with the new avatar to the server and AppSettings, and the view
     * shows the uploaded image; a failed status changes nothing.
     */
    private fun uploadFile() {
        launch {
            try {
                val response: UploadFileBean = Api.getInstance().uploadAccountFile(AppSettings.getInstance().token, getFileRequestBody(filePath), "file")
                dismissLoadingDialog()

                if (response.isResultStatus) {
                    avatarPath = response.resultData;
                    next(1)
                    Glide.with(requireActivity()).load(avatarPath)
                            .into(requireView().findViewById<ImageView>(R.id.avatar))
                }

            } catch (e: Exception) {
                e.printStackTrace()
                onError(e)
            }
        }
    }

    /**
     * 保存圆角图片并返回路径
     *
     * @param bitmap
     * @param outputFile
     * @param roundPx    圆角大小
     */
    private fun saveRoundedBitmapToFile(bitmap: Bitmap, outputFile: File, roundPx: Int): String {
        // ARGB_8888 keeps the alpha channel that the transparent corners need.
        val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)

        val color = -0x1000000
        val paint = Paint()
        paint.isAntiAlias = true
        paint.color = color

        val rect = Rect(0, 0, bitmap.width, bitmap.height)
        val rectF = RectF(rect)

        canvas.drawRoundRect(rectF, roundPx.toFloat(), roundPx.toFloat(), paint)

        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

        canvas.drawBitmap(bitmap, rect, rect, paint)

        var os: FileOutputStream? = null
        try {
            os = FileOutputStream(outputFile)
            // PNG is lossless, so the quality argument of 10 does not change the output; a false
            // return from compress is reported as an empty path.
            val written = output.compress(Bitmap.CompressFormat.PNG, 10, os)
            os.close()
            if (!written) return ""
        } catch (e: IOException) {
            e.printStackTrace()
            return ""
        }

        // An empty string is returned when writing failed.
        return outputFile.absolutePath
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_user_info, container, false)
    }

    /**
     * Checks the nickname, then sends the whole working profile to the server. Type 0 comes from
     * the toolbar save and also stores local data and closes the activity; type 1 comes after an
     * avatar upload and stops after the settings update. The request runs in a coroutine, so the
     * AppSettings writes, the event and the local save below happen without waiting for its
     * result.
     */
    private fun next(type: Int) {
        val nickName: String = requireView().findViewById<EditText>(R.id.nickName).getText().toString()
        // Every space is removed, not just the leading and trailing ones: " a b " becomes "ab",
        // and a name made only of spaces is rejected below.
        val name = nickName.replace(" ", "")
        if (name.isEmpty()) {
            ToastUtil.showTextToast(getString(R.string.set_nickname));
            return
        }

        val paramMap = JSONObject()
        // The keys and the MALE/FEMALE text match what getUserInfoForService reads back.
        paramMap.put("gender", if (lastGender == 1) "MALE" else "FEMALE")
        paramMap.put("dateBirth", lastBirthDate)
        paramMap.put("height", lastHeight)
        paramMap.put("weight", lastWeight)
        paramMap.put("strideWidth", lastStepWidth)
        paramMap.put("avatar", avatarPath)
        paramMap.put("nickname", name)
        launch {
            try {
                val userInfoBean: UserInfoBean = Api.getInstance().updateAccountInfo(AppSettings.getInstance().token, getRequestBody(paramMap))
                dismissLoadingDialog()
                userInfoBean.isResultStatus
            } catch (e: Exception) {
                e.printStackTrace()
                onError(e)
            }
        }
        AppSettings.getInstance().nickname = name;
        AppSettings.getInstance().avatarPath = avatarPath;
        LogUtils.logInfoWithTag(TAG, "avatarPath :$avatarPath")
        // Listeners on the avatar_change channel receive the current avatar value, even while it
        // is still empty.
        EventBus.getInstance().channel("avatar_change").postValue(avatarPath)
        if (type == 0) {
            saveDataList()
        }
    }

    /**
     * Bottom list handler: 0 opens the gallery, 1 the camera and 2 closes the list. When
     * permission is already granted the picker opens directly; otherwise funPermissionTip explains
     * first, with type 0 leading to the file flow and type 1 to the camera flow.
     */
    private fun showSelectOptions() {

        myDialog?.showBottomListDialog(UiConstants.photoActions) { positon, typeStr ->
            when (positon) {
                0 -> {  // 图库
                    // 首先判断有没有读取、写入访问SD卡的权限
                    val isAllowed = checkPermissions(fileReguestPermissionsGroup())

                    if (isAllowed) { //已有权限
                        hasPermissionsFile()
                    } else { //申请权限
                        val warnTip = getString(R.string.file_perm)
                        val currentTip = getString(R.string.file_perm_tip3)
                        funPermissionTip(0, warnTip, currentTip)
                    }

                }
                1 -> //相机选择
                {
                    // 首先判断有没有相机权限
                    val isAllowed = checkPermissions(cameraReguestPermissionsGroup())

                    if (isAllowed) { //已有权限
                        hasPermissionsCamera()
                    } else { //申请权限
                        val warnTip = getString(R.string.camera_perm)
                        val currentTip = getString(R.string.camera_perm_tip3)
                        funPermissionTip(1, warnTip, currentTip)
                    }
                }
                2 //取消选择
                -> myDialog!!.dismissBottomDialog()
            }
        }
    }

    /**
     * 弹出选择性别属性对话框
     */
    private fun showSexDialog() {
        // The dialog gets the current label and the two choices; the pick is matched against the
        // man string, so any other text sets gender to 0.
        val chooseSexDialog = ChooseSexDialog()
        chooseSexDialog.setCancelable(true)
        chooseSexDialog.setCurrentItem((if (lastGender == 1) getString(R.string.man) else getString(R.string.woman))
                ,getString(R.string.gender),
                getString(R.string.man),
                getString(R.string.woman))
        chooseSexDialog.setOnChooseListener { choose ->
            lastGender = if (choose == getString(R.string.man)) 1 else 0
            requireView().findViewById<TextView>(R.id.tvGender).setText(choose)
            chooseSexDialog.dismiss()
        }
        chooseSexDialog.show(getChildFragmentManager(), ChooseSexDialog::class.java.canonicalName)
    }

    /**
     * 弹出选择出生日期对话框
     */
    private fun showDateOfBirthDialog() {
        // Fallback date shown when no birthday has been loaded, that is, while birthdayTimeMillis
        // is 0.
        var y = 2000;
        var m = 3;
        var d = 18;
        if (birthdayTimeMillis != 0L) {
            y = DateUtil.getInstance().getYear(birthdayTimeMillis);
            m = DateUtil.getInstance().getMonth(birthdayTimeMillis);
            d = DateUtil.getInstance().getDayOfMonth2(birthdayTimeMillis);
        }
        val dateOfBirthDialog = DatePickerDialog(y, m, d, 0, { year, month, day ->
            val monthStr = if (month < 10) "0" + month.toString() else month.toString()
            val dayStr = if (day < 10) "0" + day.toString() else day.toString()
            lastBirthDate = "$year-$monthStr-$dayStr"
            requireView().findViewById<TextView>(R.id.tvDateOfBirth).setText(lastBirthDate)// 设置出生日期
        })
        dateOfBirthDialog.show(getChildFragmentManager(), dateOfBirthDialog.tag)
    }

    /**
     * 弹出选择身高属性对话框
     */
    private fun showHeightDialog() {
        // Picker limits are 25 to 250 in the converter's source unit, turned into the base unit.
        // The picked number is turned back into the source unit, which is what is kept and shown.
        val converter: UnitConverter = CMUintConverter().getConverter(BaseUnitConverter.getType())
        // toInt() truncates the limits, the start value and the stored result, so a conversion
        // that gives 66.9 becomes 66.
        val heightDialog = NumberPickerDialog(converter.toBase(25.0).toInt(),
                converter.toBase(250.0).toInt(), getString(R.string.stature),converter.unit(), converter.toBase(lastHeight.toDouble()).toInt()
        ) { number ->
            lastHeight = converter.fromBase(number.toDouble()).toInt()
            requireView().findViewById<TextView>(R.id.tvHeight).setText(lastHeight.toString())
        }
        heightDialog.show(getChildFragmentManager(), heightDialog.tag)
    }

    /**
     * 弹出选择体重属性对话框
     */
    private fun showWeightDialog() {
        // Same scheme as the height picker, with limits of 20 to 150 in the weight converter's
        // source unit.
        val converter: UnitConverter = KGUnitConverter().getConverter(BaseUnitConverter.getType())
        val weightDialog = NumberPickerDialog(converter.toBase(20.0).toInt(), converter.toBase(150.0).toInt(),
                getString(R.string.weight),converter.unit(), converter.toBase(lastWeight.toDouble()).toInt()
        ) { number ->
            lastWeight = converter.fromBase(number.toDouble()).toInt()
            requireView().findViewById<TextView>(R.id.tvWeight).setText(lastWeight.toString())
        }
        weightDialog.show(getChildFragmentManager(), weightDialog.tag)
    }

    /**
     * 弹出选择步幅属性对话框
     */
    private fun showStepWidthDialog() {
        // Stride uses the same length converter as height, with limits of 20 to 100.
        val converter: UnitConverter = CMUintConverter().getConverter(BaseUnitConverter.getType())
        val stepWidthDialog = NumberPickerDialog(converter.toBase(20.0).toInt(),
                converter.toBase(100.0).toInt(), getString(R.string.step_width),converter.unit(), converter.toBase(lastStepWidth.toDouble()).toInt()
        ) { number ->
            lastStepWidth = converter.fromBase(number.toDouble()).toInt()
            requireView().findViewById<TextView>(R.id.tvStepWidth).setText(lastStepWidth.toString())
        }
        stepWidthDialog.show(getChildFragmentManager(), stepWidthDialog.tag)
    }

    /**
     * Writes the working profile as the local row (user id 1, gender as "1" or "0", birthday
     * parsed to milliseconds), records a timestamped entry with the current weight and notifies
     * listeners on syn_weight_data. It then sends the same values to the device through
     * DeviceManager and finishes the activity. It runs only from next(0), after the server request
     * has been launched.
     */
    private fun saveDataList() {

        val data: FreeFitUserInfo = FreeFitUserInfo()
        // Age is computed once here for the device call and again for the row, both from the same
        // birth date string.
        val age = DateUtil.getInstance().getAge(lastBirthDate)

        data.setUserId(1)
        data.setGender(lastGender.toString())
        data.setBirthday(DateUtil.getInstance().parseDate(lastBirthDate))
        data.setHeight(lastHeight)
        data.setWeight(lastWeight)
        data.setStrideLength(lastStepWidth)
        // The step target from AppSettings is stored in the target calories field, and the same
        // value goes to the device as its last argument.
        data.setTargetCalories(AppSettings.getInstance().getStepTarget().toInt())
        data.setAge(DateUtil.getInstance().getAge(lastBirthDate))
        // insertOrReplace replaces any row with the same key, so repeated saves do not fail.
        DaoRegistry.pressureLog.insertOrReplace(data)
        val personalInfo: PersonalInfo = PersonalInfo()
        // 记录当前体重
        val sdf = DateUtil.getInstance()
        // One current timestamp supplies every time field of this entry, so all of them describe
        // the same moment.
        val n = sdf.currentMillis();
        personalInfo.birthTimeMillis = n;
        personalInfo.targetSteps = sdf.getYear(n).toInt()
        personalInfo.age = sdf.getMonth(n).toInt()
        personalInfo.height = sdf.getDayOfMonth2(n).toInt()
        personalInfo.targetCalorie = sdf.getHourOfDay(n).toInt()
        personalInfo.setNickname(sdf.formatDate(n))
        personalInfo.weight = lastWeight * 1.0f;
        DaoRegistry.spo2Log.insertOrReplace(personalInfo)
        // The empty payload only signals that new weight data exists.
        EventBus.getInstance().channel("syn_weight_data").postValue("")

        val deviceManager: DeviceManager = DeviceManager.getInstance()
        // Weight, height and stride are passed as floats; age, the gender flag and the step target
        // are passed as ints.
        deviceManager.setPersonalInfo(GoalSetting(lastWeight * 1.0f,
                lastHeight * 1.0f, lastStepWidth * 1.0f, age.toInt(),
                lastGender, AppSettings.getInstance().getStepTarget().toInt()))
        // Finishing here closes the screen on a toolbar save even if the server update launched in
        // next() has not completed.
        requireActivity().finish()
    }
}
