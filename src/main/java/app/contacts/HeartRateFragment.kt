/*
 * Runs a single heart-rate measurement screen. A tap on the measure label starts or stops the
 * device test, and two event-bus channels report device progress and the final reading. The shared
 * MeasureBean and the isMeasure flag carry state between the tap handler, the observers and
 * stopMeasure, so a stop request goes out only while bean.isMeasuring is set. A result is shown
 * and then uploaded by heartData when a login token is present, and leaving the view stops any
 * test still marked as running.
 */
package app.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.base.BaseFragment
import request.MeasureBean
import app.config.Api
import app.dialog.BluetoothManager
import app.dialog.DeviceManager
import com.ixmelia.library.`fun`.enumType.MeasureType
import app.receive.RealTimeHeartRateReceive
import app.receive.RealTimeMeasureReceive
import app.util.EventBus
import app.util2.LogUtils
import app.util2.ToastUtil
import app.util2.AppSettings
import com.garsavik.sucash.R
import com.garsavik.sucash.widget.wave.DiffuseView
import androidx.core.content.res.ResourcesCompat
import kotlinx.coroutines.launch
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject

class HeartRateFragment : BaseFragment() {
    /**
     * Tracks the button: flipped by a tap, set by a device START and cleared by a result.
     * bean.isMeasuring tracks whether the device was told to measure.
     */
    private var isMeasure: Boolean = false
    /**
     * One request object serves both start and stop. Both send it through
     * testHeartRateBloodPressure with the HEART_RATE type, and only isMeasuring tells the device
     * which one is meant.
     */
    val bean: MeasureBean = MeasureBean()

    /**
     * Resets the animation and label to the start state, then sends the stop request only while
     * the bean is still marked as measuring, so a finished or never-started test sends nothing.
     */
    private fun stopMeasure() {
        if (requireView().findViewById<DiffuseView>(R.id.diffuseView) != null) {
            requireView().findViewById<DiffuseView>(R.id.diffuseView).stopAnimation()
            requireView().findViewById<TextView>(R.id.tvMeasureText).text = getString(R.string.start)
        }
        if (bean?.isMeasuring == true) {
            bean.setMeasureType(MeasureType.HEART_RATE)
            bean.isMeasuring = false
            DeviceManager.getInstance().testHeartRateBloodPressure(bean)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_heart_rate, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends a running test when the view goes away, so the device is not left measuring after
        // the screen closes.
        stopMeasure()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<DiffuseView>(R.id.diffuseView).setCoreColor(R.color.color_heart_rate_core)
        requireView().findViewById<DiffuseView>(R.id.diffuseView).setColor(R.color.color_heart_rate)
        requireView().findViewById<ImageView>(R.id.ivCenter).setImageDrawable(ResourcesCompat.getDrawable(resources, R.mipmap.heart, null))
        requireView().findViewById<TextView>(R.id.tv_one).text = "-"
        requireView().findViewById<TextView>(R.id.tv_two).text = "bpm"
        requireView().findViewById<TextView>(R.id.tvMeasureText).setOnClickListener {
            // The flag flips first: true now means this tap starts a test, false means it stops
            // one.
            isMeasure = !isMeasure
            if (isMeasure) {
                // Without a Bluetooth connection nothing is sent; the user is told and the whole
                // activity closes.
                if (!BluetoothManager.getInstance().isConnected) {
                    ToastUtil.showTextToast(getString(R.string.device_disconnected))
                    requireActivity().finish()
                    return@setOnClickListener
                }
                requireView().findViewById<DiffuseView>(R.id.diffuseView).startAnimation()
                requireView().findViewById<TextView>(R.id.tvMeasureText).text = getString(R.string.stop)
                bean.setMeasureType(MeasureType.HEART_RATE)
                bean.isMeasuring = true
                DeviceManager.getInstance().testHeartRateBloodPressure(bean)
            } else {
                stopMeasure()
            }
        }

        // START marks the test as running even if it began on the device, so the next tap stops
        // it; FINISH resets the view and closes the activity. Observing with viewLifecycleOwner
        // ties both observers to the view's lifetime.
        EventBus.getInstance().getLiveData("Heart_BloodOxygen_Test", RealTimeMeasureReceive()::class.java).observe(viewLifecycleOwner) {
            LogUtils.logInfo("---:$it");
            if (it.status == "START") {
                isMeasure = true
                requireView().findViewById<DiffuseView>(R.id.diffuseView).startAnimation()
                requireView().findViewById<TextView>(R.id.tvMeasureText).text = getString(R.string.stop)
            } else if (it.status == "FINISH") {
                requireView().findViewById<DiffuseView>(R.id.diffuseView).stopAnimation()
                requireView().findViewById<TextView>(R.id.tvMeasureText).text = getString(R.string.start)
                requireActivity().finish()
            }
        }

        EventBus.getInstance().getLiveData("Heart_BloodOxygen_Result", RealTimeHeartRateReceive()::class.java).observe(viewLifecycleOwner) {
            // Clearing both flags first means the later stopMeasure from onDestroyView sends no
            // stop request for a test that has already produced its reading.
            bean?.isMeasuring = false
            isMeasure = false
            requireView().findViewById<TextView>(R.id.tv_one).text = it.heartRate.toString()
            requireView().findViewById<TextView>(R.id.tv_two).text = "bpm"
            requireView().findViewById<DiffuseView>(R.id.diffuseView).stopAnimation()
            requireView().findViewById<TextView>(R.id.tvMeasureText).text = getString(R.string.start)
            heartData(it)
        }
    }

    private fun heartData(receive: RealTimeHeartRateReceive) {
        // Without a stored token the reading is shown but never uploaded.
        val token = AppSettings.getInstance().getToken()
        if (token == null || token.isEmpty()) {
            return
        }
        val map: MutableMap<String, Any?> = JSONObject()
        map["address"] = receive.address
        map["maxHeartRate"] = receive.highHeartRate
        map["minHeartRate"] = receive.lowHeartRate
        map["heart"] = receive.heartRate
        map["avgHeartRate"] = receive.avgHeartRate
        map["clockTime"] = receive.timeStr
        // The body has the form {"list":[{...}]} with exactly one entry, holding the address, the
        // high, low, current and average rates, and the time string from the receive.
        val mapList = JSONArray()
        mapList.add(map)

        val jsonObject = JSONObject()
        jsonObject["list"] = mapList
        LogUtils.logInfo("jsonObject:$jsonObject")
        // The upload runs as a coroutine; any exception is printed and passed to onError instead
        // of reaching the caller.
        launch {
            try {
                val apkFileBean = Api.getInstance().uploadHeartRate(AppSettings.getInstance().getToken(), getRequestBody(jsonObject))
                dismissLoadingDialog()
                if (apkFileBean.isResultStatus) {
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onError(e)
            }
        }
    }
}
