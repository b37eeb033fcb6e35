/*
 * Runs a blood-oxygen measurement on the connected device and shows the percentage it returns.
 * Tapping the measure text toggles between start and stop. Both directions pass the shared
 * MeasureBean to DeviceManager.testHeartRateBloodPressure with the item BLOOD_OXYGEN, and only the
 * bean's testing flag differs between them. It listens on the same two EventBus channel names as
 * the blood-fat screen: status events begin or end a session, and result events fill the reading.
 * isMeasure and bean.testing together record whether a session is running, and onDestroyView calls
 * stopMeasure.
 */
package app.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.base.BaseFragment
import request.MeasureBean
import app.dialog.BluetoothManager
import app.dialog.DeviceManager
import com.ixmelia.library.`fun`.enumType.MeasureType
import app.receive.RealTimeHeartRateReceive
import app.receive.RealTimeMeasureReceive
import app.util.EventBus
import app.util2.ToastUtil
import com.garsavik.sucash.R
import com.garsavik.sucash.widget.wave.DiffuseView

class BloodOxygenFragment : BaseFragment() {

    /**
     * One request object is reused for every start and stop, so its testing flag is what tells
     * stopMeasure whether a stop still has to be sent.
     */
    val bean: MeasureBean = MeasureBean()

    /**
     * Mirrors the button state: each tap flips it, a START event sets it to true and a result sets
     * it to false.
     */
    private var isMeasure = false

    /**
     * Resets the animation and label only while a view exists, then sends a stop only if a test is
     * running, so repeated calls send at most one stop.
     */
    private fun stopMeasure() {
        if (view?.findViewById<DiffuseView>(R.id.diffuseView) != null) {
            view?.findViewById<DiffuseView>(R.id.diffuseView)?.stopAnimation()
            view?.findViewById<TextView>(R.id.tvMeasureText)?.text = getString(R.string.start)
        }
        if (bean != null && bean.testing) {
            bean.setTestingItem(MeasureType.BLOOD_OXYGEN)
            bean.testing = false
            DeviceManager.instance.testHeartRateBloodPressure(bean)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_blood_oxygen, container, false)
    }

    /**
     * Stopping here keeps a running test from continuing after the user leaves the screen.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        stopMeasure()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The shared layout is recoloured, and the oxygen icon replaces its centre image.
        view.findViewById<DiffuseView>(R.id.diffuseView).setCoreColor(R.color.color_blood_oxygen_core)
        view.findViewById<DiffuseView>(R.id.diffuseView).setColor(R.color.color_blood_oxygen)
        view.findViewById<ImageView>(R.id.ivCenter).setImageDrawable(ResourcesCompat.getDrawable(resources, R.mipmap.oxy, null))
        // A dash placeholder shows until the first result arrives; the second field stays empty on
        // this screen.
        view.findViewById<TextView>(R.id.tv_one).text = "-"
        view.findViewById<TextView>(R.id.tv_two).text = ""


        view.findViewById<TextView>(R.id.tvMeasureText).setOnClickListener {
            // Toggle first, then branch: the first tap gives true and starts, the second gives
            // false and stops.
            isMeasure = !isMeasure
            if (isMeasure) {
                // Without a connection nothing is sent, and the screen closes instead.
                if (!BluetoothManager.instance.isConnected){
                    ToastUtil.showTextToast(getString(R.string.device_disconnected))
                    requireActivity().finish()
                    return@setOnClickListener
                }
                view.findViewById<DiffuseView>(R.id.diffuseView)?.startAnimation()
                view.findViewById<TextView>(R.id.tvMeasureText)?.text = getString(R.string.stop)
                // Item and flag must be set before testHeartRateBloodPressure, which is passed this
                // bean.
                bean?.setTestingItem(MeasureType.BLOOD_OXYGEN)
                bean?.testing = true
                DeviceManager.instance.testHeartRateBloodPressure(bean)
            } else {
                stopMeasure()
            }
        }

        // The observers are bound to viewLifecycleOwner, so they end with the view. START switches
        // the UI to measuring and FINISH closes the activity. Any other status is ignored.
        EventBus.getDefault()
                .with("Heart_BloodOxygen_Test", RealTimeMeasureReceive::class.java)
                .observe(viewLifecycleOwner) { receive ->
                    if (receive.status == "START") {
                        isMeasure = true
                        view.findViewById<DiffuseView>(R.id.diffuseView).startAnimation()
                        view.findViewById<TextView>(R.id.tvMeasureText).text = getString(R.string.stop)
                    } else if (receive.status == "FINISH") {
                        view.findViewById<DiffuseView>(R.id.diffuseView).stopAnimation()
                        view.findViewById<TextView>(R.id.tvMeasureText).text = getString(R.string.start)
                        requireActivity().finish()
                    }
                }

        EventBus.getDefault()
                .with("Heart_BloodOxygen_Result", RealTimeHeartRateReceive::class.java)
                .observe(viewLifecycleOwner) { receive ->

                    bean?.testing = false
                    isMeasure = false
                    // "%%" is a literal percent sign, so a reading of 98 shows as "98%".
                    view.findViewById<TextView>(R.id.tv_one).text = String.format("%d%%", receive.bloodOxygen)
                    view.findViewById<TextView>(R.id.tv_two).text = ""
                    view.findViewById<DiffuseView>(R.id.diffuseView).stopAnimation()
                    view.findViewById<TextView>(R.id.tvMeasureText).text = getString(R.string.start)
                }
    }
}
