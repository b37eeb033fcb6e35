/*
 * Runs a single blood-oxygen measurement screen. A tap on the measure label flips isMeasure and
 * sends a start or stop request through DeviceManager. Two EventBus channels report what the
 * device is doing. The status channel keeps the pulse animation and label in step with START and
 * FINISH. The result channel shows the percentage and returns the screen to idle. Both observers
 * are bound to viewLifecycleOwner, so they stop when the view is destroyed.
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

class BloodOxygenFragment : BaseFragment() {

    /**
     * Believed running state. Taps flip it, and device status and result events overwrite it, so
     * the next tap toggles from whatever the device last reported.
     */
    private var isMeasure = false
    /**
     * One request object is reused for both start and stop, so type and isStart are set again
     * before every send.
     */
    val bean = HeartBloodOxygenBean()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_blood_oxygen, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<DiffuseView>(R.id.diffuseView).setCoreColor(R.color.color_blood_oxygen_core)
        requireView().findViewById<DiffuseView>(R.id.diffuseView).setColor(R.color.color_blood_oxygen)
        requireView().findViewById<ImageView>(R.id.ivCenter).setImageDrawable(
            ResourcesCompat.getDrawable(resources, R.mipmap.oxy, null))

        // Dash placeholder until the first result arrives; this reading has no separate unit line.
        requireView().findViewById<TextView>(R.id.tv_one).setText("-")
        requireView().findViewById<TextView>(R.id.tv_two).setText("")

        requireView().findViewById<TextView>(R.id.tvMeasureText).setOnClickListener {
            // Toggle first, then branch: true here means the user asked to start.
            isMeasure = !isMeasure
            if (isMeasure) {
                // Without a Bluetooth connection nothing is sent; a toast is shown and the hosting
                // activity is finished.
                if (!MBluetoothManager.getInstance().isConnected) {
                    ToastUtils.showToast(getString(R.string.device_disconnected))
                    requireActivity().finish()
                    return@setOnClickListener
                }
                requireView().findViewById<DiffuseView>(R.id.diffuseView).start()
                requireView().findViewById<TextView>(R.id.tvMeasureText).setText(getString(R.string.stop))

                bean.setType(MeasureType.BLOOD_OXYGEN)
                bean.isStart = true
                DeviceManager.getInstance().heartBloodOxygenTest(bean)

            } else {
                // On stop the UI returns to idle before the stop request goes out.
                stopMeasure()

                bean.setType(MeasureType.BLOOD_OXYGEN)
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
                    // A device-reported START sets the same state a tap would, so the label and
                    // animation match the device. Statuses other than START and FINISH change
                    // nothing.
                    isMeasure = true
                    requireView().findViewById<DiffuseView>(R.id.diffuseView).start()
                    requireView().findViewById<TextView>(R.id.tvMeasureText).setText(getString(R.string.stop))

                } else if (realTimeMeasureReceive.getStatus() == "FINISH") {
                    isMeasure = false
                    requireView().findViewById<DiffuseView>(R.id.diffuseView).stop()
                    requireView().findViewById<TextView>(R.id.tvMeasureText).setText(getString(R.string.start))
                }
            }
        //血氧结果
        EventBus.get().with("Heart_BloodOxygen_Result", RealTimeHeartRateReceive().javaClass)
            .observe(viewLifecycleOwner) { realTimeBloodOxygenReceive ->
                requireView().findViewById<TextView>(R.id.tv_one).setText(""+String.format("%d%%", realTimeBloodOxygenReceive.getBloodOxygen()));
                // The line above formats the reading with %d%%, so a value of 98 shows as "98%";
                // the unit line stays empty because the percent sign carries the unit.
                requireView().findViewById<TextView>(R.id.tv_two).setText("");
                // A result ends the measurement, so state and UI go idle without waiting for a
                // FINISH status.
                isMeasure = false
                stopMeasure()
            }
    }

    /**
     * Resets only the visible state and sends nothing to the device; callers set isMeasure
     * themselves.
     */
    private fun stopMeasure() {
        requireView().findViewById<DiffuseView>(R.id.diffuseView).stop()
        requireView().findViewById<TextView>(R.id.tvMeasureText).setText(getString(R.string.start))
    }

}
