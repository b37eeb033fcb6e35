/*
 * Runs one ECG measurement screen. A tap on the measure text starts a device ECG test and a
 * 61-second countdown. Meanwhile, batches of samples arriving on the "ECG_DATA" event channel are
 * appended to ecgList and drawn on the wave view. A measurement ends through stopMeasure, which is
 * reached from the countdown finishing, a second tap, the "ECG_DATA_END" event or view
 * destruction. When there are enough samples it saves and uploads them and opens the report page,
 * then tells the device to stop and finishes the activity. A deviceModel of "10" hides the
 * countdown, keeps its finish from stopping, and skips saving and uploading.
 */
package app.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.base.BaseFragment
import app.common.PageRouter
import app.config.Api
import app.date.DateUtil
import app.dialog.BluetoothManager
import app.dialog.DeviceManager
import app.event.DataSyncHelper
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import app.util.EventBus
import app.wave.WaveUtil
import app.util2.AppSettings
import app.util2.CallbackCountDownTimer
import app.util2.ClickDebouncer
import app.util2.LogUtils
import app.util2.ToastUtil
import com.garsavik.sucash.R
import com.garsavik.sucash.widget.wave.WaveView
import kotlinx.coroutines.launch

class EcgFragment : BaseFragment(), CallbackCountDownTimer.CountdownListener {
    /**
     * Set when the view is created, not when a measurement starts, and passed as the start time
     * when the samples are saved.
     */
    private var startTimeInMillis: Long = 0
    /**
     * Flipped on every tap of the measure text: true means that tap starts a measurement, false
     * means it stops one.
     */
    private var isMeasure: Boolean = false

    /*** 总的测量时长 **/
    private var totallMeasureTime = 61

    /*** 当前测量时长 **/
    private var measureTime = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_ecg, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        stopMeasure()
        timerUtils.cancel()
    }

    // CountdownListener 计时倒计时结束 事件
    override fun onFinished(code: Int, msg: String?) {
        // With deviceModel "10", the countdown ending leaves the measurement running until an
        // event or a tap stops it.
        if (AppSettings.getInstance().deviceModel != "10") {
            stopMeasure()
        }
    }

    // CountdownListener 计时器回调
    override fun onTick(p0: Long) {
        // Ticks arrive once per second; each advances measureTime and shows the seconds left, e.g.
        // the third tick shows 61 - 3 = 58s, and keeps the button disabled while measuring.
        if (requireView().findViewById<TextView?>(R.id.tvMeasureTime) != null) {
            measureTime++
            requireView().findViewById<TextView>(R.id.tvMeasureTime).text =
                "${totallMeasureTime - measureTime}s"
            requireView().findViewById<TextView>(R.id.tvMeasureText).text =
                getString(R.string.during_measurement)
            requireView().findViewById<TextView>(R.id.tvMeasureText).isEnabled = false
        }
    }


    // 计时器工具
    var timerUtils: CallbackCountDownTimer =
        CallbackCountDownTimer(totallMeasureTime * 1000L, 1000L, this)

    /**
     * Holds every sample received since the last start; the same list goes to the local save and
     * the upload, and its class serves as the type argument for the event channel.
     */
    var ecgList: MutableList<Float> = mutableListOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ecgList.clear()
        startTimeInMillis = DateUtil.getInstance().currentMillis()
        //手表模式下隐藏倒计时
        if (AppSettings.getInstance().deviceModel == "10") {
            requireView().findViewById<TextView>(R.id.tvMeasureTime).visibility = View.GONE
        }

        requireView().findViewById<TextView>(R.id.tvMeasureText).setOnClickListener {
            // A tap while measuring takes the else branch and stops through stopMeasure.
            isMeasure = !isMeasure
            if (isMeasure) {
                //判断有没有连接蓝牙
                if (BluetoothManager.getInstance().isConnected()) {
                    ecgList.clear()
                    requireView().findViewById<TextView>(R.id.tvMeasureText).text =
                        getString(R.string.stop)
                    requireView().findViewById<TextView>(R.id.tvMeasureText).isEnabled = false
                    //设置开启心率测试功能
                    DeviceManager.getInstance().sendEcgTest(true)
                    //开始倒计时
                    timerUtils.start()
                } else {
                    // Without a connection the activity closes at once, so isMeasure stays true
                    // and no test command is sent.
                    ToastUtil.showTextToast(getString(R.string.device_disconnected))
                    requireActivity().finish()
                    //没有连接蓝牙
                    return@setOnClickListener
                }
            } else {
                stopMeasure()
            }
        }
        
        // Each ECG_DATA event carries one batch; the whole recording keeps growing, but only the
        // new batch is converted and passed to the wave view.
        EventBus.getInstance()
            .channel<List<Float>>("ECG_DATA", ecgList.javaClass)
            .observe(viewLifecycleOwner) {
                ecgList.addAll(it)

                LogUtils.logInfo("ECGFragment    --   it:$it")
                requireView().findViewById<WaveView>(R.id.waveView).setData(WaveUtil.toWaveData(it))

            }
        
        // The end of device data closes the measurement the same way a tap or the countdown
        // finishing does.
        EventBus.getInstance()
            .channel<List<Float>>("ECG_DATA_END", ecgList.javaClass)
            .observe(viewLifecycleOwner) {
                stopMeasure()
            }
        
        // The exit event resets the button and closes the activity without going through
        // stopMeasure, so nothing is saved or uploaded.
        EventBus.getInstance()
            .channel<String>("ECG_DATA_EXIT", String::class.java)
            .observe(viewLifecycleOwner) {
                requireView().findViewById<TextView>(R.id.tvMeasureText).isEnabled = true
                requireView().findViewById<TextView>(R.id.tvMeasureText).text =
                    getString(R.string.start)
                requireActivity().finish()
            }

    }

    private fun stopMeasure() {
        // Cancelling first stops the countdown from reaching onFinished and calling stopMeasure
        // again.
        timerUtils.cancel()
        //数据大于200条才能去数据分析
        if (ecgList.size > 200) {
            // Saving, uploading and opening the report are skipped when
            // ClickDebouncer.isRapidClick() reports true or when deviceModel is "10".
            if (!ClickDebouncer.isRapidClick()) {
                if (AppSettings.getInstance().deviceModel != "10") {
                    DataSyncHelper.getInstance().saveEcgData(ecgList, startTimeInMillis)
                    uploadEcgData(ecgList)
                    PageRouter.openChildPage(requireActivity(), "PAGE_ECG_Report")
                }
            }
        }
        requireView().findViewById<TextView>(R.id.tvMeasureText).isEnabled = true
        requireView().findViewById<TextView>(R.id.tvMeasureText).text = getString(R.string.start)

        //停止心率测试
        DeviceManager.getInstance().sendEcgTest(false)
        // The activity is finished after every stop, whether or not a report page was opened.
        requireActivity().finish()
    }


    private fun uploadEcgData(ecgData: MutableList<Float>) {
        // Without a login token nothing is sent, but the local save in stopMeasure has already
        // happened.
        if (AppSettings.getInstance().token.isNullOrEmpty())
            return
        //上传蓝牙测量数据到后台
        val obj = JSONObject()
        obj.put("address", AppSettings.getInstance().lastConnectDeviceMac)
        obj.put("ecgData", ecgData)
        obj.put("clockTime", DateUtil.getInstance().formatDateTime(System.currentTimeMillis()))
        val ecgList = JSONArray()
        ecgList.add(obj)
        val jsonObject = JSONObject()
        jsonObject.put("list", ecgList)
        launch {
            try {
                val apkFileBean = Api.getInstance().uploadElectrocardiogram(
                    AppSettings.getInstance().token, getRequestBody(jsonObject)
                )
                // A failed result shows the server message as a toast, while an exception is only
                // printed.
                dismissLoadingDialog()
                if (!apkFileBean.isResultStatus) {
                    ToastUtil.showTextToast(apkFileBean.errorMessage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
