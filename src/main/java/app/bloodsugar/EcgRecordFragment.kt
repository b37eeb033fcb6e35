/*
 * Shows one stored ECG recording. On view creation it reads a time value from the hosting
 * activity's intent and queries the ECG table for the record with exactly that time and the last
 * connected device's address. It then fills the time label and the wave view. showWaveData starts
 * a Timer that pushes the whole heart-rate list to the wave view once, then cancels itself on its
 * next tick. stop() tears down the shared timer and task fields, and onDestroyView also calls it.
 */
package app.bloodsugar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.base.BaseFragment
import app.dao.DaoRegistry
import app.util2.AppSettings
import app.util2.LogUtils
import com.garsavik.greendao.dao.ECGDataBeanDao
import com.garsavik.sucash.R
import com.garsavik.sucash.widget.wave.WaveView
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask

class EcgRecordFragment : BaseFragment() {

    private var timerTask:TimerTask?=null
    private var timer:Timer?=null
    private var timeInMillis:Long = 0L
    private val calendar:Calendar = Calendar.getInstance()
    private var dataIndex:Int=0
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_ecg_record, container, false)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        stop()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        timeInMillis = calendar.timeInMillis
        // getLongExtra yields 0 when the extra is absent. The whole expression is null only when
        // there is no activity or intent, and getData then returns without querying.
        val timeInMillis:Long?=activity?.intent?.getLongExtra("timeInMillis",0L)
        getData(timeInMillis)
    }

    private fun getData(timeInMillis:Long?){
        if(timeInMillis == null) return
        // The query and view updates run in the fragment's launch block; any exception, including
        // requireView failing after the view is gone, is caught and logged.
        launch {
            try {
                val queryBuilder = DaoRegistry.instance.ecg.queryBuilder
                val address = AppSettings.getInstance().lastConnectDeviceMac
                val ecgDaoList= queryBuilder?.where(ECGDataBeanDao.Properties.Address.eq(address),
                    ECGDataBeanDao.Properties.TimeInMillis.eq(timeInMillis))
                    ?.orderAsc(ECGDataBeanDao.Properties.TimeInMillis)
                    ?.list()
                // Only the first match is shown; all matches share the same exact time, so the
                // ascending order does not pick among them.
                if(ecgDaoList!=null && ecgDaoList.size>0) {
                    val dataList= ecgDaoList[0].heartRates
                    requireView().findViewById<TextView>(R.id.time).text= ecgDaoList[0].timeStr
                LogUtils.logInfo("dataList  ...:"+dataList.size)
                    requireView().findViewById<WaveView>(R.id.waveView).setWaveMode(WaveView.MODE_RECORD)
                    val waveView = requireView().findViewById<WaveView>(R.id.waveView)
                    showWaveData(waveView, dataList)
                }
            }catch (e:Exception){
                e.printStackTrace()
                LogUtils.logInfo("Exception  ...e:$e")
            }

        }
    }
    fun showWaveData(waveShowView:WaveView, dataList:List<Float> ) {
        dataIndex = 0

        timer = Timer()
        timerTask = object :TimerTask(){

            override fun run() {
                // dataIndex acts as a one-shot flag: the first tick raises it from 0 to 1 and
                // sends the data, and the second tick, 50 ms later, finds 1 and calls stop().
                if(dataIndex < 1) {

                    dataIndex = dataIndex.plus(1)

                    val orgData = dataList.getOrNull(dataIndex)

                    // setWaveData runs on its own new thread rather than on the timer thread, so a
                    // slow draw call does not hold up the timer.
                    Thread{
                        waveShowView.setWaveData(dataList.toFloatArray())
                    }.start()


                }else{
                    stop()
                }
            }


        }
        // The first run comes after 500 ms and later runs every 50 ms until stop() cancels the
        // timer.
        timer!!.schedule(timerTask, 500, 50);
    }

    /**
     * Synchronized because both the timer thread and onDestroyView call this. After the first call
     * the fields are null, so a repeat call does no work.
     */
    @Synchronized
    public fun stop() {
        if(timer != null) {
            timer!!.cancel()
            timer!!.purge()
            timer = null
        }
        timerTask?.cancel()
        timerTask = null
    }
}
