/*
 * Drives the device's do-not-disturb mode from one switch whose first state comes from SPUtils.
 * Each change builds a fresh DisturbLostSetBean, sends it to the device and then stores the new
 * state in SPUtils.
 */
package com.garsavik.sucash.page.fragment.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import com.garsavik.sucash.R
import com.garsavik.sucash.base.BaseFragment
import com.garsavik.sucash.util.SPUtils
import com.ixmelia.library.`fun`.send.DisturbLostSetBean
import com.ixmelia.library.`fun`.watch.DeviceManager

//设置勿扰模式
class QuietHoursFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_quiet_hours, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The stored state is applied before the listener is attached, so restoring it on open
        // sends nothing to the device.
        requireView().findViewById<Switch>(R.id.switchButton).isChecked = SPUtils.getInstance().notDisturb
        requireView().findViewById<Switch>(R.id.switchButton).setOnCheckedChangeListener { buttonView, isChecked ->
            requireView().findViewById<Switch>(R.id.switchButton).isChecked = isChecked
            val bean = DisturbLostSetBean()
            bean.setNotDisturb(isChecked)
            //防丢开关
            bean.setAntiLossSwitch(true)
            DeviceManager.getInstance().setDisturbLost(bean)
            // The stored state is updated only after the send, and the next open shows this value.
            SPUtils.getInstance().notDisturb = isChecked
        }

    }


}
