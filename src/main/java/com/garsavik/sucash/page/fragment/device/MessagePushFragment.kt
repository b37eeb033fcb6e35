/*
 * Manages the per-app reminder switches for the watch: call, SMS, WeChat, Facebook, Twitter and
 * WhatsApp. When the view is created, it starts loading the stored device settings in a coroutine,
 * prompts for notification listener access if it is missing, and restarts the listener service. It
 * then seeds each SwitchView and the shared deviceReminder from SPUtils. Each row tap flips its
 * switch, saves it to SPUtils and updates deviceReminder. setMessageSwitch then sends the whole
 * reminder to the device and saves the settings to the database. Every send therefore carries all
 * six flags together with the sitting and heart-rate fields taken from the database.
 */
package com.garsavik.sucash.page.fragment.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.garsavik.sucash.R
import com.garsavik.sucash.base.BaseFragment
import com.garsavik.sucash.dao.FreeFitDeviceSettings
import com.garsavik.sucash.db.manager.DBManager
import com.garsavik.sucash.helper.DBHelper
import com.garsavik.sucash.message.NotificationUtil
import com.garsavik.sucash.util.LogUtils
import com.garsavik.sucash.util.SPUtils
import com.garsavik.sucash.widget.SwitchView
import com.ixmelia.library.`fun`.send.DeviceReminder
import com.ixmelia.library.`fun`.watch.DeviceManager
import kotlinx.coroutines.launch

class MessagePushFragment : BaseFragment() {
    /**
     * Holds the first stored settings row, or defaults when none exists. getDeviceSet replaces it.
     */
    var result = FreeFitDeviceSettings()
    /**
     * This single object is sent on every change, so it must keep the current value of every
     * field, not just the one that changed.
     */
    private var deviceReminder = DeviceReminder()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_message_push, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load runs inside a coroutine and may finish after the switch setup below. A row tap
        // before it finishes sends the reminder without the database-derived fields.
        getDeviceSet()
        // The context is set on the shared helper before the NotificationUtil calls below.
        NotificationUtil.getInstance().setContext(requireContext())
        //判断应用是否具备监听通知栏的能力
        if (!NotificationUtil.getInstance().isEnabled()) {
            // The dialog only prompts the user. The rest of the setup runs whether or not access
            // is granted.
            showOpenNotificationDialog()
        }
        //重启或启动服务
        NotificationUtil.getInstance().toggleNotificationListenerService()
        // SPUtils is the source for all six flags. The same values go to both the views and
        // deviceReminder, so the two agree from the start.
        val callSwitch = SPUtils.getInstance().callSwitch
        val SMSSwitch = SPUtils.getInstance().getSMSSwitch()
        val wechatSwitch = SPUtils.getInstance().wechatSwitch
        val facebookSwitch = SPUtils.getInstance().facebookSwitch
        val twitterSwitch = SPUtils.getInstance().twitterSwitch
        val whatsAppSwitch = SPUtils.getInstance().whatsAppSwitch


        requireView().findViewById<SwitchView>(R.id.switchCall).isChecked = callSwitch
        requireView().findViewById<SwitchView>(R.id.switchSms).isChecked = SMSSwitch
        requireView().findViewById<SwitchView>(R.id.switchWeChat).isChecked = wechatSwitch
        requireView().findViewById<SwitchView>(R.id.switchFacebook).isChecked = facebookSwitch
        requireView().findViewById<SwitchView>(R.id.switchTwitter).isChecked = twitterSwitch
        requireView().findViewById<SwitchView>(R.id.switchWhatsapp).isChecked = whatsAppSwitch


        // Seeding all six flags here means the first send after any single tap still carries the
        // other five.
        deviceReminder.apply {
            setCall(callSwitch)
            setSms(SMSSwitch)
            setWeChat(wechatSwitch)
            setFacebook(facebookSwitch)
            setTwitter(twitterSwitch)
            setWhatsApp(whatsAppSwitch)
        }

        // All six rows follow the same order: flip the switch, then read it back for SPUtils,
        // deviceReminder and the send. For example, with call off, a tap leaves the switch
        // checked, stores true and calls setCall(true) before sending.
        requireView().findViewById<RelativeLayout>(R.id.rlCall).setOnClickListener {
            requireView().findViewById<SwitchView>(R.id.switchCall).isChecked =
                !requireView().findViewById<SwitchView>(R.id.switchCall).isChecked
            SPUtils.getInstance()
                .setCallSwitch(requireView().findViewById<SwitchView>(R.id.switchCall).isChecked)
            deviceReminder.setCall(requireView().findViewById<SwitchView>(R.id.switchCall).isChecked)
            setMessageSwitch()
        }
        requireView().findViewById<RelativeLayout>(R.id.rlSms).setOnClickListener {
            requireView().findViewById<SwitchView>(R.id.switchSms).isChecked =
                !requireView().findViewById<SwitchView>(R.id.switchSms).isChecked
            SPUtils.getInstance()
                .setSMSSwitch(requireView().findViewById<SwitchView>(R.id.switchSms).isChecked)
            deviceReminder.setSms(requireView().findViewById<SwitchView>(R.id.switchSms).isChecked)
            setMessageSwitch()
        }
        requireView().findViewById<RelativeLayout>(R.id.rlWeChat).setOnClickListener {
            requireView().findViewById<SwitchView>(R.id.switchWeChat).isChecked =
                !requireView().findViewById<SwitchView>(R.id.switchWeChat).isChecked
            SPUtils.getInstance()
                .setWechatSwitch(requireView().findViewById<SwitchView>(R.id.switchWeChat).isChecked)
            deviceReminder.setWeChat(requireView().findViewById<SwitchView>(R.id.switchWeChat).isChecked)
            setMessageSwitch()
        }
        requireView().findViewById<RelativeLayout>(R.id.rlFacebook).setOnClickListener {
            requireView().findViewById<SwitchView>(R.id.switchFacebook).isChecked =
                !requireView().findViewById<SwitchView>(R.id.switchFacebook).isChecked
            SPUtils.getInstance()
                .setFacebookSwitch(requireView().findViewById<SwitchView>(R.id.switchFacebook).isChecked)
            deviceReminder.setFacebook(requireView().findViewById<SwitchView>(R.id.switchFacebook).isChecked)
            setMessageSwitch()
        }
        requireView().findViewById<RelativeLayout>(R.id.rlTwitter).setOnClickListener {
            requireView().findViewById<SwitchView>(R.id.switchTwitter).isChecked =
                !requireView().findViewById<SwitchView>(R.id.switchTwitter).isChecked
            SPUtils.getInstance()
                .setTwitterSwitch(requireView().findViewById<SwitchView>(R.id.switchTwitter).isChecked)
            deviceReminder.setTwitter(requireView().findViewById<SwitchView>(R.id.switchTwitter).isChecked)
            setMessageSwitch()
        }
        requireView().findViewById<RelativeLayout>(R.id.rlWhatsapp).setOnClickListener {
            requireView().findViewById<SwitchView>(R.id.switchWhatsapp).isChecked =
                !requireView().findViewById<SwitchView>(R.id.switchWhatsapp).isChecked
            SPUtils.getInstance()
                .setWhatsAppSwitch(requireView().findViewById<SwitchView>(R.id.switchWhatsapp).isChecked)
            deviceReminder.setWhatsApp(requireView().findViewById<SwitchView>(R.id.switchWhatsapp).isChecked)
            setMessageSwitch()
        }
    }

    /**
     * The whole reminder is sent, not just the changed flag. The database save takes no argument,
     * so DBHelper decides what it writes.
     */
    private fun setMessageSwitch() {
        DeviceManager.getInstance().deviceReminder(deviceReminder)
        DBHelper.getInstance().saveDeviceSetDataToDb()
    }

    private fun showOpenNotificationDialog() {
        // If getComDialog returns null, no prompt is shown. The confirm callback only opens the
        // system notification settings.
        getComDialog()?.showTipDialog(
            R.mipmap.icon_shake,
            "${resources.getString(R.string.app_name)}${getString(R.string.use_message_push)}"
        ) { dialog1, which ->
            NotificationUtil.getInstance().openSetting()
        }
    }

    private fun getDeviceSet() {
        launch {
            try {
                val list = DBManager.mFreeFitDeviceSettingsManager.loadAll()
                // An empty table falls back to a fresh default object. When there are several
                // rows, only the first is used.
                result = if (list.isEmpty()) {
                    FreeFitDeviceSettings()
                } else {
                    list.get(0)
                }
                deviceReminder.apply {
                    // longTimeSit is passed as a raw value and also as an enable flag, where only
                    // 1 counts as enabled. For example, 1 enables it and 0 disables it;
                    // heartRateMonitor uses the same rule.
                    setLongTimeSit(result.longTimeSit)
                    setEnableLongTimeSit(result.longTimeSit== 1)
                    setHeartRateMonitor(result.heartRateMonitor == 1)
                    setHeartRateMonitorIntervalTime(result.heartRateMonitorIntervalTime)
                }
            } catch (e: Exception) {
                // On failure the error is only logged. result and deviceReminder keep whatever
                // values they already had.
                e.printStackTrace()
                LogUtils.d("Exception  ...e:$e")
            }
        }
    }
}
