/*
 * Binds one switch to the do-not-disturb setting. The switch is restored from AppSettings, each
 * change is sent to the device and stored, and an event-bus channel can update it from elsewhere.
 * The same value is written to both the do-not-disturb and the anti-loss flags.
 */
package app.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import androidx.lifecycle.Observer
import app.base.BaseFragment
import app.dialog.DeviceManager
import com.ixmelia.library.`fun`.send.DisturbLostSetBean
import app.util.EventBus
import app.util2.AppSettings
import com.garsavik.sucash.R

class QuietHoursFragment : BaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_quiet_hours, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Switch>(R.id.switchButton).isChecked =
            AppSettings.getInstance().getNotDisturb()

        requireView().findViewById<Switch>(R.id.switchButton).setOnCheckedChangeListener { _, isChecked ->
            requireView().findViewById<Switch>(R.id.switchButton).isChecked = isChecked
            // One toggle drives both flags, so turning it on enables do-not-disturb and anti-loss
            // together in the bean, in the device call and in the two stored settings.
            var event = DisturbLostSetBean().apply {
                this.isNotDisturb = isChecked
                this.isAntiLossSwitch = isChecked
            }
            DeviceManager.getInstance().setDoNotDisturb(event)
            AppSettings.getInstance().setNotDisturb(isChecked)
            AppSettings.getInstance().setReleaseLost(isChecked)
        }
        // An update from the event bus only sets the switch, but setting isChecked to a new value
        // fires the listener above, so that value is also sent to the device and stored. Observing
        // with viewLifecycleOwner stops the updates once the view is destroyed.
        EventBus.getInstance()
            .getLiveData("Refresh_Don't_disturb_prevent_loss", DisturbLostSetBean::class.java)
            .observe(viewLifecycleOwner, object : Observer<DisturbLostSetBean> {
                override fun onChanged(t: DisturbLostSetBean) {
                    requireView().findViewById<Switch>(R.id.switchButton).isChecked =
                        t.isNotDisturb
                }
            })
    }
}
