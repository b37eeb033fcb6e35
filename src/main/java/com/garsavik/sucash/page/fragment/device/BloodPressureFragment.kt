/*
 * Runs a blood-pressure measurement screen with the same flow as the blood-oxygen screen. A tap
 * toggles isMeasure and sends a BLOOD_PRESSURE start or stop request through DeviceManager. Device
 * events then arrive on two EventBus channels. Status events drive the pulse animation and the
 * start/stop label. Result events show the pressure pair in mmHg and reset the screen. Observers
 * are tied to viewLifecycleOwner, so they detach when the view goes away.
 */
package com.garsavik.sucash.page.fragment.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.garsavik.sucash.R
import com.garsavik.sucash.base.BaseFragment
import app.util.EventBus
import com.garsavik.sucash.util.ToastUtils
import com.garsavik.sucash.widget.wave.DiffuseView
import com.ixmelia.library.`fun`.enumType.MeasureType
import com.ixmelia.library.`fun`.receive.RealTimeHeartRateReceive
import com.ixmelia.library.`fun`.receive.RealTimeMeasureReceive
import com.ixmelia.library.`fun`.send.HeartBloodOxygenBean
import com.ixmelia.library.`fun`.watch.DeviceManager
import com.ixmelia.library.`fun`.watch.MBluetoothManager

class BloodPressureFragment : BaseFragment() {
    /**
     * Running flag shared by the tap handler and both observers; each of them may overwrite it.
     */
    private var isMeasure = false
    /**
     * Reused request; its type and isStart are rewritten before each send.
     */
    val bean = HeartBloodOxygenBean()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_blood_pressure, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<DiffuseView>(R.id.diffuseView).setCoreColor(R.color.color_blood_pressure_core)
        requireView().findViewById<DiffuseView>(R.id.diffuseView).setColor(R.color.color_blood_pressure)
        requireView().findViewById<ImageView>(R.id.ivCenter).setImageDrawable(
            ResourcesCompat.getDrawable(resources, R.mipmap.pressure, null))

        // Dash placeholder with the unit already shown, so the layout does not shift when a
        // reading arrives.
        requireView().findViewById<TextView>(R.id.tv_one).setText("-")
        requireView().findViewById<TextView>(R.id.tv_two).setText("mmHg")

        requireView().findViewById<TextView>(R.id.tvMeasureText).setOnClickListener {
            // The flag is flipped before the branch, so true means this tap requests a start.
            isMeasure = !isMeasure
            if (isMeasure) {
                // With no connection, no request is made; the user is told and the activity
                // closes.
                if (!MBluetoothManager.getInstance().isConnected) {
                    ToastUtils.showToast(getString(R.string.device_disconnected))
                    requireActivity().finish()
                    return@setOnClickListener
                }
                requireView().findViewById<DiffuseView>(R.id.diffuseView).start()
                requireView().findViewById<TextView>(R.id.tvMeasureText).setText(getString(R.string.stop))
                // The type is set on every send because the same bean may have been sent before.
                bean.setType(MeasureType.BLOOD_PRESSURE)
                bean.isStart = true

                DeviceManager.getInstance().heartBloodOxygenTest(bean)
            } else {
                // On stop the UI is reset first, then the stop request is sent.
                stopMeasure()
                bean.setType(MeasureType.BLOOD_PRESSURE)
                bean.isStart = false
                DeviceManager.getInstance().heartBloodOxygenTest(bean)
            }
        }

        /**
         * 实时测量状态
         */
        EventBus.get().with("Heart_BloodOxygen_Test", RealTimeMeasureReceive().javaClass)
            .observe(viewLifecycleOwner) { realTimeMeasureReceive ->
                if (realTimeMeasureReceive.getStatus() == "START") {
                    // START and FINISH from the device update the flag and UI just as a tap would;
                    // any other status is ignored.
                    isMeasure = true
                    requireView().findViewById<DiffuseView>(R.id.diffuseView).start()
                    requireView().findViewById<TextView>(R.id.tvMeasureText).setText(getString(R.string.stop))

                } else if (realTimeMeasureReceive.getStatus() == "FINISH") {
                    isMeasure = false
                    requireView().findViewById<DiffuseView>(R.id.diffuseView).stop()
                    requireView().findViewById<TextView>(R.id.tvMeasureText).setText(getString(R.string.start))
                }
            }
        //血压结果
        EventBus.get().with("Heart_BloodOxygen_Result",
            RealTimeHeartRateReceive().javaClass)
            .observe(viewLifecycleOwner) { realTimeBloodOxygenReceive ->
                requireView().findViewById<TextView>(R.id.tv_one).setText(
                    realTimeBloodOxygenReceive.diastolicPressure.toString() + "-" + realTimeBloodOxygenReceive.systolicPressure.toString());
                // The line above joins diastolic then systolic with a dash, so 80 and 120 show as
                // "80-120". The unit is rewritten in case it was changed.
                requireView().findViewById<TextView>(R.id.tv_two).setText("mmHg");
                // A result counts as the end of the measurement, so the flag and UI go idle
                // without a FINISH event.
                isMeasure = false
                stopMeasure()
            }

    }

    /**
     * Only resets the animation and label; it sends nothing to the device and leaves isMeasure to
     * the caller.
     */
    private fun stopMeasure() {
        requireView().findViewById<DiffuseView>(R.id.diffuseView).stop()
        requireView().findViewById<TextView>(R.id.tvMeasureText).setText(getString(R.string.start))
    }

}
