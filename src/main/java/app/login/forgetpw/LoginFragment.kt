/*
 * Runs the login screen: on view creation it clears stored login data, builds the agreement link
 * text, picks phone or email mode by locale, and routes every button through one shared click
 * listener. Password login checks the agreement box and the account for the current mode, posts an
 * MD5 of the password to loginCommon, then stores the returned session fields and opens the main
 * page. WeChat login sends an SDK auth request; the code comes back later through the EventBus key
 * subscribed in onViewCreated and goes to thirdLogin. The login mode lives in AppSettings, where
 * changeLoginMethodfun writes it and login and both success handlers read it.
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
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.garsavik.sucash.R
import app.base.BaseFragment
import app.common.PageRouter
import app.config.Api
import com.alibaba.fastjson.JSONObject
import app.util.EventBus
import app.util2.AppSettings
import app.util2.LogUtils
import app.util2.SignatureUtils
import app.util2.SpanHelper
import app.util2.ToastUtil
import kotlinx.coroutines.launch

class LoginFragment : BaseFragment() {
    private val TAG: String = "LoginFragment"
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_login, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before anything else, so each time this view is created any stored session is
        // dropped and the user starts logged out.
        AppSettings.getInstance().clearLoginInfo()
        val privacyPolicyAgreement = getString(R.string.policies_agreements)
        // The callback's position picks the document: 0 is the user agreement label and 1 is the
        // privacy policy label, in the order they are passed below. Any other position returns
        // without opening a page.
        SpanHelper.newBuilder()
            .appendClickable(privacyPolicyAgreement, resources.getColor(R.color.color_2565FA_B), { position ->
                val url: String
                val titleRes: Int
                // The same document is shown for every locale
                when (position) {
                    0 -> {
                        isChinese()
                        url = "http://api.app.example/page/html/app_agreement.html"
                        titleRes = R.string.user_agreement
                    }

                    1 -> {
                        isChinese()
                        url = "http://api.app.example/page/html/app_privacy.html"
                        titleRes = R.string.privacy_policy
                    }

                    else -> return@appendClickable
                }
                // The Web_View page gets its address and title through these two bundle keys.
                val webViewBundle = Bundle()
                webViewBundle.putString("web_view_url", url)
                webViewBundle.putString("web_view_title", getString(titleRes))
                PageRouter.openChildPageWithExtras(requireActivity(), "Web_View", webViewBundle)
            }, "《" + getString(R.string.user_agreement) + "》", "《" + getString(R.string.privacy_policy) + "》")
            .showLinksIn(requireView().findViewById<TextView>(R.id.agreement1))

        // A Chinese locale starts in phone mode with the otherMethod row shown. Any other locale
        // starts in email mode and hides that row.
        if (isChinese()) {
            changeLoginMethodfun("phone_method")
        } else {
            changeLoginMethodfun("email_method")
            requireView().findViewById<LinearLayout>(R.id.otherMethod).visibility = View.GONE
        }

        requireView().findViewById<TextView>(R.id.skipLogin).setOnClickListener(clickListener)
        requireView().findViewById<TextView>(R.id.forget).setOnClickListener(clickListener)
        requireView().findViewById<TextView>(R.id.loginByCode).setOnClickListener(clickListener)
        requireView().findViewById<TextView>(R.id.register).setOnClickListener(clickListener)
        requireView().findViewById<TextView>(R.id.wechat_method).setOnClickListener(clickListener)
        requireView().findViewById<TextView>(R.id.phone_method).setOnClickListener(clickListener)
        requireView().findViewById<TextView>(R.id.email_method).setOnClickListener(clickListener)
        requireView().findViewById<TextView>(R.id.btn).setOnClickListener(clickListener)
        // The observer is tied to viewLifecycleOwner, so auth codes are handled only while this
        // view exists. Each code that arrives starts one thirdLogin request.
        EventBus.getInstance().subscribe("KEY_WECHAT_LOGIN_CODE", String::class.java).observe(viewLifecycleOwner) {
            LogUtils.logInfoWithTag(TAG, "it   :$it")
            thirdLogin(it)
        }
    }

    /**
     * One listener serves all eight views and dispatches on the clicked view's id. An id with no
     * branch does nothing.
     */
    private var clickListener: View.OnClickListener = View.OnClickListener { v ->
        when (v.id) {
            com.pelrorex.health.R.id.phone_method -> {
                changeLoginMethodfun("phone_method")
            }

            // Opens the main page with the login data that onViewCreated has just cleared, so the
            // user continues without a session.
            com.pelrorex.health.R.id.skipLogin -> {
                PageRouter.openMainPage(requireActivity())
            }

            com.pelrorex.health.R.id.email_method -> {
                changeLoginMethodfun("email_method")
            }

            com.pelrorex.health.R.id.wechat_method -> {
                wechatLogin()
            }

            com.pelrorex.health.R.id.register -> {
                PageRouter.openChildPage(requireActivity(), "page_val_register")
            }

            com.pelrorex.health.R.id.forget -> {
                PageRouter.openChildPage(requireActivity(), "page_val_forget_pw")
            }

            com.pelrorex.health.R.id.loginByCode -> {
                PageRouter.openChildPage(requireActivity(), "page_val_login_by_code")
            }

            com.pelrorex.health.R.id.btn -> {
                login()
            }
        }
    }

    private fun login() {
        // Spaces are removed from both fields, the password included. For example, "138 0013 8000"
        // becomes "13800138000" before it is checked.
        val account = requireView().findViewById<EditText>(R.id.loginAccount).text.toString().replace(" ", "")
        val pw = requireView().findViewById<EditText>(R.id.loginPw).text.toString().replace(" ", "")
        // The agreement check comes before account validation, so an unticked box blocks login
        // even when the input is valid.
        if (!requireView().findViewById<CheckBox>(R.id.agreement1Check).isChecked) {
            ToastUtil.showTextToast(getString(R.string.read_and_agree))
            return
        }
        // The mode comes from AppSettings, not from the views, so it reflects the last
        // changeLoginMethodfun call.
        val isPhone = AppSettings.getInstance().getLoginMethod() == "phone_method"

        if (isPhone) {
            if (account.isEmpty()) {
                ToastUtil.showTextToast(getString(R.string.enter_phone_number))
                return
            } else if (!PageRouter.isValidPhone(account)) {
                ToastUtil.showTextToast(getString(R.string.enter_correct_phone_number))
                return
            }
        } else {
            if (account.isEmpty()) {
                ToastUtil.showTextToast(getString(R.string.enter_email_address))
                return
            } else if (!PageRouter.isValidEmail(account)) {
                ToastUtil.showTextToast(getString(R.string.enter_correct_email_address))
                return
            }
        }

        // This reads the same setting as isPhone and gives PHONE or EMAIL for the request.
        val validateMethod = if (AppSettings.getInstance().getLoginMethod() == "phone_method") {
            "PHONE"
        } else {
            "EMAIL"
        }
        val jsonMap = JSONObject()
        jsonMap.put("validateParam", account)
        jsonMap.put("loginMethod", "PASSWORD")
        // The password is sent only as its MD5 digest, and the same digest goes under both
        // loginParam and password.
        jsonMap.put("loginParam", SignatureUtils.md5(pw))
        jsonMap.put("password", SignatureUtils.md5(pw))
        jsonMap.put("validateMethod", validateMethod)
        jsonMap.put("companyPackageName", "com.pelrorex.health")

        // The request runs in a coroutine. Any exception from building the body or from the call
        // is logged and passed to onError, so no session fields are written.
        launch {
            try {
                val requestBody = getRequestBody(jsonMap)
                val bean = Api.getInstance().loginCommon(requestBody)
                dismissLoadingDialog()
                // Every session field is stored before navigating. The account saved is the phone
                // number in phone mode and the email otherwise.
                if (bean.isResultStatus) {
                    AppSettings.getInstance().setUserId(bean.resultData.accountId)
                    AppSettings.getInstance().setThirdPartyId(bean.resultData.thirdId)
                    AppSettings.getInstance().setToken(bean.resultData.accessToken)
                    AppSettings.getInstance().setNickname(bean.resultData.nickname)
                    AppSettings.getInstance().setAvatarPath(bean.resultData.avatar)
                    AppSettings.getInstance().setAccount(if (AppSettings.getInstance().getLoginMethod() == "phone_method") bean.resultData.phoneNumber else bean.resultData.email)
                    PageRouter.openMainPage(requireActivity())
                } else {
                    // On failure the server's error message is shown and the user stays on this
                    // screen.
                    ToastUtil.showTextToast(bean.errorMessage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onError(e)
            }
        }
    }

    /**
     * Takes the code delivered through the EventBus subscription and sends it as a WX account
     * login. It shares the success path with login().
     */
    private fun thirdLogin(code: String) {
        val jsonMap = JSONObject()
        jsonMap.put("wxCode", code)
        jsonMap.put("accountType", "WX")
        launch {
            try {
                val requestBody = getRequestBody(jsonMap)
                val bean = Api.getInstance().thirdLogin(requestBody)
                dismissLoadingDialog()
                if (bean.isResultStatus) {
                    AppSettings.getInstance().setUserId(bean.resultData.accountId)
                    AppSettings.getInstance().setThirdPartyId(bean.resultData.thirdId)
                    AppSettings.getInstance().setToken(bean.resultData.accessToken)
                    AppSettings.getInstance().setNickname(bean.resultData.nickname)
                    AppSettings.getInstance().setAvatarPath(bean.resultData.avatar)
                    // The account is still chosen by the screen's current mode, even for a WeChat
                    // login.
                    AppSettings.getInstance().setAccount(if (AppSettings.getInstance().getLoginMethod() == "phone_method") bean.resultData.phoneNumber else bean.resultData.email)
                    PageRouter.openMainPage(requireActivity())
                } else if (bean.errorCode.equals("200101")) {
                    // WeChat account not bound yet: open the phone binding page
                    val data = Bundle()
                    // The same code is passed on so that the binding page can finish the login.
                    // Any other error code ends here with no message.
                    data.putString("wxCode", code)
                    PageRouter.openChildPageWithExtras(requireActivity(), "page_val_wechat_bind_phone", data)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onError(e)
            }
        }
    }

    private fun wechatLogin() {
        // This is the same agreement check as in login(), so WeChat auth never starts while the
        // box is unticked.
        if (!requireView().findViewById<CheckBox>(R.id.agreement1Check).isChecked) {
            ToastUtil.showTextToast(getString(R.string.read_and_agree))
            return
        }
        // sendReq only hands the request to the SDK. This fragment receives the resulting code
        // only through the KEY_WECHAT_LOGIN_CODE event.
        val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
        val req: SendAuth.Req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_demo_aha"
        api.sendReq(req)
    }

    /**
     * Switches the account field between phone and email entry. It shows the button for the other
     * mode and records the choice so that later calls read the same mode.
     */
    private fun changeLoginMethodfun(method: String) {
        // The field is cleared first so that text typed in one mode is not carried into the other
        // mode's input type and length limit.
        requireView().findViewById<EditText>(R.id.loginAccount).setText(null)

        if (method == "phone_method") {
            requireView().findViewById<EditText>(R.id.loginAccount).setHint(getString(R.string.enter_phone_number))
            requireView().findViewById<EditText>(R.id.loginAccount).setInputType(InputType.TYPE_CLASS_NUMBER)
            requireView().findViewById<TextView>(R.id.email_method).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.phone_method).visibility = View.GONE
            // Assigning the array replaces any earlier filters. In phone mode a 12th digit is
            // rejected, because at most 11 characters are allowed.
            val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
            requireView().findViewById<EditText>(R.id.loginAccount).filters = filters
        } else {
            requireView().findViewById<EditText>(R.id.loginAccount).setHint(getString(R.string.enter_email_address))
            requireView().findViewById<EditText>(R.id.loginAccount).setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
            requireView().findViewById<TextView>(R.id.email_method).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.phone_method).visibility = View.VISIBLE
            // Email mode allows up to 40 characters, so an address of 41 characters is cut off at
            // input.
            val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(40))
            requireView().findViewById<EditText>(R.id.loginAccount).filters = filters
        }
        // Saving the mode last means that login() and both success handlers see the mode that the
        // field was just set up for.
        AppSettings.getInstance().setLoginMethod(method)
    }

}
