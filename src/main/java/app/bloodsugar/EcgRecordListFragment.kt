/*
 * Lists every ECG record stored for the last connected device's address, oldest first, and opens
 * the single-record page for a tapped row. getData runs the query in a coroutine and replaces the
 * adapter's data. A click passes the row's timeInMillis under the key "timeInMillis", which the
 * record page uses to look the record up by exact time.
 */
package app.bloodsugar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.common.PageRouter
import app.dao.DaoRegistry
import app.entity.EcgDataBean
import app.sport.adapter.EcgRecordAdapter
import app.util2.AppSettings
import app.util2.LogUtils
import com.garsavik.greendao.dao.ECGDataBeanDao
import com.garsavik.sucash.R
import kotlinx.coroutines.launch

//心电记录列表
class EcgRecordListFragment : BaseFragment() {
    private val mAdapter: EcgRecordAdapter by lazy {
        EcgRecordAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_ecg_record_list, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is given the activity before any rows are bound.
        mAdapter.activity = requireActivity()

        // The query starts before the RecyclerView receives the adapter. Because mAdapter is
        // created lazily once, the results land on the same instance either way.
        getData()
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@EcgRecordListFragment.context)
        }


        mAdapter.setOnItemClickListener { adapter, view, position ->

            val ecg: EcgDataBean = adapter.data[position] as EcgDataBean
            val bundle = Bundle()
            bundle.putLong("timeInMillis",ecg.timeInMillis)
            PageRouter.openChildPageWithExtras(requireActivity(),"ecg_record",bundle)
        }
    }
    private fun getData() {
        launch() {
            try {

                val queryBuilder = DaoRegistry.instance.ecg.queryBuilder
                val address = AppSettings.getInstance().lastConnectDeviceMac
                val ecgDaoList= queryBuilder?.where(ECGDataBeanDao.Properties.Address.eq(address))
                    ?.orderAsc(ECGDataBeanDao.Properties.TimeInMillis)
                    ?.list()
                mAdapter.setNewData(ecgDaoList)
                mAdapter.notifyDataSetChanged()
                // The empty view is set only when the result is null (for instance when
                // queryBuilder is null) or has no rows.
                if (ecgDaoList==null || ecgDaoList.isEmpty()) mAdapter.setEmptyView(R.layout.empty_view)
            }catch (e:Exception){
                e.printStackTrace()
                LogUtils.logInfo("Exception  ...e:$e")
            }

        }
    }
}
