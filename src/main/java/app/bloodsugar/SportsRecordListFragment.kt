/*
 * Loads every stored FreeFitDortaNix sport record, splits the records into month groups and shows
 * one row per group with per-sport totals. getSport runs the whole pipeline inside launch. It
 * queries the DAO newest first and opens a RecordSportChangeBean header for each run of records
 * with equal averagePace and ascent, which it treats as year and month. It then gathers the
 * matching records into one RecordSportTotalBean per header and sums each group by its steps code
 * into RecordSportChangeMonthTotalBean lines. The finished list goes to the shared
 * DortaNixAdapter, with the first row marked selected. onViewCreated binds the adapter, starts the
 * load, attaches the adapter to the RecyclerView and wires a click listener that toggles a row's
 * isSelected flag.
 */
package app.bloodsugar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemClickListener as ItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter as BaseHealthAdapter
import app.base.BaseFragment
import app.dao.DaoRegistry
import app.sport.adapter.DortaNixAdapter
import app.util2.LogUtils
import com.garsavik.greendao.dao.FreeFitDortaNixDao
import com.garsavik.sucash.R
import com.garsavik.sucash.app.App
import com.garsavik.sucash.bean.RecordSportChangeBean
import com.garsavik.sucash.bean.RecordSportChangeMonthTotalBean
import com.garsavik.sucash.bean.RecordSportTotalBean
import com.garsavik.sucash.dao.FreeFitDortaNix
import com.garsavik.sucash.unit.BaseUnitConverter
import kotlinx.coroutines.launch

/**
 * The fragment keeps no list of its own. The adapter holds the RecordSportTotalBean rows, and
 * getSport is their only source.
 */
class SportsRecordListFragment : BaseFragment() {

    /**
     * The adapter is created on first access, which is the bindActivity call in onViewCreated. The
     * same instance receives the list from getSport and the click listener, so both act on the
     * rows the RecyclerView shows.
     */
    private val mAdapter: DortaNixAdapter by lazy { DortaNixAdapter() }

    /**
     * This is read once, when the fragment object is built: a getType of 0 selects kilometre
     * labels and any other value selects miles. The setter is private and nothing here reassigns
     * it, so a unit change made while this fragment lives is seen only by a new instance.
     */
    var IS_METRIC = BaseUnitConverter.getType() == 0
        private set

    /**
     * Each call rebuilds the whole month list from the database instead of merging with the rows
     * the adapter already holds. Any exception in the pipeline is caught at the end, so a failed
     * load leaves the adapter's previous list in place.
     */
    private fun getSport() {
        launch{
            try {
                // Sorting by startTime descending puts newer records first, which places records
                // of the same month next to each other for the header loop below. The safe calls
                // make the result null when queryBuilder is null; every later forEach on it is
                // then skipped and an empty list reaches the adapter.
                var dortaNixList =
                    DaoRegistry.dortaNix.queryBuilder
                        ?.orderDesc(FreeFitDortaNixDao.Properties.startTime)
                        ?.list()
                //日期+年+月
                val recordSportChangeBeanList = ArrayList<RecordSportChangeBean>()
                // This list holds one entry per header, in the same newest-first order, and it is
                // the list handed to the adapter.
                val recordSportTotalList = ArrayList<RecordSportTotalBean>()
                // year and month hold the last header's values. Both start at 0, so the first
                // eligible record always opens a header.
                var year = 0
                var month = 0

                dortaNixList?.forEach { record ->
                    if ((year == 0 && month == 0) || record.averagePace != year || record.ascent != month) {
                        /**
                         * Records whose averagePace is 1970 never open a header and never move
                         * year and month. Unless a header with year 1970 exists, they fall into no
                         * group and appear in no total.
                         */
                        if (record.averagePace != 1970) {
                            year = record.averagePace
                            month = record.ascent
                            // The date label joins the year, the calendar_type_year string, the
                            // month and the calendar_type_month string. The month is not
                            // zero-padded, so 3 stays 3, and every header starts unselected.
                            recordSportChangeBeanList.add(
                                RecordSportChangeBean(
                                    year,
                                    month,
                                    year.toString() + App.context.resources.getString(R.string.calendar_type_year) + month + App.context.resources.getString(
                                        R.string.calendar_type_month
                                    ),
                                    false
                                )
                            )
                        }
                    }
                }
                // Every header becomes a RecordSportTotalBean carrying the same date, year, month
                // and selection flag, which is then filled from the record list.
                recordSportChangeBeanList.forEach { recordSportChangeBean ->
                    var recordSportTotalBean = RecordSportTotalBean()
                    recordSportTotalBean.date = recordSportChangeBean.date
                    recordSportTotalBean.year = recordSportChangeBean.year
                    recordSportTotalBean.month = recordSportChangeBean.month
                    recordSportTotalBean.isSelected = recordSportChangeBean.isSelected
                    // Each group rescans the full record list and takes every record whose
                    // averagePace and ascent equal the header's year and month. A group's records
                    // therefore keep the newest-first order, and the work grows with groups times
                    // records.
                    dortaNixList?.forEach { record ->
                        if (recordSportChangeBean.year == record.averagePace && recordSportChangeBean.month == record.ascent) {
                            recordSportTotalBean.freeFitDortaNixList.add(record)
                        }
                    }
                    recordSportTotalList.add(recordSportTotalBean)
                }
                // For each group, a total is kept per sport, and each sport with a non-zero sum
                // becomes one RecordSportChangeMonthTotalBean line.
                recordSportTotalList.forEach {
                    val walkingList = ArrayList<FreeFitDortaNix>()
                    val runningOutdoorList = ArrayList<FreeFitDortaNix>()
                    val runningIndoorList = ArrayList<FreeFitDortaNix>()
                    val cyclingOutdoorList = ArrayList<FreeFitDortaNix>()
                    val cyclingIndoorList = ArrayList<FreeFitDortaNix>()
                    val mountainList = ArrayList<FreeFitDortaNix>()
                    val rugbyList = ArrayList<FreeFitDortaNix>()
                    val ropeSkippingList = ArrayList<FreeFitDortaNix>()
                    val pingPongList = ArrayList<FreeFitDortaNix>()
                    val basketballList = ArrayList<FreeFitDortaNix>()
                    val footballList = ArrayList<FreeFitDortaNix>()
                    val baseballList = ArrayList<FreeFitDortaNix>()
                    val freeTrainingList = ArrayList<FreeFitDortaNix>()
                    val yogaList = ArrayList<FreeFitDortaNix>()
                    val badminton = ArrayList<FreeFitDortaNix>()
                    val swimmingList = ArrayList<FreeFitDortaNix>()
                    val rowingMachineList = ArrayList<FreeFitDortaNix>()
                    val golfList = ArrayList<FreeFitDortaNix>()
                    val ellipticalMachineList = ArrayList<FreeFitDortaNix>()
                    val volleyball = ArrayList<FreeFitDortaNix>()

                    // All totals start at 0.0 inside the group loop, so no sum carries over from
                    // one month to the next.
                    var walkingNum = 0.0
                    var runningOutdoorNum = 0.0
                    var runningIndoorNum = 0.0
                    var cyclingOutdoorNum = 0.0
                    var cyclingIndoorNum = 0.0
                    var mountainNum = 0.0
                    var rugbyListNum = 0.0
                    var ropeSkippingNum = 0.0
                    var pingPongNum = 0.0
                    var basketballNum = 0.0
                    var footballNum = 0.0
                    var baseballNum = 0.0
                    var freeTrainingNum = 0.0
                    var yogaNum = 0.0
                    var badmintonNum = 0.0
                    var swimmingNum = 0.0
                    var rowingMachineNum = 0.0
                    var golfNum = 0.0
                    var ellipticalMachineNum = 0.0
                    var volleyballNum = 0.0
                    // The non-null assertion throws if a group has no record list. That exception
                    // ends the whole load and is handled by the catch at the end.
                    var recordList = it?.freeFitDortaNixList!!
                    // distance sports are summed in km, the others in minutes
                    recordList.forEach { freeFitDortaNix ->
                        when (freeFitDortaNix?.steps) {
                            0 -> {
                                // Timed branches add endTime divided by 60, so an endTime of 1800
                                // adds 30.0 to the swimming total. The same rule holds for every
                                // branch that reads endTime.
                                swimmingNum += freeFitDortaNix.endTime.toDouble() / 60
                                swimmingList.add(freeFitDortaNix)
                            }
                            1 -> {
                                ropeSkippingNum += freeFitDortaNix.endTime.toDouble() / 60
                                ropeSkippingList.add(freeFitDortaNix)
                            }
                            2 -> {
                                yogaNum += freeFitDortaNix.endTime.toDouble() / 60
                                yogaList.add(freeFitDortaNix)
                            }
                            3 -> {
                                // distance is divided by 10000, so 52000 adds 5.2 to the walking
                                // total.
                                walkingNum += (freeFitDortaNix.distance).toDouble() / 10000
                                walkingList.add(freeFitDortaNix)
                            }
                            4 -> {
                                footballNum += freeFitDortaNix.endTime.toDouble() / 60
                                footballList.add(freeFitDortaNix)
                            }
                            5 -> {
                                basketballNum += freeFitDortaNix.endTime.toDouble() / 60
                                basketballList.add(freeFitDortaNix)
                            }
                            6 -> {
                                baseballNum += freeFitDortaNix.endTime.toDouble() / 60
                                baseballList.add(freeFitDortaNix)
                            }
                            7 -> {
                                // Code 7 sums distance like walking, running and cycling do, so
                                // its total later gets a km or mi label instead of minutes.
                                mountainNum += (freeFitDortaNix.distance).toDouble() / 10000
                                mountainList.add(freeFitDortaNix)
                            }
                            8 -> {
                                rowingMachineNum += freeFitDortaNix.endTime.toDouble() / 60
                                rowingMachineList.add(freeFitDortaNix)
                            }
                            9 -> {
                                // Codes 9 and 11 keep indoor and outdoor running in separate
                                // totals, shown as separate lines and never combined.
                                runningIndoorNum += (freeFitDortaNix.distance).toDouble() / 10000
                                runningIndoorList.add(freeFitDortaNix)
                            }
                            10 -> {
                                ellipticalMachineNum += freeFitDortaNix.endTime.toDouble() / 60
                                ellipticalMachineList.add(freeFitDortaNix)
                            }
                            11 -> {
                                runningOutdoorNum += (freeFitDortaNix.distance).toDouble() / 10000
                                runningOutdoorList.add(freeFitDortaNix)
                            }
                            12 -> {
                                // Codes 12 and 13 split cycling the same way, into separate indoor
                                // and outdoor totals.
                                cyclingIndoorNum += (freeFitDortaNix.distance).toDouble() / 10000
                                cyclingIndoorList.add(freeFitDortaNix)
                            }
                            13 -> {
                                cyclingOutdoorNum += (freeFitDortaNix.distance).toDouble() / 10000
                                cyclingOutdoorList.add(freeFitDortaNix)
                            }
                            14 -> {
                                golfNum += freeFitDortaNix.endTime.toDouble() / 60
                                golfList.add(freeFitDortaNix)
                            }
                            15 -> {
                                freeTrainingNum += freeFitDortaNix.endTime.toDouble() / 60
                                freeTrainingList.add(freeFitDortaNix)
                            }
                            16 -> {
                                pingPongNum += freeFitDortaNix.endTime.toDouble() / 60
                                pingPongList.add(freeFitDortaNix)
                            }
                            17 -> {
                                badmintonNum += freeFitDortaNix.endTime.toDouble() / 60
                                badminton.add(freeFitDortaNix)
                            }
                            18 -> {
                                rugbyListNum += freeFitDortaNix.endTime.toDouble() / 60
                                rugbyList.add(freeFitDortaNix)
                            }
                            19 -> {
                                volleyballNum += freeFitDortaNix.endTime.toDouble() / 60
                                volleyball.add(freeFitDortaNix)
                            }
                            else -> {
                            }
                        }
                    }
                    // A fresh list is built for each group and assigned to it at the end of the
                    // loop, replacing whatever the bean held. Lines are added in a fixed order
                    // that differs from the steps codes: the six distance sports first, then the
                    // timed sports from rugby to volleyball.
                    var recordSportChangeMonthTotal = ArrayList<RecordSportChangeMonthTotalBean>()
                    // A total of exactly 0.0 adds no line, so a sport whose records all have zero
                    // distance is left out even though its records are in the group.
                    if (walkingNum != 0.0) {
                        // In metric mode the summed value is shown as it is; otherwise it is
                        // multiplied by 0.621, so a total of 5.2 becomes about 3.229.
                        if (IS_METRIC) {
                            recordSportChangeMonthTotal!!.add(
                                RecordSportChangeMonthTotalBean(
                                    App.context.resources.getString(R.string.sport_walking) + "(" + App.context.resources.getString(R.string.unit_km) + ")",
                                    walkingNum
                                )
                            )
                        } else {
                            // The label swaps unit_km for unit_mi. Only the displayed total is
                            // converted, and the group's records keep their stored distance.
                            recordSportChangeMonthTotal!!.add(
                                RecordSportChangeMonthTotalBean(
                                    App.context.resources.getString(R.string.sport_walking) + "(" + App.context.resources.getString(R.string.unit_mi) + ")",
                                    walkingNum * 0.621
                                )
                            )
                        }
                    }
                    if (runningOutdoorNum != 0.0) {
                        if (IS_METRIC) {
                            recordSportChangeMonthTotal!!.add(
                                RecordSportChangeMonthTotalBean(
                                    App.context.resources.getString(R.string.outer_running) + "(" + App.context.resources.getString(
                                        R.string.unit_km
                                    ) + ")", runningOutdoorNum
                                )
                            )
                        } else {
                            recordSportChangeMonthTotal!!.add(
                                RecordSportChangeMonthTotalBean(
                                    App.context.resources.getString(R.string.outer_running) + "(" + App.context.resources.getString(
                                        R.string.unit_mi
                                    ) + ")", runningOutdoorNum * 0.621
                                )
                            )
                        }
                    }
                    if (runningIndoorNum != 0.0) {
                        if (IS_METRIC) {
                            recordSportChangeMonthTotal!!.add(
                                RecordSportChangeMonthTotalBean(
                                    App.context.resources.getString(R.string.indoor_running) + "(" + App.context.resources.getString(
                                        R.string.unit_km
                                    ) + ")", runningIndoorNum
                                )
                            )
                        } else {
                            recordSportChangeMonthTotal!!.add(
                                RecordSportChangeMonthTotalBean(
                                    App.context.resources.getString(R.string.indoor_running) + "(" + App.context.resources.getString(
                                        R.string.unit_mi
                                    ) + ")", runningIndoorNum * 0.621
                                )
                            )
                        }
                    }
                    if (cyclingOutdoorNum != 0.0) {
                        if (IS_METRIC) {
                            recordSportChangeMonthTotal!!.add(
                                RecordSportChangeMonthTotalBean(
                                    App.context.resources.getString(R.string.outdoor_cycling) + "(" + App.context.resources.getString(
                                        R.string.unit_km
                                    ) + ")", cyclingOutdoorNum
                                )
                            )
                        } else {
                            recordSportChangeMonthTotal!!.add(
                                RecordSportChangeMonthTotalBean(
                                    App.context.resources.getString(R.string.outdoor_cycling) + "(" + App.context.resources.getString(
                                        R.string.unit_mi
                                    ) + ")", cyclingOutdoorNum * 0.621
                                )
                            )
                        }
                    }
                    if (cyclingIndoorNum != 0.0) {
                        if (IS_METRIC) {
                            recordSportChangeMonthTotal!!.add(
                                RecordSportChangeMonthTotalBean(
                                    App.context.resources.getString(R.string.indoor_cycling) + "(" + App.context.resources.getString(
                                        R.string.unit_km
                                    ) + ")", cyclingIndoorNum
                                )
                            )
                        } else {
                            recordSportChangeMonthTotal!!.add(
                                RecordSportChangeMonthTotalBean(
                                    App.context.resources.getString(R.string.indoor_cycling) + "(" + App.context.resources.getString(
                                        R.string.unit_mi
                                    ) + ")", cyclingIndoorNum * 0.621
                                )
                            )
                        }
                    }
                    // Mountain uses the same km or mi choice as the running and cycling totals
                    // above it.
                    if (mountainNum != 0.0) {
                        if (IS_METRIC) {
                            recordSportChangeMonthTotal!!.add(
                                RecordSportChangeMonthTotalBean(
                                    App.context.resources.getString(R.string.sport_mountain) + "(" + App.context.resources.getString(
                                        R.string.unit_km
                                    ) + ")", mountainNum
                                )
                            )
                        } else {
                            recordSportChangeMonthTotal!!.add(
                                RecordSportChangeMonthTotalBean(
                                    App.context.resources.getString(R.string.sport_mountain) + "(" + App.context.resources.getString(
                                        R.string.unit_mi
                                    ) + ")", mountainNum * 0.621
                                )
                            )
                        }
                    }
                    // Timed sports get no unit conversion. Their label ends with the literal text
                    // (min) rather than a string resource, so that suffix is the same in every
                    // language.
                    if (rugbyListNum != 0.0) {
                        recordSportChangeMonthTotal!!.add(
                            RecordSportChangeMonthTotalBean(
                                App.context.resources.getString(
                                    R.string.sport_rugby
                                ) + "(min)", rugbyListNum
                            )
                        )
                    }
                    if (ropeSkippingNum != 0.0) {
                        recordSportChangeMonthTotal!!.add(
                            RecordSportChangeMonthTotalBean(
                                App.context.resources.getString(
                                    R.string.sport_rope_skipping
                                ) + "(min)", ropeSkippingNum
                            )
                        )
                    }
                    if (pingPongNum != 0.0) {
                        recordSportChangeMonthTotal!!.add(
                            RecordSportChangeMonthTotalBean(
                                App.context.resources.getString(
                                    R.string.sport_pingpang
                                ) + "(min)", pingPongNum
                            )
                        )
                    }
                    if (basketballNum != 0.0) {
                        recordSportChangeMonthTotal!!.add(
                            RecordSportChangeMonthTotalBean(
                                App.context.resources.getString(
                                    R.string.sport_basketball
                                ) + "(min)", basketballNum
                            )
                        )
                    }
                    if (footballNum != 0.0) {
                        recordSportChangeMonthTotal!!.add(
                            RecordSportChangeMonthTotalBean(
                                App.context.resources.getString(
                                    R.string.sport_football
                                ) + "(min)", footballNum
                            )
                        )
                    }
                    if (baseballNum != 0.0) {
                        recordSportChangeMonthTotal!!.add(
                            RecordSportChangeMonthTotalBean(
                                App.context.resources.getString(
                                    R.string.sport_baseball
                                ) + "(min)", baseballNum
                            )
                        )
                    }
                    if (freeTrainingNum != 0.0) {
                        recordSportChangeMonthTotal!!.add(
                            RecordSportChangeMonthTotalBean(
                                App.context.resources.getString(
                                    R.string.sport_free_training
                                ) + "(min)", freeTrainingNum
                            )
                        )
                    }
                    if (yogaNum != 0.0) {
                        recordSportChangeMonthTotal!!.add(
                            RecordSportChangeMonthTotalBean(
                                App.context.resources.getString(
                                    R.string.sport_yoga
                                ) + "(min)", yogaNum
                            )
                        )
                    }
                    if (badmintonNum != 0.0) {
                        recordSportChangeMonthTotal!!.add(
                            RecordSportChangeMonthTotalBean(
                                App.context.resources.getString(
                                    R.string.sport_badminton
                                ) + "(min)", badmintonNum
                            )
                        )
                    }
                    // Swimming, code 0, comes late here even though it is the first branch in the
                    // when block; the order of these checks alone decides the order of lines
                    // inside a row.
                    if (swimmingNum != 0.0) {
                        recordSportChangeMonthTotal!!.add(
                            RecordSportChangeMonthTotalBean(
                                App.context.resources.getString(
                                    R.string.sport_swimming
                                ) + "(min)", swimmingNum
                            )
                        )
                    }
                    if (rowingMachineNum != 0.0) {
                        recordSportChangeMonthTotal!!.add(
                            RecordSportChangeMonthTotalBean(
                                App.context.resources.getString(
                                    R.string.sport_rowing_machine
                                ) + "(min)", rowingMachineNum
                            )
                        )
                    }
                    if (golfNum != 0.0) {
                        recordSportChangeMonthTotal!!.add(
                            RecordSportChangeMonthTotalBean(
                                App.context.resources.getString(
                                    R.string.sport_golf
                                ) + "(min)", golfNum
                            )
                        )
                    }
                    if (ellipticalMachineNum != 0.0) {
                        recordSportChangeMonthTotal!!.add(
                            RecordSportChangeMonthTotalBean(
                                App.context.resources.getString(
                                    R.string.sport_elliptical_machine
                                ) + "(min)", ellipticalMachineNum
                            )
                        )
                    }
                    // Volleyball is the last check. A new sport code added to the when block also
                    // needs its own check here before it can produce a line.
                    if (volleyballNum != 0.0) {
                        recordSportChangeMonthTotal!!.add(
                            RecordSportChangeMonthTotalBean(
                                App.context.resources.getString(
                                    R.string.sport_volleyball
                                ) + "(min)", volleyballNum
                            )
                        )
                    }
                    // The lines are stored on the group bean that the adapter will receive.
                    it.recordSportChangeMonthTotal = recordSportChangeMonthTotal
                }

                // Only the newest month is marked selected. The size guard skips this when no
                // group was built, for example when the query returns nothing.
                if (recordSportTotalList.size > 0){
                    recordSportTotalList[0].isSelected = true
                }
                // setList hands the adapter the new list, and the notifyDataSetChanged call that
                // follows redraws every row.
                mAdapter.setList(recordSportTotalList)
                mAdapter.notifyDataSetChanged()

            } catch (e: Exception) {
                // Errors are only printed and logged. Nothing is shown to the user and no retry is
                // made.
                e.printStackTrace()
                LogUtils.logInfo("Exception  ...e:$e")
            }

        }
    }

    /**
     * onCreateView only inflates the layout. attachToRoot is false because the fragment framework
     * adds the returned view to the container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_sports_record_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bindActivity is called before the load and before the adapter is attached, so the
        // activity is set before any rows could be bound.
        mAdapter.bindActivity(requireActivity())

        // Starting the load before the adapter is attached is fine because setList targets the
        // same lazy adapter instance that the RecyclerView receives on the next line.
        getSport()
        view.findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        // LinearLayoutManager lays the month groups out as a single list, one row per group.
        view.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)

        // A tap toggles only that row's isSelected flag; other rows keep theirs, so several months
        // can be selected at once, and the first row starts selected from getSport.
        mAdapter.setOnItemClickListener(object : ItemClickListener {
            override fun onItemClick(adapter: BaseHealthAdapter<*, *>, view: View, position: Int) {
                // getItem returns the RecordSportTotalBean at that position, since that is the
                // only type passed to setList, and the cast relies on it.
                val item: Any? = adapter.getItem(position)
                (item as RecordSportTotalBean).isSelected = !item.isSelected
                // Every row is redrawn so the toggled flag shows.
                mAdapter.notifyDataSetChanged()
            }
        })

    }
}
