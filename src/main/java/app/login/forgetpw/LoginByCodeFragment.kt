/*
 * Signs a user in with a one-time code sent to a phone number or an email address, depending on
 * the login method stored in AppSettings. Tapping the code button checks the typed account, asks
 * the server whether it exists, and only then requests a code and starts a countdown on that
 * button. Tapping the confirm button sends the account, its method and the typed code to the login
 * endpoint. On success it stores the session fields and opens the main page. The account check
 * sets loginAccountStr and validateMethodStr, and the login call reuses them, so a code must have
 * been requested first.
 */
package app.login.forgetpw

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.common.PageRouter
import app.config.Api
import com.alibaba.fastjson.JSONObject
import app.util2.AppSettings
import app.util2.ToastUtil
import app.util2.ViewCountDownTimer
import com.garsavik.sucash.R
import kotlinx.android.synthetic.main.fragment_login_by_code.*
import kotlinx.coroutines.launch

class LoginByCodeFragment : BaseFragment() {

    /**
     * Set only by accountisexist after spaces are removed; until then it is empty, and next()
     * would send an empty account.
     */
    var loginAccountStr: String = ""
    var validateMethodStr: String = ""

    /**
     * Lazy, so the timer is built on first use, after the view exists: 90000 ms at 1000 ms ticks
     * gives 90 one-second steps, with the code button passed as both views.
     */
    internal val utils: ViewCountDownTimer by lazy {
        ViewCountDownTimer(smsCodeBtn, smsCodeBtn, 90000, 1000, null)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_login_by_code, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both buttons share one listener that dispatches on the view id.
        smsCodeBtn.setOnClickListener(clickListener);
        btn.setOnClickListener(clickListener);
        // The account field's hint, input type and length cap follow the stored method.
        val loginMethod = AppSettings.getInstance().loginMethod
        changeLoginMethodfun(loginMethod)
    }

    private var clickListener = View.OnClickListener { view ->
        when (view.id) {
            com.pelrorex.health.R.id.btn -> next();
            com.pelrorex.health.R.id.smsCodeBtn -> accountisexist();

        }

    }

    private fun accountisexist() {
        // Spaces are removed before validation, so "138 0013 8000" is checked as "13800138000".
        loginAccountStr = loginAccount.text.toString().replace(" ", "")
        // Any stored value other than "phone_method" takes the email branch.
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


        // This same map goes to the existence check and then on to sendSms.
        var loginRequestParams: HashMap<String, String> = HashMap()
        loginRequestParams.put("validateParam", loginAccountStr)

        loginRequestParams.put("validateMethod", validateMethodStr)

        showLoadingDialog("")
        launch {
            try {

                val checkAccountExists =
                    Api.getInstance().checkAccountExists(loginRequestParams)
                dismissLoadingDialog()

                // A false status shows the server's message; failures that throw go to onError.
                if (checkAccountExists.isResultStatus()) {

                    // A true status with false data means the account is unknown, so no code is
                    // sent.
                    if (checkAccountExists.isResultData) {
                        sendSms(loginRequestParams)
                    } else {
                        ToastUtil.showTextToast(getString(R.string.account_not_registered))
                    }


                } else {
                    ToastUtil.showTextToast(checkAccountExists.errorMessage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onError(e)
            }
        }
    }

    private fun changeLoginMethodfun(loginMethod: String) {
        // Clears the field so text typed for one method is not kept under the other's input type.
        loginAccount.setText(null)
        if (loginMethod == "phone_method") {
            loginAccount.hint = (getString(R.string.enter_phone_number))
            loginAccount.inputType = InputType.TYPE_CLASS_NUMBER
            // Assigning a new array replaces any earlier filters; phone input is capped at 11
            // digits and email at 40 characters.
            loginAccount.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
        } else {
            loginAccount.hint = (getString(R.string.enter_email_address))
            loginAccount.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            loginAccount.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(40))
        }
    }

    private fun next() {
        val smsCodeStr = smsCode.text.toString().replace(" ", "")
        if (smsCodeStr.isEmpty()) {
            ToastUtil.showTextToast(getString(R.string.enter_sms_code))
            return
        }


        // Unlike the account check, login sends a JSON body built through getRequestBody.
        var loginRequestParams = JSONObject()
        loginRequestParams.put("validateMethod", validateMethodStr)
        loginRequestParams.put("validateParam", loginAccountStr)

        // VALIDATE_CODE marks loginParam as the one-time code rather than a password.
        loginRequestParams.put("loginMethod", "VALIDATE_CODE")
        loginRequestParams.put("loginParam", smsCodeStr)
        loginRequestParams.put("companyPackageName", "com.pelrorex.health")

        launch {
            try {
                val checkAccountExists =
                     Api.getInstance().loginCommon(getRequestBody(loginRequestParams))
                dismissLoadingDialog()

                if (checkAccountExists.isResultStatus()) {

                    // Session fields are stored before navigation, so the main page can read them.
                    AppSettings.getInstance().userId = checkAccountExists.resultData.accountId
                    AppSettings.getInstance().thirdPartyId = checkAccountExists.resultData.thirdId
                    AppSettings.getInstance().token = checkAccountExists.resultData.accessToken
                    AppSettings.getInstance().nickname = checkAccountExists.resultData.nickname
                    AppSettings.getInstance().avatarPath = checkAccountExists.resultData.avatar
                    // The stored account is the phone number or the email, chosen by the stored
                    // method.
                    AppSettings.getInstance().account = if(AppSettings.getInstance().loginMethod == "phone_method")  checkAccountExists.resultData.phoneNumber else checkAccountExists.resultData.email
                    AppSettings.getInstance().account= if(AppSettings.getInstance().loginMethod == "phone_method")  checkAccountExists.resultData.phoneNumber else checkAccountExists.resultData.email
                    PageRouter.openMainPage(requireActivity())

                } else {
                    ToastUtil.showTextToast(checkAccountExists.errorMessage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onError(e)
            }
        }
    }

    /**
     * Called only after the server confirms the account exists, with the same account and method
     * map.
     */
    internal fun sendSms(loginRequestParams: HashMap<String, String>) {

        launch {
            try {

                val checkAccountExists =
                    Api.getInstance().validateSmsCode(loginRequestParams)
                dismissLoadingDialog()

                if (checkAccountExists.isResultStatus()) {

                    utils?.apply {
                        // Mode 0 and start() begin the 90-second countdown; the confirm button is
                        // enabled only once a code has been sent.
                        setMode(0)
                        start()
                        btn.isEnabled = true
                    }

                } else {
                    ToastUtil.showTextToast(checkAccountExists.errorMessage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onError(e)
            }
        }
    }
}
