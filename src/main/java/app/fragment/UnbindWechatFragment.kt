/*
 * Shows a screen with one clickable row, and clicking that row opens a confirm dialog through
 * comDialog. When the dialog reports callback type 1, unBindthird launches a coroutine that calls
 * Api unbindAccount with the token from AppSettings. On success it clears the stored thirdPartyId
 * and finishes the host activity. Otherwise it shows the error message as a toast, and any thrown
 * exception is printed and handed to onError.
 */
package app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.base.BaseFragment
import app.config.Api
import com.alibaba.fastjson.JSONObject
import app.util2.AppSettings
import app.util2.ToastUtil
import com.garsavik.sucash.R
import kotlinx.coroutines.launch

class UnbindWechatFragment : BaseFragment() {

    private val clickListener = View.OnClickListener { v ->
        when (v.id) {
            com.pelrorex.health.R.id.unBindWechat -> {
                showDialog()
            }
        }
    }

    private fun showDialog() {
        comDialog?.showConfirmDialog(getString(R.string.unbind_wechat), getString(R.string.unbind_wechat_tip)) { type, _ ->
            when (type) {
                // Any callback type other than 1 falls through and does nothing.
                1 -> unBindthird()
            }
        }
    }

    private fun unBindthird() {
        val jsonObject = JSONObject()
        launch {
            try {
                val token = AppSettings.getInstance().token
                Api.getInstance().unbindAccount(token).let {
                    // The loading dialog is dismissed before the result is checked, so both the
                    // success and failure branches close it.
                    dismissLoadingDialog()

                    if (it.isResultStatus) {
                        AppSettings.getInstance().thirdPartyId = null
                        requireActivity().finish()
                    } else {
                        ToastUtil.showTextToast(it.errorMessage)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onError(e)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_unbind_wechat, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val unbindWechat = requireView().findViewById<LinearLayout>(R.id.unBindWechat)
        // The listener is attached only once the inflated view exists, so showDialog can run only
        // after onCreateView has produced the layout.
        unbindWechat.setOnClickListener(clickListener)
    }

}
