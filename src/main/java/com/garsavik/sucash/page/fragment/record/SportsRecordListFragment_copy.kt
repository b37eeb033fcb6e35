/*
 * Builds a month-by-month summary of stored sport records and shows it as a list whose rows can be
 * selected. When the view is created, a coroutine reads every record from the database, newest
 * first. It finds the distinct year-month pairs and groups the records into one
 * RecordSportTotalBean per month. For each sport it then sums total time in minutes, or distance
 * in kilometres or miles. The finished beans go to SportsRecordListAdapter with the newest month
 * marked selected, and tapping a row flips that row's selection.
 */
package com.garsavik.sucash.page.fragment.record

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.garsavik.greendao.dao.FreeFitDortaNixDao
import com.garsavik.sucash.R
import com.garsavik.sucash.app.App
import com.garsavik.sucash.base.BaseFragment
import com.garsavik.sucash.bean.RecordSportChangeBean
import com.garsavik.sucash.bean.RecordSportChangeMonthTotalBean
import com.garsavik.sucash.bean.RecordSportTotalBean
import com.garsavik.sucash.dao.FreeFitDortaNix
import com.garsavik.sucash.db.manager.DBManager
import com.garsavik.sucash.page.fragment.record.adapter.SportsRecordListAdapter
import com.garsavik.sucash.unit.BaseUnitConverter
import com.garsavik.sucash.util.LogUtils

import kotlinx.coroutines.launch

/**
 * Holds one adapter for the fragment's lifetime and refills it from the database each time the
 * view is created; the unit flag is read once, when the instance is constructed.
 */
class SportsRecordListFragment_copy : BaseFragment() {
    /**
     * Created on first use in onViewCreated. Because it lives on the fragment rather than on the
     * view, the same adapter is reattached if the view is rebuilt, and getSport replaces its
     * contents through setList.
     */
    private val mAdapter by lazy { SportsRecordListAdapter() }

    /**
     * True when the unit setting is metric (type 0); distance totals below then stay in
     * kilometres, otherwise they use the miles branch.
     */
    private var IS_METRIC = BaseUnitConverter.getType() == 0

    /**
     * Returns the flag as captured at construction; nothing reassigns IS_METRIC, so a unit change
     * made while this instance exists is not picked up.
     */
    fun getIS_METRIC(): Boolean {
        return IS_METRIC
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false, because the fragment manager adds the returned view to
        // the container itself.
        return inflater.inflate(R.layout.fragment_sports_record_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        //设置Activity
        mAdapter.setActivity(requireActivity())
        //获取数据
        getSport()
        //设置适配器adapter
        getView()!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        //设置布局管理器
        getView()!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)

        // Selection state lives on each RecordSportTotalBean. The listener only flips that flag
        // and redraws, and leaves how a selected row looks to the adapter.
        mAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // The cast holds because getSport fills the adapter only with RecordSportTotalBean
                // items.
                val item = adapter.getItem(position) as RecordSportTotalBean
                item.isSelected = !item.isSelected
                // Redraws the whole list rather than one position. Each tap toggles only its own
                // row, so several months can be selected at once.
                mAdapter.notifyDataSetChanged()
            }
        })
    }


    /**
     * Turns all stored records into month summaries in three passes: collect the distinct months,
     * gather each month's records, then total each sport. The whole job runs inside one coroutine
     * started with the fragment as its CoroutineScope, and any exception is caught at the end.
     */
    private fun getSport() {
        //这里用 launch 方法创建了一个协程
        launch {
            try {
                // queryBuilder is nullable, so a missing builder yields null; the month loops then
                // do nothing and an empty list reaches the adapter. Descending StartTime order
                // puts the newest month first and keeps each month's records next to each other,
                // which the month scan below depends on.
                val freeFitSportRecords =
                    DBManager.mFreeFitDortaNixManager.queryBuilder
                        ?.orderDesc(FreeFitDortaNixDao.Properties.StartTime)
                        ?.list()
                val changeList = arrayListOf<RecordSportChangeBean>()
                // Year and month of the last month entry added; both start at 0 to mean that none
                // has been seen yet.
                var year = 0
                var month = 0
                freeFitSportRecords?.let {
                    for (freeFitDortaNix in freeFitSportRecords) {
                        // Records of one month arrive together, so comparing each record with only
                        // the last month added is enough to emit each month once. Example: records
                        // in one year with months 5, 5, 4 give entries for month 5 and month 4
                        // only. The zero check lets the first record through before any month is
                        // stored.
                        if ((year != 0 || month != 0) && (freeFitDortaNix.year == year && freeFitDortaNix.month == month)) {
                            continue
                        }

                        // Records whose year is 1970 get no month entry. The next pass only
                        // collects records that match an entry, so these records appear in no
                        // summary at all.
                        if (freeFitDortaNix.year == 1970) {
                            continue
                        }

                        year = freeFitDortaNix.year
                        month = freeFitDortaNix.month
                        // The label joins the year, the localized year string, the month and the
                        // localized month string with no separators; the month is used as stored,
                        // without zero padding. Each entry starts unselected.
                        changeList.add(
                            RecordSportChangeBean(
                                year, month, "$year" + App.context.resources.getString(
                                    R.string.calendar_type_year
                                ) + "$month" + App.context.resources.getString(R.string.calendar_type_month),
                                false
                            )
                        )
                    }
                }
                val sportTotalBeans = arrayListOf<RecordSportTotalBean>()
                // Second pass: it scans the full record list once per month, so the cost grows
                // with months times records. The result is one total bean per month, in the same
                // newest-first order as changeList.
                for (recordSportChangeBean in changeList) {
                    val recordSportTotalBean = RecordSportTotalBean()
                    recordSportTotalBean.date = recordSportChangeBean.date
                    recordSportTotalBean.year = recordSportChangeBean.year
                    recordSportTotalBean.month = recordSportChangeBean.month
                    // Always copies false, since every month entry was created unselected; the
                    // newest month is selected after all totals are built.
                    recordSportTotalBean.isSelected = recordSportChangeBean.isSelected
                    freeFitSportRecords?.let {
                        for (freeFitDortaNix in freeFitSportRecords) {
                            // Matching is by year and month only, so each month gets every record
                            // that the first pass grouped under it, still newest first.
                            if (recordSportChangeBean.year == freeFitDortaNix.year && recordSportChangeBean.month == freeFitDortaNix.month) {
                                recordSportTotalBean.freeFitDortaNixList.add(freeFitDortaNix)
                            }
                        }
                    }
                    sportTotalBeans.add(recordSportTotalBean)
                }
                // Third pass: for each month, sorts its records into per-sport lists and running
                // totals keyed by sportModel.
                for (recordSportTotalBean in sportTotalBeans) {
                    val walkingList = arrayListOf<FreeFitDortaNix>()//行走
                    val outerRunningList = arrayListOf<FreeFitDortaNix>()//户外跑步
                    val indoorRunningList = arrayListOf<FreeFitDortaNix>()//室内跑步
                    val outdoorCyclingList = arrayListOf<FreeFitDortaNix>()//户外骑行
                    val indoorCyclingList = arrayListOf<FreeFitDortaNix>()//室内骑行
                    val mountainList = arrayListOf<FreeFitDortaNix>()//登山
                    val rugbyList = arrayListOf<FreeFitDortaNix>()//橄榄球
                    val ropeSkippingList = arrayListOf<FreeFitDortaNix>()//跳绳
                    val pingpongList = arrayListOf<FreeFitDortaNix>()//乒乓球
                    val basketballList = arrayListOf<FreeFitDortaNix>()//篮球
                    val footballList = arrayListOf<FreeFitDortaNix>()//足球
                    val baseballList = arrayListOf<FreeFitDortaNix>()//棒球
                    val freeTrainingList = arrayListOf<FreeFitDortaNix>()//自由训练
                    val yogaList = arrayListOf<FreeFitDortaNix>()//瑜伽
                    val badmintonList = arrayListOf<FreeFitDortaNix>()//羽毛球
                    val swimmingList = arrayListOf<FreeFitDortaNix>()//游泳
                    val rowingMachineList = arrayListOf<FreeFitDortaNix>()//划船机
                    val golfList = arrayListOf<FreeFitDortaNix>()//高尔夫球
                    val ellipticalList = arrayListOf<FreeFitDortaNix>()//椭圆机
                    val volleyballList = arrayListOf<FreeFitDortaNix>()//排球

                    // Timed sports add sportLength divided by 60 and are later labelled min, so
                    // 1800 plus 900 gives 45.0. Distance sports add distance divided by 1000 and
                    // are labelled km, so 5000 gives 5.0.
                    var walking = 0.0//行走
                    var outerRunning = 0.0//户外跑步
                    var indoorRunning = 0.0//室内跑步
                    var outdoorCycling = 0.0//户外骑行
                    var indoorCycling = 0.0//室内骑行
                    var mountain = 0.0//登山
                    var rugby = 0.0//橄榄球
                    var ropeSkipping = 0.0//跳绳
                    var pingpong = 0.0//乒乓球
                    var basketball = 0.0//篮球
                    var football = 0.0//足球
                    var baseball = 0.0//棒球
                    var freeTraining = 0.0//自由训练
                    var yoga = 0.0//瑜伽
                    var badminton = 0.0//羽毛球
                    var swimming = 0.0//游泳
                    var rowingMachine = 0.0//划船机
                    var golf = 0.0//高尔夫球
                    var elliptical = 0.0//椭圆机
                    var volleyball = 0.0//排球

                    for (freeFitDortaNix in recordSportTotalBean.freeFitDortaNixList) {
                        // The ?. operator turns a null element into null, which matches no branch.
                        // A sportModel outside 0 to 19 is likewise ignored, and neither case adds
                        // anything to the totals.
                        when (freeFitDortaNix?.sportModel) {
                            0 -> {//游泳 时间
                                swimming += freeFitDortaNix.sportLength.toDouble() / 60
                                swimmingList.add(freeFitDortaNix)
                            }
                            1 -> {//跳绳 时间
                                ropeSkipping += freeFitDortaNix.sportLength.toDouble() / 60
                                ropeSkippingList.add(freeFitDortaNix)
                            }
                            2 -> {//瑜伽 时间
                                yoga += freeFitDortaNix.sportLength.toDouble() / 60
                                yogaList.add(freeFitDortaNix)
                            }
                            3 -> {//行走 距离
                                walking += freeFitDortaNix.distance.toDouble() / 1000
                                walkingList.add(freeFitDortaNix)
                            }
                            4 -> {//足球 时间
                                football += freeFitDortaNix.sportLength.toDouble() / 60
                                footballList.add(freeFitDortaNix)
                            }
                            5 -> {//篮球 时间
                                basketball += freeFitDortaNix.sportLength.toDouble() / 60
                                basketballList.add(freeFitDortaNix)
                            }
                            6 -> {//棒球 时间
                                baseball += freeFitDortaNix.sportLength.toDouble() / 60
                                baseballList.add(freeFitDortaNix)
                            }
                            7 -> {//登山 距离
                                mountain += freeFitDortaNix.distance.toDouble() / 1000
                                mountainList.add(freeFitDortaNix)
                            }
                            8 -> {//划船机  时间
                                rowingMachine += freeFitDortaNix.sportLength.toDouble() / 60
                                rowingMachineList.add(freeFitDortaNix)
                            }
                            9 -> {//室内跑步 距离
                                indoorRunning += freeFitDortaNix.distance.toDouble() / 1000
                                indoorRunningList.add(freeFitDortaNix)
                            }
                            10 -> {//椭圆机 时间
                                elliptical += freeFitDortaNix.sportLength.toDouble() / 60
                                ellipticalList.add(freeFitDortaNix)
                            }
                            11 -> {//户外跑步 距离
                                outerRunning += freeFitDortaNix.distance.toDouble() / 1000
                                outerRunningList.add(freeFitDortaNix)
                            }
                            12 -> {//室内骑行 距离
                                indoorCycling += freeFitDortaNix.distance.toDouble() / 1000
                                indoorCyclingList.add(freeFitDortaNix)
                            }
                            13 -> {//户外骑行 距离
                                outdoorCycling += freeFitDortaNix.distance.toDouble() / 1000
                                outdoorCyclingList.add(freeFitDortaNix)
                            }
                            14 -> {//高尔夫球 时间
                                golf += freeFitDortaNix.sportLength.toDouble() / 60
                                golfList.add(freeFitDortaNix)
                            }
                            15 -> {//自由训练 时间
                                freeTraining += freeFitDortaNix.sportLength.toDouble() / 60
                                freeTrainingList.add(freeFitDortaNix)
                            }
                            16 -> {//乒乓球 时间
                                pingpong += freeFitDortaNix.sportLength.toDouble() / 60
                                pingpongList.add(freeFitDortaNix)
                            }
                            17 -> {//羽毛球 时间
                                badminton += freeFitDortaNix.sportLength.toDouble() / 60
                                badmintonList.add(freeFitDortaNix)
                            }
                            18 -> {//橄榄球 时间
                                rugby += freeFitDortaNix.sportLength.toDouble() / 60
                                rugbyList.add(freeFitDortaNix)
                            }
                            19 -> {//排球 时间
                                volleyball += freeFitDortaNix.sportLength.toDouble() / 60
                                volleyballList.add(freeFitDortaNix)
                            }
                        }
                    }

                    // Only sports with a non-zero total get a row, in a fixed order: the six
                    // distance sports first, then the timed ones. A month whose records all have
                    // zero length or distance, or only unknown codes, ends up with an empty
                    // summary list.
                    val recordSportChangeMonthTotalBeans = arrayListOf<RecordSportChangeMonthTotalBean>()
                    //行走 距离
                    if (walking != 0.0) {
                        // The non-metric branch multiplies kilometres by 0.621 and labels the
                        // value in miles, so 5.0 km shows as 3.105. Every distance sport below
                        // uses the same factor and the same branch on IS_METRIC.
                        if (IS_METRIC) {
                            recordSportChangeMonthTotalBeans.add(RecordSportChangeMonthTotalBean(
                                    App.context.resources.getString(R.string.sport_walking) + "(" + App.context.resources.getString(
                                        R.string.unit_km) + ")", walking))
                        } else {
                            recordSportChangeMonthTotalBeans.add(RecordSportChangeMonthTotalBean(
                                    App.context.resources.getString(R.string.sport_walking) + "(" + App.context.resources.getString(
                                        R.string.unit_mi) + ")", walking * 0.621))
                        }
                    }
                    //户外跑步 距离
                    if (outerRunning != 0.0) {
                        if (IS_METRIC) {
                            recordSportChangeMonthTotalBeans.add(RecordSportChangeMonthTotalBean(
                                    App.context.resources.getString(R.string.outer_running) + "(" + App.context.resources.getString(
                                        R.string.unit_km) + ")", outerRunning))
                        } else {
                            recordSportChangeMonthTotalBeans.add(RecordSportChangeMonthTotalBean(
                                    App.context.resources.getString(R.string.outer_running) + "(" + App.context.resources.getString(
                                        R.string.unit_mi) + ")", outerRunning * 0.621))
                        }
                    }
                    //室内跑步 距离
                    if (indoorRunning != 0.0) {
                        if (IS_METRIC) {
                            recordSportChangeMonthTotalBeans.add(RecordSportChangeMonthTotalBean(
                                    App.context.resources.getString(R.string.indoor_running) + "(" + App.context.resources.getString(
                                        R.string.unit_km) + ")", indoorRunning))
                        } else {
                            recordSportChangeMonthTotalBeans.add(RecordSportChangeMonthTotalBean(
                                    App.context.resources.getString(R.string.indoor_running) + "(" + App.context.resources.getString(
                                        R.string.unit_mi) + ")", indoorRunning * 0.621))
                        }
                    }
                    //户外骑行 距离
                    if (outdoorCycling != 0.0) {
                        if (IS_METRIC) {
                            recordSportChangeMonthTotalBeans.add(RecordSportChangeMonthTotalBean(
                                    App.context.resources.getString(R.string.outdoor_cycling) + "(" + App.context.resources.getString(
                                        R.string.unit_km) + ")", outdoorCycling))
                        } else {
                            recordSportChangeMonthTotalBeans.add(RecordSportChangeMonthTotalBean(
                                    App.context.resources.getString(R.string.outdoor_cycling) + "(" + App.context.resources.getString(
                                        R.string.unit_mi) + ")", outdoorCycling * 0.621))
                        }
                    }
                    //室内骑行 距离
                    if (indoorCycling != 0.0) {
                        if (IS_METRIC) {
                            recordSportChangeMonthTotalBeans.add(RecordSportChangeMonthTotalBean(
                                    App.context.resources.getString(R.string.indoor_cycling) + "(" + App.context.resources.getString(
                                        R.string.unit_km) + ")", indoorCycling))
                        } else {
                            recordSportChangeMonthTotalBeans.add(RecordSportChangeMonthTotalBean(
                                    App.context.resources.getString(R.string.indoor_cycling) + "(" + App.context.resources.getString(
                                        R.string.unit_mi) + ")", indoorCycling * 0.621))
                        }
                    }
                    //登山 距离
                    if (mountain != 0.0) {
                        if (IS_METRIC) {
                            recordSportChangeMonthTotalBeans.add(RecordSportChangeMonthTotalBean(
                                    App.context.resources.getString(R.string.sport_mountain) + "(" + App.context.resources.getString(
                                        R.string.unit_km) + ")", mountain))
                        } else {
                            recordSportChangeMonthTotalBeans.add(RecordSportChangeMonthTotalBean(
                                    App.context.resources.getString(R.string.sport_mountain) + "(" + App.context.resources.getString(
                                        R.string.unit_mi) + ")", mountain * 0.621))
                        }
                    }
                    //橄榄球 时间
                    if (rugby != 0.0) {
                        // Timed totals ignore IS_METRIC; each row carries a literal (min) suffix
                        // after the localized sport name.
                        recordSportChangeMonthTotalBeans.add(RecordSportChangeMonthTotalBean(
                                App.context.resources.getString(R.string.sport_rugby) + "(min)", rugby))
                    }
                    //跳绳 时间
                    if (ropeSkipping != 0.0) {
                        recordSportChangeMonthTotalBeans.add(RecordSportChangeMonthTotalBean(
                                App.context.resources.getString(R.string.sport_rope_skipping) + "(min)", ropeSkipping))
                    }
                    //乒乓球 时间
                    if (pingpong != 0.0) {
                        recordSportChangeMonthTotalBeans.add(RecordSportChangeMonthTotalBean(
                                App.context.resources.getString(R.string.sport_pingpang) + "(min)", pingpong))
                    }
                    //篮球 时间
                    if (basketball != 0.0) {
                        recordSportChangeMonthTotalBeans.add(RecordSportChangeMonthTotalBean(
                                App.context.resources.getString(R.string.sport_basketball) + "(min)", basketball))
                    }
                    //足球 时间
                    if (football != 0.0) {
                        recordSportChangeMonthTotalBeans.add(RecordSportChangeMonthTotalBean(
                                App.context.resources.getString(R.string.sport_football) + "(min)", football))
                    }
                    //棒球 时间
                    if (baseball != 0.0) {
                        recordSportChangeMonthTotalBeans.add(RecordSportChangeMonthTotalBean(
                                App.context.resources.getString(R.string.sport_baseball) + "(min)", baseball))
                    }
                    //自由训练 时间
                    if (freeTraining != 0.0) {
                        recordSportChangeMonthTotalBeans.add(RecordSportChangeMonthTotalBean(
                                App.context.resources.getString(R.string.sport_free_training) + "(min)", freeTraining))
                    }
                    //瑜伽 时间
                    if (yoga != 0.0) {
                        recordSportChangeMonthTotalBeans.add(RecordSportChangeMonthTotalBean(
                                App.context.resources.getString(R.string.sport_yoga) + "(min)", yoga))
                    }
                    //羽毛球 时间
                    if (badminton != 0.0) {
                        recordSportChangeMonthTotalBeans.add(RecordSportChangeMonthTotalBean(
                                App.context.resources.getString(R.string.sport_badminton) + "(min)", badminton))
                    }
                    //游泳 时间
                    if (swimming != 0.0) {
                        recordSportChangeMonthTotalBeans.add(RecordSportChangeMonthTotalBean(
                                App.context.resources.getString(R.string.sport_swimming) + "(min)", swimming))
                    }
                    //划船机 时间
                    if (rowingMachine != 0.0) {
                        recordSportChangeMonthTotalBeans.add(RecordSportChangeMonthTotalBean(
                                App.context.resources.getString(R.string.sport_rowing_machine) + "(min)", rowingMachine))
                    }
                    //高尔夫 时间
                    if (golf != 0.0) {
                        recordSportChangeMonthTotalBeans.add(RecordSportChangeMonthTotalBean(
                                App.context.resources.getString(R.string.sport_golf) + "(min)", golf))
                    }
                    //椭圆机 时间
                    if (elliptical != 0.0) {
                        recordSportChangeMonthTotalBeans.add(RecordSportChangeMonthTotalBean(
                                App.context.resources.getString(R.string.sport_elliptical_machine) + "(min)", elliptical))
                    }
                    //排球 时间
                    if (volleyball != 0.0) {
                        recordSportChangeMonthTotalBeans.add(RecordSportChangeMonthTotalBean(
                                App.context.resources.getString(R.string.sport_volleyball) + "(min)", volleyball))
                    }

                    // Gives each month bean its own newly built summary list, replacing whatever
                    // list it held before.
                    recordSportTotalBean.recordSportChangeMonthTotal = recordSportChangeMonthTotalBeans
                }

                // Index 0 is the most recent month because of the descending query order. With no
                // months, nothing is selected and the adapter receives an empty list.
                if (sportTotalBeans.size > 0) sportTotalBeans[0].isSelected = true
                // setList swaps the adapter's data for these beans; the following
                // notifyDataSetChanged forces a full redraw.
                mAdapter.setList(sportTotalBeans)
                mAdapter.notifyDataSetChanged()

            } catch (e: Exception) {
                // A failure anywhere in the query or the totals is printed and logged. Nothing is
                // passed to the adapter in that case, so the list keeps whatever it showed before.
                e.printStackTrace()
                LogUtils.d("Exception  ...e:$e")
            }
        }
    }




}
