/*
 * Drives the home tab's health dashboard: a step ring with distance and calories sits above a
 * two-column grid of measurement rows, and each row is keyed by an integer item id. Values reach
 * the grid in two ways. The getLast* loaders query the local database in coroutines and pass their
 * results through setAdapterDataChanged, while event-bus observers push live step, temperature and
 * vital-sign readings straight into the rows. The grid starts with four rows. When the device
 * reports its supported functions, it is rebuilt to eight fixed rows plus up to three optional
 * ones, and every stored value is then reloaded. Tapping a row opens a detail page chosen by its
 * id, and a watch callback flags pending firmware upgrades.
 */
package app.home.tab

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.GridLayoutManager

import app.base.BaseFragment
import app.common.PageRouter
import app.dao.DaoRegistry
import app.date.DateUtil
import app.dialog.BluetoothManager
import app.entity.AlarmSetting
import app.entity.EcgDataBean
import app.entity.FreeFitAlarmBean
import app.entity.FreeFitHealthBean
import app.entity.FreeFitSleepBean
import app.entity.FreeFitSleepRecord
import app.entity.FreeFitSleepSegment
import app.entity.PersonalInfo
import app.receive.RealTimeHeartRateReceive
import app.receive.RealTimeStepsReceive
import app.receive.SupportFunctionReceive
import app.receive.TempMeasurementResultReceive2
import app.ui.adapter.HomeHealthAdapter
import app.util.EventBus
import app.util2.AppSettings
import app.util2.LogUtils
import app.util2.ToastUtil
import app.util2.WeatherManager
import bluetooth.events.BleConnectionManager

import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.header.ClassicsHeader
import com.garsavik.greendao.dao.ECGDataBeanDao
import com.garsavik.greendao.dao.FreeFitBloodFatBeanDao
import com.garsavik.greendao.dao.FreeFitBloodOxygenBeanDao
import com.garsavik.greendao.dao.FreeFitBloodPressureDao
import com.garsavik.greendao.dao.FreeFitBloodSugarBeanDao
import com.garsavik.greendao.dao.FreeFitHeartBeanDao
import com.garsavik.greendao.dao.FreeFitSleepBeanDao
import com.garsavik.greendao.dao.FreeFitDortaNixDao
import com.garsavik.greendao.dao.FreeFitTempBeanDao
import com.garsavik.greendao.dao.FreeFitUricAcidBeanDao
import com.garsavik.greendao.dao.WeightBeanDao
import com.garsavik.sucash.R
import com.garsavik.sucash.bean.TopItemBean
import com.garsavik.sucash.unit.BaseUnitConverter
import com.garsavik.sucash.unit.KMUnitConverter

import kotlinx.android.synthetic.main.fragment_tab1.*
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * Fragment for the first home tab, combining the step summary, the measurement grid and the
 * upgrade listener.
 */
class Tab1Fragment : BaseFragment() {

    private  val TAG="Tab1Fragment"

    /**
     * Color resources for the pull-to-refresh header. The header creator in init reads them
     * through a weak reference when a header is built, so changing them affects headers built
     * afterwards.
     */
    var colorID = R.color.color_eeeeee
    var loadingcolorID = R.color.color_161719

    /**
     * Last step count from the live step channel. It is cached so that a target change can redraw
     * the ring without waiting for the next step event.
     */
    private var realTimeStep = 0

    // item ids; the always-present rows also sit at these positions in the adapter list
    private var value_sport = 0
    private val value_weight = 1
    private val value_sleep = 2
    private val value_temperature = 3
    private val value_heart_rate = 4
    private val value_blood_pressure = 5
    private val value_blood_oxygen = 6
    private val value_blood_sugar = 7
    /**
     * Ids 8 to 10 belong to optional rows, so a row's list position can be lower than its id. For
     * example, with uric acid supported but blood fat not, uric acid (id 9) sits at position 8.
     */
    private val value_blood_fat = 8
    private val value_uric_acid = 9
    private val value_ecg = 10

    /**
     * Starting rows before the device reports its functions hold only ids 0 to 3. Index-guarded
     * writes for ids 4 and up are skipped until setPageItemData rebuilds the list.
     */
    private val itemList: MutableList<TopItemBean> = arrayListOf(
        TopItemBean(value_sport, "运动", "0", 0, ""),
        TopItemBean(value_weight, "体重", "0", 0, ""),
        TopItemBean(value_sleep, "睡眠", "0", 0, ""),
        TopItemBean(value_temperature, "温度", "0", 0, "℃"),
    )


    /**
     * Built lazily because requireActivity() throws until the fragment is attached; the first
     * access is when onViewCreated assigns the adapter.
     */
    private val mAdapter by lazy { HomeHealthAdapter(requireActivity(), itemList) }

    init {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // These refresh defaults are set on the refresh layout class itself, so they apply to
        // every refresh layout created afterwards, not only this fragment's; the initializer does
        // nothing.
        SmartRefreshLayout.setDefaultRefreshInitializer { _: Context, _: RefreshLayout -> }

        // The header creator lives on as a class-wide default, so it holds the fragment only
        // weakly. Once the fragment is gone, headers are still created but keep their default
        // colors.
        val fragmentRef = WeakReference(this)
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout: RefreshLayout ->
            val fragment = fragmentRef.get()
            if (fragment != null) {
                layout.setPrimaryColorsId(fragment.colorID, fragment.loadingcolorID)
            }
            ClassicsHeader(context)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_tab1, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.logInfoWithTag(TAG,"TAB1 -----------------------------------onDestroy:")
        // Pairs with the callback registration done in onViewCreated.
        mWatchManager.unregisterOnWatchCallback(mOnWatchCallback)
    }

    /**
     * Visibility changes are only logged when the fragment becomes visible; hiding it does
     * nothing.
     */
    override fun onFragmentVisibleChange(isVisible: Boolean) {
        if (isVisible) {
        LogUtils.logInfoWithTag(TAG,"Tab1Fragment...onFragmentVisibleChange...setUserVisibleHint :...isVisible=$isVisible")

        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Only pull-to-refresh is used; loading more at the bottom is turned off.
        refreshlayout.setEnableLoadMore(false)

        // A refresh with a connected device only requests weather with argument 1 and lets the
        // spinner run for 1200 ms. Without a device, a toast asks the user to connect and the
        // spinner stops at once. Dashboard rows are not reloaded by a refresh.
        refreshlayout.setOnRefreshListener { refreshlayout1: RefreshLayout ->
            if (BluetoothManager.getInstance().isConnected) {
                WeatherManager.getInstance().queryWeather(1)
                refreshlayout1.finishRefresh(1200)
            } else {
                ToastUtil.showTextToast(getString(R.string.please_connect_device))
                refreshlayout1.finishRefresh()
            }
        }


        recyclerView.layoutManager = GridLayoutManager(activity, 2)
        recyclerView.adapter = mAdapter
        // The watch callback is registered, and the OTA page flag cleared, only when a watch
        // manager exists.
        if (mWatchManager != null) {
            mWatchManager.registerOnWatchCallback(mOnWatchCallback)
            AppSettings.getInstance().onOtaPage = false
        }

        // The target is shown truncated by toInt(), e.g. 8000.7 shows as 8000.
        tv_target_steps.text = "${AppSettings.getInstance().stepTarget.toInt()}"

        RealTimeStepsReceive()
        // Each observer takes the view's lifecycle owner, tying the subscription to this view
        // instance.
        EventBus.getInstance().channel("Real_Time_Steps", RealTimeStepsReceive::class.java)
            .observe(viewLifecycleOwner) {

                realTimeStep = it.steps

                // Distance is divided by 10000 before the unit converter picked by
                // BaseUnitConverter.getType() runs; for example, 25000 becomes 2.5, and the result
                // is shown with two decimals.
                var f = it.distance / 10000.0

                val converter = KMUnitConverter().getConverter(BaseUnitConverter.getType())
                f = converter.toBase(f)

                val value_float: Float = f.toFloat()

                tvMiles.text = String.format("%.2f", value_float)
                // Calories are divided by 1000 and shown as a plain Double string without
                // rounding, e.g. 123456 becomes 123.456.
                var value_double : Double = it.calorie.toDouble() / 1000.0


                tvCalorie.text = "${value_double}"

                // Target text and ring are refreshed on every step event, so a target changed
                // elsewhere also shows up with the next step.
                tv_target_steps.text = "${AppSettings.getInstance().stepTarget.toInt()}"

                // setProgress receives the target first and the current step count second.
                rv_steps.setProgress(
                    AppSettings.getInstance().stepTarget.toInt(), it.steps
                )
            }


        SupportFunctionReceive()
        // The supported-function event decides which optional rows exist.
        EventBus.getInstance().channel("key_device_Model", SupportFunctionReceive::class.java)
            .observe(viewLifecycleOwner) {

                // Rebuilding the rows resets every value to "0"; the stored values are read back
                // right after.
                setPageItemData(it)
                loadStoredRows()
            }



        // A target change redraws the ring with the cached realTimeStep, since this event carries
        // no step count.
        EventBus.getInstance().channel("syn_target_data", String::class.java)
            .observe(viewLifecycleOwner) {
                rv_steps.setProgress(
                    AppSettings.getInstance().stepTarget.toInt(), realTimeStep
                )
                tv_target_steps.text = "${AppSettings.getInstance().stepTarget.toInt()}"

            }

        // Each sync-complete event reloads only its own row from the database: weight here, then
        // sleep and sport below.
        EventBus.getInstance().channel("syn_weight_data", String::class.java)
            .observe(viewLifecycleOwner) {

                getLastWeight()

            }



        EventBus.getInstance().channel("syn_sleep_data_success", String::class.java)
            .observe(viewLifecycleOwner) {

                getLastSleep()

            }

        EventBus.getInstance().channel("syn_sport_data_success", String::class.java)
            .observe(viewLifecycleOwner) {

                getLastSport()

            }

        // Temperature is written straight to index 3, which holds the temperature row in both the
        // starting and the rebuilt list, so no size check is needed.
        EventBus.getInstance().channel("Heart_BodyTemp_Result", TempMeasurementResultReceive2::class.java)
            .observe(viewLifecycleOwner) {
                //体温测量

                (mAdapter.data[value_temperature] as TopItemBean).itemData = it.bodyTemp.toString()
                (mAdapter.data[value_temperature] as TopItemBean).date = it.timeInMillis
                mAdapter.notifyDataSetChanged()

            }


        RealTimeHeartRateReceive()

        // One reading can fill several rows. Each metric is written only when it is positive, so a
        // zero leaves that row's previous value and date on screen.
        EventBus.getInstance().channel("Heart_BloodOxygen_Result", RealTimeHeartRateReceive::class.java)
            .observe(viewLifecycleOwner) {

                val highHeartRate = it.highHeartRate

                val lowHeartRate = it.lowHeartRate

                val heartRate = it.heartRate

                val avgHeartRate = it.avgHeartRate

                val bloodOxygen = it.bloodOxygen

                val bloodSugar = it.bloodSugar

                val cholesterol = it.cholesterol

                val uricAcid = it.uricAcid

                val diastolicPressure: Int = it.diastolicPressure

                val systolicPressure: Int = it.systolicPressure


                // The heart-rate row is updated if any of the three rates is positive; it then
                // shows the current rate and takes this event's time.
                if (highHeartRate > 0 || lowHeartRate > 0 || heartRate > 0) {
                    // The size guards cover fixed rows 4 to 7, which exist only after
                    // setPageItemData. With the four starting rows the size is 4, so these writes
                    // are skipped.
                    if (mAdapter.data.size > value_heart_rate) {
                        (mAdapter.data[value_heart_rate] as TopItemBean).itemData =
                            heartRate.toString()
                        (mAdapter.data[value_heart_rate] as TopItemBean).date = it.timeInMillis
                    }

                }

                // Both pressures must be positive, and diastolic is shown first, e.g. 80 and 120
                // give "80/120".
                if (diastolicPressure > 0 && systolicPressure > 0) {
                    if (mAdapter.data.size > value_blood_pressure) {
                        (mAdapter.data[value_blood_pressure] as TopItemBean).itemData =
                            "${diastolicPressure}/${systolicPressure}"
                        (mAdapter.data[value_blood_pressure] as TopItemBean).date = it.timeInMillis
                    }

                }
                if (bloodOxygen > 0) {
                    if (mAdapter.data.size > value_blood_oxygen) {
                        (mAdapter.data[value_blood_oxygen] as TopItemBean).itemData =
                            bloodOxygen.toString()
                        (mAdapter.data[value_blood_oxygen] as TopItemBean).date = it.timeInMillis
                    }

                }
                if (bloodSugar > 0) {
                    if (mAdapter.data.size > value_blood_sugar) {
                        (mAdapter.data[value_blood_sugar] as TopItemBean).itemData =
                            bloodSugar.toString()
                        (mAdapter.data[value_blood_sugar] as TopItemBean).date = it.timeInMillis
                    }

                }

                // Blood fat and uric acid rows are optional, so their position is looked up by id
                // instead of being used as an index. A missing row gives -1 and the value is
                // dropped.
                if (cholesterol > 0) {
                    val fatPosition = positionOf(value_blood_fat)
                    if (fatPosition >= 0) {
                        (mAdapter.data[fatPosition] as TopItemBean).itemData =
                            cholesterol.toString()
                        (mAdapter.data[fatPosition] as TopItemBean).date = it.timeInMillis
                    }

                }
                if (uricAcid > 0) {
                    val uricPosition = positionOf(value_uric_acid)
                    if (uricPosition >= 0) {
                        (mAdapter.data[uricPosition] as TopItemBean).itemData =
                            uricAcid.toString()
                        (mAdapter.data[uricPosition] as TopItemBean).date = it.timeInMillis
                    }

                }

                // One full redraw follows all the writes, even when no metric was positive.
                mAdapter.notifyDataSetChanged()

            }




        // Any sync status other than 101 reloads every row; 101 leaves the rows as they are.
        EventBus.getInstance().channel("all_data_syn_status", Int::class.java)
            .observe(viewLifecycleOwner) {
                if (it != 101){
                    loadStoredRows()
                }

            }


        // Initial load. With the four starting rows, only sport, weight, sleep and temperature
        // find a row; the other loaders end in a redraw with nothing written.
        loadStoredRows()


        // Tapping the step ring opens the step history page.
        rv_steps.setOnClickListener {
            PageRouter.openChildPage(requireActivity(), "steps_record")
        }



        // Navigation follows the row's item id, not its position, so optional rows that shift
        // position still open their own page. An id without a page returns without navigating.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            var data: TopItemBean = adapter.data[position] as TopItemBean
            var pageName: String = ""
            when (data.itemId) {
                value_sport -> pageName = "sports_record_list"
                value_weight -> pageName = "weight_record"
                value_sleep -> pageName = "today_sleep"
                value_temperature -> pageName = "temp_record"
                value_heart_rate -> pageName = "heartrate_record"
                value_blood_pressure -> pageName = "blood_pressure_record"
                value_blood_oxygen -> pageName = "bloodo_xygen_record"
                value_blood_sugar -> pageName = "blood_sugar_record"
                value_blood_fat -> pageName = "blood_sugar_fat"
                value_uric_acid -> pageName = "blood_uric_acid"
                value_ecg -> pageName = "ecg_record_list"
                else -> {
                    return@setOnItemClickListener
                }
            }

            PageRouter.openChildPage(requireActivity(), pageName)
        }


    }
    /** Reads every row's latest value back from the database. */
    private fun loadStoredRows() {
        // Each loader launches its own coroutine and returns without waiting, so rows fill in
        // whatever order the queries finish.
        getLastHeart()
        getLastBloodPressure()
        getLastBloodOxygen()
        getLastBloodSugar()
        getLastBloodFat()
        getLastUricAcid()
        getLastWeight()
        getLastSleep()
        getLastSport()
        getBodyTempData()
        getLastECGData()
    }

    /**
     * Takes the newest heart-rate record for the last connected device address, ordered by
     * TimeInMillis. The row shows its startHour and takes parentId as the date; no record, or no
     * query builder, resets the row to "0" with date 0.
     */
    private fun getLastHeart() {
        launch {

            // A failure in the query or the row update is only logged and leaves the row as it
            // was.
            try {
                val listHeart =
                    DaoRegistry.instance.heart
                        .queryBuilder?.where(
                            FreeFitHeartBeanDao.Properties.Address.eq(AppSettings.getInstance().lastConnectDeviceMac)
                        )?.orderDesc(FreeFitHeartBeanDao.Properties.TimeInMillis)
                        ?.list()
                if (listHeart!=null&&listHeart.size>0){
                    val bean= listHeart[0]
                    setAdapterDataChanged(value_heart_rate,"${bean.startHour}",bean.parentId)
                }else{
                    setAdapterDataChanged(value_heart_rate,"0",0L)

                }

            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.logInfo("Exception  ...e:" + e)
            }


        }

    }

    /**
     * Reads sleep for the last connected device between DateUtil's yesterday-evening time and its
     * ten-o'clock time, inclusive at both ends. Unlike the other loaders, a missing query builder
     * throws here, and the exception is only logged.
     */
    private fun getLastSleep() {
        launch {

            try {
                val startTime = DateUtil.getInstance().yesterdayEvening
                val endTime = DateUtil.getInstance().tenAmTime

                LogUtils.logInfoWithTag(TAG,"getSleepData---startTime:${startTime} ---endTime:${endTime}")
                val currentMac = AppSettings.getInstance().lastConnectDeviceMac
                val list: MutableList<FreeFitSleepBean> =
                    DaoRegistry.instance.sleep
                        .queryBuilder!!.where(
                            FreeFitSleepBeanDao.Properties.Address.eq(currentMac),
                            FreeFitSleepBeanDao.Properties.TimeInMillis.ge(startTime),
                            FreeFitSleepBeanDao.Properties.TimeInMillis.le(endTime)
                        ).list()

                // Every record in the window is summed by setSleepDataToView instead of only the
                // newest one being taken.
                setSleepDataToView(list)



            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.logInfoWithTag(TAG,"Exception  ...e:" + e)
            }


        }

    }




    /**
     * Takes the newest activity record by startTime across all devices, because no address filter
     * is applied. The row shows its distance with startTime as the date.
     */
    private fun getLastSport() {
        launch {

            try {
                val listHeart =
                    DaoRegistry.instance.dortaNix
                        .queryBuilder?.orderDesc(FreeFitDortaNixDao.Properties.startTime)
                        ?.list()
                if (listHeart!=null&&listHeart.size>0){
                    val bean=listHeart[0]
                    setAdapterDataChanged(value_sport,"${bean.distance}",bean.startTime)
                }else{
                    setAdapterDataChanged(value_sport,"0",0L)

                }

            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.logInfo("Exception  ...e:" + e)
            }


        }

    }


    /**
     * The ECG row shows "-" whenever any record exists, dated with the newest record's time, so
     * only the date varies.
     */
    private fun getLastECGData(){

        launch {

            try {
                val list: MutableList<EcgDataBean>? =
                    DaoRegistry.instance.ecg
                        .queryBuilder?.orderDesc(ECGDataBeanDao.Properties.TimeInMillis)
                        ?.list()
                if (list != null && list.size > 0) {


                    val bean= list[0]
                    setAdapterDataChanged(value_ecg,"-",bean.timeInMillis)



                }else{
                    setAdapterDataChanged(value_ecg,"0",0L)

                }




            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.logInfo("Exception  ...e:" + e)
            }

        }
    }

    /**
     * Reads uric acid through the pulseLog DAO, filtered by device address and ordered by
     * timeInMillis. The row shows the newest record's status.
     */
    private fun getLastUricAcid() {
        launch {

            try {
                val list: MutableList<AlarmSetting>? =
                    DaoRegistry.instance.pulseLog
                        .queryBuilder?.where(
                            FreeFitUricAcidBeanDao.Properties.address.eq(AppSettings.getInstance().lastConnectDeviceMac)
                        )?.orderDesc(FreeFitUricAcidBeanDao.Properties.timeInMillis)
                        ?.list()
                if (list != null && list.size > 0) {


                    val bean= list[0]
                    setAdapterDataChanged(value_uric_acid,"${bean.status}",bean.timeInMillis)



                }else{
                    setAdapterDataChanged(value_uric_acid,"0",0L)

                }




            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.logInfo("Exception  ...e:" + e)
            }

        }

    }

    /**
     * Blood fat shows the newest record's calories and uses durationMillis as the date. Without a
     * blood fat row, setAdapterDataChanged writes nothing.
     */
    private fun getLastBloodFat() {
        launch {

            try {
                val list: MutableList<FreeFitHealthBean>? =
                    DaoRegistry.instance.bloodFat
                        .queryBuilder?.where(
                            FreeFitBloodFatBeanDao.Properties.address.eq(AppSettings.getInstance().lastConnectDeviceMac)
                        )?.orderDesc(FreeFitBloodFatBeanDao.Properties.TimeInMillis)
                        ?.list()
                if (list != null && list.size > 0) {


                    val bean= list[0]
                    setAdapterDataChanged(value_blood_fat,"${bean.calories}",bean.durationMillis)



                }else{
                    setAdapterDataChanged(value_blood_fat,"0",0L)

                }




            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.logInfo("Exception  ...e:" + e)
            }

        }

    }

    /**
     * Blood sugar shows the newest record's score for the device, with timeInMillis as the date.
     */
    private fun getLastBloodSugar() {
        launch {

            try {
                val list: MutableList<FreeFitSleepRecord>? =
                    DaoRegistry.instance.bloodSugar
                        .queryBuilder?.where(
                            FreeFitBloodSugarBeanDao.Properties.address.eq(AppSettings.getInstance().lastConnectDeviceMac)
                        )?.orderDesc(FreeFitBloodSugarBeanDao.Properties.TimeInMillis)
                        ?.list()
                if (list != null && list.size > 0) {


                    val bean= list[0]
                    setAdapterDataChanged(value_blood_sugar,"${bean.score}",bean.timeInMillis)



                }else{
                    setAdapterDataChanged(value_blood_sugar,"0",0L)

                }




            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.logInfo("Exception  ...e:" + e)
            }

        }

    }

    /**
     * Temperature uses the newest record across all devices by TimeInMillis, showing pace with
     * startTime as the date.
     */
    private fun getBodyTempData() {



        launch {

            try {


                val list = DaoRegistry.instance.temp
                    .queryBuilder?.orderDesc(FreeFitTempBeanDao.Properties.TimeInMillis)
                    ?.list()


                if (list != null && list.size > 0) {

                    val data = list[0]

                    setAdapterDataChanged(value_temperature, "${data.pace}", data.startTime)
                } else {
                    setAdapterDataChanged(value_temperature, "0", 0L)
                }


            } catch (e: Exception) {
                e.printStackTrace()

                LogUtils.logInfo("Exception  ...e:" + e)

            }


        }
    }

    /**
     * Stored pressure shows endMinute before startMinute, e.g. endMinute 80 and startMinute 120
     * give "80/120".
     */
    private fun getLastBloodPressure() {
        launch {

            try {
                val list: MutableList<FreeFitAlarmBean>? =
                    DaoRegistry.instance.bloodPressure
                        .queryBuilder?.where(
                            FreeFitBloodPressureDao.Properties.Address.eq(AppSettings.getInstance().lastConnectDeviceMac)
                        )?.orderDesc(FreeFitBloodPressureDao.Properties.TimeInMillis)
                        ?.list()
                if (list != null && list.size > 0) {


                    val bean= list[0]

                    val value="${bean.endMinute}/${bean.startMinute}"
                    setAdapterDataChanged(value_blood_pressure,value,bean.timeInMillis)



                }else{
                    setAdapterDataChanged(value_blood_pressure,"0",0L)

                }


            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.logInfoWithTag(TAG,"Exception  ...e:" + e)
            }

        }

    }

    /**
     * Blood oxygen shows the newest record's quality for the device, with timeInMillis as the
     * date.
     */
    private fun getLastBloodOxygen() {
        launch {

            try {
                val list: MutableList<FreeFitSleepSegment>? =
                    DaoRegistry.instance.bloodOxygen
                        .queryBuilder?.where(
                            FreeFitBloodOxygenBeanDao.Properties.address.eq(AppSettings.getInstance().lastConnectDeviceMac)
                        )?.orderDesc(FreeFitBloodOxygenBeanDao.Properties.timeInMillis)
                        ?.list()
                if (list != null && list.size > 0) {


                    val bean= list[0]
                    setAdapterDataChanged(value_blood_oxygen,"${bean.quality}",bean.timeInMillis)



                }else{
                    setAdapterDataChanged(value_blood_oxygen,"0",0L)

                }


            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.logInfoWithTag(TAG,"Exception  ...e:" + e)
            }

        }

    }


    /**
     * Sets the device-needs-upgrade flag, resets the connection manager's OTA state to false, then
     * posts an empty string on the upgrade channel for other listeners.
     */
    private fun deviceNeedOTA(bluetoothDevice: BluetoothDevice) {
        LogUtils.logInfoWithTag(TAG,  " ---deviceNeedOTA");
        AppSettings.getInstance().setDeviceNeedOta(true);
        //手表需要升级,恢复升级状态
        BleConnectionManager.getInstance().otaState=false
        EventBus.getInstance().channel("key_device_Is_Ota").postValue("")

    }


    /**
     * Weight is read through the spo2Log DAO, newest by TimeInMillis across all devices. The row
     * shows weight with birthTimeMillis as the date, and the value is also logged.
     */
    private fun getLastWeight() {
        launch {

            try {
                val list: MutableList<PersonalInfo>? =
                    DaoRegistry.instance.spo2Log
                        .queryBuilder?.orderDesc(WeightBeanDao.Properties.TimeInMillis)
                        ?.list()
                if (list != null && list.size > 0) {


                    val bean= list[0]
                    LogUtils.logInfoWithTag(TAG,  "getLastWeight  ...bean:" + bean.weight)
                    setAdapterDataChanged(value_weight,"${bean.weight}",bean.birthTimeMillis)



                }else{
                    setAdapterDataChanged(value_weight,"0",0L)

                }


            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.logInfo("Exception  ...e:" + e)
            }

        }

    }





    /**
     * type is matched against the item ids; a type with no row changes nothing but still
     * triggers a full redraw.
     */
    private fun setAdapterDataChanged(type: Int,value: String,date: Long) {


        // Every exception here, including a failed cast, is caught and dropped without logging.
        try {
            // Optional rows may be missing, so the row is looked up by id to keep a write from
            // landing on another row or past the end of the list.
            val position = positionOf(type)
            if (position >= 0) {
                (mAdapter.data[position] as TopItemBean).itemData = value
                (mAdapter.data[position] as TopItemBean).date = date
            }
            // The redraw runs even when no row matched.
            mAdapter.notifyDataSetChanged()


        } catch (e: Exception) {

        }


    }

    /**
     * Linear scan by item id that returns the first match's position, or -1 when no row has that
     * id.
     */
    private fun positionOf(type: Int): Int =
        mAdapter.data.indexOfFirst { (it as TopItemBean).itemId == type }


    /**
     * Clears and refills the row list: eight fixed rows with ids 0 to 7 at matching positions,
     * then blood fat, uric acid and ECG in that order, each only if the device supports it. Every
     * row restarts at "0", so callers must reload stored data afterwards, as the device-model
     * observer does.
     */
    private fun setPageItemData(support: SupportFunctionReceive) {

        itemList.clear()
        itemList.add(TopItemBean(value_sport, "运动", "0", 0, ""))
        itemList.add(TopItemBean(value_weight, "体重", "0", 0, ""))
        itemList.add(TopItemBean(value_sleep, "睡眠", "0", 0, ""))
        itemList.add(TopItemBean(value_temperature, "温度", "0", 0, "℃"))
        itemList.add(TopItemBean(value_heart_rate, "心率", "0", 0, "bpm"))
        itemList.add(TopItemBean(value_blood_pressure, "血压", "0", 0, "mmHg"))
        itemList.add(TopItemBean(value_blood_oxygen, "血氧", "0", 0, "%"))
        itemList.add(TopItemBean(value_blood_sugar, "血糖", "0", 0, "mmol/L"))

        if (support.isSupportBloodFat) {
            itemList.add(TopItemBean(value_blood_fat, "血脂", "0", 0, "mmol/L"))
        }
        if (support.isSupportUricAcid) {
            itemList.add(TopItemBean(value_uric_acid, "尿酸", "0", 0, "μmol/L"))
        }
        if (support.isSupportECG) {
            itemList.add(TopItemBean(value_ecg, "心电", "0", 0, "次/分"))
        }
        // The row count after a rebuild ranges from 8 to 11, so a full redraw is used instead of
        // item-level updates.
        mAdapter.notifyDataSetChanged()

    }



    /**
     * Adds sleepTime of type 1 and type 2 records and ignores other types. For example, records
     * (1, 120), (2, 90) and (3, 30) show "210". The first record's timeInMillis becomes the row
     * date; empty or null data shows "0" with date 0.
     */
    private fun setSleepDataToView(data: List<FreeFitSleepBean>?) {

        var sumAlways = 0
        var sumLight = 0

        var data_time = 0L
        if (data != null && data.size > 0) {
            data_time=data[0].timeInMillis

            data.forEach {

                val sleepType = it.sleepType
                val sleepTime = it.sleepTime

                if (sleepType == 1) {
                    sumAlways = sumAlways + sleepTime
                } else if (sleepType == 2) {
                    sumLight += sleepTime
                }
            }

        }

        setAdapterDataChanged(value_sleep,"${sumAlways + sumLight}",data_time)

    }


    /**
     * Only the mandatory-upgrade and unfinished-resource-update events act, both through
     * deviceNeedOTA. System exceptions are ignored, and init is only logged.
     */
    private val mOnWatchCallback: OnWatchCallback = object : OnWatchCallback() {
        override fun onWatchSystemException(bluetoothDevice: BluetoothDevice, i: Int) {
        }

        override fun onWatchSystemInit(i: Int) {
            LogUtils.logInfoWithTag(TAG,  "TAB1 ---OnWatchCallback----onWatchSystemInit:");
        }

        override fun onMandatoryUpgrade(bluetoothDevice: BluetoothDevice) {
            deviceNeedOTA(bluetoothDevice);
        }

        override fun onResourceUpdateUnfinished(bluetoothDevice: BluetoothDevice) {
            deviceNeedOTA(bluetoothDevice);
        }
    }

}
