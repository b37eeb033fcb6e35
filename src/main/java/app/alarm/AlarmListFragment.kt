/*
 * Shows alarm clocks in a RecyclerView by loading them from the clockInfo DAO into defaultList and
 * handing that list to AlarmAdapter. Flipping a row's control switch rewrites that entry and saves
 * the whole list through DataSyncHelper. Deleting a row clears the DAO table, removes the row,
 * saves what is left and reloads. Adding or editing opens the "alarm_set" page with an index and a
 * copy of the list. Two EventBus keys trigger reloads: "alarm_Clock_Set" also replaces and saves
 * the list, and "Refresh_alarm_data" only reloads.
 */
package app.alarm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.common.PageRouter
import app.dao.DaoRegistry
import app.event.DataSyncHelper
import app.ui.adapter.AlarmAdapter
import app.util.EventBus
import app.util2.LogUtils
import com.garsavik.sucash.R
import com.ixmelia.library.`fun`.send.AlarmClockBean
import kotlinx.coroutines.launch
import java.util.Arrays

class AlarmListFragment: BaseFragment() {
    /**
     * The adapter, the save calls and the page extras all use this list. getAlarmList clears and
     * refills it in place. The alarm_Clock_Set observer swaps in a new list, and setNewData then
     * passes that list to the adapter.
     */
    private var defaultList: MutableList<AlarmClockBean> = mutableListOf<AlarmClockBean>()
    /**
     * Lazy, so the adapter is built around defaultList the first time onViewCreated uses it.
     */
    private val mAdapter: AlarmAdapter by lazy {  AlarmAdapter(defaultList)}
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_alarm_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(activity)
        this.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        getAlarmList()

        this.requireView().findViewById<TextView>(R.id.tvAdd).setOnClickListener { addAlarm() }
        mAdapter.setOnItemClickListener { _, _, _ ->
        } // 这里设置空的监听器
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.control -> {
                    // The switch has already toggled when this runs, so a checked switch stores
                    // control 1 and an unchecked one stores 0. For example, checking row 1 sets
                    // defaultList[1].control to 1.
                    var newData: AlarmClockBean = adapter.data[position] as AlarmClockBean
                    val switch:Switch = view.findViewById<Switch>(R.id.control)
                    val isChecked = switch.isChecked
                    if (isChecked) {
                        newData.control = 1
                    }else{
                        newData.control = 0
                    }
                    // Removing and re-inserting at the same index keeps the order and the size
                    // before the full list is saved.
                    defaultList.removeAt(position)
                    defaultList.add(position, newData)
                    DataSyncHelper.getInstance().saveAlarmClocks(defaultList, true)
                }

            }
        }
        mAdapter.setListener(object : AlarmAdapter.AlarmActionListener {
            override fun onSwitchChanged( position: Int) {
            }

            override fun onItemClick(position: Int) {
                // 编辑闹钟的逻辑
                val bundle: Bundle = Bundle()
                bundle.putInt("alarm_Clock_Index",position)
                // The list is copied into an ArrayList because putParcelableArrayList only accepts
                // that type.
                bundle.putParcelableArrayList("alarm_Clock_Bean",ArrayList(defaultList))
                PageRouter.openChildPageWithExtras(requireActivity(), "alarm_set", bundle)
            }

            override fun onDeleteClick(position: Int) {
                //防止position超出集合越界问题出现崩溃
                if (position < 0 || position >= mAdapter.data.size) return
                // 清空数据库中的闹钟数据
                val isSuccess = DaoRegistry.instance.clockInfo.deleteAll()
                // The row is removed and the rest saved only when deleteAll reports success. The
                // list is then reloaded from the DAO.
                if (isSuccess) {
                    mAdapter.data.removeAt(position)
                    DataSyncHelper.getInstance().saveAlarmClocks(mAdapter.data, true)
                    getAlarmList()
                }


            }
        })
        // The runtime class of defaultList serves as the live-data value type.
        EventBus.getInstance().getLiveData("alarm_Clock_Set", defaultList::class.java)
            .observe(viewLifecycleOwner, object : Observer<MutableList<AlarmClockBean>> {
                override fun onChanged(it: MutableList<AlarmClockBean>) {
                    defaultList = it
                    // This save must run before getAlarmList, because getAlarmList starts by
                    // clearing this same list.
                    DataSyncHelper.getInstance().saveAlarmClocks(defaultList, true)
                    getAlarmList()
                }
            })


        EventBus.getInstance().getLiveData("Refresh_alarm_data", defaultList::class.java)
            .observe(viewLifecycleOwner, object : Observer<MutableList<AlarmClockBean>> {
                override fun onChanged(t: MutableList<AlarmClockBean>) {
                    getAlarmList()
                }
            })
    }
    private fun addAlarm() {
        val bundle: Bundle = Bundle()
        // Passes -1 as the index, while editing passes the row position.
        bundle.putInt("alarm_Clock_Index",-1)
        bundle.putParcelableArrayList("alarm_Clock_Bean",ArrayList(defaultList))
        PageRouter.openChildPageWithExtras(requireActivity(), "alarm_set", bundle)
    }
    private fun getAlarmList() {
        // The list is cleared at once, before the coroutine refills it.
        defaultList.clear()
        launch {
            try {
                val clocks = DaoRegistry.instance.clockInfo.loadAll()
                if (clocks != null && clocks.isNotEmpty()) {
                    for (clockInfoTable in clocks) {
                        // Converts the stored repeat text into the list of strings that
                        // AlarmClockBean takes.
                        val repeatStrings: List<String> = stringToList(clockInfoTable.repeat)
                        defaultList.add(
                            AlarmClockBean(
                                clockInfoTable.control,
                                clockInfoTable.hour.toInt(),
                                clockInfoTable.minute.toInt(),
                                repeatStrings
                            )
                        )
                    }
                    // 最多3组闹钟
                    if (defaultList.size < 3) {
                        // The add button shows below three alarms. With 2 alarms it is visible,
                        // and with 3 or more it is hidden.
                        this@AlarmListFragment.requireView().findViewById<TextView>(R.id.tvAdd).visibility = View.VISIBLE
                    }else{
                        this@AlarmListFragment.requireView().findViewById<TextView>(R.id.tvAdd).visibility = View.GONE
                    }
                } else {
                    // An empty table is shown as three switched-off 12:00 alarms with no repeat
                    // days, all sharing one empty list. This branch does not change the add
                    // button.
                    val emptyRepeat = ArrayList<String>()
                    defaultList.add(AlarmClockBean(0, 12, 0, emptyRepeat))
                    defaultList.add(AlarmClockBean(0, 12, 0, emptyRepeat))
                    defaultList.add(AlarmClockBean(0, 12, 0, emptyRepeat))
                }
                // The adapter is refreshed only after the list is fully built.
                mAdapter.setNewData(defaultList)
                mAdapter.notifyDataSetChanged()
            } catch (e: Exception) {
                // Any failure, including requireView after the view is gone, is only logged, which
                // leaves defaultList partly filled.
                e.printStackTrace()
                LogUtils.logError("Exception  ...e:${e}")
            }
        }
    }

    /**
     * "" gives an empty list, "1,3,5" gives ["1","3","5"], and "2" gives ["2"]. The comma case
     * returns a fixed-size list.
     */
    private fun stringToList(value: String): List<String> {
        val strings:List<String>
        if (value.isNullOrEmpty()){
            strings = ArrayList<String>()
        }else if (value.contains(",")){
            strings = Arrays.asList(*value.split(",").toTypedArray())
        }else{
            strings = listOf(value)
        }
        return strings
    }
}
