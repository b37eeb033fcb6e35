/*
 * Shows an ECG report page after a fixed 10-second loading period. onViewCreated shows a loading
 * dialog and starts the countdown, and onFinished closes the dialog and reveals the report layout.
 * If a login token exists, the account's name, gender and age are fetched meanwhile and written
 * into the page. The waveform image and beats-per-minute value come from one random index into two
 * five-entry arrays, so the two always correspond, and no measured samples are read here.
 */
package app.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.base.BaseFragment
import app.config.Api
import app.date.DateUtil
import app.util2.AppSettings
import app.util2.CallbackCountDownTimer
import app.util2.LogUtils
import app.util2.ToastUtil
import com.garsavik.sucash.R
import kotlinx.coroutines.launch
import kotlin.random.Random

/**
 * 心电报告
 *
 * */

class EcgReportFragment : BaseFragment(), CallbackCountDownTimer.CountdownListener {

    // ECG 波形图
    private val array = arrayOf(
        R.mipmap.ecg_1,
        R.mipmap.ecg_2,
        R.mipmap.ecg_3,
        R.mipmap.ecg_4,
        R.mipmap.ecg_5,
    )
    // 每分钟心跳数
    private val xl = arrayOf(81, 82, 83, 84, 85)

    /*** 总的测量时长 **/
    private var totallMeasureTime = 10

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_ecg_report, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        timerUtils.cancel()
    }

    // CountdownListener 计时倒计时结束 事件
    override fun onFinished(code: Int, msg: String?) {
        // Runs once the 10-second countdown ends; the report layout stays hidden until then,
        // whatever state the user-info request is in.
        dismissLoadingDialog()
        //报告数据加载完毕再显示
        requireView().findViewById<LinearLayout>(R.id.llayout).visibility = View.VISIBLE
    }

    // CountdownListener 计时器回调
    override fun onTick(p0: Long) {
    }

    // 计时器工具
    var timerUtils: CallbackCountDownTimer =
        CallbackCountDownTimer(totallMeasureTime * 1000L, 1000L, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val token = AppSettings.getInstance().token
        // User info is loaded only with a token; without one, the name, gender and age views keep
        // what the layout gives them.
        if (!token.isNullOrEmpty()) {
            getUserInfoForService()
        }
        //显示测量时间
        //开始倒计时加载心电报告
        val text = getString(R.string.data_analysis)
        showLoadingDialog(text)
        // The measurement time shown is the moment the report page opens, not when samples were
        // taken.
        requireView().findViewById<TextView>(R.id.measureTime).text =
            "${getString(R.string.measure_time)}${DateUtil.getInstance().formatNow()}"

        // onTick does nothing, so the timer only serves to delay onFinished by 10 seconds.
        timerUtils.start()
        //随机生成数字

        val randomNumber = Random.nextInt(5)
        // Random.nextInt(5) yields 0 to 4, valid for both five-entry arrays; e.g. 2 picks ecg_3
        // and shows 83 per minute.
        LogUtils.logInfo("随机心率数：  $randomNumber")
        val i = array[randomNumber]
        //随机显示ECG 波形图
        //随机显示ECG 每分钟心跳
        requireView().findViewById<ImageView>(R.id.ecg_iv).setImageResource(i)
        requireView().findViewById<TextView>(R.id.xltv).text = ": ${xl[randomNumber]}${getString(R.string.per_minute)}"
    }

    /**
     * 获取服务端用户信息
     */
    private fun getUserInfoForService() {
        // The account query sends an empty parameter map, so only the token identifies the
        // account.
        val obj = HashMap<String, String>()
        launch {
            try {
                val apkFileBean = Api.getInstance().queryAccountInfo(
                    AppSettings.getInstance().token, obj
                )
                if (apkFileBean.isResultStatus) {
                    val userInfoForBean = apkFileBean.resultData
                    if (userInfoForBean != null) {
                        requireView().findViewById<TextView>(R.id.name).text =
                            "${getString(R.string.name)}${userInfoForBean.nickname}"
                        var gender = ""
                        // Any gender value other than "MALE", null included, is shown with the
                        // woman string.
                        gender = if (userInfoForBean.gender == "MALE")
                            getString(R.string.man)
                        else
                            getString(R.string.woman)
                        requireView().findViewById<TextView>(R.id.gender).text =
                            "${getString(R.string.gender_1)}${gender}"
                        requireView().findViewById<TextView>(R.id.age).text =
                            "${getString(R.string.age)}${userInfoForBean.age}"
                    }
                } else {
                    // A server failure shows its message as a toast and leaves the user fields
                    // unchanged.
                    ToastUtil.showTextToast(apkFileBean.errorMessage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Exceptions are printed and then also handed to onError.
                onError(e)
            }
        }
    }
}
