/*
 * Drives a screen for adding or editing one period record. The user picks start and end dates,
 * each day of the resulting range is marked on a CalendarView, and the user can tag feel, blood
 * volume and mood (1 to 3) for a tapped day in that range. onViewCreated may first load an
 * existing FreeFitNotification, chosen by the "Women_Health_pos" intent index. initViewData and
 * setDatas then rebuild the range, and setFeelView parses the record's JSON summary into result.
 * Icon taps edit statusBean in place. The toolbar save button runs insertDB, which serializes
 * result and writes the record. result, selectPos, statusBean, period and seletedRange must stay
 * in step, because each step reads what the one before left.
 */
package app.contacts

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.BloodVolumeIconAdapter
import app.adapter.FeelIconAdapter
import app.adapter.MoodIconAdapter
import app.base.BaseFragment
import com.garsavik.sucash.health.util.DateUtil
import app.dao.DaoRegistry
import app.entity.FreeFitNotification
import com.haibin.calendarview.CalendarView
import com.garsavik.greendao.dao.FreeFitHealthBeanDao
import com.garsavik.sucash.R
import com.garsavik.sucash.bean.HealthStatusBean
import com.garsavik.sucash.db.BaseManager
import com.google.gson.reflect.TypeToken
import com.haibin.calendarview.Calendar as CalendarSchemeDay
import kotlinx.android.synthetic.main.fragment_women_health_add_record.*
import org.greenrobot.greendao.query.QueryBuilder
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import java.util.Collections
import ui.dialog.DatePickerDialog
import com.google.gson.Gson

/**
 * 新增记录
 */
class WomenHealthAddRecordFragment : BaseFragment(), CalendarView.OnCalendarSelectListener,
    CalendarView.OnMonthChangeListener {
    /**
     * Record being edited or created; null until onViewCreated loads one or setDatas creates a
     * blank one. Its summary holds the JSON list of HealthStatusBean, and title, subtitle and url
     * hold the start date, end date and range dates.
     */
    var healthBean: FreeFitNotification? = null
    /**
     * Keeps its initial 0 within this class and is written to the record's count by insertDB.
     */
    private var periodCycle = 0
    /**
     * Day count between the two picked dates, from DateUtil.getDayBetween2Date; the save button
     * writes only when this is above 0.
     */
    private var periodLength = 0
    /**
     * Index in result of the day whose status is shown and edited; setFeelView sets it, and
     * setViewDataChange and insertDB replace the element at this index.
     */
    var selectPos = 0
    /**
     * Status of the selected day; it is the same object as result[selectPos], so setting its
     * fields changes result without a copy.
     */
    var statusBean: HealthStatusBean? = null

    /**
     * Set together with endDate by initViewData, and only when both date fields are filled; an
     * empty value makes the save button close the screen without writing.
     */
    private var firstDate: String = ""
    private var endDate: String = ""
    /**
     * Calendar markings keyed by each CalendarSchemeDay's toString(); the whole map is handed to
     * calendarView.setSchemeDate after it is filled.
     */
    private var map: MutableMap<String, CalendarSchemeDay> = LinkedHashMap()
    /**
     * Per-day statuses for the current range, rebuilt by setDatas from kept entries of result plus
     * zeroed entries for new dates.
     */
    private var strings: MutableList<HealthStatusBean> = ArrayList()
    /**
     * Dates of result in the same order, so index i here belongs to result[i].
     */
    private var existenceDate: MutableList<String> = ArrayList()
    /**
     * Date strings of the range; on load they come from the record's url, after a date pick from
     * DateUtil.getPeriod. A calendar tap loads a status only for a date in this list.
     */
    private var period: List<String> = ArrayList()
    /**
     * Dates in strings; the icon listener ignores taps unless currentSeletedDate is one of them.
     */
    private var seletedRange: MutableList<String> = ArrayList()

    /**
     * Last tapped calendar day in year-MM-dd form with zero-padded month and day, matching the
     * time strings in result.
     */
    private var currentSeletedDate = ""
    /**
     * The three adapters are created with no data; setViewDataChange later gives all of them the
     * result list.
     */
    private val womenHealthTtAdapter: FeelIconAdapter by lazy {
        FeelIconAdapter(null)
    }
    private val womenHealthXlAdapter: BloodVolumeIconAdapter by lazy {
        BloodVolumeIconAdapter(null)
    }
    private val womenHealthXqAdapter: MoodIconAdapter by lazy {
        MoodIconAdapter(null)
    }
    /**
     * Index of the record to edit; -1 means a new record is being added.
     */
    var enterPosition = -1
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_women_health_add_record, container, false)
    }

    /**
     * Days outside the calendar range are ignored.
     */
    override fun onCalendarOutOfRange(calendar: CalendarSchemeDay?) {

    }

    override fun onCalendarSelect(calendar: CalendarSchemeDay?, isClick: Boolean) {
        // Icons are reset first, so a tapped day outside the range shows no selection.
        clearnCheck()
        // Month 3 and day 7 become "03" and "07", so the date reads year-03-07 and can match the
        // time strings stored in result.
        val month = calendar!!.month
        val day = calendar.day
        val sMonth = if (month < 10) "0$month" else "" + month
        val sDay = if (day < 10) "0$day" else "" + day
        currentSeletedDate = "${calendar.year}-${sMonth}-${sDay}"

        val sDate = "${currentSeletedDate}"
        if (period != null) {
            // Only days inside the range load a status; setFeelView with type 0 reuses result when
            // it is already filled.
            if (period.contains(sDate)) {
                // healthBean must exist because setFeelView reads its summary with !!.
                if (healthBean != null) {
                    setFeelView(currentSeletedDate, 0)
                }
            } else {
                println("onCalendarSelect---8883:")
            }
        } else {
            println("onCalendarSelect---4444:")
        }
        println("onCalendarSelect---sDate:$currentSeletedDate")
    }

    /**
     * Sets all nine icons to their unselected images, the same images setCheck uses for a value of
     * 0.
     */
    private fun clearnCheck() {
        iv_tth1.setImageResource(R.mipmap.tth1)
        iv_tth2.setImageResource(R.mipmap.tth2)
        iv_tth3.setImageResource(R.mipmap.tth3)
        iv_xlh1.setImageResource(R.mipmap.xlh1)
        iv_xlh2.setImageResource(R.mipmap.xlh2)
        iv_xlh3.setImageResource(R.mipmap.xlh3)
        iv_xqh1.setImageResource(R.mipmap.xqh1)
        iv_xqh2.setImageResource(R.mipmap.xqh2)
        iv_xqh3.setImageResource(R.mipmap.xqh3)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This fragment receives both day selection and month paging from the calendar.
        calendarView.setOnCalendarSelectListener(this)
        calendarView.setOnMonthChangeListener(this)
        val curYear = calendarView.curYear
        val curMonth = calendarView.curMonth
        // Header shows the current year and month with localized suffix strings.
        tvMonth.text =
            "$curYear${getString(R.string.calendar_type_year)}${curMonth}${getString(R.string.calendar_type_month)}"
        // Each RecyclerView gets its own LinearLayoutManager, because RecyclerView refuses a
        // layout manager already attached to another list.
        val linearLayoutManager = LinearLayoutManager(requireContext())
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        ttRecyclerView.layoutManager = linearLayoutManager
        val linearLayoutManager1 = LinearLayoutManager(requireContext())
        linearLayoutManager1.orientation = LinearLayoutManager.HORIZONTAL
        xlRecyclerView.layoutManager = linearLayoutManager1
        val linearLayoutManager2 = LinearLayoutManager(requireContext())
        linearLayoutManager2.orientation = LinearLayoutManager.HORIZONTAL
        xqRecyclerView.layoutManager = linearLayoutManager2

        ttRecyclerView.adapter = womenHealthTtAdapter
        xlRecyclerView.adapter = womenHealthXlAdapter
        xqRecyclerView.adapter = womenHealthXqAdapter
        // The host activity's intent chooses edit or add; a missing extra yields -1, which skips
        // loading.
        enterPosition = requireActivity().intent.getIntExtra("Women_Health_pos", -1)
        if (enterPosition != -1) {
            val queryBuilder: QueryBuilder<FreeFitNotification>? =
                DaoRegistry.instance.health.getQueryBuilder()

            // Records are ordered by id descending, and enterPosition indexes into this list; an
            // index past its end throws.
            val propertyQuery = queryBuilder?.orderDesc(FreeFitHealthBeanDao.Properties.id)
            val list: List<FreeFitNotification>? = propertyQuery?.list()
            list?.let {
                healthBean = it[enterPosition]
                val b = healthBean!!
                // content and label hold the year and month that insertDB stored, shown with the
                // same suffix strings as the default header.
                tvMonth.text =
                    "${b.content}${getString(R.string.calendar_type_year)}${b.label}${
                        getString(
                            R.string.calendar_type_month
                        )
                    }"
                // title and subtitle hold the start and end date strings, which initViewData reads
                // back from the two text fields.
                val firstTime = b.title
                val endTime = b.subtitle
                startDay.text = firstTime
                endDay.text = endTime
                val periodStr = b.url
                // url holds the range dates joined by commas, as insertDB writes them; they are
                // split back into a list here.
                val datesList: List<String> = Arrays.asList(*periodStr.split(",").toTypedArray())
                this.period = datesList
                // Type 0 keeps the stored summary instead of replacing it with a freshly built
                // status list.
                initViewData(0)
            }
        }
        // The activity's toolbarMore view becomes the Save button, so the host layout must contain
        // R.id.toolbarMore.
        requireActivity().findViewById<TextView>(R.id.toolbarMore).visibility = View.VISIBLE
        requireActivity().findViewById<TextView>(R.id.toolbarMore).text = getString(R.string.save)
        // mListener handles the two date fields and Save; clickListener handles the nine status
        // icons.
        startDay.setOnClickListener(mListener)
        endDay.setOnClickListener(mListener)
        requireActivity().findViewById<TextView>(R.id.toolbarMore).setOnClickListener(mListener)
        iv_tth1.setOnClickListener(clickListener)
        iv_tth2.setOnClickListener(clickListener)
        iv_tth3.setOnClickListener(clickListener)
        iv_xlh1.setOnClickListener(clickListener)
        iv_xlh2.setOnClickListener(clickListener)
        iv_xlh3.setOnClickListener(clickListener)
        iv_xqh1.setOnClickListener(clickListener)
        iv_xqh2.setOnClickListener(clickListener)
        iv_xqh3.setOnClickListener(clickListener)
    }

    /**
     * Paging the calendar rewrites the header as "year.month", a different form from the localized
     * one set on entry.
     */
    override fun onMonthChange(year: Int, month: Int) {
        tvMonth.text = "$year.$month"
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Puts data back at selectPos in result, then gives the whole result list to all three
     * adapters and redraws them. data is normally statusBean, already result[selectPos], so the
     * size and order of the list do not change. With an empty result only the redraw happens.
     */
    private fun setViewDataChange(data: HealthStatusBean?) {
        if (result != null) {
            if (data != null) {
                if (result.size > 0) {
                    // removeAt followed by add keeps the list size; selectPos must be below
                    // result.size here.
                    result.removeAt(selectPos)
                    result.add(selectPos, data)
                }
            }
        }
        this.womenHealthTtAdapter.setNewData(result)
        this.womenHealthXlAdapter.setNewData(result)
        this.womenHealthXqAdapter.setNewData(result)
        this.womenHealthTtAdapter.notifyDataSetChanged()
        this.womenHealthXlAdapter.notifyDataSetChanged()
        this.womenHealthXqAdapter.notifyDataSetChanged()
    }

    /**
     * Routes clicks from the two date fields and the toolbar Save button.
     */
    private var mListener: View.OnClickListener = View.OnClickListener {
        when (it.id) {
            R.id.startDay -> {
                // Clearing the end date first makes showDateDialog(0) find it empty and open at
                // today. It also makes initViewData skip range building until a new end date is
                // picked.
                endDay.text = ""
                showDateDialog(0)
            }

            R.id.endDay -> {
                showDateDialog(1)
            }

            R.id.toolbarMore -> {
                // Writes only when a start date is recorded and the range has at least one day;
                // otherwise the activity closes without saving.
                if (firstDate.isNotEmpty() && periodLength > 0) {
                    insertDB(firstDate, endDate, periodCycle, periodLength)
                } else {
                    requireActivity().finish()
                }
            }
        }
    }

    /**
     * Seeds the picker with today, or with the other field's date when it is filled: the start
     * picker reads the end date and the end picker reads the start date. Calendar.MONTH counts
     * from 0, hence the + 1.
     */
    private fun showDateDialog(type: Int) {
        val c = Calendar.getInstance()
        var year = c[Calendar.YEAR]
        var month = c[Calendar.MONTH] + 1
        var day = c[Calendar.DAY_OF_MONTH]
        if (type == 0) {
            val calendarDay = endDay.text.toString()
            if (calendarDay.isNotEmpty()) {
                year = DateUtil.getInstance().getYear(calendarDay)
                month = DateUtil.getInstance().getMonth(calendarDay)
                day = DateUtil.getInstance().getDay(calendarDay)
            }
        } else {
            val calendarDay = startDay.text.toString()
            if (calendarDay.isNotEmpty()) {
                year = DateUtil.getInstance().getYear(calendarDay)
                month = DateUtil.getInstance().getMonth(calendarDay)
                day = DateUtil.getInstance().getDay(calendarDay)
            }
        }
        // On pick, month and day are zero-padded (3 and 7 become "03" and "07") and written to the
        // chosen field. initViewData(1) then rebuilds the range and rewrites the summary.
        val datePickerDialog =
            DatePickerDialog(
                type,
                year, month, day, year
            ) { year, monthOfYear, dayOfMonth ->
                var sMonth = "$monthOfYear"
                if (monthOfYear < 10) sMonth = "0$monthOfYear"
                var sDay = "$dayOfMonth"
                if (dayOfMonth < 10) sDay = "0$dayOfMonth"
                if (type == 0) {
                    startDay.text = "$year-$sMonth-$sDay"
                } else {
                    endDay.text = "$year-$sMonth-$sDay"
                }
                initViewData(1)
            }
        datePickerDialog.show(childFragmentManager, datePickerDialog.tag)
    }

    /**
     * Builds a library day with the given scheme text; setDatas and initViewData use one copy's
     * toString() as the map key and another copy as the value.
     */
    private fun getSchemeCalendar(year: Int, month: Int, day: Int, type: String): CalendarSchemeDay {
        val calendar = CalendarSchemeDay()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.scheme = type
        return calendar
    }

    @SuppressLint("SetTextI18n")
    private fun initViewData(type: Int) {
        map.clear()
        val sFirstDate = startDay.text.toString()
        val sEndDate = endDay.text.toString()
        if (sFirstDate.isNotEmpty() && sEndDate.isNotEmpty()) {
            // DateUtil.getDayBetween2Date supplies the range length that decides the branch below
            // and the save check in mListener.
            periodLength = DateUtil.getInstance().getDayBetween2Date(sFirstDate, sEndDate)
            showTime.text =
                "${DateUtil.getInstance().getMonth(sFirstDate)}.${
                    DateUtil.getInstance().getDay(sFirstDate)
                }-${DateUtil.getInstance().getMonth(sEndDate)}.${
                    DateUtil.getInstance().getDay(sEndDate)
                }"

            // Scrolls the calendar to the start date so the marked range is on screen.
            calendarView.scrollToCalendar(
                DateUtil.getInstance().getYear(sFirstDate),
                DateUtil.getInstance().getMonth(sFirstDate),
                DateUtil.getInstance().getDay(sFirstDate)
            )
            firstDate = sFirstDate
            endDate = sEndDate
            // With periodLength 0, every day of the current month gets an empty-scheme marking
            // instead of the range. Save still refuses to write, because it needs periodLength
            // above 0.
            if (periodLength == 0 || sFirstDate.isEmpty()) {
                map.clear()
                val dayCount = DateUtil.getInstance().getCurrentMonthLastDay()
                // Loops from day 1 to the current month's last day as DateUtil reports it.
                for (i in 1..dayCount) {
                    val scheme = getSchemeCalendar(
                        DateUtil.getInstance().getCurrentYear(),
                        DateUtil.getInstance().getCurrentMonth(), i,
                        ""
                    ).toString()
                    map.put(
                        scheme,
                        getSchemeCalendar(
                            DateUtil.getInstance().getCurrentYear(),
                            DateUtil.getInstance().getCurrentMonth(), i, ""
                        )
                    )
                }
                calendarView.setSchemeDate(map)
            } else {
                map.clear()
                // A non-empty range is built and marked by setDatas, starting from firstDate.
                setDatas(firstDate, type)
            }
        }
    }

    /**
     * 存在于数据库里的状态
     */
    private var result: MutableList<HealthStatusBean> = ArrayList()

    /**
     * Rebuilds the range from the start date: it fills strings, period and map, may write strings
     * into the summary, selects the start day's status and refreshes seletedRange. Type 1 follows
     * a date pick, and type 0 the initial load.
     */
    @SuppressLint("SetTextI18n")
    private fun setDatas(dates: String, type: Int) {
        strings.clear()
        existenceDate.clear()
        // The range dates come from DateUtil.getPeriod for the start date and periodLength, and
        // they replace period.
        val nextDates = DateUtil.getInstance().getPeriod(dates, periodLength)
        this.period = nextDates
        // A new blank record is created when adding, so setFeelView and insertDB have a record to
        // work on.
        if (healthBean == null) {
            healthBean = FreeFitNotification()
        }
        // existenceDate is filled in result's order so its indexes match result's.
        result.let {
            for (i in 0 until it.size) {
                existenceDate.add(it[i].time)
            }
        }
        // Statuses already recorded for dates still in the range are kept. If result has days A
        // and B and the new range is B, C, D, then B is kept here and A is dropped.
        for (i in 0 until existenceDate.size) {
            if (nextDates.contains(existenceDate[i])) {
                strings.add(result[i])
            }
        }
        // Each new date gets a HealthStatusBean built with three zeros and the date, and every
        // range date is marked "period". In the example strings ends as B, C, D, with kept entries
        // first and new ones after.
        for (i in 0 until nextDates.size) {
            if (!existenceDate.contains(nextDates[i])) {
                strings.add(HealthStatusBean(0, 0, 0, nextDates[i]))
            }
            val scheme = getSchemeCalendar(
                DateUtil.getInstance().getYear(nextDates[i]),
                DateUtil.getInstance().getMonth(nextDates[i]),
                DateUtil.getInstance().getDay(nextDates[i]),
                "period"
            ).toString()
            map.put(
                scheme,
                getSchemeCalendar(
                    DateUtil.getInstance().getYear(nextDates[i]),
                    DateUtil.getInstance().getMonth(nextDates[i]),
                    DateUtil.getInstance().getDay(nextDates[i]),
                    "period"
                )
            )
        }
        // After a date pick, strings is written into the summary so setFeelView(type 1) replaces
        // result with the rebuilt range. On load, the stored summary stays as it was.
        if(type == 1){
            healthBean?.let {
                it.summary = Gson().toJson(strings)
            }
            // The start date is passed, so the first range day becomes the selected status.
            setFeelView(dates, type)
        }else{
            setFeelView(dates, 0)
        }
        // The markings are applied only after map is complete.
        calendarView.setSchemeDate(map)
        seletedRange.clear()
        // seletedRange is rebuilt from strings, so icon taps are accepted only for days of the
        // current range.
        for (strBean in strings) {
            val sDate = strBean.time
            seletedRange.add(sDate)
        }
    }

    /**
     * Handles the nine status icons: the tt icons set feel, xl set bloodVolume and xq set mood,
     * each to 1, 2 or 3. The tapped icon switches to its selected image and the two others in its
     * group to the unselected one. The change stays in memory until Save runs insertDB.
     */
    private var clickListener = View.OnClickListener {
        // 只响应经期范围内的日期
        if (!seletedRange.contains(currentSeletedDate)) {
            return@OnClickListener
        }

        when (it.id) {
            R.id.iv_tth1 -> {
                // statusBean stays null until setFeelView has matched a date, and then no icon can
                // change anything.
                if (statusBean == null) {
                    return@OnClickListener
                }

                iv_tth3.setImageResource(R.mipmap.tth3)
                iv_tth2.setImageResource(R.mipmap.tth2)
                iv_tth1.setImageResource(R.mipmap.tt1)

                // Setting the field on statusBean changes result[selectPos] itself, and
                // setViewDataChange then redraws the adapters.
                statusBean!!.let { bean ->
                    bean.feel = 1  // 为'感觉状态'设置适当的值
                    bean.time = bean.time  // 这其实是没必要的，因为已经设置过一次了
                    bean.bloodVolume = bean.bloodVolume  // 同上
                    bean.mood = bean.mood  // 同上
                    setViewDataChange(bean)
                }
            }

            R.id.iv_tth2 -> {
                if (statusBean == null) {
                    return@OnClickListener
                }

                iv_tth1.setImageResource(R.mipmap.tth1)
                iv_tth3.setImageResource(R.mipmap.tth3)
                iv_tth2.setImageResource(R.mipmap.tt2)


                statusBean!!.let { bean ->
                    bean.feel = 2  // 为'感觉状态'设置适当的值
                    bean.time = bean.time  // 这其实是没必要的，因为已经设置过一次了
                    bean.bloodVolume = bean.bloodVolume  // 同上
                    bean.mood = bean.mood  // 同上
                    setViewDataChange(bean)
                }

            }

            R.id.iv_tth3 -> {
                if (statusBean == null) {
                    return@OnClickListener
                }

                iv_tth1.setImageResource(R.mipmap.tth1)
                iv_tth2.setImageResource(R.mipmap.tth2)
                iv_tth3.setImageResource(R.mipmap.tt3)

                statusBean!!.let { bean ->
                    bean.feel = 3  // 为'感觉状态'设置适当的值
                    bean.time = bean.time  // 这其实是没必要的，因为已经设置过一次了
                    bean.bloodVolume = bean.bloodVolume  // 同上
                    bean.mood = bean.mood  // 同上
                    setViewDataChange(bean)
                }
            }

            // The xl group repeats the same pattern for bloodVolume.
            R.id.iv_xlh1 -> {
                if (statusBean == null) {
                    return@OnClickListener
                }
                iv_xlh3.setImageResource(R.mipmap.xlh3)
                iv_xlh2.setImageResource(R.mipmap.xlh2)
                iv_xlh1.setImageResource(R.mipmap.xl1)

                statusBean!!.let { bean ->
                    bean.bloodVolume = 1  // 为'血量'设置适当的值
                    bean.time = bean.time  // 这其实是没必要的，因为已经设置过一次了
                    bean.feel = bean.feel  // 同上
                    bean.mood = bean.mood  // 同上
                    setViewDataChange(bean)
                }
            }

            R.id.iv_xlh2 -> {

                if (statusBean == null) {
                    return@OnClickListener
                }

                iv_xlh3.setImageResource(R.mipmap.xlh3)
                iv_xlh1.setImageResource(R.mipmap.xlh1)
                iv_xlh2.setImageResource(R.mipmap.xl2)

                statusBean!!.let { bean ->
                    bean.bloodVolume = 2  // 为'血量'设置适当的值
                    bean.time = bean.time  // 这其实是没必要的，因为已经设置过一次了
                    bean.feel = bean.feel  // 同上
                    bean.mood = bean.mood  // 同上
                    setViewDataChange(bean)
                }
            }

            R.id.iv_xlh3 -> {
                if (statusBean == null) {
                    return@OnClickListener
                }

                iv_xlh2.setImageResource(R.mipmap.xlh2)
                iv_xlh1.setImageResource(R.mipmap.xlh1)
                iv_xlh3.setImageResource(R.mipmap.xl3)

                statusBean!!.let { bean ->
                    bean.bloodVolume = 3  // 为'血量'设置适当的值
                    bean.time = bean.time  // 这其实是没必要的，因为已经设置过一次了
                    bean.feel = bean.feel  // 同上
                    bean.mood = bean.mood  // 同上
                    setViewDataChange(bean)
                }
            }

            // The xq group repeats the same pattern for mood.
            R.id.iv_xqh1 -> {
                if (statusBean == null) {
                    return@OnClickListener
                }

                iv_xqh1.setImageResource(R.mipmap.xq1)
                iv_xqh2.setImageResource(R.mipmap.xqh2)
                iv_xqh3.setImageResource(R.mipmap.xqh3)

                statusBean!!.let { bean ->
                    bean.mood = 1  // 为'心情'设置适当的值
                    bean.time = bean.time  // 这其实是没必要的，因为已经设置过一次了
                    bean.feel = bean.feel  // 同上
                    bean.bloodVolume = bean.bloodVolume  // 同上
                    setViewDataChange(bean)
                }
            }

            R.id.iv_xqh2 -> {

                if (statusBean == null) {
                    return@OnClickListener
                }

                iv_xqh1.setImageResource(R.mipmap.xqh1)
                iv_xqh3.setImageResource(R.mipmap.xqh3)
                iv_xqh2.setImageResource(R.mipmap.xq2)

                statusBean!!.let { bean ->
                    bean.mood = 2  // 为'心情'设置适当的值
                    bean.time = bean.time  // 这其实是没必要的，因为已经设置过一次了
                    bean.feel = bean.feel  // 同上
                    bean.bloodVolume = bean.bloodVolume  // 同上
                    setViewDataChange(bean)
                }
            }

            R.id.iv_xqh3 -> {
                if (statusBean == null) {
                    return@OnClickListener
                }

                iv_xqh2.setImageResource(R.mipmap.xqh2)
                iv_xqh1.setImageResource(R.mipmap.xqh1)
                iv_xqh3.setImageResource(R.mipmap.xq3)

                statusBean!!.let { bean ->
                    bean.mood = 3  // 为'心情'设置适当的值
                    bean.time = bean.time  // 这其实是没必要的，因为已经设置过一次了
                    bean.feel = bean.feel  // 同上
                    bean.bloodVolume = bean.bloodVolume  // 同上
                    setViewDataChange(bean)
                }
            }
        }
    }

    /**
     * Puts statusBean back at selectPos, serializes result into the summary, fills the record's
     * derived fields and writes it with insertOrReplace, then closes the activity. If healthBean
     * is null nothing is written and the activity stays open. Inside, the endDay parameter hides
     * the view of the same name.
     */
    private fun insertDB(
        firstDay: String,
        endDay: String,
        periodCycle: Int,
        periodLength: Int
    ) {

        if (result != null && healthBean != null && statusBean != null) {
            // With an empty result the summary keeps whatever setDatas last wrote.
            if (result.size > 0) {
                result.removeAt(selectPos)
                result.add(selectPos, statusBean!!)
                healthBean!!.summary = Gson().toJson(result)
            }
        }
        // The value from DateUtil.getOvulation for the start date is stored in color, and the list
        // DateUtil.getYiyun builds from it is stored comma-joined in icon.
        val nextDatesFrom = DateUtil.getInstance().getOvulation(firstDay)
        healthBean?.let { healthBean ->
            healthBean.apply {
                title = firstDay
                subtitle = endDay
                count = periodCycle
                priority = periodLength
                color = nextDatesFrom
                // content and label become the year and month that onViewCreated shows in the
                // header when this record is opened again.
                content = DateUtil.getInstance().getYear1(firstDay)
                label = DateUtil.getInstance().getMonth1(firstDay)
                icon = DateUtil.getInstance().getYiyun(nextDatesFrom).joinToString(",")
                // Stored comma-joined so onViewCreated can split it back into period.
                url = period.joinToString(",")
            }

            // The cast gives access to insertOrReplace for this record type; the value it returns
            // is only printed.
            val manager =
                DaoRegistry.instance.health as BaseManager<FreeFitNotification, FreeFitHealthBeanDao>
            val longB = manager.insertOrReplace(healthBean)
            println("b...:$longB")
            requireActivity().finish()
        }
    }

    /**
     * Loads result from the summary when result is empty, and also after a date pick (type 1),
     * which replaces the old list. It then sorts by date, selects the entry for sDate and redraws.
     */
    private fun setFeelView(sDate: String, type: Int) {
        if (result.size == 0) {
            result =
                Gson().fromJson(
                    healthBean!!.summary,
                    object : TypeToken<List<HealthStatusBean>>() {}.type
                )
        }
        if (type == 1) {
            result =
                Gson().fromJson(
                    healthBean!!.summary,
                    object : TypeToken<List<HealthStatusBean>>() {}.type
                )
        }
        if (result != null) {
            // Sorting is needed because setDatas lists kept entries before new ones. Zero-padded
            // year-MM-dd strings sort in date order, so "-03-09" comes before "-03-10".
            result.sortBy { it.time }
            for (i in 0 until result.size) {
                // The first entry with this date becomes the selection; with no match, selectPos
                // and statusBean keep their earlier values.
                if (sDate == result[i].time) {
                    selectPos = i
                    statusBean = result[i]
                    setCheck(statusBean)
                    break
                }
            }
        }
        // Runs even when no date matched, so the earlier statusBean is written back at the earlier
        // selectPos.
        setViewDataChange(statusBean)
    }

    /**
     * Shows a status as icons: for each group, 0 leaves all three unselected and 1, 2 or 3 selects
     * that icon. A value outside 0 to 3 leaves that group's icons as they were.
     */
    private fun setCheck(statusBean: HealthStatusBean?) {
        statusBean?.let {
            val tthFeel = it.feel
            val xlBloodVolume = it.bloodVolume
            val xqMood = it.mood
            when (tthFeel) {
                0 -> {
                    iv_tth1.setImageResource(R.mipmap.tth1)
                    iv_tth2.setImageResource(R.mipmap.tth2)
                    iv_tth3.setImageResource(R.mipmap.tth3)
                }

                1 -> {
                    iv_tth1.setImageResource(R.mipmap.tt1)
                    iv_tth2.setImageResource(R.mipmap.tth2)
                    iv_tth3.setImageResource(R.mipmap.tth3)
                }

                2 -> {
                    iv_tth1.setImageResource(R.mipmap.tth1)
                    iv_tth2.setImageResource(R.mipmap.tt2)
                    iv_tth3.setImageResource(R.mipmap.tth3)
                }

                3 -> {
                    iv_tth1.setImageResource(R.mipmap.tth1)
                    iv_tth2.setImageResource(R.mipmap.tth2)
                    iv_tth3.setImageResource(R.mipmap.tt3)
                }
            }
            when (xlBloodVolume) {
                0 -> {
                    iv_xlh1.setImageResource(R.mipmap.xlh1)
                    iv_xlh2.setImageResource(R.mipmap.xlh2)
                    iv_xlh3.setImageResource(R.mipmap.xlh3)
                }

                1 -> {
                    iv_xlh1.setImageResource(R.mipmap.xl1)
                    iv_xlh2.setImageResource(R.mipmap.xlh2)
                    iv_xlh3.setImageResource(R.mipmap.xlh3)
                }

                2 -> {
                    iv_xlh1.setImageResource(R.mipmap.xlh1)
                    iv_xlh2.setImageResource(R.mipmap.xl2)
                    iv_xlh3.setImageResource(R.mipmap.xlh3)
                }

                3 -> {
                    iv_xlh1.setImageResource(R.mipmap.xlh1)
                    iv_xlh2.setImageResource(R.mipmap.xlh2)
                    iv_xlh3.setImageResource(R.mipmap.xl3)
                }
            }
            when (xqMood) {
                0 -> {
                    iv_xqh1.setImageResource(R.mipmap.xqh1)
                    iv_xqh2.setImageResource(R.mipmap.xqh2)
                    iv_xqh3.setImageResource(R.mipmap.xqh3)
                }

                1 -> {
                    iv_xqh1.setImageResource(R.mipmap.xq1)
                    iv_xqh2.setImageResource(R.mipmap.xqh2)
                    iv_xqh3.setImageResource(R.mipmap.xqh3)
                }

                2 -> {
                    iv_xqh1.setImageResource(R.mipmap.xqh1)
                    iv_xqh2.setImageResource(R.mipmap.xq2)
                    iv_xqh3.setImageResource(R.mipmap.xqh3)
                }

                3 -> {
                    iv_xqh1.setImageResource(R.mipmap.xqh1)
                    iv_xqh2.setImageResource(R.mipmap.xqh2)
                    iv_xqh3.setImageResource(R.mipmap.xq3)
                }
            }
        }
    }

    /**
     * Sorts the given list in place and returns it. Each time is split on the characters in the
     * regex, and the parts are compared as integers from left to right. For example, equal year
     * and month with days 9 and 10 give 9 - 10 = -1, so 9 sorts first, where plain string order
     * would put "9" after "10". A part that is not a number throws NumberFormatException.
     */
    fun sortDate(dates: MutableList<HealthStatusBean>): MutableList<HealthStatusBean> {
        val sortedDates = ArrayList<HealthStatusBean>()
        Collections.sort(dates, object : Comparator<HealthStatusBean> {
            override fun compare(item1: HealthStatusBean, item2: HealthStatusBean): Int {
                val date1 = item1.time
                val date2 = item2.time
                val parts1 = date1.split("[-｜/]".toRegex())
                val parts2 = date2.split("[-｜/]".toRegex())
                for (i in parts1.indices) {
                    if (parts1[i].toInt() != parts2[i].toInt()) {
                        return parts1[i].toInt() - parts2[i].toInt()
                    }
                }
                return 0
            }
        })

        return dates
    }
}
