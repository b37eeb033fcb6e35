/*
 * Lists the dial files on the connected watch, matched against the server's background catalogue,
 * and lets the user apply, edit or delete each one. Dial names arrive from the parent fragment as
 * fragment results. Each arrival runs queryDialFile, which fetches the catalogue for the current
 * device key and keeps only entries whose name is in listWatchList. Deleting is a chain of
 * callbacks: setWatchFile makes the dial current, getCurrentWatchMsg caches its WatchInfo in
 * mWatchInfo, restoreCustomBg removes any custom background, and deleteWatch removes the dial and
 * publishes the shorter name list back to the parent. The final deletion step and the failure
 * callbacks along the way close the loading dialog shown before a delete.
 */
package app.dial2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.common.PageRouter
import app.config.Api
import app.dialog.BluetoothManager
import app.ui.adapter.LocalDialAdapter
import app.util2.AppSettings
import app.util2.LogUtils
import app.util2.ToastUtil
import app.watch.WatchManager
import com.jieli.jl_fatfs.interfaces.OnFatFileProgressListener
import com.jieli.jl_fatfs.model.FatFile
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback
import com.jieli.jl_rcsp.model.base.BaseError
import com.garsavik.sucash.R
import com.garsavik.sucash.bean.JLDialFileBean
import com.ixmelia.library.jielilibrary.ui.device.bean.WatchInfo
import kotlinx.coroutines.launch

/**
 * @title: 本地表盘的消息
 */
class LocalDialFragment : BaseFragment() {

    private val TAG = "LocalDialFragment"

    /**
     * Created on first use and bound to showList. Because it calls requireActivity, it must first
     * be touched while the fragment is attached.
     */
    private val mAdapter by lazy { LocalDialAdapter(requireActivity(), showList) }

    /**
     * Names of the dial files on the watch, as last received from the parent. Only catalogue
     * entries whose name is here are shown, and a name is removed after its file is deleted.
     */
    private var listWatchList = arrayListOf<String>()

    /**
     * Catalogue entries now shown. It is cleared and refilled on each queryDialFile, and its size
     * guards the delete button.
     */
    private var showList: MutableList<JLDialFileBean.ResultDataBean.BackGroundListBean> =
        ArrayList()

    /**
     * WatchInfo from the last successful query of the current dial. It stays null when nothing was
     * queried or the watch returned no info.
     */
    var mWatchInfo: WatchInfo? = null


    /**
     * 删除自定义背景后再删除表盘
     */
    private fun deleteCustomBg(
        request: String,
        watchBean: JLDialFileBean.ResultDataBean.BackGroundListBean
    ) {
        LogUtils.logInfoWithTag("deleteCustomBg", "requestKey: watch :$request")
        // onStop calls deleteWatch whatever the result code, so the dial is deleted even if
        // removing the background reports an error.
        mWatchManager.deleteWatchFile(request, object : OnFatFileProgressListener {
            override fun onStart(filePath: String) {
            }

            override fun onStop(result: Int) {
                deleteWatch(watchBean)
            }

            override fun onProgress(progress: Float) {
            }

        })

    }

    private fun deleteWatch(watchBean: JLDialFileBean.ResultDataBean.BackGroundListBean) {
        val request = watchBean.name
        // Dial files sit at the root of the watch file system, so a bean's name becomes the path
        // /name, the same form setWatchFile uses.
        WatchManager.getInstance().deleteWatchFile("/$request",
            object : OnFatFileProgressListener {
                override fun onStart(filePath: String) {
                }

                override fun onStop(result: Int) {
                    // Closes the loading dialog from the delete click on both outcomes; only
                    // result 0 counts as success.
                    dismissLoadingDialog()
                    if (result == 0) {
                        // Drops the entry from the grid and from the name list, then republishes
                        // the list so the parent sees the removal.
                        mAdapter.remove(watchBean)
                        listWatchList.remove(request)
                        dialListChange()
                    } else {
                        ToastUtil.showTextToast("error")
                    }
                }

                override fun onProgress(progress: Float) {
                }

            }
        )
    }

    private fun dialListChange() {
        // Sends listWatchList to the parent under device_center_dial_request with key dial_list.
        // This runs after each list from device_local_dial_request and after each successful
        // delete.
        parentFragmentManager.setFragmentResult(
            "device_center_dial_request",
            Bundle().apply { putStringArrayList("dial_list", listWatchList) })
    }

    /**
     * 获取当前的信息
     */
    internal fun getCurrentWatchMsg(
        state: Int,
        watchBean: JLDialFileBean.ResultDataBean.BackGroundListBean
    ) {
        mWatchManager.queryCurrentWatchInfo(object : OnWatchOpCallback<WatchInfo> {
            override fun onSuccess(info: WatchInfo?) {
                mWatchInfo = info
                LogUtils.logError("getCurrentWatchMsg: p0 :${info.toString()}")
                // State 1 goes on to remove the custom background and the dial, state 2 opens the
                // dial's settings page with the info; other states just refresh the cache.
                if (state == 1) {
                    restoreCustomBg(watchBean)
                } else if (state == 2) {
                    val bundle = Bundle().apply {
                        // mWatchInfo was just set to info, so the settings page gets the dial that
                        // setWatchFile made current.
                        putParcelable("current_dial_info", mWatchInfo)
                    }
                    PageRouter.openChildPageWithExtras(
                        requireActivity(),
                        "consume_dial_set",
                        bundle
                    )
                }
            }

            override fun onFailed(error: BaseError?) {
                // Only state 1 comes from a delete that opened the loading dialog, so only it
                // closes the dialog.
                if (state == 1) {
                    dismissLoadingDialog()
                }
                if (state == 1 || state == 2) {
                    ToastUtil.showTextToast("error")
                }
            }

        })
    }


    /**
     * 获取到本地表盘的消息
     */
    private fun getWatchList() {
        // 监听列表数据变化
        parentFragmentManager.setFragmentResultListener(
            "device_local_dial_request",
            viewLifecycleOwner
        ) { requestKey, result ->
            val arrayList = result.getStringArrayList("dial_list")!!
            // A result without dial_list throws at the !! above. Lists on this key are echoed back
            // to the parent before the catalogue is reloaded.
            listWatchList = arrayList
            LogUtils.logInfoWithTag(TAG, "requestKey: arrayList :${arrayList.size}")
            dialListChange()
            queryDialFile()
        }

        // Lists on this key replace the names and reload the catalogue without being echoed back.
        parentFragmentManager.setFragmentResultListener(
            "device_center_dial_change_request",
            viewLifecycleOwner
        ) { requestKey, result ->
            listWatchList = result.getStringArrayList("dial_list")!!
            LogUtils.logInfoWithTag(TAG, "requestKey: arrayList :${listWatchList.size}")
            for (string in listWatchList) {
                LogUtils.logInfoWithTag(TAG, "requestKey: watch :$string")
            }
            queryDialFile()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? { // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_music, container, false)
    }


    /**
     * 判断是不是同一个手表数据
     */
    private fun isSameWatchInfo(newCurrentInfo: WatchInfo?): Boolean {
        val current: WatchInfo? = mWatchInfo
        // Two infos count as the same watch data only when both exist and their dial file paths
        // are equal. A new info without watchFile counts as different.
        if (newCurrentInfo == null || current == null) return false
        if (newCurrentInfo.watchFile == null) return false
        val newPath: String = newCurrentInfo.watchFile.path
        return newPath == current.watchFile.path
    }

    private fun queryDialFile() {
        showLoadingDialog("")
        var deviceIdAndVersion = "06-000"
        // Empties the grid before the request, so entries from an earlier list are not shown while
        // loading.
        showList.clear()
        mAdapter.notifyDataSetChanged()
        // 当前设备的id
        val deviceId = AppSettings.getInstance().deviceDialInfo
        // Joins the firmware plate and the dial info with a hyphen, in the form of the initial
        // 06-000, which is always overwritten here.
        deviceIdAndVersion = AppSettings.getInstance().deviceFirmwarePlate + "-" + deviceId
        LogUtils.logInfoWithTag(TAG, "queryDialFile:   $deviceIdAndVersion")
        launch {
            try {
                val backgroundSizeList = Api.getInstance().getBackgroundSizeList(deviceIdAndVersion)
                // The dialog closes as soon as the call returns, so a false status or null data
                // leaves an empty grid with no message.
                dismissLoadingDialog()
                if (backgroundSizeList.resultStatus) {
                    val resultData = backgroundSizeList.resultData
                    if (resultData != null) {
                        // Keeps the server's order and only names present on the watch. For
                        // example, watch names [a, b] and catalogue [b, c, a] show b then a. A
                        // watch name absent from the catalogue is not shown.
                        for (item in resultData.backGroundList) {
                            if (listWatchList.contains(item.name)) {
                                showList.add(item)
                            }
                        }
                        mAdapter.setList(showList)
                        mAdapter.notifyDataSetChanged()
                    }
                }
            } catch (e: java.lang.Exception) {
                // Any exception from the request is logged and the dialog closed, and the grid
                // stays empty.
                e.printStackTrace()
                dismissLoadingDialog()
                LogUtils.logInfoWithTag(TAG, "Exception  ...e:$e")
            }
        }
    }

    /**
     * 手表应用
     */
    private fun setWatchFile(
        bean: JLDialFileBean.ResultDataBean.BackGroundListBean,
        state: Int
    ) {
        val filePath = "/${bean.name}"
        // state 0 only applies the dial, 1 opens the edit page with the info of the dial just made
        // current, and 3 starts deletion by first making this dial current.
        WatchManager.getInstance().setCurrentWatchInfo(
            filePath,
            object : OnWatchOpCallback<FatFile> {
                override fun onSuccess(result: FatFile) {
                    ToastUtil.showTextToast("Success")
                    if (state == 1) {
                        getCurrentWatchMsg(2, bean)
                    } else if (state == 3) {
                        getCurrentWatchMsg(1, bean)
                    }
                }

                // Only the delete flow, state 3, holds a loading dialog, so only it reports
                // failure. States 0 and 1 fail without a message.
                override fun onFailed(error: BaseError) {
                    if (state == 3) {
                        dismissLoadingDialog()
                        ToastUtil.showTextToast("error")
                    }
                }

            }
        )
    }

    /**
     * 还原表盘
     */
    fun restoreCustomBg(watchBean: JLDialFileBean.ResultDataBean.BackGroundListBean) {
        mWatchInfo?.let {
            // A customBgFatPath equal to the text null means there is no background to remove, so
            // the dial is deleted at once.
            if (it.customBgFatPath == "null") {
                deleteWatch(watchBean)
                return
            }
        }
        // With no cached info nothing more is done: the delete stops and the dialog closes.
        if (mWatchInfo == null) {
            dismissLoadingDialog()
            return
        }
        if (mWatchInfo?.hasCustomBg() == false) {
            // The cache reports no custom background, so the watch is asked again. The fresh info
            // is adopted, and its background removed first, only when it has the same dial path
            // and now reports a custom background; in every other case the dial is deleted
            // directly.
            mWatchManager.queryCurrentWatchInfo(object : OnWatchOpCallback<WatchInfo> {
                override fun onSuccess(result: WatchInfo) {
                    if (isSameWatchInfo(result)) {
                        mWatchInfo = result
                        if (result.hasCustomBg()) {
                            val request = mWatchInfo?.customBgFatPath ?: return
                            deleteCustomBg(request, watchBean)
                            return
                        }
                    }
                    deleteWatch(watchBean)
                }

                override fun onFailed(error: BaseError) {
                    dismissLoadingDialog()
                    ToastUtil.showTextToast("error")
                }

            })
        } else {
            // The cached info has a custom background. It is removed first, and deleteCustomBg
            // then goes on to delete the dial.
            val request = mWatchInfo!!.customBgFatPath
            deleteCustomBg(request, watchBean)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getWatchList()
        // Shows the dials in a grid of three columns.
        requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .layoutManager = GridLayoutManager(context, 3)
        requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .adapter = mAdapter

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (!BluetoothManager.getInstance().isConnected) {
                ToastUtil.showTextToast(getString(R.string.device_disconnected))
                requireActivity().finish()
                return@setOnItemChildClickListener
            }
            val bean =
                adapter.data[position] as JLDialFileBean.ResultDataBean.BackGroundListBean
            when (view.id) {
                R.id.tv_item_watch_btn -> {
                    // Applies the dial; on success it only shows a toast.
                    setWatchFile(bean, 0)
                }

                R.id.iv_item_watch_delete -> {
                    // Refuses to delete the last dial. Either a single shown entry or a single
                    // name on the watch blocks the delete.
                    when {
                        showList.size == 1 -> {
                            ToastUtil.showTextToast(getString(R.string.at_least_one))
                        }

                        listWatchList.size == 1 -> {
                            ToastUtil.showTextToast(getString(R.string.at_least_one))
                        }

                        else -> {
                            // Opens the dialog the delete chain closes: setWatchFile with 3 makes
                            // this dial current, getCurrentWatchMsg with 1 caches its info, then
                            // restoreCustomBg and deleteWatch run.
                            showLoadingDialog("")
                            setWatchFile(bean, 3)
                        }
                    }

                }

                R.id.tv_item_watch_edit -> {
                    // Makes the dial current first, then getCurrentWatchMsg with 2 opens its
                    // settings page.
                    setWatchFile(bean, 1)
                }
            }
        }
    }


}
