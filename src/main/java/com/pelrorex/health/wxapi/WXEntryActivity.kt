/*
 * Receives WeChat Open SDK results. onCreate builds the API object and hands it the launching
 * intent, and handleIntent then calls back onReq or onResp on this activity. On a success code,
 * onResp casts the response to SendAuth.Resp and posts its code on the "KEY_WECHAT_LOGIN_CODE"
 * channel for other screens to observe. Any other code shows a toast, and each onResp branch
 * finishes the activity.
 */
package com.pelrorex.health.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.util.EventBus
import app.util2.LogUtils
import app.util2.ToastUtil

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    /**
     * Null until onCreate, which is why calls on it use ?.
     */
    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        api?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return the new intent before it is handled, then the activity
        // finishes.
        setIntent(intent)
        api?.handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq?) {
        LogUtils.logInfo("WXEntryActivity---p0:$req")
    }

    override fun onResp(resp: BaseResp?) {
        LogUtils.logInfo("WXEntryActivity---p0:"+ resp.toString())

        // A null resp gives a null errCode, which falls to the else branch and shows the "其他"
        // toast.
        when (resp?.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                try {
                    // If resp is not a SendAuth.Resp, the cast throws ClassCastException. The
                    // catch below then finishes the activity without posting a code.
                    val code = (resp as SendAuth.Resp).code
                    LogUtils.logInfo("WXEntryActivity---code received")

                    EventBus.getInstance().with<String>("KEY_WECHAT_LOGIN_CODE").postValue(code)
                    finish()

                } catch (e: Exception) {
                    finish()
                    e.printStackTrace()
                }
            }

            else -> {
                // Maps the user-cancel and auth-denied codes to their own messages, and every
                // other code to a generic one.
                ToastUtil.showTextToast(
                    when (resp?.errCode) {
                        BaseResp.ErrCode.ERR_USER_CANCEL -> {
                            "取消" //"Authorize Cancellation"
                        }

                        BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                            "拒绝" //"Authorization Rejected"
                        }

                        else -> {
                            "其他" //"Other"
                        }
                    }
                )
                finish()

            }
        }
    }


}
