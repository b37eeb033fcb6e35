/*
 * Fragment that shows a list of watch features and routes each tap. The "myDevice" entry always
 * opens its screen. Every other entry first needs a connected device, then opens a child screen by
 * type key, makes the bracelet vibrate, or goes through a permission request. Two
 * PermissionsRequester objects, built in onViewCreated, guard the camera/dial path and the
 * contacts path. pageType is set just before the camera requester launches, and haPermissions
 * reads it to choose the camera screen or dial settings. A denial launches the same request again,
 * and "never ask again" shows a dialog whose click leads to the system settings through
 * onClickListener.
 */
package com.garsavik.sucash.home.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.garsavik.sucash.R
import com.garsavik.sucash.base.BaseFragment
import com.garsavik.sucash.camera.fragments.CameraActivity
import com.garsavik.sucash.constants.CommonTool
import com.garsavik.sucash.dialog.ComDialog
import com.garsavik.sucash.util.JumpPermissionManagement
import com.garsavik.sucash.util.LogUtils
import com.garsavik.sucash.util.ToastUtils
import com.ixmelia.library.`fun`.watch.DeviceManager

import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.ktx.PermissionsRequester
import permissions.dispatcher.ktx.constructPermissionsRequest

class Tab3Fragment : BaseFragment(), ComDialog.MOnclickListener {
    /**
     * Written on every photograph or dialSet tap, just before cameraPermissions.launch. The shared
     * granted callback haPermissions cannot otherwise tell which feature asked.
     */
    private var pageType = 101 //101 相机  102表盘设置
    /**
     * Fixed values that pageType is compared against. 101 leads to CameraActivity and 102 to the
     * dial_Set screen.
     */
    private var cameraPageType = 101 //101 相机  102表盘设置
    private var dialPageType = 102 //101 相机  102表盘设置
    /**
     * Both requesters are lateinit and only assigned in onViewCreated, so calling launch before
     * then would throw UninitializedPropertyAccessException.
     */
    private lateinit var cameraPermissions: PermissionsRequester
    private lateinit var contactsPermissions: PermissionsRequester

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_tab3, container, false)
    }

    /**
     * Visibility changes are only logged, and only when the tab becomes visible.
     */
    override fun onFragmentVisibleChange(isVisible: Boolean) {
        if (isVisible) {
            LogUtils.d("Tab3Fragment...onFragmentVisibleChange...setUserVisibleHint :...isVisible=$isVisible")

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // myDevice is the only entry wired to clickListener, so it opens even when no device is
        // connected.
        requireView().findViewById<TextView>(R.id.myDevice).setOnClickListener(clickListener)
        // All remaining entries share needConnectedClickListener, which checks the connection
        // before dispatching on the view id.
        requireView().findViewById<TextView>(R.id.heartRate)
            .setOnClickListener(needConnectedClickListener)
        requireView().findViewById<TextView>(R.id.bloodOxygen)
            .setOnClickListener(needConnectedClickListener)
        requireView().findViewById<TextView>(R.id.bloodPressure)
            .setOnClickListener(needConnectedClickListener)
        requireView().findViewById<TextView>(R.id.bloodSugar)
            .setOnClickListener(needConnectedClickListener)
        requireView().findViewById<TextView>(R.id.alarmSet)
            .setOnClickListener(needConnectedClickListener)
        requireView().findViewById<TextView>(R.id.healthReminder)
            .setOnClickListener(needConnectedClickListener)
        requireView().findViewById<TextView>(R.id.quietHours)
            .setOnClickListener(needConnectedClickListener)
        requireView().findViewById<TextView>(R.id.findPhone)
            .setOnClickListener(needConnectedClickListener)
        requireView().findViewById<TextView>(R.id.photograph)
            .setOnClickListener(needConnectedClickListener)
        requireView().findViewById<TextView>(R.id.dialSet)
            .setOnClickListener(needConnectedClickListener)
        requireView().findViewById<TextView>(R.id.messagePush)
            .setOnClickListener(needConnectedClickListener)
        requireView().findViewById<TextView>(R.id.syncAddressBook)
            .setOnClickListener(needConnectedClickListener)
        requireView().findViewById<TextView>(R.id.firmwareUpdate)
            .setOnClickListener(needConnectedClickListener)
        // The returned array is spread into the vararg permission list. The same group is checked
        // again in haPermissions and onNeverAskAgain.
        val haveMedia = cameraReguestPermissionsGroup()
        // The callback references are bound here. The library calls exactly one of them per
        // launch, depending on the user's answer.
        cameraPermissions = constructPermissionsRequest(
            *haveMedia,
            onShowRationale = this::onShowRationale,
            onPermissionDenied = this::onPermissionDenied,
            onNeverAskAgain = this::onNeverAskAgain,
            requiresPermission = this::haPermissions
        )
        // Contacts use a separate requester and callbacks, so a camera grant does not unlock
        // address book sync or the reverse.
        val contacts = contactsReguestPermissionsGroup()
        contactsPermissions = constructPermissionsRequest(
            *contacts,
            onShowRationale = this::onShowRationaleContact,
            onPermissionDenied = this::onPermissionDeniedContact,
            onNeverAskAgain = this::onNeverAskAgainContact,
            requiresPermission = this::haPermissionsContact
        )

    }

    /**
     * Only the myDevice id is matched, and a click from any other view does nothing.
     */
    private val clickListener = View.OnClickListener {
        when (it.id) {
            com.pelrorex.health.R.id.myDevice -> CommonTool.startChildActivityByType(
                requireActivity(),
                "my_device"
            )

        }

    }

    private val needConnectedClickListener = View.OnClickListener {
        // When isConnected is false, the tap shows a toast and returns before the when block, so
        // none of the branches below run.
        if (!isConnected()) {
            ToastUtils.showToast(getString(com.garsavik.sucash.R.string.please_connect_device))
            return@OnClickListener
        }
        when (it.id) {
            com.pelrorex.health.R.id.heartRate -> CommonTool.startChildActivityByType(
                requireActivity(),
                "heart_Rate"
            )

            com.pelrorex.health.R.id.bloodOxygen -> CommonTool.startChildActivityByType(
                requireActivity(),
                "blood_Oxygen"
            )

            com.pelrorex.health.R.id.bloodPressure -> CommonTool.startChildActivityByType(
                requireActivity(),
                "blood_Pressure"
            )

            com.pelrorex.health.R.id.bloodSugar -> CommonTool.startChildActivityByType(
                requireActivity(),
                "blood_Sugar"
            )

            com.pelrorex.health.R.id.alarmSet -> CommonTool.startChildActivityByType(
                requireActivity(),
                "alarm_list"
            )

            com.pelrorex.health.R.id.healthReminder -> CommonTool.startChildActivityByType(
                requireActivity(),
                "health_Reminder"
            )

            com.pelrorex.health.R.id.quietHours -> CommonTool.startChildActivityByType(
                requireActivity(),
                "quiet_Hours"
            )

            // findPhone needs no permission and starts the bracelet vibration directly.
            com.pelrorex.health.R.id.findPhone -> showFindBraceletDialog()
            com.pelrorex.health.R.id.photograph -> {
                // Setting pageType before launch matters: if the permissions are already granted,
                // the library may call haPermissions right away.
                pageType = cameraPageType

                cameraPermissions.launch()

            }

            com.pelrorex.health.R.id.dialSet -> {
                // dialSet reuses the camera permission group. Only pageType decides where the
                // grant leads.
                pageType = dialPageType
                cameraPermissions.launch()
            }

            com.pelrorex.health.R.id.messagePush -> CommonTool.startChildActivityByType(
                requireActivity(),
                "message_Push"
            )

            // This launches the contacts request, and sync_Address_Book opens only from
            // haPermissionsContact after a grant.
            com.pelrorex.health.R.id.syncAddressBook -> contactsPermissions.launch()


            com.pelrorex.health.R.id.firmwareUpdate -> {
                //固件升级
                CommonTool.startChildActivityByType(
                    requireActivity(),
                    "firmware_Update"
                )
            }

        }

    }

    /**
     * 震动手环
     */
    private fun showFindBraceletDialog() {
        // Vibration starts before the dialog appears. The dialog callback, whatever pos or text it
        // passes, sends FindBracelet(false) to stop it.
        DeviceManager.getInstance().FindBracelet(true)

        comDialog?.showTipDialog(
            R.mipmap.icon_shake, getString(R.string.bracelet_vibrating)
        ) { pos, text ->
            DeviceManager.getInstance().FindBracelet(false)
        }
    }

    /**
     * Granted callback of cameraPermissions, which also runs from onNeverAskAgain. The group is
     * checked again before any screen opens.
     */
    private fun haPermissions() {
        if (checkPermissions(cameraReguestPermissionsGroup())) {

            // pageType 101 (a photograph tap) puts the device in photo mode and opens
            // CameraActivity. 102 (a dialSet tap) opens dial_Set instead.
            if (pageType == cameraPageType) {
                //拍照
                DeviceManager.getInstance().photograph(true)
                val intent = Intent(activity, CameraActivity::class.java)
                requireActivity().startActivity(intent);
            } else {
                //表盘
                CommonTool.startChildActivityByType(
                    requireActivity(),
                    "dial_Set"
                )
            }

        } else {
            ToastUtils.showToast("permissions error")
        }
    }

    /**
     * The request launches again at once, so a denial leads to another system prompt until the
     * user grants or picks "never ask again".
     */
    fun onPermissionDenied() {
        LogUtils.d("StartActivity...拒接")

        cameraPermissions.launch()
    }

    /**
     * proceed is called straight away, so no explanation is shown before the system prompt
     * repeats.
     */
    fun onShowRationale(request: PermissionRequest) {
        request.proceed()
        LogUtils.d("StartActivity...onShowRationale....mRequest: ")
    }

    /**
     * The group is checked again first, because the permissions may already be granted. Otherwise
     * a dialog is shown with this fragment as its click listener.
     */
    fun onNeverAskAgain() {
        LogUtils.d("StartActivity...再次询问")
        if (checkPermissions(cameraReguestPermissionsGroup())) {
            haPermissions()
        } else {
            comDialog?.SMSPermissionsDialog(this)
        }
    }

    /**
     * Both the camera and contacts "never ask again" dialogs end here. pos and text are ignored,
     * and the app settings page opens.
     */
    override fun onClickListener(pos: Int, text: String?) {
        JumpPermissionManagement.GoToSetting(requireActivity())
    }

    /**
     * Mirrors onPermissionDenied for contacts: a denial launches the contacts request again.
     */
    fun onPermissionDeniedContact() {
        LogUtils.d("StartActivity...拒接")

        contactsPermissions.launch()
    }

    fun onShowRationaleContact(request: PermissionRequest) {
        request.proceed()
        LogUtils.d("StartActivity...onShowRationale....mRequest: ")
    }

    /**
     * Same flow as onNeverAskAgain, but it checks the contacts group and continues to
     * haPermissionsContact.
     */
    fun onNeverAskAgainContact() {
        LogUtils.d("StartActivity...再次询问")
        if (checkPermissions(contactsReguestPermissionsGroup())) {
            haPermissionsContact()
        } else {
            comDialog?.SMSPermissionsDialog(this)
        }
    }

    private fun haPermissionsContact() {
        // Opens sync_Address_Book only when the whole contacts group is granted. Otherwise a
        // "permissions error" toast is shown.
        if (checkPermissions(contactsReguestPermissionsGroup())) {

            //同步联系人
            CommonTool.startChildActivityByType(
                requireActivity(), "sync_Address_Book"
            )
        } else {
            ToastUtils.showToast("permissions error")
        }
    }

}
