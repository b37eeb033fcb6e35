/*
 * Shows a four-second countdown and then opens the workout page. A CallbackCountDownTimer ticks
 * once a second to update the label; when it finishes, the SportBean read from the intent is
 * handed to motion_page and this activity closes.
 */
package countdown

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView

import com.garsavik.sucash.R
import app.base.BaseFragment
import com.garsavik.sucash.bean.SportBean
import app.common.PageRouter
import app.util2.CallbackCountDownTimer as CountDownTimerUtils

class CountdownFragment : BaseFragment() {
    /**
     * Runs for 4000 ms with 1000 ms ticks; countDown sets its listener before starting it, and
     * onDestroyView cancels it.
     */
    private val timerUtils: CountDownTimerUtils = CountDownTimerUtils(4000, 1000, null)
    private var sportBean: SportBean? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_sport_countdown, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tvSecond).animation =
            AnimationUtils.loadAnimation(requireContext(), R.anim.count_anim)
        // Forwarded unchanged in onFinished, so a missing extra is passed on as null.
        sportBean = requireActivity().intent.getParcelableExtra("sport_bean")
        countDown()
    }

    private fun countDown() {
        timerUtils.setMOnclickListener(object : CountDownTimerUtils.CountdownListener {
            // Opens motion_page under the same sport_bean key that MotionFragment reads, then
            // closes this activity.
            override fun onFinished(code: Int, msg: String) {
                val bundle = Bundle()
                bundle.putParcelable("sport_bean", sportBean)
                PageRouter.openChildPageWithExtras(requireActivity(), "motion_page", bundle)
                requireActivity().finish()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division gives whole seconds left: 3999 shows 3, 1500 shows 1, and
                // anything below 1000 shows GO.
                if (millisUntilFinished / 1000 == 0L) {
                    requireView().findViewById<TextView>(R.id.tvSecond).text = "GO"
                } else {
                    requireView().findViewById<TextView>(R.id.tvSecond).text =
                        String.format("%d", millisUntilFinished / 1000)
                }
            }
        })
        timerUtils.start()
    }

    /**
     * Cancelling stops the ticks and the finish callback, whose requireView and requireActivity
     * calls would throw once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        timerUtils.cancel()
    }
}
