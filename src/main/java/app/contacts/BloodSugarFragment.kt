/*
 * Runs a blood sugar measurement screen. A tap on tvMeasureText starts or stops a reading through
 * DeviceManager, using the shared bean typed BLOOD_SUGAR. After that, two EventBus live data
 * streams drive the screen. START and FINISH status events set the animation and button text or
 * close the activity, and a result event shows the bloodSugar value in mmol/L. The bean's
 * measuring flag records an outstanding start request, so stopMeasure, run on a stop tap and in
 * onDestroyView, sends the stop request only once.
 */
package app.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import app.base.BaseFragment
import com.ixmelia.library.`fun`.enumType.MeasureType
import app.dialog.BluetoothManager
import app.dialog.DeviceManager
import request.MeasureBean
import app.receive.RealTimeHeartRateReceive
import app.receive.RealTimeMeasureReceive
import app.util.EventBus
import app.util2.ToastUtil
import com.garsavik.sucash.R
import com.garsavik.sucash.widget.wave.DiffuseView
import androidx.core.content.res.ResourcesCompat

class BloodSugarFragment : BaseFragment() {


    /**
     * Flipped on every tap of tvMeasureText. Set by a device START, cleared when a reading arrives.
     */
    private var isMeasure = false
    /**
     * Shared by start, stop and result handling. measuring is true only between a tap-started
     * request and its result or stop.
     */
    val bean = MeasureBean()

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
        requireView().findViewById<ImageView>(R.id.ivCenter).setImageDrawable(ResourcesCompat.getDrawable(resources,R.mipmap.blood_sugar, null))
        requireView().findViewById<TextView>(R.id.tv_one).setText("-")
        // tv_two holds the unit label. It is set here and again when a result arrives.
        requireView().findViewById<TextView>(R.id.tv_two).setText("mmol/L")

        requireView().findViewById<TextView>(R.id.tvMeasureText).setOnClickListener {
            isMeasure = !isMeasure
            if (isMeasure) {
                // Without a connection the activity is closed. isMeasure has already been flipped
                // to true at this point.
                if(!BluetoothManager.getInstance().isConnected){
                    ToastUtil.showTextToast(getString(R.string.device_disconnected))
                    requireActivity().finish()
                    return@setOnClickListener
                }
                requireView().findViewById<DiffuseView>(R.id.diffuseView).startAnimation()
                requireView().findViewById<TextView>(R.id.tvMeasureText).setText(getString(R.string.stop))
                bean.type = MeasureType.BLOOD_SUGAR
                bean.measuring = true
                DeviceManager.getInstance().testHeartRateBloodPressure(bean);
            } else {
                stopMeasure()
            }
        }
        EventBus.getInstance().getLiveData("Heart_BloodOxygen_Test", RealTimeMeasureReceive().javaClass)
            .observe(viewLifecycleOwner,  Observer{ s2->
                if(s2.status == "START"){
                    // A device start sets only isMeasure, so the next tap stops. bean.measuring is
                    // left unchanged, so no stop request follows unless a tap started the reading.
                    isMeasure = true
                    requireView().findViewById<DiffuseView>(R.id.diffuseView).startAnimation()
                    requireView().findViewById<TextView>(R.id.tvMeasureText).setText(getString(R.string.stop))
                }else if(s2.status == "FINISH"){
                    requireView().findViewById<DiffuseView>(R.id.diffuseView).stopAnimation()
                    requireView().findViewById<TextView>(R.id.tvMeasureText).text = getString(R.string.start)
                    // FINISH closes the host activity. Any other status is ignored.
                    requireActivity().finish()
                }
            })

        EventBus.getInstance().getLiveData("Heart_BloodOxygen_Result", RealTimeHeartRateReceive().javaClass)
            .observe(viewLifecycleOwner, Observer{ s1 ->
                bean.measuring = false
                // Clearing both flags means a later tap starts a new reading and onDestroyView
                // sends no stop request. The value is only shown, with no upload.
                isMeasure = false
                requireView().findViewById<TextView>(R.id.tv_one).text = "" + s1.bloodSugar;
                requireView().findViewById<TextView>(R.id.tv_two).text = "mmol/L"
                requireView().findViewById<DiffuseView>(R.id.diffuseView).stopAnimation()
                requireView().findViewById<TextView>(R.id.tvMeasureText).text = getString(R.string.start)

            })
    }

    /**
     * Resets the button and animation. It sends the bean again with measuring false only while a
     * start request is outstanding, and clears the flag so repeated calls send nothing.
     */
    private fun stopMeasure(){
        if (requireView().findViewById<DiffuseView>(R.id.diffuseView) !=null){
            requireView()?.findViewById<DiffuseView>(R.id.diffuseView)?.stopAnimation()
            requireView().findViewById<TextView>(R.id.tvMeasureText).text = getString(R.string.start)

        }
        ;
        if (bean.measuring){
            bean.type = MeasureType.BLOOD_SUGAR
            bean.measuring = false;
            DeviceManager.getInstance().testHeartRateBloodPressure(bean);
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Ends a reading still in progress when the view is torn down.
        stopMeasure()
    }
}
