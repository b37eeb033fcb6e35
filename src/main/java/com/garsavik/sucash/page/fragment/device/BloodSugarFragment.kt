/*
 * Runs a blood-sugar measurement screen. A tap toggles isMeasure and sends a BLOOD_SUGAR start or
 * stop request through DeviceManager. It listens on the same two EventBus channel names as the
 * blood-oxygen and blood-pressure screens. Status events keep the pulse animation and label in
 * step with the device. Result events print the sugar value in mmol/L and return the screen to
 * idle. Both observers follow viewLifecycleOwner.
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

class BloodSugarFragment : BaseFragment() {
    /**
     * Running state shared by the tap handler and both observers; the last event or tap wins.
     */
    private var isMeasure = false
    /**
     * A single request object reused for both start and stop; its fields are reset before every
     * send.
     */
    val bean = HeartBloodOxygenBean()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_blood_sugar, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<DiffuseView>(R.id.diffuseView).setCoreColor(R.color.color_blood_sugar_core)
        requireView().findViewById<DiffuseView>(R.id.diffuseView).setColor(R.color.color_blood_pressure)
        requireView().findViewById<ImageView>(R.id.ivCenter).setImageDrawable(
            ResourcesCompat.getDrawable(resources, R.mipmap.blood_sugar, null)
        );

        // Dash placeholder with the mmol/L unit shown until a result arrives.
        requireView().findViewById<TextView>(R.id.tv_one).setText("-")
        requireView().findViewById<TextView>(R.id.tv_two).setText("mmol/L")

        requireView().findViewById<TextView>(R.id.tvMeasureText).setOnClickListener {
            // The toggle happens first, so the true branch is a start request.
            isMeasure = !isMeasure
            if (isMeasure) {
                // If the device is not connected, nothing is sent; a toast explains it and the
                // activity finishes.
                if (!MBluetoothManager.getInstance().isConnected) {
                    ToastUtils.showToast(getString(R.string.device_disconnected))
                    requireActivity().finish()
                    return@setOnClickListener
                }
                requireView().findViewById<DiffuseView>(R.id.diffuseView).start()
                requireView().findViewById<TextView>(R.id.tvMeasureText).setText(getString(R.string.stop))

                bean.setType(MeasureType.BLOOD_SUGAR)
                bean.isStart = true

                DeviceManager.getInstance().heartBloodOxygenTest(bean)
            } else {
                // Unlike the other two screens, the stop request is sent before the UI is reset.
                bean.setType(MeasureType.BLOOD_SUGAR)
                bean.isStart = false

                DeviceManager.getInstance().heartBloodOxygenTest(bean)

                stopMeasure()
            }
        }

        /**
         * 实时测量状态
         */
        EventBus.get().with("Heart_BloodOxygen_Test", RealTimeMeasureReceive().javaClass)
            .observe(viewLifecycleOwner) { r ->

                if (r.status == "START") {
                    // Device START and FINISH set the same state a tap would; other status strings
                    // leave the screen unchanged.
                    isMeasure = true
                    requireView().findViewById<DiffuseView>(R.id.diffuseView).start()
                    requireView().findViewById<TextView>(R.id.tvMeasureText).setText(getString(R.string.stop))

                } else if (r.status == "FINISH") {
                    isMeasure = false
                    requireView().findViewById<DiffuseView>(R.id.diffuseView).stop()
                    requireView().findViewById<TextView>(R.id.tvMeasureText).setText(getString(R.string.start))

                }
            }
        //血糖结果
        EventBus.get().with("Heart_BloodOxygen_Result",
            RealTimeHeartRateReceive().javaClass)
            .observe(viewLifecycleOwner) { realTimeBloodOxygenReceive ->

                requireView().findViewById<TextView>(R.id.tv_one).setText(
                    "" + realTimeBloodOxygenReceive.getBloodSugar());

                // The line above concatenates the reading with an empty string, so a value of 5.6
                // shows as "5.6" with no extra formatting.
                requireView().findViewById<TextView>(R.id.tv_two).setText("mmol/L");
                // A result ends the measurement, so the flag and UI return to idle even if no
                // FINISH status follows.
                isMeasure = false
                stopMeasure()

            }

    }

    /**
     * Resets only the animation and label; it does not notify the device or change isMeasure.
     */
    private fun stopMeasure() {
        requireView().findViewById<DiffuseView>(R.id.diffuseView).stop()
        requireView().findViewById<TextView>(R.id.tvMeasureText).setText(getString(R.string.start))
    }

}
