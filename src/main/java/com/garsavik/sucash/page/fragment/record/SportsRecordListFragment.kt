/*
 * Builds a month-by-month summary of stored sports records and shows it as a list whose rows
 * toggle a selected flag on tap. The fragment queries every record newest first and groups them by
 * their year and month fields. It then sums each month's records per sport type into labelled
 * totals before handing the month beans to SportsRecordListAdapter. All of this runs in one
 * coroutine started from onViewCreated, and the click listener afterwards only flips a month's
 * isSelected flag and redraws the list.
 */
package com.garsavik.sucash.page.fragment.record

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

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
import com.garsavik.sucash.unit.KMUnitConverter
import com.garsavik.sucash.util.LogUtils

import kotlinx.android.synthetic.main.fragment_sports_record_list.*
import kotlinx.coroutines.launch

/**
 * Holds no month data itself. The adapter owns the list once getSport hands it over, and the click
 * handler edits those beans in place.
 */
class SportsRecordListFragment : BaseFragment() {

    /**
     * Created lazily on first use in onViewCreated. The same instance is reused if the view is
     * recreated, and each getSport run replaces its list.
     */
    private val mAdapter: SportsRecordListAdapter by lazy {
        SportsRecordListAdapter()
    }

    var IS_METRIC=false
        private set

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_sports_record_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireActivity throws if the fragment is not attached, so this runs only from a live
        // view callback.
        mAdapter.setActivity(requireActivity())
        // Starting the load before the adapter is attached does no harm, because results reach the
        // screen only through mAdapter, the same object attached on the next line.
        getSport()
        recyclerView.adapter = mAdapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Tapping a month row flips isSelected on the bean itself, and notifyDataSetChanged
        // rebinds every row so the new flag is drawn. Nothing clears the flag on other rows, so
        // several months can be selected at once.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            var item = adapter.getItem(position) as RecordSportTotalBean
            item.isSelected = !item.isSelected
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Loads, groups and totals the records, then publishes them to the adapter in three passes:
     * find the distinct months, collect each month's records, and sum each month per sport. Any
     * exception, including one from the database query, is caught and logged. In that case the
     * adapter keeps whatever list it had.
     */
    private fun getSport() {
        launch {
            try {
                // Ordering by StartTime descending puts the newest month first and keeps records
                // of the same month next to each other, which the grouping loop relies on. If the
                // query builder is null the safe-call chain yields null, every later loop over the
                // list does nothing, and an empty list is published.
                var freeFitDortaNixList = DBManager.mFreeFitDortaNixManager.queryBuilder
                    ?.orderDesc(FreeFitDortaNixDao.Properties.StartTime)
                    ?.list()

                var recordSportChanges=ArrayList<RecordSportChangeBean>()
                var recordSportTotals=ArrayList<RecordSportTotalBean>()
                // year and month hold the month of the last group created; the pair 0/0 means no
                // group exists yet.
                var year=0;
                var month =0;
                // One group per year/month; records dated 1970 are not grouped
                freeFitDortaNixList?.forEach {
                    // A new group starts on the first qualifying record or whenever year or month
                    // differs from the last group. For records whose year/month read Y/5, Y/5,
                    // Y/4, the first creates group Y/5, the second matches it and is skipped, and
                    // the third creates Y/4. The label joins the year, the localized year text,
                    // the month and the localized month text.
                    if ((year==0 &&month==0||it.year!=year||it.month!=month)&&it.year!=1970){
                        year=it.year
                        month =it.month
                        recordSportChanges.add(
                            RecordSportChangeBean(
                                it.year,
                                it.month,
                                "${it.year}${App.context.resources.getString(R.string.calendar_type_year)}${it.month}${App.context.resources.getString(
                                    R.string.calendar_type_month)}",
                                false
                            )
                        )
                    }
                }
                // Copies each group's date, year, month and selection flag into a
                // RecordSportTotalBean. It then scans the whole record list for entries with the
                // same year and month, so this pass does not depend on list order.
                recordSportChanges.forEach {rSCB->
                    var recordSportTotalBean=RecordSportTotalBean()
                    recordSportTotalBean.date=rSCB.date
                    recordSportTotalBean.year=rSCB.year
                    recordSportTotalBean.month= rSCB.month
                    recordSportTotalBean.isSelected=rSCB.isSelected
                    freeFitDortaNixList?.forEach { fSR->
                        if(rSCB.year==fSR.year&&rSCB.month==fSR.month){
                            recordSportTotalBean.freeFitDortaNixList.add(fSR)
                        }
                    }
                    recordSportTotals.add(recordSportTotalBean)
                }
                // One converter is chosen from the unit type BaseUnitConverter reports now and is
                // reused for every month's distance totals. A later change of unit setting only
                // shows once the list is reloaded.
                var converter = KMUnitConverter().getConverter(BaseUnitConverter.getType())
                // For each month, that month's records are summed by sportModel into one running
                // total per sport.
                for (rST in recordSportTotals){
                    var swimmingList=ArrayList<FreeFitDortaNix>()
                    var rope_skippingList=ArrayList<FreeFitDortaNix>()
                    var yogaList=ArrayList<FreeFitDortaNix>()
                    var walkingList=ArrayList<FreeFitDortaNix>()
                    var footballList=ArrayList<FreeFitDortaNix>()
                    var basketballList=ArrayList<FreeFitDortaNix>()
                    var baseballList=ArrayList<FreeFitDortaNix>()
                    var mountainList=ArrayList<FreeFitDortaNix>()
                    var rowing_machineList=ArrayList<FreeFitDortaNix>()
                    var indoor_runningList=ArrayList<FreeFitDortaNix>()
                    var elliptical_machineList=ArrayList<FreeFitDortaNix>()
                    var outer_runningList=ArrayList<FreeFitDortaNix>()
                    var indoor_cyclingList=ArrayList<FreeFitDortaNix>()
                    var outdoor_cyclingList=ArrayList<FreeFitDortaNix>()
                    var golfList=ArrayList<FreeFitDortaNix>()
                    var free_trainingList=ArrayList<FreeFitDortaNix>()
                    var pingpangList=ArrayList<FreeFitDortaNix>()
                    var badmintonList=ArrayList<FreeFitDortaNix>()
                    var rugbyList=ArrayList<FreeFitDortaNix>()
                    var volleyballList=ArrayList<FreeFitDortaNix>()
                    var swimming=0.0
                    var rope_skipping=0.0
                    var yoga=0.0
                    var walking=0.0
                    var football=0.0
                    var basketball=0.0
                    var baseball=0.0
                    var mountain=0.0
                    var rowing_machine=0.0
                    var indoor_running=0.0
                    var elliptical_machine=0.0
                    var outer_running=0.0
                    var indoor_cycling=0.0
                    var outdoor_cycling=0.0
                    var golf=0.0
                    var free_training=0.0
                    var pingpang=0.0
                    var badminton=0.0
                    var rugby=0.0
                    var volleyball=0.0
                    rST.freeFitDortaNixList.forEach {
                        // sportModel chooses both the sport and the kind of total: codes 3, 7, 9,
                        // 11, 12 and 13 add distance/10000.0, the other codes from 0 to 19 add
                        // sportLength/60.0, and any other code is ignored. For example, two code 0
                        // records with sportLength 1200 and 600 give 20.0 + 10.0 = 30.0, later
                        // shown with a (min) label.
                        when(it.sportModel){
                            0->{swimming+=it.sportLength/60.0
                                swimmingList.add(it)
                            }
                            1->{rope_skipping+=it.sportLength/60.0
                                rope_skippingList.add(it)
                            }
                            2->{yoga+=it.sportLength/60.0
                                yogaList.add(it)
                            }
                            // Distance totals are only scaled here; unit conversion happens when
                            // the entry is built, through converter.value. A distance of 25000
                            // adds 2.5 before conversion.
                            3->{walking+=it.distance/10000.0
                                walkingList.add(it)
                            }
                            4->{football+=it.sportLength/60.0
                                footballList.add(it)
                            }
                            5->{basketball+=it.sportLength/60.0
                                basketballList.add(it)
                            }
                            6->{baseball+=it.sportLength/60.0
                                baseballList.add(it)
                            }
                            7->{mountain+=it.distance/10000.0
                                mountainList.add(it)
                            }
                            8->{rowing_machine+=it.sportLength/60.0
                                rowing_machineList.add(it)
                            }
                            9->{indoor_running+=it.distance/10000.0
                                indoor_runningList.add(it)
                            }
                            10->{elliptical_machine+=it.sportLength/60.0
                                elliptical_machineList.add(it)
                            }
                            11->{outer_running+=it.distance/10000.0
                                outer_runningList.add(it)
                            }
                            12->{indoor_cycling+=it.distance/10000.0
                                    indoor_cyclingList.add(it)
                                }
                            13->{outdoor_cycling+=it.distance/10000.0
                                    outdoor_cyclingList.add(it)
                                }
                            14->{golf+=it.sportLength/60.0
                                golfList.add(it)
                            }
                            15->{free_training+=it.sportLength/60.0
                                free_trainingList.add(it)
                            }
                            16->{pingpang+=it.sportLength/60.0
                                pingpangList.add(it)
                            }
                            17->{badminton+=it.sportLength/60.0
                                badmintonList.add(it)
                            }
                            18->{rugby+=it.sportLength/60.0
                                rugbyList.add(it)
                            }
                            19->{volleyball+=it.sportLength/60.0
                                volleyballList.add(it)
                            }
                            else ->{

                            }
                        }
                    }
                    // Entries are added in a fixed order, distance sports first and then time
                    // sports. A sport whose total is exactly 0.0 is left out, so a month lists
                    // only sports with a nonzero sum, and records with zero length or distance add
                    // nothing visible.
                    var recordSportTotal=ArrayList<RecordSportChangeMonthTotalBean>()
                    if(walking!=0.0){
                        recordSportTotal.add(
                            RecordSportChangeMonthTotalBean(
                                App.context.resources.getString(R.string.sport_walking)+"("+(converter.unit())+")"
                                ,converter.value(walking).toFloat().toDouble())
                        )
                    }
                    if(outer_running!=0.0){
                        recordSportTotal.add(
                            RecordSportChangeMonthTotalBean(
                                App.context.resources.getString(R.string.outer_running)+"("+(converter.unit())+")"
                                ,converter.value(outer_running).toFloat().toDouble())
                        )
                    }
                    if(indoor_running!=0.0){
                        recordSportTotal.add(
                            RecordSportChangeMonthTotalBean(
                                App.context.resources.getString(R.string.indoor_running)+"("+(converter.unit())+")"
                                ,converter.value(indoor_running).toFloat().toDouble())
                        )
                    }
                    if(outdoor_cycling!=0.0){
                        recordSportTotal.add(
                            RecordSportChangeMonthTotalBean(
                                App.context.resources.getString(R.string.outdoor_cycling)+"("+(converter.unit())+")"
                                ,converter.value(outdoor_cycling).toFloat().toDouble())
                        )
                    }
                    if(indoor_cycling!=0.0){
                        recordSportTotal.add(
                            RecordSportChangeMonthTotalBean(
                                App.context.resources.getString(R.string.indoor_cycling)+"("+(converter.unit())+")"
                                ,converter.value(indoor_cycling).toFloat().toDouble())
                        )
                    }
                    if(mountain!=0.0){
                        recordSportTotal.add(
                            RecordSportChangeMonthTotalBean(
                                App.context.resources.getString(R.string.sport_mountain)+"("+(converter.unit())+")"
                                ,converter.value(mountain).toFloat().toDouble())
                        )
                    }
                    // Time-based entries are not converted: the label ends in a literal (min), and
                    // the value is the raw sum of sportLength/60.0. For example, sportLength
                    // totalling 2700 shows as 45.0.
                    if(rugby!=0.0){
                        recordSportTotal.add(
                            RecordSportChangeMonthTotalBean(
                                App.context.resources.getString(R.string.sport_rugby)+"(min)"
                                ,rugby)
                        )
                    }
                    if(rope_skipping!=0.0){
                        recordSportTotal.add(
                            RecordSportChangeMonthTotalBean(
                                App.context.resources.getString(R.string.sport_rope_skipping)+"(min)"
                                ,rope_skipping)
                        )
                    }
                    if(pingpang!=0.0 ){
                        recordSportTotal.add(
                            RecordSportChangeMonthTotalBean(
                                App.context.resources.getString(R.string.sport_pingpang)+"(min)"
                                ,pingpang)
                        )
                    }
                    if(basketball!=0.0 ){
                        recordSportTotal.add(
                            RecordSportChangeMonthTotalBean(
                                App.context.resources.getString(R.string.sport_basketball)+"(min)"
                                ,basketball)
                        )
                    }
                    if(football!=0.0 ){
                        recordSportTotal.add(
                            RecordSportChangeMonthTotalBean(
                                App.context.resources.getString(R.string.sport_football)+"(min)"
                                ,football)
                        )
                    }
                    if(baseball!=0.0 ){
                        recordSportTotal.add(
                            RecordSportChangeMonthTotalBean(
                                App.context.resources.getString(R.string.sport_baseball)+"(min)"
                                ,baseball)
                        )
                    }
                    if( free_training!=0.0 ){
                        recordSportTotal.add(
                            RecordSportChangeMonthTotalBean(
                                App.context.resources.getString(R.string.sport_free_training)+"(min)"
                                , free_training)
                        )
                    }
                    if(yoga!=0.0){
                        recordSportTotal.add(
                            RecordSportChangeMonthTotalBean(
                                App.context.resources.getString(R.string.sport_yoga)+"(min)"
                                ,yoga)
                        )
                    }
                    if(badminton!=0.0 ){
                        recordSportTotal.add(
                            RecordSportChangeMonthTotalBean(
                                App.context.resources.getString(R.string.sport_badminton)+"(min)"
                                , badminton)
                        )
                    }
                    if(swimming!=0.0 ){
                        recordSportTotal.add(
                            RecordSportChangeMonthTotalBean(
                                App.context.resources.getString(R.string.sport_swimming)+"(min)"
                                , swimming)
                        )
                    }
                    if(rowing_machine!=0.0 ){
                        recordSportTotal.add(
                            RecordSportChangeMonthTotalBean(
                                App.context.resources.getString(R.string.sport_rowing_machine)+"(min)"
                                , rowing_machine)
                        )
                    }
                    if(golf!=0.0 ){
                        recordSportTotal.add(
                            RecordSportChangeMonthTotalBean(
                                App.context.resources.getString(R.string.sport_golf)+"(min)"
                                ,  golf)
                        )
                    }
                    if(elliptical_machine!=0.0 ){
                        recordSportTotal.add(
                            RecordSportChangeMonthTotalBean(
                                App.context.resources.getString(R.string.sport_elliptical_machine)+"(min)"
                                ,  elliptical_machine)
                        )
                    }
                    if(volleyball!=0.0 ){
                        recordSportTotal.add(
                            RecordSportChangeMonthTotalBean(
                                App.context.resources.getString(R.string.sport_volleyball)+"(min)"
                                ,  volleyball)
                        )
                    }
                    // The totals replace any earlier list on the month bean. That bean is already
                    // in recordSportTotals, so the adapter sees the totals when the list is set
                    // below.
                    rST.let {
                        it.recordSportChangeMonthTotal=recordSportTotal
                    }
                }
                // Because the query is descending, index 0 is the newest month, so it starts
                // selected; an empty result skips this.
                if(recordSportTotals.size>0){
                    recordSportTotals.get(0).isSelected=true
                }
                // setList hands over the prepared beans, and the explicit notifyDataSetChanged
                // forces every row to rebind.
                mAdapter.setList(recordSportTotals)
                mAdapter.notifyDataSetChanged()
                // This is reached only when no exception occurred, so a failed load never sets the
                // empty layout here; a load that found no records does.
                mAdapter.setEmptyView(R.layout.empty_view)
            }catch (e:Exception){
                // Failures are only printed and logged through LogUtils.d. The user sees no
                // message, and the adapter keeps its earlier contents.
                e.printStackTrace()
                LogUtils.d("Exception  ...e:"+e)
            }
        }
    }
}
