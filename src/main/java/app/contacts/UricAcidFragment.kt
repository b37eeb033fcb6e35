/*
 * Runs a uric acid measurement on the connected device: a tap toggles between starting and
 * stopping, and bean.measuring records whether a request is outstanding. Start and stop both go
 * through testHeartRateBloodPressure and differ only in that flag. A status channel starts the
 * animation on START and closes the activity on FINISH. A result channel shows the value and
 * resets the state, and leaving the view stops any measurement still running.
 */
package app.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.base.BaseFragment
import request.MeasureBean
import com.ixmelia.library.`fun`.enumType.MeasureType
import app.dialog.BluetoothManager
import app.dialog.DeviceManager
import app.receive.RealTimeHeartRateReceive
import app.receive.RealTimeMeasureReceive
import app.util.EventBus
import app.util2.ToastUtil
import com.garsavik.sucash.R

class UricAcidFragment : BaseFragment() {

    /**
     * Reused for start and stop requests; measuring is true between a start and the matching stop
     * or result.
     */
    val bean: MeasureBean = MeasureBean()
    /**
     * Button toggle, flipped on each tap and also set by the START and result events.
     */
    private var isMeasure = false
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_uric_acid, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Sends a stop only if a request is still outstanding, so leaving after a result sends
        // nothing.
        stopMeasure()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<com.garsavik.sucash.widget.wave.DiffuseView>(R.id.diffuseView).setCoreColor(R.color.color_blood_sugar_core)
        requireView().findViewById<com.garsavik.sucash.widget.wave.DiffuseView>(R.id.diffuseView).setColor(R.color.color_blood_pressure)
        requireView().findViewById<TextView>(R.id.tv_one).text = "-"
        requireView().findViewById<TextView>(R.id.tv_two).text = "μmol/L"

        requireView().findViewById<TextView>(R.id.tvMeasureText).setOnClickListener {
            // Flipped first, so the new value decides whether this tap starts or stops.
            isMeasure = !isMeasure
            if (isMeasure) {
                if (!BluetoothManager.getInstance().isConnected) {
                    ToastUtil.showTextToast(getString(R.string.device_disconnected))
                    requireActivity().finish()
                    return@setOnClickListener
                }

                requireView().findViewById<com.garsavik.sucash.widget.wave.DiffuseView>(R.id.diffuseView).startAnimation()
                requireView().findViewById<TextView>(R.id.tvMeasureText).text = getString(R.string.stop)
                // Type and measuring are set before the call, which makes this a start request.
                bean.type = MeasureType.URIC_ACID
                bean.measuring = true

                DeviceManager.getInstance().testHeartRateBloodPressure(bean)

            } else {
                stopMeasure()
            }
        }
        RealTimeMeasureReceive()
        EventBus.getInstance().get("Heart_BloodOxygen_Test", RealTimeMeasureReceive::class.java)
            .observe(viewLifecycleOwner) {
                // START may arrive without a tap, so the flag and UI are set here as well; FINISH
                // closes the whole activity.
                if (it.status == "START") {
                    isMeasure = true
                    requireView().findViewById<com.garsavik.sucash.widget.wave.DiffuseView>(R.id.diffuseView).startAnimation()
                    requireView().findViewById<TextView>(R.id.tvMeasureText).text = getString(R.string.stop)
                } else if (it.status == "FINISH") {
                    requireView().findViewById<com.garsavik.sucash.widget.wave.DiffuseView>(R.id.diffuseView).stopAnimation()
                    requireView().findViewById<TextView>(R.id.tvMeasureText).text = getString(R.string.start)
                    requireActivity().finish()
                }
            }

        RealTimeHeartRateReceive()
        EventBus.getInstance().get("Heart_BloodOxygen_Result", RealTimeHeartRateReceive::class.java)
            .observe(viewLifecycleOwner) {
                // Clearing measuring here means a later stopMeasure sends no stop command.
                bean.measuring = false
                isMeasure = false
                requireView().findViewById<TextView>(R.id.tv_one).text = "" + it.uricAcid
                requireView().findViewById<TextView>(R.id.tv_two).text = "μmol/L"
                requireView().findViewById<com.garsavik.sucash.widget.wave.DiffuseView>(R.id.diffuseView).stopAnimation()
                requireView().findViewById<TextView>(R.id.tvMeasureText).text = getString(R.string.start)
            }
    }

    private fun stopMeasure() {
        if (requireView().findViewById<com.garsavik.sucash.widget.wave.DiffuseView>(R.id.diffuseView) != null) {
            requireView().findViewById<com.garsavik.sucash.widget.wave.DiffuseView>(R.id.diffuseView).stopAnimation()
            requireView().findViewById<TextView>(R.id.tvMeasureText).text =  getString(R.string.start)
        }
        // Sends the stop only while a start is pending; measuring is set to false before the call,
        // which makes the request a stop.
        if (bean.measuring) {
            bean.type = MeasureType.URIC_ACID
            bean.measuring = false
            DeviceManager.getInstance().testHeartRateBloodPressure(bean)
        }
    }


}
