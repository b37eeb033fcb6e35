/*
 * Runs a blood pressure measurement screen. A tap on tvMeasureText starts or stops a reading on
 * the connected device through DeviceManager. After that, two EventBus live data streams drive the
 * screen. Status events update the animation and button text or close the activity. A result event
 * fills in the values and passes them to pressureData for upload. The shared bean's measuring flag
 * records whether a start request is outstanding, so stopMeasure, called on a stop tap and in
 * onDestroyView, sends a stop request only while one is.
 */
package app.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import app.base.BaseFragment
import app.config.Api
import com.ixmelia.library.`fun`.enumType.MeasureType
import app.dialog.BluetoothManager
import app.dialog.DeviceManager
import request.MeasureBean
import app.receive.RealTimeHeartRateReceive
import app.receive.RealTimeMeasureReceive
import app.util.EventBus
import app.util2.AppSettings
import app.util2.LogUtils
import app.util2.ToastUtil
import com.garsavik.sucash.R
import com.garsavik.sucash.widget.wave.DiffuseView
import androidx.core.content.res.ResourcesCompat
import kotlinx.coroutines.launch
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject

class BloodPressureFragment : BaseFragment() {


    /**
     * Flipped on every tap of tvMeasureText. A device START sets it and a result clears it.
     */
    private var isMeasure = false
    /**
     * Reused for every request to DeviceManager. Its type is set to BLOOD_PRESSURE before each
     * send, and measuring is true from a start request until a stop or a result.
     */
    val bean = MeasureBean()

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
        requireView().findViewById<ImageView>(R.id.ivCenter).setImageDrawable(ResourcesCompat.getDrawable(resources,R.mipmap.bp_2, null))
        // These are placeholders until a result arrives. The leading space matches the " " prefix
        // the result observer adds to each value.
        requireView().findViewById<TextView>(R.id.tv_one).setText(" -")
        requireView().findViewById<TextView>(R.id.tv_two).setText(" -")
        requireView().findViewById<TextView>(R.id.tvMeasureText).setOnClickListener {
            isMeasure = !isMeasure
            if (isMeasure) {
                // Starting needs a connected device, otherwise the activity is closed. isMeasure
                // has already been flipped to true at this point and is not reset here.
                if(!BluetoothManager.getInstance().isConnected){
                    ToastUtil.showTextToast(getString(R.string.device_disconnected))
                    requireActivity().finish()
                    return@setOnClickListener
                }
                requireView().findViewById<DiffuseView>(R.id.diffuseView).startAnimation()

                requireView().findViewById<TextView>(R.id.tvMeasureText).text = getString(R.string.stop)
                bean.type = MeasureType.BLOOD_PRESSURE
                bean.measuring = true
                // stopMeasure makes the same call to stop, with measuring set to false.
                DeviceManager.getInstance().testHeartRateBloodPressure(bean);
            } else {
                stopMeasure()
            }
        }
        EventBus.getInstance().getLiveData("Heart_BloodOxygen_Test", RealTimeMeasureReceive().javaClass)
            .observe(viewLifecycleOwner,  Observer{ s2->
                if(s2.status == "START"){
                    // A device-initiated start flips only isMeasure, so the next tap takes the
                    // stop branch. bean.measuring stays as it was, so stopMeasure sends a stop
                    // request only if a tap here set it.
                    isMeasure = true
                    requireView().findViewById<DiffuseView>(R.id.diffuseView).startAnimation()
                    requireView().findViewById<TextView>(R.id.tvMeasureText).text = getString(R.string.stop)
                }else if(s2.status == "FINISH"){
                    requireView().findViewById<DiffuseView>(R.id.diffuseView).stopAnimation()
                    requireView().findViewById<TextView>(R.id.tvMeasureText).text = getString(R.string.start)
                    // FINISH closes the whole host activity. Any other status value is ignored.
                    requireActivity().finish()
                }
            })

        EventBus.getInstance().getLiveData("Heart_BloodOxygen_Result", RealTimeHeartRateReceive().javaClass)
            .observe(viewLifecycleOwner,  Observer{ s1 ->
                bean.measuring = false
                // Both flags are cleared first, so a later tap starts a new reading and
                // onDestroyView sends no stop request.
                isMeasure = false
                requireView().findViewById<TextView>(R.id.tv_one).text = " " + s1.systolicPressure
                requireView().findViewById<TextView>(R.id.tv_two).text = " " + s1.diastolicPressure
                // The heart rate row is shown only for a positive value. Otherwise it is hidden.
                if (s1.heartRate > 0) {
                    requireView().findViewById<LinearLayout>(R.id.tv_thrLl).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_thr).text = " " + s1.heartRate
                } else {
                    requireView().findViewById<LinearLayout>(R.id.tv_thrLl).visibility = View.GONE
                }
                requireView().findViewById<DiffuseView>(R.id.diffuseView).stopAnimation()
                requireView().findViewById<TextView>(R.id.tvMeasureText).text = getString(R.string.start)
                // The upload runs after the screen is updated, so the values stay shown even when
                // no user is logged in or the request fails.
                pressureData(s1)
            })
    }

    /**
     * Resets the button and animation. Then, only while a start request is outstanding, it sends
     * the bean again with measuring false and clears the flag, so a repeat call sends nothing.
     */
    private fun stopMeasure(){
        if (requireView().findViewById<DiffuseView>(R.id.diffuseView) !=null){
            requireView()?.findViewById<DiffuseView>(R.id.diffuseView)?.stopAnimation()
            requireView().findViewById<TextView>(R.id.tvMeasureText).text = getString(R.string.start)

        }
        ;
        if (bean.measuring){
            bean.type = MeasureType.BLOOD_PRESSURE
            bean.measuring = false;
            DeviceManager.getInstance().testHeartRateBloodPressure(bean);
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Stops any reading still running when the view goes away.
        stopMeasure()
    }

    /**
     * Builds the upload body as a one-entry list and sends it with the stored token in a
     * coroutine. For example, systolic 120 and diastolic 80 give
     * {"list":[{"address":…,"systolicPressure":120,"diastolicPressure":80,"clockTime":…}]}.
     */
    private fun pressureData(s1: RealTimeHeartRateReceive) {
        // Upload only when a user is logged in
        val string = AppSettings.getInstance().token
        if (string.isNullOrEmpty()) {
            return
        }
        val map = JSONObject()

        map.put("address", s1.address)
        map.put("systolicPressure", s1.systolicPressure);
        map.put("diastolicPressure", s1.diastolicPressure);
        map.put("clockTime", s1.timeStr)

        val jsonArray = JSONArray();
        jsonArray.add(map)

        val jsonObject = JSONObject();
        jsonObject.put("list", jsonArray);

        LogUtils.logInfo("toJSONString:" + jsonObject);

        launch {
            try {
                val api = Api.getInstance()
                val token = AppSettings.getInstance().token
                val requestBody = getRequestBody(jsonObject)
                val result = api.uploadPressure(token, requestBody)
                dismissLoadingDialog();

                result.isResultStatus
            } catch (e: Exception) {
                e.printStackTrace()
                // Failures while building or sending the request are printed and passed to
                // onError.
                onError(e)
            }
        }
    }
}
