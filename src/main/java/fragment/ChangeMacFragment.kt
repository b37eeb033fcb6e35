/*
 * When the button is tapped, reads the MAC typed into the text field, removes every space, and
 * hands the result to DeviceManager.
 */
package fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.dialog.DeviceManager
import app.ui.binding.ChangeMacBinding

/**
 * 修改MAC: sends the MAC typed in (hex digits, e.g. "A1B2C3D4E5F6") to the watch.
 */
class ChangeMacFragment : BaseFragment() {

    private lateinit var binding: ChangeMacBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ChangeMacBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.button.setOnClickListener {
            // For example, "A1 B2 C3 D4 E5 F6" becomes "A1B2C3D4E5F6". Only spaces are removed;
            // colons, dashes and the length are passed on as typed.
            val mac = binding.macEditText.text.toString().replace(" ", "")
            // setMacAddress sends the protocol's change-MAC packet
            DeviceManager.getInstance().setMacAddress(mac)
        }
    }
}
