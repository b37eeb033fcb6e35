/*
 * Runs a heart-rate measurement screen. A tap on the measure label switches between sending a
 * start and a stop heart-rate request through DeviceManager, and checks the Bluetooth link before
 * starting. Two EventBus channels drive the screen back: status events start or stop the pulsing
 * animation, and result events show the reading and end the measurement. The tap handler and both
 * observers share isMeasure and the single bean. stopMeasure is the common reset path for a stop
 * tap, a FINISH status and every result.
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

class HeartRateFragment : BaseFragment() {


    /**
     * Flipped by a tap on the measure button; a device START sets it, and device events that end
     * the measurement reset the button text and clear this flag.
     */
    private var isMeasure: Boolean = false
    /**
     * One request object serves both start and stop. Its type and isStart are rewritten before
     * each send, so it only ever holds the last request.
     */
    val bean = HeartBloodOxygenBean()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_heart_rate, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<DiffuseView>(R.id.diffuseView).setCoreColor(R.color.color_heart_rate_core)
        requireView().findViewById<DiffuseView>(R.id.diffuseView).setColor(R.color.color_heart_rate)
        requireView().findViewById<ImageView>(R.id.ivCenter)
            .setImageDrawable(ResourcesCompat.getDrawable(resources, R.mipmap.heart, null))
        // The dash stays as a placeholder until the first result event replaces it.
        requireView().findViewById<TextView>(R.id.tv_one).text = "-"
        requireView().findViewById<TextView>(R.id.tv_two).text = "bpm"

        requireView().findViewById<TextView>(R.id.tvMeasureText).setOnClickListener {
            // The flag flips before the connection check. If the device is disconnected, the host
            // activity finishes after a toast and no request is sent.
            isMeasure = !isMeasure
            if (isMeasure) {
                if (!MBluetoothManager.getInstance().isConnected) {
                    ToastUtils.showToast(getString(R.string.device_disconnected))
                    requireActivity().finish()
                    return@setOnClickListener
                }
                requireView().findViewById<DiffuseView>(R.id.diffuseView).start()
                requireView().findViewById<TextView>(R.id.tvMeasureText).text = getString(R.string.stop)
                bean.type = MeasureType.HEART_RATE
                bean.isStart = true
                DeviceManager.getInstance().heartBloodOxygenTest(bean)
            } else {
                // The screen is reset first. The stop request still has to be sent here, because
                // stopMeasure talks only to the views.
                stopMeasure()
                bean.type = MeasureType.HEART_RATE
                bean.isStart = false
                DeviceManager.getInstance().heartBloodOxygenTest(bean)
            }
        }

        // Only "START" and "FINISH" are handled; any other status string is ignored. A device-side
        // START also sets isMeasure, so the next tap sends a stop rather than another start.
        EventBus.get().with("Heart_BloodOxygen_Test", RealTimeMeasureReceive().javaClass).observe(
            viewLifecycleOwner
        ) { response ->
            if (response.status == "START") {
                isMeasure = true
                requireView().findViewById<DiffuseView>(R.id.diffuseView).start()
                requireView().findViewById<TextView>(R.id.tvMeasureText).text = getString(R.string.stop)
            } else if (response.status == "FINISH") {
                stopMeasure()
            }
        }


        // Every result ends the measurement on the phone without sending a stop to the device. For
        // example, a heartRate of 72 shows "72" over "bpm", and the label returns to start.
        EventBus.get().with("Heart_BloodOxygen_Result", RealTimeHeartRateReceive().javaClass).observe(
            viewLifecycleOwner){ response ->

            requireView().findViewById<TextView>(R.id.tv_one).text = "${response.heartRate}"
            requireView().findViewById<TextView>(R.id.tv_two).text = "bpm"
            stopMeasure()
        }


    }

    /**
     * Only resets the animation, label and flag; it sends no stop request to the device.
     */
    private fun stopMeasure() {
        isMeasure = false
        requireView().findViewById<DiffuseView>(R.id.diffuseView).stop()
        requireView().findViewById<TextView>(R.id.tvMeasureText).text = getString(R.string.start)
    }

}
