/*
 * Lists the stored alarms and sends edits to the editor page. Records are loaded from the database
 * in a coroutine into defaultList, which feeds the adapter. Tapping a row opens the editor with
 * the row's position and a copy of the list. The edited list comes back on the "alarm_Clock_Set"
 * event and replaces defaultList. It is then shown and written to both DeviceManager and the
 * database.
 */
package com.garsavik.sucash.page.fragment.device.alarm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garsavik.sucash.R
import com.garsavik.sucash.adapter.AlarmListAdapter
import com.garsavik.sucash.base.BaseFragment
import com.garsavik.sucash.constants.CommonTool
import com.garsavik.sucash.db.manager.DBManager
import com.garsavik.sucash.helper.DBHelper
import app.util.EventBus
import com.garsavik.sucash.util.LogUtils
import com.ixmelia.library.`fun`.send.AlarmClockBean
import com.ixmelia.library.`fun`.watch.DeviceManager
import kotlinx.coroutines.launch

class AlarmListFragment : BaseFragment(){

    /**
     * This is replaced wholesale by the event observer, so the adapter is handed the new list
     * through setList each time.
     */
    private var defaultList = mutableListOf<AlarmClockBean>()

    private val mAdapter by lazy {
        AlarmListAdapter(defaultList)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_alarm_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        getAlarmList()
        mAdapter.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            bundle.putInt("alarm_Clock_Index",position)
            // Because a copy is passed, this page's list changes only when the editor posts its
            // result.
            bundle.putParcelableArrayList("alarm_Clock_Bean", ArrayList(defaultList))
            CommonTool.startChildActivityByType(requireActivity(), "alarm_set", bundle)
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.control) {
                // Tapping the control view pushes the current list to the device manager and the
                // database without refreshing the rows.
                DeviceManager.getInstance().alarmClock = defaultList
                DBHelper.getInstance().saveAlarmClockDataToDb(defaultList)
            }
        }

        EventBus.get().with(
            "alarm_Clock_Set", defaultList::class.java
        ).observe(viewLifecycleOwner) {
            defaultList = it
            mAdapter.setList(defaultList)
            mAdapter.notifyDataSetChanged()
            DeviceManager.getInstance().alarmClock = defaultList
            DBHelper.getInstance().saveAlarmClockDataToDb(defaultList)
        }
    }


    private fun getAlarmList() {
        launch {
            try {
                val list = DBManager.mFreeFitClockInfoManager.loadAll()
                if (list!=null&&list.isNotEmpty()) {
                    defaultList.clear()
                    for (t in list) {
                        // Each database record is converted into the shape the adapter and the
                        // editor use.
                        defaultList.add(AlarmClockBean(t.control,t.hour.toInt(),t.minute.toInt(),stringToList(t.repeat)))
                    }
                } else {
                    // Nothing stored yet: show three disabled 12:00 alarms
                    defaultList.clear()
                    // All three default alarms share this one repeat list object.
                    val emptyRepeat = mutableListOf<String>()
                    defaultList.add(AlarmClockBean(0,12,0, emptyRepeat))
                    defaultList.add(AlarmClockBean(0,12,0, emptyRepeat))
                    defaultList.add(AlarmClockBean(0,12,0, emptyRepeat))
                }
                mAdapter.setList(defaultList)
                mAdapter.notifyDataSetChanged()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                LogUtils.d("Exception  ...e:$e")
            }
        }
    }

    /**
     * Only a string containing a comma is split; for example, "x,y" gives [x, y].
     */
    private fun stringToList(str:String):List<String>{
        return if (str.contains(",")) {
            str.split(",")
        } else {
            mutableListOf()
        }
    }

}
