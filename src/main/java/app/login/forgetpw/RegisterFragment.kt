/*
 * Runs a sign-up screen where the user enters a phone number or an email address, asks for a
 * verification code, then sets a password and is signed in. One click listener routes taps by view
 * id. The code button runs accountisexist, which checks the account text, asks the server whether
 * the account already exists, and calls sendSms only when it does not. The submit button runs
 * next, which checks the agreement box, the code and both passwords, then posts them to
 * loginCommon. next reads the loginAccountStr and validateMethodStr values that accountisexist
 * stored, and on success it saves the returned session fields in AppSettings and opens the main
 * page.
 */
package app.login.forgetpw

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import app.base.BaseFragment
import app.common.PageRouter
import app.config.Api
import com.alibaba.fastjson.JSONObject
import app.util2.AppSettings
import app.util2.SignatureUtils
import app.util2.SpanHelper
import app.util2.ToastUtil
import app.util2.ViewCountDownTimer
import com.garsavik.sucash.R
import kotlinx.coroutines.launch

class RegisterFragment : BaseFragment() {
    /**
     * Set only in accountisexist, with spaces removed. next sends this stored value rather than
     * the field's current text, so the account checked at code-request time is the one that gets
     * registered.
     */
    var loginAccountStr: String = ""
    /**
     * Holds "PHONE" or "EMAIL", taken from AppSettings.loginMethod in accountisexist, and stays
     * empty until the first code request.
     */
    var validateMethodStr: String = ""
    /**
     * Built on first use, which has to come after onCreateView because requireView throws while no
     * view exists. The code button TextView is passed for both view arguments, along with 90000
     * and 1000 as the long arguments.
     */
    internal val utils: ViewCountDownTimer by lazy {
        ViewCountDownTimer(
            requireView().findViewById<TextView>(R.id.smsCodeBtn),
            requireView().findViewById<TextView>(R.id.smsCodeBtn),
            90000L, 1000L, null
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_register, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All three buttons share clickListener, which picks the action by view id.
        requireView().findViewById<TextView>(R.id.login).setOnClickListener(clickListener)
        requireView().findViewById<TextView>(R.id.smsCodeBtn).setOnClickListener(clickListener)
        requireView().findViewById<TextView>(R.id.btn).setOnClickListener(clickListener)

        val loginMethod = AppSettings.getInstance().loginMethod
        // Sets up the account field for the stored login method before any code reads it, and
        // clears any existing text.
        changeLoginMethodfun(loginMethod)
        val agreement1TextArray = getString(R.string.policies_agreements)
        // Builds the agreement line with two clickable titles. The callback gets the index of the
        // tapped title, and only indexes 0 and 1 open a page.
        SpanHelper.newBuilder()
            .appendClickable(
                agreement1TextArray,
                resources.getColor(R.color.color_2565FA_B),
                { i ->
                    // 0 = user agreement, 1 = privacy policy
                    if (i == 0 || i == 1) {
                        val bundle = Bundle()
                        // In either branch, index 0 puts the agreement page and title into the
                        // bundle and index 1 puts the privacy page and title.
                        if (isChinese() == false) {
                            if (i == 0) {
                                bundle.putString(
                                    "web_view_url",
                                    "http://api.app.example/page/html/app_agreement.html"
                                )
                                bundle.putString(
                                    "web_view_title",
                                    getString(R.string.user_agreement)
                                )
                            } else {
                                bundle.putString(
                                    "web_view_url",
                                    "http://api.app.example/page/html/app_privacy.html"
                                )
                                bundle.putString(
                                    "web_view_title",
                                    getString(R.string.privacy_policy)
                                )
                            }
                        } else {
                            if (i == 0) {
                                bundle.putString(
                                    "web_view_url",
                                    "http://api.app.example/page/html/app_agreement.html"
                                )
                                bundle.putString(
                                    "web_view_title",
                                    getString(R.string.user_agreement)
                                )
                            } else {
                                bundle.putString(
                                    "web_view_url",
                                    "http://api.app.example/page/html/app_privacy.html"
                                )
                                bundle.putString(
                                    "web_view_title",
                                    getString(R.string.privacy_policy)
                                )
                            }
                        }
                        // Opens the child page registered as "Web_View" with the URL and title
                        // bundle.
                        PageRouter.openChildPageWithExtras(requireActivity(), "Web_View", bundle)
                    }
                },
                "《" + getString(R.string.user_agreement) + "》",
                "《" + getString(R.string.privacy_policy) + "》"
            )
            .showLinksIn(requireView().findViewById<TextView>(R.id.agreement1))
    }

    private fun accountisexist() {
        // Spaces are removed, so "138 0013 8000" is validated and sent as "13800138000".
        loginAccountStr = requireView().findViewById<EditText>(R.id.loginAccount).text.toString().replace(" ", "")

        // The method is read from AppSettings again here, not from how the field was configured.
        val isMethod = AppSettings.getInstance().loginMethod == "phone_method"
        validateMethodStr = if (isMethod) "PHONE" else "EMAIL"

        // The empty check comes before the format check so that each case shows its own toast.
        if (validateMethodStr == "PHONE") {
            if (loginAccountStr.isEmpty()) {
                ToastUtil.showTextToast(getString(R.string.enter_phone_number))
                return
            }
            if (!PageRouter.isValidPhone(loginAccountStr)) {
                ToastUtil.showTextToast(getString(R.string.enter_correct_phone_number))
                return
            }
        } else {
            if (loginAccountStr.isEmpty()) {
                ToastUtil.showTextToast(getString(R.string.enter_email_address))
                return
            }
            if (!PageRouter.isValidEmail(loginAccountStr)) {
                ToastUtil.showTextToast(getString(R.string.enter_correct_email_address))
                return
            }
        }
        val param = HashMap<String, String>()
        param["validateParam"] = loginAccountStr
        param["validateMethod"] = validateMethodStr

        // The dialog is dismissed once the existence check returns, and sendSms calls dismiss
        // again after its own request.
        showLoadingDialog("")
        launch {
            try {
                val jsonResponse = Api.getInstance().checkAccountExists(param)

                dismissLoadingDialog()
                // isResultStatus marks a successful call. isResultData true means the account is
                // already registered, so no code is sent.
                if (jsonResponse.isResultStatus) {
                    if (jsonResponse.isResultData == true) {
                        ToastUtil.showTextToast(getString(R.string.account_has_registered))
                    } else {
                        // Lock the account field once a code is requested for it
                        requireView().findViewById<EditText>(R.id.loginAccount).isEnabled = false
                        sendSms(param)
                    }
                } else {
                    ToastUtil.showTextToast(jsonResponse.errorMessage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception from the request goes to the base fragment's onError after its
                // stack trace is printed.
                onError(e)
            }
        }
    }

    private fun changeLoginMethodfun(loginMethod: String) {
        // Clearing first drops old text that might not suit the new input type or length limit.
        requireView().findViewById<EditText>(R.id.loginAccount).setText(null)
        if (loginMethod == "phone_method") {
            requireView().findViewById<EditText>(R.id.loginAccount).hint = getString(R.string.enter_phone_number)
            requireView().findViewById<EditText>(R.id.loginAccount).inputType = InputType.TYPE_CLASS_NUMBER
            // Phone input is limited to the number keyboard and at most 11 characters.
            val inputFilters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
            requireView().findViewById<EditText>(R.id.loginAccount).filters = inputFilters
        } else {
            requireView().findViewById<EditText>(R.id.loginAccount).hint = getString(R.string.enter_email_address)
            requireView().findViewById<EditText>(R.id.loginAccount).inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            // Email input is capped at 40 characters.
            val inputFilters = arrayOf<InputFilter>(InputFilter.LengthFilter(40))
            requireView().findViewById<EditText>(R.id.loginAccount).filters = inputFilters
        }
    }

    private fun next() {
        // As with the account, spaces are stripped, so a password typed as "ab c12" counts as the
        // 5 characters "abc12".
        val smsCode = requireView().findViewById<EditText>(R.id.smsCode).text.toString().replace(" ", "")
        val pw1 = requireView().findViewById<EditText>(R.id.pw1).text.toString().replace(" ", "")
        val pw2 = requireView().findViewById<EditText>(R.id.pw2).text.toString().replace(" ", "")


        val agreement1 = requireView().findViewById<CheckBox>(R.id.agreement1Check)
        // The checks run in this order and stop at the first failure, so only one toast is shown.
        if (agreement1.isChecked == false) {
            ToastUtil.showTextToast(getString(R.string.read_and_agree))
            return
        }

        if (smsCode.isEmpty()) {
            ToastUtil.showTextToast(getString(R.string.enter_sms_code))
            return
        }

        if (pw1.isEmpty()) {
            ToastUtil.showTextToast(getString(R.string.input_password))
            return
        }

        // A 5-character password passes this check; a 4-character one is rejected.
        if (pw1.length < 5) {
            ToastUtil.showTextToast(getString(R.string.minimum_password_length))
            return
        }
        // The two passwords are compared after their spaces have been stripped.
        if (pw1 != pw2) {
            ToastUtil.showTextToast(getString(R.string.two_passwords_not_match))
            return
        }

        // The code travels as loginParam with loginMethod "VALIDATE_CODE". The password is sent as
        // the result of SignatureUtils.md5 on pw2, which equals pw1 once the checks above pass.
        val param = JSONObject()
        param["validateMethod"] = validateMethodStr
        param["validateParam"] = loginAccountStr
        param["loginMethod"] = "VALIDATE_CODE"
        param["loginParam"] = smsCode
        param["password"] = SignatureUtils.md5(pw2)
        param["companyPackageName"] = "com.pelrorex.health"
        launch {
            try {
                // The JSON object is turned into a request body by the base fragment's
                // getRequestBody.
                val body = getRequestBody(param)
                val jsonResponse = Api.getInstance().loginCommon(body)

                dismissLoadingDialog()
                if (jsonResponse.isResultStatus) {
                    // When resultData is null nothing is stored, but the main page is still opened
                    // below.
                    if (jsonResponse.resultData != null) {
                        AppSettings.getInstance().userId = jsonResponse.resultData.accountId
                        AppSettings.getInstance().thirdPartyId = jsonResponse.resultData.thirdId
                        AppSettings.getInstance().token = jsonResponse.resultData.accessToken
                        AppSettings.getInstance().nickname = jsonResponse.resultData.nickname
                        AppSettings.getInstance().avatarPath = jsonResponse.resultData.avatar
                        // The saved account is the returned phone number or email, depending on
                        // the login method current at this moment.
                        AppSettings.getInstance().account =
                            if (AppSettings.getInstance().loginMethod == "phone_method") {
                                jsonResponse.resultData.phoneNumber
                            } else {
                                jsonResponse.resultData.email
                            }
                    }

                    PageRouter.openMainPage(requireActivity())
                } else {
                    ToastUtil.showTextToast(jsonResponse.errorMessage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onError(e)
            }
        }

    }

    /**
     * Called from accountisexist only after the account is confirmed as new, and it receives the
     * same parameter map.
     */
    fun sendSms(param: HashMap<String, String>) {
        launch {
            try {
                val jsonResponse = Api.getInstance().validateSmsCode(param)

                dismissLoadingDialog()
                if (jsonResponse.isResultStatus) {
                    // On success the countdown starts on the code button in mode 0, and the submit
                    // button is enabled.
                    if (utils != null) {
                        utils.setMode(0)
                        utils.start()
                        requireView().findViewById<TextView>(R.id.btn).isEnabled = true
                    }
                } else {
                    // No code went out, so the account field is open to correct again.
                    requireView().findViewById<EditText>(R.id.loginAccount).isEnabled = true
                    ToastUtil.showTextToast(jsonResponse.errorMessage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Uses view?. instead of requireView, so a failure that arrives after the view is
                // gone does not throw here.
                view?.findViewById<EditText>(R.id.loginAccount)?.isEnabled = true
                onError(e)
            }
        }
    }

    private var clickListener = View.OnClickListener { v ->
        val id = v.id
        // The login id opens the "page_val_login" child page; ids that match none of the three
        // branches do nothing.
        if ((id == com.pelrorex.health.R.id.login)) {
            PageRouter.openChildPage(requireActivity(), "page_val_login")
        } else if ((id == com.pelrorex.health.R.id.smsCodeBtn)) {
            accountisexist()
        } else if ((id == com.pelrorex.health.R.id.btn)) {
            next()
        }
    }
}
