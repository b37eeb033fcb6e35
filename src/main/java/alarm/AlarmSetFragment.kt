/*
 * Shows the editor for one alarm from a list passed in the activity intent: seven weekday toggles
 * in a one-row grid plus hour and minute wheels, all filled from the chosen alarm. The alarm is
 * taken out of the list while it is edited. The toolbar's save button rebuilds it from the
 * adapter's selected keys and the wheel positions, and puts it back at the same index. The whole
 * list is then posted on the "alarm_Clock_Set" event and the activity is finished.
 */
package alarm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garsavik.sucash.R
import app.ui.adapter.IntRange as ArrayWheelAdapter
import app.ui.adapter.AlarmRepeatAdapter as RepeatModeAdapter
import app.base.BaseFragment
import com.garsavik.sucash.bean.AlarmRepeatModeBean
import app.util.EventBus
import app.util2.LogUtils
import com.ixmelia.library.`fun`.enumType.WeekType
import com.ixmelia.library.`fun`.send.AlarmClockBean
import com.wu.pickerview.view.WheelView

class AlarmSetFragment : BaseFragment() {

    /**
     * Position of the edited alarm in beanList; it becomes null when there is no activity, and
     * then the editor is not set up.
     */
    private var index: Int? = 0
    private var beanList: ArrayList<AlarmClockBean>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_alarm_set, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The extra keys match those the alarm list page puts in its bundle; a missing index
        // defaults to the first alarm.
        index = activity?.intent?.getIntExtra("alarm_Clock_Index",0)
        beanList = activity?.intent?.getParcelableArrayListExtra("alarm_Clock_Bean")
        LogUtils.logDebug("AlarmSetFragment-------------bean:   $beanList")
        // The list page's add button passes -1: a new 12:00 alarm is edited at the end of the list.
        if (index == -1) { index = beanList?.size; beanList?.add(AlarmClockBean(0, 12, 0, mutableListOf())) }
        // Without both values the wheels and the grid stay empty, and saveAlarm later returns
        // early because the grid has no adapter.
        if (beanList!=null&&index!=null) {
            val bean = beanList!![index!!]

            val localRepeatList = stringToList(bean.repeatStr)

            // One entry per weekday from Monday to Sunday, checked when its key appears in the
            // alarm's repeat string.
            val list = mutableListOf<AlarmRepeatModeBean>().apply {
                add(AlarmRepeatModeBean(WeekType.MON, getString(R.string.mon), localRepeatList.contains(
                    WeekType.MON.key)))
                add(AlarmRepeatModeBean(WeekType.TUE, getString(R.string.tue), localRepeatList.contains(
                    WeekType.TUE.key)))
                add(AlarmRepeatModeBean(WeekType.WED, getString(R.string.wed), localRepeatList.contains(
                    WeekType.WED.key)))
                add(AlarmRepeatModeBean(WeekType.THU, getString(R.string.thu), localRepeatList.contains(
                    WeekType.THU.key)))
                add(AlarmRepeatModeBean(WeekType.FRI, getString(R.string.fri), localRepeatList.contains(
                    WeekType.FRI.key)))
                add(AlarmRepeatModeBean(WeekType.SAT, getString(R.string.sat), localRepeatList.contains(
                    WeekType.SAT.key)))
                add(AlarmRepeatModeBean(WeekType.SUN, getString(R.string.sun), localRepeatList.contains(
                    WeekType.SUN.key)))
            }

            val adapter = RepeatModeAdapter().apply {
                setList(list)
            }
            requireView().findViewById<RecyclerView>(R.id.rvRecyclerView).adapter = adapter
            // Seven columns hold the seven weekday entries in a single row.
            requireView().findViewById<RecyclerView>(R.id.rvRecyclerView).layoutManager = GridLayoutManager(requireContext(), 7)

            // The wheel maxima 23 and 59 cover every valid hour and minute.
            initTimeView(requireView().findViewById<WheelView>(R.id.hour), 23, bean.hour)
            initTimeView(requireView().findViewById<WheelView>(R.id.min), 59, bean.minute)

            // The edited alarm is put back at the same index on save
            beanList!!.removeAt(index!!)
        }

        val toolbarMore = requireActivity().findViewById<TextView?>(R.id.toolbarMore)
        toolbarMore?.text = getString(R.string.save)
        requireActivity().findViewById<TextView?>(R.id.toolbarMore)?.setOnClickListener {
            saveAlarm()
        }

    }

    private fun initTimeView(wheelView: WheelView, maxDate:Int, currentDate:Int) {
        wheelView.apply {
            dividerType = WheelView.DividerType.WRAP
            itemsVisibleCount = 5
            adapter = ArrayWheelAdapter(maxDate,0)
            // saveAlarm reads currentItem back as the hour or minute, so the wheel position is
            // treated as the value itself.
            currentItem = currentDate
            setTextSize(20f)
        }
    }

    private fun saveAlarm() {
        // Once saved, the activity is finishing and the list has already been posted.
        if (activity?.isFinishing == true) return
        // Returns when onViewCreated skipped the setup, so the cast below never sees a null
        // adapter.
        requireView().findViewById<RecyclerView>(R.id.rvRecyclerView).adapter?:return

        val adapter = requireView().findViewById<RecyclerView>(R.id.rvRecyclerView).adapter as RepeatModeAdapter
        val repeatList = adapter.selectedKeys
        val hour = requireView().findViewById<WheelView>(R.id.hour).currentItem
        val min = requireView().findViewById<WheelView>(R.id.min).currentItem

        // A saved alarm is always built with control 1, while alarms added from the list page
        // start with 0.
        val bean = AlarmClockBean(1,hour,min,repeatList)

        // For a new alarm the index is the old list size, so it is appended; with three alarms it
        // goes in at index 3.
        beanList!!.add(index!!, bean)

        // The list page observes this key and replaces its own list with the one posted here.
        EventBus.get().with<Any?>("alarm_Clock_Set").postValue(beanList)
        LogUtils.logDebug("---hour:$hour---min:$min---repeatList:$repeatList")
        activity?.finish()
    }

    /**
     * Turns a comma-separated repeat string into keys: "x,y" gives [x, y], "x" gives [x], and ""
     * gives an empty list because the empty string maps to null and listOfNotNull drops it.
     */
    private fun stringToList(str:String):List<String>{
        return if (str.contains(",")) {
            str.split(",")
        } else {
            listOfNotNull(str.ifEmpty { null })
        }
    }

}
