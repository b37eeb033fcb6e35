/*
 * Shows, in a three-column grid, the dials that the watch reports and that the server still offers
 * for this device, and lets the user make one current, edit it or delete it. Dial names from the
 * watch arrive as fragment results. Each arrival replaces listWatchList and starts a server query,
 * and the matching entries fill showList, the list the adapter was built on. Every action first
 * makes the chosen dial current through WatchManager. Editing then reads the current watch info
 * and opens the editing screen. Deletion reads the info, removes any custom background file,
 * deletes the dial file and publishes the shortened name list.
 */
package com.garsavik.sucash.page.fragment.device.dial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jieli.jl_fatfs.interfaces.OnFatFileProgressListener
import com.jieli.jl_fatfs.model.FatFile
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback
import com.jieli.jl_rcsp.model.base.BaseError
import com.garsavik.sucash.R
import com.garsavik.sucash.adapter.LocalDialAdapter
import com.garsavik.sucash.base.BaseFragment
import com.garsavik.sucash.bean.JLDialFileBean
import com.garsavik.sucash.constants.CommonTool
import com.garsavik.sucash.net.Api
import com.garsavik.sucash.util.LogUtils
import com.garsavik.sucash.util.NetWorkUtils
import com.garsavik.sucash.util.SPUtils
import com.garsavik.sucash.util.ToastUtils
import com.ixmelia.library.`fun`.receive.DialInfoReceive
import com.ixmelia.library.`fun`.watch.MBluetoothManager
import com.ixmelia.library.jielilibrary.tool.watch.WatchManager
import com.ixmelia.library.jielilibrary.ui.device.bean.WatchInfo
import kotlinx.coroutines.launch

class LocalDialFragment : BaseFragment() {
    private var TAG = "LocalDialFragment"
    /**
     * Dial file names on the watch. The list is replaced by whichever fragment result arrives last
     * and shrinks after a successful delete. It filters the server results and feeds the
     * at-least-one check.
     */
    var listWatchList = ArrayList<String>() //手表端
    /**
     * Same instance handed to the adapter at creation; queryDialFile clears and refills it in the
     * order of the server list.
     */
    var showList =
        mutableListOf<JLDialFileBean.ResultDataBean.BackGroundListBean>() //  在服务器还存在并且本地也存在的表盘
    /**
     * Last watch info read from the watch, written by getCurrentWatchMsg and by the re-read in
     * restoreCustomBg; isSameWatchInfo compares against it.
     */
    var mWatchInfo: WatchInfo? = null

    /**
     * Lazy, so requireActivity runs only on first use in onViewCreated, when the fragment is
     * attached.
     */
    private val mAdapter: LocalDialAdapter by lazy {
        LocalDialAdapter(
            requireActivity(),
            showList
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_local_dial, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listeners bind to viewLifecycleOwner, which exists only once the view is created, so
        // this call cannot move into onCreate.
        getWatchList()
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            GridLayoutManager(context, 3)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (!MBluetoothManager.getInstance().isConnected) {
                ToastUtils.showToast(getString(R.string.device_disconnected))
                requireActivity().finish()
                return@setOnItemChildClickListener
            }
            val item =
                adapter.data[position] as JLDialFileBean.ResultDataBean.BackGroundListBean
            when (view.id) {
                //设置表盘
                R.id.tv_item_watch_btn -> {
                    setWatchFile(item, type = 0)
                }
                //去编辑
                R.id.tv_item_watch_edit -> {
                    setWatchFile(item, type = 1)
                }
                //删除表盘
                R.id.iv_item_watch_delete -> {
                    // Refuses when either list has one entry, e.g. two dials on the watch but only
                    // one also on the server still blocks deletion.
                    if (showList.size == 1 || listWatchList.size == 1) {
                        ToastUtils.showToast(getString(R.string.at_least_one))
                        return@setOnItemChildClickListener
                    }
                    // The loading dialog is shown only for deletion; failure callbacks and
                    // deleteWatch's onStop dismiss it.
                    showLoadingDialog("")
                    setWatchFile(item, type = 3)
                }
            }
        }

    }

    /**
     * Two result keys feed the same list. The local request key also echoes the list back through
     * dialListChange before querying, while the change key only logs and queries. A result without
     * "dial_list" throws at the non-null assertion.
     */
    private fun getWatchList() {
        // Both listeners are tied to the fragment's view lifecycle.
        parentFragmentManager.setFragmentResultListener(
            "device_local_dial_request",
            viewLifecycleOwner
        ) { requestKey, result ->
            listWatchList = result.getStringArrayList("dial_list")!!
            LogUtils.d(TAG, "requestKey: arrayList :${listWatchList.size}")
            dialListChange()
            queryDialFile()

        }
        parentFragmentManager.setFragmentResultListener(
            "device_center_dial_change_request",
            viewLifecycleOwner
        ) { requestKey, result ->
            listWatchList = result.getStringArrayList("dial_list")!!
            LogUtils.d(TAG, "requestKey: arrayList :${listWatchList.size}")
            for (s in listWatchList) {
                LogUtils.d(TAG, "requestKey: watch :$s")

            }
            queryDialFile()
        }
    }

    /**
     * 发送监听返回手表端的表盘列表
     */
    private fun dialListChange() {
        // Publishes the current listWatchList under "device_center_dial_request"; it is called on
        // first receipt and after each successful delete, so the receiver always gets the latest
        // names.
        val bundle = Bundle()
        bundle.putStringArrayList("dial_list", listWatchList)
        parentFragmentManager.setFragmentResult(
            "device_center_dial_request",
            bundle
        )
    }

    private fun queryDialFile() {
        // Clearing first means stale entries disappear even if the request below fails or finds
        // nothing.
        showList.clear()
        mAdapter.notifyDataSetChanged()
        // The query key is model plus dial type, e.g. model "06" and type "000" give "06-000";
        // this initial value is never sent because the null branch returns.
        var deviceModelAndDialCode = "06-000"
        val s = SPUtils.getInstance().deviceDialInfo
        if (s != null) {
            val deviceDialInfo: DialInfoReceive =
                Gson().fromJson<DialInfoReceive>(
                    s,
                    object : TypeToken<DialInfoReceive?>() {
                    }.type
                )
            deviceModelAndDialCode =
                SPUtils.getInstance().deviceModel + "-" + deviceDialInfo.dialModelType
        } else {
            // Without stored dial info no key can be built, so the screen closes.
            requireActivity().finish()
            return
        }
        // The network is checked only after the key is built; a missing network also closes the
        // screen.
        if (!NetWorkUtils.getInstance().checkNetworkIsAvailable()) {
            ToastUtils.showToast(getString(R.string.network_not_available))
            requireActivity().finish()
            return
        }
        showLoadingDialog("")
        LogUtils.d(TAG, "queryDialFile:   $deviceModelAndDialCode")
        launch {
            try {
                val service = Api.createApi()
                val queryDial = service.queryDialFile(deviceModelAndDialCode)
                dismissLoadingDialog()
                // Only server entries whose name appears in listWatchList are kept, so a dial
                // present on the watch but absent on the server is never shown.
                if (queryDial.resultStatus && queryDial.resultData != null) {
                    for (item in queryDial.resultData.backGroundList) {
                        if (listWatchList.contains((item.name))) {
                            showList.add(item)
                        }
                    }
                    mAdapter.setList(showList)
                    mAdapter.notifyDataSetChanged()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // On failure the grid stays empty, since showList was already cleared.
                onError(e)
            }
        }

    }

    /**
     * The watch path is "/" plus the name, e.g. "abc" gives "/abc". The type value selects the
     * action: 0 sets the dial, 1 edits it and 3 deletes it.
     */
    private fun setWatchFile(watchBean: JLDialFileBean.ResultDataBean.BackGroundListBean, type :Int) {
        /*Watch 运行监听*/
        val fatFilePath =
            "/" + watchBean.name
        WatchManager.getInstance()
            .setCurrentWatchInfo(fatFilePath, object : OnWatchOpCallback<FatFile> {
                override fun onSuccess(fatFile: FatFile) {
                    ToastUtils.showToast("Success")
                    // Type 1 fetches the current watch info and opens the editor with it, and type 3
                    // goes on to deletion. Type 0 only makes the dial current.
                    if (type == 1) {
                        // getCurrentWatchMsg numbers its actions differently: editing passes 2 and
                        // deletion passes 1.
                        getCurrentWatchMsg(2, watchBean)
                    } else if (type == 3){
                        getCurrentWatchMsg(1, watchBean)
                    }
                }

                // Failing here ends the chain, and dismissing clears the dialog shown for
                // deletion.
                override fun onFailed(baseError: BaseError) {
                    dismissLoadingDialog()
                    ToastUtils.showToast("error")
                }
            })

    }


    /*  删除表盘*/
    private fun deleteWatch(watchBean: JLDialFileBean.ResultDataBean.BackGroundListBean) {
        val name = watchBean.name
        val watchName = name
        val fatFilePath =
            "/" + watchBean.name
        WatchManager.getInstance()
            .deleteWatchFile(fatFilePath, object : OnFatFileProgressListener {
                override fun onStart(filePath: String) {}
                override fun onProgress(progress: Float) {}
                // Only error code 0 removes the dial from the adapter and from the name list and
                // republishes the list; any other code leaves both unchanged.
                override fun onStop(errorCode: Int) {
                    dismissLoadingDialog()

                    if (errorCode == 0) {
                        mAdapter.remove(watchBean)
                        listWatchList.remove(watchName)
                        dialListChange()
                    } else {
                        ToastUtils.showToast("error")
                    }
                }
            })
    }


    /**
     * Get the current dial information
     */
    fun getCurrentWatchMsg(type: Int ,watchBean: JLDialFileBean.ResultDataBean.BackGroundListBean) {
        // The result is stored before branching because restoreCustomBg and isSameWatchInfo read
        // mWatchInfo rather than a parameter.
        getMWatchManager().getCurrentWatchMsg(object : OnWatchOpCallback<WatchInfo> {
            override fun onSuccess(p0: WatchInfo?) {
                mWatchInfo = p0
                LogUtils.i("getCurrentWatchMsg: p0 :$p0")
                // Only type 1 continues into background and dial deletion. Type 2 opens the editor
                // with the info.
                if (type == 1) {
                    restoreCustomBg(watchBean)
                } else if (type == 2) {
                    val bundle = Bundle()
                    // If the callback delivered null, the editor receives a null
                    // "current_dial_info".
                    bundle.putParcelable(
                        "current_dial_info",
                        mWatchInfo
                    )
                    CommonTool.startChildActivityByType(
                        requireActivity(),
                        "consume_dial_set",
                        bundle
                    )
                }
            }

            override fun onFailed(p0: BaseError?) {
                dismissLoadingDialog()
                ToastUtils.showToast("error")
            }
        }

        )
    }


    /**
     * 判断手表信息是否一致
     */
    private fun isSameWatchInfo(newWatchInfo: WatchInfo?): Boolean {
        // True only when both infos exist and their watch file paths are equal.
        return newWatchInfo != null && mWatchInfo != null && newWatchInfo.watchFile != null && newWatchInfo.watchFile.path == mWatchInfo!!.watchFile.path
    }



    /**
     * 删除自定义背景后删除表盘
     */
    fun restoreCustomBg(watchBean: JLDialFileBean.ResultDataBean.BackGroundListBean) {
        // Deletion without watch info stops here, with only the dialog closed.
        if (mWatchInfo == null) {
            dismissLoadingDialog()
            return
        }
        // This compares with the text "null", not a Kotlin null; that text skips background
        // handling and deletes the dial directly.
        if (mWatchInfo!!.customBgFatPath == "null") {
            deleteWatch(watchBean)
            return
        }
        // When no background path is known, the info is read again, since a background may have
        // been set after the first read.
        if (!mWatchInfo?.hasCustomBgFatPath()!!) {
            getMWatchManager().getCurrentWatchMsg(object : OnWatchOpCallback<WatchInfo> {
                override fun onSuccess(newWatchInfo: WatchInfo) {
                    // If the current dial changed between reads, the background is not touched and
                    // only the dial is deleted.
                    if (isSameWatchInfo(newWatchInfo)) {
                        mWatchInfo = newWatchInfo
                        if (mWatchInfo!!.hasCustomBgFatPath()) {
                            // A null path ends the chain here without deleting the dial.
                            val fatFilePath = mWatchInfo!!.customBgFatPath ?: return
                            deleteCustomBg(fatFilePath, watchBean)
                        } else {
                            deleteWatch(watchBean)
                        }
                    } else {
                        deleteWatch(watchBean)
                    }
                }

                override fun onFailed(error: BaseError) {
                    dismissLoadingDialog()
                    ToastUtils.showToast("error")
                }
            })
        } else {
            deleteCustomBg(mWatchInfo!!.customBgFatPath, watchBean)
        }
    }

    private fun deleteCustomBg(
        fatFilePath: String,
        watchBean: JLDialFileBean.ResultDataBean.BackGroundListBean
    ) {

        LogUtils.d("deleteCustomBg", "requestKey: watch :${fatFilePath}")

        // The error code is ignored, so the dial is deleted whether or not removing the background
        // worked.
        getMWatchManager().deleteWatchFile(fatFilePath, object : OnFatFileProgressListener {
            override fun onStart(filePath: String) {}
            override fun onProgress(progress: Float) {}
            override fun onStop(errorCode: Int) {
                deleteWatch(watchBean)
            }
        })

    }

}
