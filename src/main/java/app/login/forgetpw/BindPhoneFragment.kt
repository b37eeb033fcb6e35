/*
 * Links a WX login to a phone number in two steps. Tapping the SMS button strips and checks the
 * typed number, stores it and requests a code; on success it starts the countdown on that button
 * and enables the main button. Tapping the main button then sends the code together with the
 * stored number and the wxCode taken from the activity's intent. On success it copies the returned
 * session into AppSettings and opens the main page.
 */
package app.login.forgetpw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.base.BaseFragment
import app.common.PageRouter
import app.config.Api
import app.util2.AppSettings
import app.util2.ToastUtil
import app.util2.ViewCountDownTimer
import com.pelrorex.health.R.id as ResourceIds
import com.garsavik.sucash.R
import kotlinx.coroutines.launch
import com.alibaba.fastjson.JSONObject

class BindPhoneFragment : BaseFragment() {
    /**
     * Set only by accountisexist. next() sends this stored value, not the field's current text, so
     * editing the number after requesting a code changes nothing until a code is requested again.
     */
    private var loginAccountStr: String = ""
    private var validateMethodStr: String = ""
    private var wxCode: String = ""

    /**
     * Created lazily because it calls requireView(), which works only once the view exists; it is
     * first touched in sendSms after a code request succeeds.
     */
    val utils by lazy {
        ViewCountDownTimer(
            requireView().findViewById(R.id.smsCodeBtn),
            requireView().findViewById<TextView>(R.id.smsCodeBtn),
            90 * 1000L,
            1000L,
            null
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_bind_phone, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the intent has no wxCode, calling toString() on the null extra gives the text
        // "null", and next() sends that as it is.
        wxCode = activity?.intent?.getStringExtra("wxCode").toString()
        requireView().findViewById<TextView>(R.id.smsCodeBtn).setOnClickListener(clickListener)
        requireView().findViewById<TextView>(R.id.btn).setOnClickListener(clickListener)
    }

    private val clickListener = View.OnClickListener { v ->
        when (v.id) {
            ResourceIds.btn -> {
                next()
            }

            ResourceIds.smsCodeBtn -> {
                accountisexist()
            }
        }
    }

    /**
     * Removes every space from the typed number, so "555 0100" becomes "5550100", then requires
     * the result to be non-empty and to pass PageRouter.isValidPhone; at the first failure it
     * shows a toast and stops.
     */
    private fun accountisexist() {

        loginAccountStr =
            requireView().findViewById<EditText>(R.id.loginAccount).text.toString()
                .replace(" ", "")
        validateMethodStr = "PHONE"

        if (loginAccountStr.isEmpty()) {
            ToastUtil.showTextToast(getString(R.string.enter_phone_number))
            return
        }
        if (!PageRouter.isValidPhone(loginAccountStr)) {
            ToastUtil.showTextToast(getString(R.string.enter_correct_phone_number))
            return
        }

        val parameters = HashMap<String, String>()
        parameters["validateParam"] = loginAccountStr
        parameters["validateMethod"] = validateMethodStr

        // sendSms closes this dialog once the request returns without throwing.
        showLoadingDialog("")
        sendSms(parameters)
    }

    /**
     * Requires a non-empty code after spaces are removed, then posts it as a JSON body with the
     * stored number and wxCode, with accountType fixed to WX.
     */
    private fun next() {
        val smsCode = requireView().findViewById<EditText>(R.id.smsCode).text.toString()
            .replace(" ", "")

        if (smsCode.isEmpty()) {
            ToastUtil.showTextToast(getString(R.string.enter_sms_code))
            return
        }

        val parameters = JSONObject()
        parameters["wxCode"] = wxCode
        parameters["accountType"] = "WX"
        parameters["validateParam"] = loginAccountStr
        parameters["validateCode"] = smsCode


        launch {
            try {
                val jsonRequest = getRequestBody(parameters)
                val result = Api.getInstance().thirdBinding(jsonRequest)
                dismissLoadingDialog()

                if (result.isResultStatus) {

                    // The returned account id, third-party id, token, nickname and avatar are all
                    // saved before the main page opens.
                    AppSettings.getInstance().userId = result.resultData.accountId
                    AppSettings.getInstance().thirdPartyId = result.resultData.thirdId
                    AppSettings.getInstance().token = result.resultData.accessToken
                    AppSettings.getInstance().nickname = result.resultData.nickname
                    AppSettings.getInstance().avatarPath = result.resultData.avatar
                    // The saved account is the phone number when loginMethod is "phone_method" and
                    // the email in every other case.
                    val account =
                        if (AppSettings.getInstance().loginMethod == "phone_method") result.resultData.phoneNumber else result.resultData.email
                    AppSettings.getInstance().account = account

                    PageRouter.openMainPage(requireActivity())
                } else {
                    ToastUtil.showTextToast(result.errorMessage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onError(e)
            }
        }
    }

    /**
     * Sends the SMS request from a coroutine. On success it sets the timer's mode to 0, starts it
     * and enables the main button so the code can be submitted; on failure it shows the server's
     * message.
     */
    private fun sendSms(parameters: HashMap<String, String>) {
        launch {
            try {
                val result = Api.getInstance().sendSmsCode(parameters)
                dismissLoadingDialog()
                if (result.isResultStatus) {
                    if (utils != null) {
                        utils.setMode(0)
                        utils.start()
                        requireView().findViewById<TextView>(R.id.btn).isEnabled = true
                    }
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
