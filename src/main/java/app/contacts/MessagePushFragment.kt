/*
 * Shows one switch per message source (calls, SMS and eight chat apps) and keeps each switch in
 * step with a stored preference and with a DeviceReminder that is sent to the connected device.
 * onViewCreated loads the stored device settings into the reminder and asks for
 * notification-listener access when it is missing. It then restores every switch from AppSettings
 * and wires the row clicks to one shared listener. Each click flips one switch, saves the new
 * state, copies it into the reminder where this code sets a matching field, then pushes the whole
 * reminder and saves the settings through setMessageSwitch.
 */
package app.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.base.BaseFragment
import app.dao.DaoRegistry
import app.dialog.DeviceManager
import app.entity.FreeFitDeviceSettings
import app.event.DataSyncHelper
import com.ixmelia.library.`fun`.send.DeviceReminder
import app.notification.NotificationListenerHelper
import app.util2.AppSettings
import app.util2.LogUtils
import com.pelrorex.health.R as HealthR
import com.garsavik.sucash.R
import com.garsavik.sucash.widget.SwitchView
import kotlinx.coroutines.launch

class MessagePushFragment : BaseFragment() {
    /**
     * Holds the first stored device settings row, or a default object when none is stored;
     * getDeviceSet replaces it and copies its sitting, heart-rate and raise-to-wake values into
     * the reminder.
     */
    var result = FreeFitDeviceSettings()
    /**
     * One reminder object is reused for every send, so each push carries every flag set so far,
     * not only the one just tapped.
     */
    private var deviceReminder = DeviceReminder()
    // Toggles the tapped app's switch, stores it and pushes the reminder settings to the device
    private var clickListener: View.OnClickListener= View.OnClickListener{ view ->
        if (!NotificationListenerHelper.getInstance().isNotificationListenerEnabled) {
            showOpenNotificationDialog()
            return@OnClickListener
        }
        // Each branch follows the same three steps: invert the switch, store the new value in
        // AppSettings, then read it back into the reminder. For example, if switchCall was off, a
        // tap turns it on, stores true and sets isCall to true.
        when (view.id) {
            HealthR.id.rlCall -> {
                requireView().findViewById<SwitchView>(R.id.switchCall).isChecked =
                    !requireView().findViewById<SwitchView>(
                        R.id.switchCall
                    ).isChecked
                AppSettings.getInstance().setCallNotificationSwitch(
                    requireView().findViewById<SwitchView>(
                        R.id.switchCall
                    ).isChecked
                )
                deviceReminder.isCall = requireView().findViewById<SwitchView>(
                    R.id.switchCall
                ).isChecked
            }
            HealthR.id.rlSms -> {
                requireView().findViewById<SwitchView>(R.id.switchSms).isChecked =
                    !requireView().findViewById<SwitchView>(
                        R.id.switchSms
                    ).isChecked
                AppSettings.getInstance().setSmsNotificationSwitch(
                    requireView().findViewById<SwitchView>(
                        R.id.switchSms
                    ).isChecked
                )
                deviceReminder.isSms = requireView().findViewById<SwitchView>(
                    R.id.switchSms
                ).isChecked
            }
            HealthR.id.rlWeChat -> {
                requireView().findViewById<SwitchView>(R.id.switchWeChat).isChecked =
                    !requireView().findViewById<SwitchView>(
                        R.id.switchWeChat
                    ).isChecked
                AppSettings.getInstance().setWechatNotificationSwitch(
                    requireView().findViewById<SwitchView>(
                        R.id.switchWeChat
                    ).isChecked
                )
                deviceReminder.isWeChat = requireView().findViewById<SwitchView>(
                    R.id.switchWeChat
                ).isChecked
            }
            HealthR.id.rlQQ -> {
                requireView().findViewById<SwitchView>(R.id.switchQQ).isChecked =
                    !requireView().findViewById<SwitchView>(
                        R.id.switchQQ
                    ).isChecked
                AppSettings.getInstance().setQqNotificationSwitch(
                    requireView().findViewById<SwitchView>(
                        R.id.switchQQ
                    ).isChecked
                )
                deviceReminder.isQq = requireView().findViewById<SwitchView>(
                    R.id.switchQQ
                ).isChecked
            }
            HealthR.id.rlFacebook -> {
                requireView().findViewById<SwitchView>(R.id.switchFacebook).isChecked =
                    !requireView().findViewById<SwitchView>(
                        R.id.switchFacebook
                    ).isChecked
                AppSettings.getInstance().setFacebookNotificationSwitch(
                    requireView().findViewById<SwitchView>(
                        R.id.switchFacebook
                    ).isChecked
                )
                deviceReminder.isFacebook = requireView().findViewById<SwitchView>(
                    R.id.switchFacebook
                ).isChecked
            }
            HealthR.id.rlTwitter -> {
                requireView().findViewById<SwitchView>(R.id.switchTwitter).isChecked =
                    !requireView().findViewById<SwitchView>(
                        R.id.switchTwitter
                    ).isChecked
                AppSettings.getInstance().setTwitterNotificationSwitch(
                    requireView().findViewById<SwitchView>(
                        R.id.switchTwitter
                    ).isChecked
                )
                deviceReminder.isTwitter = requireView().findViewById<SwitchView>(
                    R.id.switchTwitter
                ).isChecked
            }
            HealthR.id.rlWhatsapp -> {
                requireView().findViewById<SwitchView>(R.id.switchWhatsapp).isChecked =
                    !requireView().findViewById<SwitchView>(
                        R.id.switchWhatsapp
                    ).isChecked
                AppSettings.getInstance().setWhatsappNotificationSwitch(
                    requireView().findViewById<SwitchView>(
                        R.id.switchWhatsapp
                    ).isChecked
                )
                deviceReminder.isWhatsApp = requireView().findViewById<SwitchView>(
                    R.id.switchWhatsapp
                ).isChecked
            }
            // The Line, Instagram and Zalo branches only flip and store their switch; no reminder
            // field is assigned for them in this listener.
            HealthR.id.rlLineapp -> {
                requireView().findViewById<SwitchView>(R.id.switchLine).isChecked =
                    !requireView().findViewById<SwitchView>(
                        R.id.switchLine
                    ).isChecked
                AppSettings.getInstance().setLineNotificationSwitch(
                    requireView().findViewById<SwitchView>(
                        R.id.switchLine
                    ).isChecked
                )
            }
            HealthR.id.rlInstagramapp -> {
                requireView().findViewById<SwitchView>(R.id.switchInstagram).isChecked =
                    !requireView().findViewById<SwitchView>(
                        R.id.switchInstagram
                    ).isChecked
                AppSettings.getInstance().setInstagramNotificationSwitch(
                    requireView().findViewById<SwitchView>(
                        R.id.switchInstagram
                    ).isChecked
                )
            }
            HealthR.id.rlZaloapp -> {
                requireView().findViewById<SwitchView>(R.id.switchZalo).isChecked =
                    !requireView().findViewById<SwitchView>(
                        R.id.switchZalo
                    ).isChecked
                AppSettings.getInstance().setZaloNotificationSwitch(
                    requireView().findViewById<SwitchView>(
                        R.id.switchZalo
                    ).isChecked
                )
            }
        }
        // Runs after the when for every click that passed the permission check, so the device
        // receives the whole reminder each time.
        setMessageSwitch()
    }

    // Loads the stored device settings and copies them into the reminder
    private fun getDeviceSet(){
        // The load runs inside launch, so the fields below are set when that coroutine runs, which
        // may be after onViewCreated has moved on.
        launch {
            try {
                val deviceSettings = DaoRegistry.deviceSettings
                // Only the first stored row is used; an empty result falls back to a fresh default
                // settings object.
                val resultAllArray =deviceSettings.loadAll()!!
                if (resultAllArray.isNotEmpty()) {
                    result = resultAllArray[0]
                } else {
                    result = FreeFitDeviceSettings()
                }
                deviceReminder.setLongTimeSit(result.longTimeSit)
                deviceReminder.setEnableLongTimeSit(result.enableLongTimeSit)
                // The stored flags are integers where only 1 means on; 0 or any other value gives
                // false.
                deviceReminder.setHeartRateMonitor(result.heartRateMonitor==1)
                deviceReminder.setHeartRateLoopMonitor(result.heartRateMonitor==1)
                deviceReminder.setHeartRateMonitorIntervalTime(result.heartRateMonitorIntervalTime)
                deviceReminder.setHandsUpScreenOn(result.handsUpScreenOn==1)
            } catch (e :Exception){
                e.printStackTrace()
                LogUtils.logInfo("Exception  ...e:$e")
            }
        }
    }

    /**
     * Sends the whole reminder to the device first, then asks for the settings to be saved; the
     * click listener calls this once per handled tap.
     */
    private fun setMessageSwitch(){
        DeviceManager.getInstance().sendDeviceReminder(deviceReminder)
        DataSyncHelper.getInstance().saveSettings()
    }

    /**
     * The dialog text is the app name followed by the message-push hint, and confirming opens the
     * system notification-listener settings. When comDialog is null, the safe call shows nothing.
     */
    private fun showOpenNotificationDialog() {
        comDialog?.showTipDialog(
            R.mipmap.icon_shake,
            resources.getString(R.string.app_name) +
                    getString(R.string.use_message_push)
        ) { _, _ ->
            NotificationListenerHelper.getInstance().openNotificationListenerSettings()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false, so the fragment framework adds the inflated view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_message_push, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getDeviceSet fills the sitting, heart-rate and raise-to-wake fields, while the code
        // below fills the message flags, so the two sets of writes to the reminder do not overlap.
        getDeviceSet()
        // The helper receives its context before any of its other calls in this fragment.
        NotificationListenerHelper.getInstance().setContext(requireContext())
        if (!NotificationListenerHelper.getInstance().isNotificationListenerEnabled) {
            showOpenNotificationDialog()
        }
        // Called whether or not access has been granted.
        NotificationListenerHelper.getInstance().toggleNotificationService()

        // Each preference is read once and used both for its switch and for the reminder, so the
        // screen and the device data start from the same values.
        val callNotificationSwitch = AppSettings.getInstance().getCallNotificationSwitch()
        val smsNotificationSwitch = AppSettings.getInstance().getSmsNotificationSwitch()
        val wechatNotificationSwitch = AppSettings.getInstance().getWechatNotificationSwitch()
        val qqNotificationSwitch = AppSettings.getInstance().getQqNotificationSwitch()
        val facebookNotificationSwitch = AppSettings.getInstance().getFacebookNotificationSwitch()
        val twitterNotificationSwitch = AppSettings.getInstance().getTwitterNotificationSwitch()
        val whatsappNotificationSwitch = AppSettings.getInstance().getWhatsappNotificationSwitch()
        val lineNotificationSwitch = AppSettings.getInstance().getLineNotificationSwitch()
        val instagramNotificationSwitch = AppSettings.getInstance().getInstagramNotificationSwitch()
        val zaloNotificationSwitch = AppSettings.getInstance().getZaloNotificationSwitch()

        requireView().findViewById<SwitchView>(R.id.switchCall).isChecked = callNotificationSwitch
        requireView().findViewById<SwitchView>(R.id.switchSms).isChecked = smsNotificationSwitch
        requireView().findViewById<SwitchView>(R.id.switchWeChat).isChecked =
            wechatNotificationSwitch
        requireView().findViewById<SwitchView>(R.id.switchQQ).isChecked = qqNotificationSwitch
        requireView().findViewById<SwitchView>(R.id.switchFacebook).isChecked =
            facebookNotificationSwitch
        requireView().findViewById<SwitchView>(R.id.switchTwitter).isChecked =
            twitterNotificationSwitch
        requireView().findViewById<SwitchView>(R.id.switchWhatsapp).isChecked =
            whatsappNotificationSwitch
        requireView().findViewById<SwitchView>(R.id.switchLine).isChecked = lineNotificationSwitch
        requireView().findViewById<SwitchView>(R.id.switchInstagram).isChecked =
            instagramNotificationSwitch
        requireView().findViewById<SwitchView>(R.id.switchZalo).isChecked = zaloNotificationSwitch

        // Only seven flags are copied; Line, Instagram and Zalo have no reminder field set here,
        // the same as in the click listener.
        deviceReminder.isCall= callNotificationSwitch
        deviceReminder.isSms= smsNotificationSwitch
        deviceReminder.isWeChat= wechatNotificationSwitch
        deviceReminder.isQq= qqNotificationSwitch
        deviceReminder.isFacebook= facebookNotificationSwitch
        deviceReminder.isTwitter= twitterNotificationSwitch
        deviceReminder.isWhatsApp= whatsappNotificationSwitch


        // The listeners are attached last, after the switches and the reminder are restored, so a
        // first tap inverts the restored state rather than a layout default.
        requireView().findViewById<RelativeLayout>(R.id.rlCall).setOnClickListener(clickListener)
        requireView().findViewById<RelativeLayout>(R.id.rlSms).setOnClickListener(clickListener)
        requireView().findViewById<RelativeLayout>(R.id.rlWeChat).setOnClickListener(clickListener)
        requireView().findViewById<RelativeLayout>(R.id.rlQQ).setOnClickListener(clickListener)
        requireView().findViewById<RelativeLayout>(R.id.rlFacebook).setOnClickListener(clickListener)
        requireView().findViewById<RelativeLayout>(R.id.rlTwitter).setOnClickListener(clickListener)
        requireView().findViewById<RelativeLayout>(R.id.rlWhatsapp).setOnClickListener(clickListener)
        requireView().findViewById<RelativeLayout>(R.id.rlLineapp).setOnClickListener(clickListener)
        requireView().findViewById<RelativeLayout>(R.id.rlInstagramapp).setOnClickListener(clickListener)
        requireView().findViewById<RelativeLayout>(R.id.rlZaloapp).setOnClickListener(clickListener)
    }

}
