/*
 * Shows the about page: inflates its layout and, once the view exists, writes a fixed version
 * label into the versionName text view.
 */
package app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.base.BaseFragment
import com.garsavik.sucash.R

class AboutUsFragment : BaseFragment(){

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_about_us, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The label is a hard-coded string rather than a value read at runtime, so it has to be
        // edited here by hand.
        requireView().findViewById<TextView>(R.id.versionName).text="v1.9.8"

    }
}
