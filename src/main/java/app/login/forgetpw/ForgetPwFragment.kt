/*
 * Runs a password reset in two taps, using a phone number or an email depending on
 * AppSettings.loginMethod. The code button checks the account's format and asks the server whether
 * the account exists. Only when it does, a code is requested, the countdown starts on that button
 * and the submit button is enabled. The submit button checks the code and both password fields,
 * then sends the new password's md5 value along with the account and method saved by the first
 * step. A successful reset is handled like a login: the returned session fields go into
 * AppSettings and the main page opens.
 */
package app.login.forgetpw

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.base.BaseFragment
import com.alibaba.fastjson.JSONObject
import app.common.PageRouter
import app.config.Api
import app.util2.AppSettings
import app.util2.SignatureUtils
import app.util2.ToastUtil
import app.util2.ViewCountDownTimer
import com.garsavik.sucash.R
import kotlinx.coroutines.launch

class ForgetPwFragment : BaseFragment() {
    /**
     * Filled by accountisexist from the field with spaces removed and reused by next, so the reset
     * request names the account that was checked, even if the field was edited since.
     */
    var loginAccountStr: String = ""
    /**
     * Either "PHONE" or "EMAIL", chosen by accountisexist at tap time. It is sent as
     * validateMethod in both the existence check and the reset request.
     */
    var validateMethodStr: String = ""
    // Counts down 90 s on the SMS button, ticking every second
    private val utils: ViewCountDownTimer by lazy {
        // Lazy, so the button is looked up on first use, which is after onViewCreated. Forcing it
        // earlier would fail on view!!.
        ViewCountDownTimer(
            view!!.findViewById<TextView>(R.id.smsCodeBtn),
            view!!.findViewById<TextView>(R.id.smsCodeBtn),
            90000,
            1000,
            null
        )
    }

    /**
     * One listener serves both buttons and dispatches by view id.
     */
    private var clickListener: View.OnClickListener = View.OnClickListener { v: View ->
        when (v.id) {
            com.pelrorex.health.R.id.smsCodeBtn -> accountisexist()
            com.pelrorex.health.R.id.btn -> next()
        }
    }

    /**
     * For example, with "phone_method" the input "138 0000 0000" becomes "13800000000" before the
     * empty check and isValidPhone. The first failing check shows its toast and stops.
     */
    private fun accountisexist(){
        loginAccountStr = view!!.findViewById<EditText>(R.id.loginAccount).text.toString().replace(" ","")
        if (AppSettings.getInstance().loginMethod == "phone_method") {
            validateMethodStr = "PHONE"
            if (loginAccountStr.isEmpty()) {
                ToastUtil.showTextToast(getString(R.string.enter_phone_number))
                return
            }
            if (!PageRouter.isValidPhone(loginAccountStr)) {
                ToastUtil.showTextToast(getString(R.string.enter_correct_phone_number))
                return
            }
        } else {
            validateMethodStr = "EMAIL"
            if (loginAccountStr.isEmpty()) {
                ToastUtil.showTextToast(getString(R.string.enter_email_address))
                return
            }
            if (!PageRouter.isValidEmail(loginAccountStr)) {
                ToastUtil.showTextToast(getString(R.string.enter_correct_email_address))
                return
            }
        }
        // sendSms reuses this same map, so the code request carries the identical validateParam
        // and validateMethod.
        val map= HashMap<String,String>()
        map["validateParam"] = loginAccountStr
        map["validateMethod"] = validateMethodStr

        showLoadingDialog("")
        launch {
            try {
                val loginBean = Api.getInstance().checkAccountExists( map)
                dismissLoadingDialog()
                // A false isResultStatus means the call itself failed, and its errorMessage is
                // shown. With a true status, isResultData tells whether the account exists, and
                // only true on both moves on to sendSms.
                if (loginBean.isResultStatus) {
                    if (loginBean.isResultData){
                        sendSms(map)
                    }else{
                        ToastUtil.showTextToast(getString(R.string.account_not_registered))
                    }
                } else {
                    ToastUtil.showTextToast(loginBean.errorMessage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onError(e)
            }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_forget_pw, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view,savedInstanceState)
        getView()!!.findViewById<TextView>(R.id.smsCodeBtn).setOnClickListener(clickListener)
        getView()!!.findViewById<TextView>(R.id.btn).setOnClickListener(clickListener)

        // Read once to set up the field. accountisexist and next read loginMethod again when they
        // run.
        val method = AppSettings.getInstance().loginMethod
        changeLoginMethodfun(method)
    }

    /**
     * Any value other than "phone_method" gets the email setup. The field is cleared first, so
     * leftover text is never kept across a method change.
     */
    private fun changeLoginMethodfun(it : String){
        view!!.findViewById<EditText>(R.id.loginAccount).setText(null)
        if (it == "phone_method") {
            view!!.findViewById<EditText>(R.id.loginAccount).hint = getString(R.string.enter_phone_number)
            view!!.findViewById<EditText>(R.id.loginAccount).inputType = InputType.TYPE_CLASS_NUMBER
            // A numeric keyboard with at most 11 characters. The email branch allows 40 text
            // characters.
            view!!.findViewById<EditText>(R.id.loginAccount).filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
        } else {
            view!!.findViewById<EditText>(R.id.loginAccount).hint = getString(R.string.enter_email_address)
            view!!.findViewById<EditText>(R.id.loginAccount).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            view!!.findViewById<EditText>(R.id.loginAccount).filters = arrayOf<InputFilter>(InputFilter.LengthFilter(40))
        }
    }

    /**
     * Checks run in order: code, empty password, length, match. A length of 4, such as "abcd", is
     * rejected and 5 passes.
     */
    private fun next() {
        val smsCode = view!!.findViewById<EditText>(R.id.smsCode).text.toString().replace(" ","")
        // Spaces are stripped before any check, so "ab cde" counts as the 5-character "abcde".
        val pw1 = view!!.findViewById<EditText>(R.id.pw1).text.toString().replace(" ","")
        val pw2 = view!!.findViewById<EditText>(R.id.pw2).text.toString().replace(" ","")


        if (smsCode.isEmpty()) {
            ToastUtil.showTextToast(getString(R.string.enter_sms_code))
            return
        }

        if (pw1.isEmpty()) {
            ToastUtil.showTextToast(getString(R.string.input_password))
            return
        }
        if (pw1.length < 5) {
            ToastUtil.showTextToast(getString(R.string.minimum_password_length))
            return
        }
        if (pw1 != pw2) {
            ToastUtil.showTextToast(getString(R.string.two_passwords_not_match))
            return
        }
        val mapData = JSONObject()
        mapData["validateMethod"] = validateMethodStr
        mapData["validateParam"] = loginAccountStr
        mapData["validateCode"] = smsCode
        // The value returned by SignatureUtils.md5 for pw2 is sent instead of the typed password.
        // pw2 equals pw1 at this point.
        mapData["newPassword"] = SignatureUtils.md5(pw2)

        launch {
            try {
                // The stored token goes along with the JSON body built by getRequestBody.
                val registerResponse = Api.getInstance().forgotPassword(
                    token = AppSettings.getInstance().token,
                    requestBody = getRequestBody(mapData)
                )
                dismissLoadingDialog()
                if (registerResponse.isResultStatus) {
                    // These settings are replaced by the response, which leaves the user signed in
                    // with the new access token.
                    AppSettings.getInstance().userId = registerResponse.resultData.accountId
                    AppSettings.getInstance().thirdPartyId = registerResponse.resultData.thirdId
                    AppSettings.getInstance().token = registerResponse.resultData.accessToken
                    AppSettings.getInstance().nickname = registerResponse.resultData.nickname
                    AppSettings.getInstance().avatarPath = registerResponse.resultData.avatar

                    // Which contact is kept depends on the current loginMethod, not on the
                    // validateMethodStr that was sent.
                    val account = if (AppSettings.getInstance().loginMethod == "phone_method") {
                        registerResponse.resultData.phoneNumber
                    } else {
                        registerResponse.resultData.email
                    }
                    AppSettings.getInstance().account = account

                    PageRouter.openMainPage(requireActivity())
                } else {
                    ToastUtil.showTextToast(registerResponse.errorMessage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onError(e)
            }
        }

    }

    /**
     * Called only from accountisexist after the server confirms the account. On success the
     * countdown restarts and the submit button is enabled. On failure the server's errorMessage is
     * shown.
     */
    private fun sendSms( map: HashMap<String, String>) {
        launch {
            try {
                val loginBean = Api.getInstance().validateSmsCode( map)
                dismissLoadingDialog()
                if (loginBean.isResultStatus) {
                    if (utils != null) {
                        // The mode is set to 0 before each start, so every successful request
                        // restarts the same 90-second count.
                        utils.setMode(0)
                        utils.start()
                        view!!.findViewById<TextView>(R.id.btn).isEnabled = true
                    }
                } else {
                    ToastUtil.showTextToast(loginBean.errorMessage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onError(e)
            }
        }
    }
}
