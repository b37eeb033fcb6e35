/*
 * Shows the watch's stored dials as a three-column grid and lets the user make one current, edit
 * it or delete it. The dial names arrive as fragment results, and queryDialFile keeps only the
 * server background entries whose names are in that list. Each item action first makes the chosen
 * dial current through setWatchFile. The edit path then queries the watch info and opens the
 * settings page. The delete path queries it, removes any custom background, deletes the dial file
 * and publishes the shorter name list through dialListChange; mWatchInfo must be filled by
 * getCurrentWatchMsg before restoreCustomBg reads it.
 */
package app.dial2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.PageRouter
import app.config.Api
import app.dialog.BluetoothManager
import app.ui.adapter.LocalDialAdapter
import app.util2.AppSettings
import app.util2.LogUtils
import app.util2.ToastUtil
import app.base.BaseFragment
import com.jieli.jl_fatfs.interfaces.OnFatFileProgressListener
import com.jieli.jl_fatfs.model.FatFile
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback
import com.jieli.jl_rcsp.model.base.BaseError
import com.garsavik.sucash.R
import com.garsavik.sucash.bean.JLDialFileBean
import com.garsavik.sucash.bean.JLDialFileBean.ResultDataBean
import com.ixmelia.library.jielilibrary.ui.device.bean.WatchInfo
import kotlinx.coroutines.launch
import app.watch.WatchManager

class MusicFileFragment : BaseFragment() {
    val TAG = "MusicFileFragment"
    /**
     * Dial names reported for the watch. Each incoming fragment result replaces the whole list,
     * and each successful delete removes one name.
     */
    private var listWatchList = ArrayList<String>()
    /**
     * Backing list of the adapter. It holds only server entries whose name is in listWatchList, in
     * the server's order.
     */
    val showList = ArrayList<JLDialFileBean.ResultDataBean.BackGroundListBean>()

    private val mAdapter: LocalDialAdapter by lazy {
        LocalDialAdapter(requireActivity(), showList)
    }

    /**
     * 判断删除手表里面的文件
     */
    private fun deleteCustomBg(path: String, watchBean: ResultDataBean.BackGroundListBean) {
        LogUtils.logInfoWithTag("deleteCustomBg", "requestKey: watch :$path")
        // onStop calls deleteWatch whatever the result code, so the dial file is still deleted if
        // removing the custom background failed.
        mWatchManager.deleteWatchFile(path, object : OnFatFileProgressListener {
            override fun onStart(filePath: String) {
            }

            override fun onStop(result: Int) {
                deleteWatch(watchBean)
            }

            override fun onProgress(progress: Float) {
            }
        })
    }

    /**
     * Deletes the dial file at "/" plus its name. Only result 0 removes the item from the grid and
     * from listWatchList and republishes the list; any other code leaves both unchanged and shows
     * an error. The loading dialog closes in both cases, which ends the delete chain.
     */
    private fun deleteWatch(watchBean: ResultDataBean.BackGroundListBean) {
        val watchInfoName = watchBean.name
        val path = "/" + watchInfoName
        WatchManager.getInstance().deleteWatchFile(
            path,
            object : OnFatFileProgressListener {
                override fun onStart(filePath: String) {

                }

                override fun onStop(result: Int) {
                    dismissLoadingDialog()
                    if (result == 0) {
                        mAdapter.remove(watchBean)
                        listWatchList.remove(watchInfoName)
                        dialListChange()
                    } else {
                        ToastUtil.showTextToast("error")
                    }
                }

                override fun onProgress(progress: Float) {

                }

            })
    }

    private fun dialListChange() {
        val bundle = Bundle()
        bundle.putStringArrayList("dial_list", listWatchList)
        parentFragmentManager.setFragmentResult(
            "device_center_dial_request",
            bundle
        )
    }

    /**
     * Last info returned by queryCurrentWatchInfo. restoreCustomBg and isSameWatchInfo read it,
     * and it stays null until the first successful query.
     */
    private var mWatchInfo: WatchInfo? = null

    /**
     * 1---恢复原来手表，保持不乱
     */
    fun getCurrentWatchMsg(mode: Int, watchBean: ResultDataBean.BackGroundListBean) {
        // Mode 1 continues into restoreCustomBg and mode 2 opens the dial's settings page with the
        // info. For any other mode the callback just stores the watch info.
        mWatchManager.queryCurrentWatchInfo(object : OnWatchOpCallback<WatchInfo?> {
            override fun onSuccess(info: WatchInfo?) {
                mWatchInfo = info
                LogUtils.logError("getCurrentWatchMsg: p0 :$info")
                when (mode) {
                    1 -> {
                        restoreCustomBg(watchBean)
                    }
                    2 -> {
                        val bundle = Bundle()
                        bundle.putParcelable("current_dial_info", mWatchInfo)
                        PageRouter.openChildPageWithExtras(
                            requireActivity(),
                            "consume_dial_set",
                            bundle
                        )
                    }
                }
            }

            // In mode 2 a failure only shows a toast, because the edit click opened no loading
            // dialog. In the other modes it closes the dialog that the delete click opened.
            override fun onFailed(error: BaseError?) {
                if (mode == 2) {
                    ToastUtil.showTextToast("error")
                } else {
                    dismissLoadingDialog()
                }
            }

        })
    }



    /**
     * Both listeners are bound to the view lifecycle. The first handles the initial list and
     * echoes it back through dialListChange. The second only reloads. A bundle without "dial_list"
     * throws.
     */
    private fun getWatchList() {
        parentFragmentManager.setFragmentResultListener(
            "device_local_dial_request",
            viewLifecycleOwner
        ) { requestKey, result ->
            listWatchList = result.getStringArrayList("dial_list")!!
            LogUtils.logInfoWithTag(TAG, "requestKey: arrayList :" + listWatchList.size)
            dialListChange()
            queryDialFile()
        }
        parentFragmentManager.setFragmentResultListener(
            "device_center_dial_change_request",
            viewLifecycleOwner
        ) { requestKey, result ->
            listWatchList = result.getStringArrayList("dial_list")!!
            LogUtils.logInfoWithTag(TAG, "requestKey: arrayList :" + listWatchList.size)
            for (watch in listWatchList) {
                LogUtils.logInfoWithTag(TAG, "requestKey: watch :$watch")
            }
            queryDialFile()
        }
    }



    /**
     * 判断是不是当前的手表显示的
     */
    private fun isSameWatchInfo(dievceInfo: WatchInfo?): Boolean {
        // Two infos match only when both exist and the new one has a watch file whose path equals
        // the stored one's. A null watch file on the new info gives false.
        if (dievceInfo == null || mWatchInfo == null) return false
        val dievceInfoFile = dievceInfo.getWatchFile()
        if (dievceInfoFile != null) {
            val path = dievceInfoFile.path
            return path.equals(mWatchInfo!!.getWatchFile().path)
        }
        return false
    }

    /**
     * 查询界面列表信息
     */
    private fun queryDialFile() {
        // The grid is emptied before the request, so it stays empty if the request throws or
        // resultStatus is false.
        showLoadingDialog("")
        var appid = "06-000"
        showList.clear()
        mAdapter.notifyDataSetChanged()
        val deviceDialInfo = AppSettings.instance.deviceDialInfo
        // The request key joins the firmware plate and the dial info with a dash, so plate "A" and
        // info "B" give "A-B".
        appid = AppSettings.instance.deviceFirmwarePlate + "-" + deviceDialInfo
        LogUtils.logInfoWithTag(TAG, "queryDialFile:   $appid")
        launch {
            try {
                val bean1: JLDialFileBean = Api.getInstance().getBackgroundSizeList(
                    appid
                )
                dismissLoadingDialog()
                if (bean1.resultStatus) {
                    val bean: ResultDataBean? = bean1.resultData
                    if (bean != null) {
                        for (dialInfo: ResultDataBean.BackGroundListBean in bean.backGroundList) {
                            var name = dialInfo.name;
                            // For example, with listWatchList ["WATCH1", "WATCH3"] and server
                            // entries WATCH1 to WATCH4, showList ends as WATCH1 then WATCH3.
                            if (listWatchList.contains(name)) {
                                showList.add(dialInfo)
                            }

                        }

                        if (mAdapter != null) {
                            mAdapter.setList(showList)
                        }
                        if (mAdapter != null) {
                            mAdapter?.notifyDataSetChanged()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.logInfoWithTag(TAG, "Exception  ...e:$e")
                dismissLoadingDialog()
                ToastUtil.showTextToast("error")
            }
        }
    }



    /**
     * Makes the chosen dial current at "/" plus its name. Mode 0 stops after the toast, mode 1
     * leads to the editor and mode 3 starts the delete chain.
     */
    private fun setWatchFile(
        watchBean: ResultDataBean.BackGroundListBean,
        mode: Int
    ) {
        val watchInfoName = watchBean.name
        val path = "/$watchInfoName"
        WatchManager.getInstance().setCurrentWatchInfo(path, object : OnWatchOpCallback<FatFile> {
            override fun onSuccess(result: FatFile) {
                ToastUtil.showTextToast("Success")
                when (mode) {
                    // The info of the newly set dial is queried before the editor opens.
                    1 -> getCurrentWatchMsg(2, watchBean)

                    // Delete path: once the dial is current, its info is queried and
                    // restoreCustomBg removes its background and then the file.
                    3 -> getCurrentWatchMsg(1, watchBean)
                }
            }

            override fun onFailed(error: BaseError) {
                dismissLoadingDialog()
                ToastUtil.showTextToast("error")
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_music, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getWatchList()
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            GridLayoutManager(context, 3)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (!BluetoothManager.instance.isConnected()) {
                ToastUtil.showTextToast(getString(R.string.device_disconnected))
                requireActivity().finish()
                return@setOnItemChildClickListener
            }
            val bean = adapter.data[position] as ResultDataBean.BackGroundListBean
            when (view.id) {
                R.id.iv_item_watch_delete -> {
                    // The last dial cannot be deleted, and one entry in either list is enough to
                    // block the delete.
                    if (showList.size == 1 || listWatchList.size == 1) {
                        ToastUtil.showTextToast(getString(R.string.at_least_one))
                    } else {
                        // Whichever callback ends the delete chain closes this dialog, on success
                        // or failure.
                        showLoadingDialog("")
                        setWatchFile(bean, 3)
                    }
                }
                R.id.tv_item_watch_btn -> {
                    setWatchFile(bean, 0)

                }
                R.id.tv_item_watch_edit -> {
                    setWatchFile(bean, 1)
                }
            }
        }
    }

    /**
     * 恢复自定义的手表界面
     */
    fun restoreCustomBg(watchBean: ResultDataBean.BackGroundListBean) {

        if (mWatchInfo == null) {
            dismissLoadingDialog()
            return
        }
        // A custom background path equal to the text "null" skips the background step and deletes
        // the dial file directly.
        if (mWatchInfo?.getCustomBgFatPath() == "null") {
            deleteWatch(watchBean)
            return
        }
        // If the stored info reports no custom background, the watch is queried again. The
        // background is deleted first only if the fresh info points at the same watch file and now
        // has one.
        val watch = mWatchInfo?.hasCustomBg()!!
        if (!watch) {
            mWatchManager.queryCurrentWatchInfo(object : OnWatchOpCallback<WatchInfo> {
                override fun onSuccess(result: WatchInfo) {
                    if (isSameWatchInfo(result)) {
                        mWatchInfo = result
                        if (result.hasCustomBg()) {
                            mWatchInfo?.getCustomBgFatPath()?.let { deleteCustomBg(it, watchBean) }
                            return
                        }
                    }
                    // A different watch file, or no custom background, falls through to deleting
                    // the dial file alone.
                    deleteWatch(watchBean)
                }

                override fun onFailed(error: BaseError) {
                    // A failed re-query closes the dialog and ends the chain without deleting
                    // anything.
                    dismissLoadingDialog()
                }

            })
        } else {
            deleteCustomBg(mWatchInfo!!.getCustomBgFatPath(), watchBean)
        }
    }
}
