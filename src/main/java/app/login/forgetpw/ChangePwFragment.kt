/*
 * Changes the signed-in user's password. The button handler reads the old password and the new one
 * twice, removes spaces and checks them locally. It then passes the old and new values through
 * SignatureUtils.md5 and sends them with the stored token to changePassword. On success it shows a
 * toast and finishes the host activity.
 */
package app.login.forgetpw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.base.BaseFragment
import app.config.Api
import app.util2.AppSettings
import app.util2.SignatureUtils
import app.util2.ToastUtil
import com.pelrorex.health.R.id as ResourceIds
import com.garsavik.sucash.R
import kotlinx.coroutines.launch
import com.alibaba.fastjson.JSONObject

class ChangePwFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_change_pw, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.btn).setOnClickListener(clickListener)
    }

    private val clickListener = View.OnClickListener { v ->
        when (v.id) {
            ResourceIds.btn -> {
                next()
            }
        }
    }

    /**
     * Because spaces are stripped, a password typed with spaces is checked and sent without them.
     */
    private fun next() {
        val oldpw = requireView().findViewById<EditText>(R.id.oldPassword).text.toString()
            .replace(" ", "")
        val newpw = requireView().findViewById<EditText>(R.id.pw1).text.toString()
            .replace(" ", "")
        val rnewpw = requireView().findViewById<EditText>(R.id.pw2).text.toString()
            .replace(" ", "")

        // The checks run in this order and stop at the first failure with a toast: old password
        // present, new password present, new password at least 5 characters, both new entries
        // equal; for example "abcd" fails the length check before the entries are compared.
        if (oldpw.isEmpty()) {
            ToastUtil.showTextToast(getString(R.string.old_password))
            return
        }
        if (newpw.isEmpty()) {
            ToastUtil.showTextToast(getString(R.string.input_password))
            return
        }
        if (newpw.length < 5) {
            ToastUtil.showTextToast(getString(R.string.minimum_password_length))
            return
        }
        if (newpw != rnewpw) {
            ToastUtil.showTextToast(getString(R.string.two_passwords_not_match))
            return
        }

        val parameters = JSONObject()
        parameters["oldPassword"] = SignatureUtils.md5(oldpw)
        // rnewpw equals newpw here, because the mismatch check above returns otherwise.
        parameters["newPassword"] = SignatureUtils.md5(rnewpw)

        launch {
            try {
                // The token is read inside the coroutine, at request time, and passed to
                // changePassword as its auth argument.
                val auth = AppSettings.getInstance().token
                val jsonRequest = getRequestBody(parameters)
                val result = Api.getInstance().changePassword(auth, jsonRequest)
                dismissLoadingDialog()

                if (result.isResultStatus) {
                    ToastUtil.showTextToast(getString(R.string.pw_changed_successfully))
                    // Finishing the activity also destroys this fragment, so the screen closes
                    // after a successful change.
                    requireActivity().finish()
                } else {
                    ToastUtil.showTextToast(result.errorMessage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onError(e)
            }
        }
    }
}
