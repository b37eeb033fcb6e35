/*
 * Lists the dials stored on a connected watch in a three-column grid and lets the user apply,
 * delete or edit one. The parent fragment sends the watch's dial names through fragment results,
 * and queryDialFile fetches the server's background list and keeps only the entries whose names
 * appear among them. getCurrentWatchInfo then highlights the active dial. Each accepted item
 * button goes through setWatchFile, which first makes the tapped dial current on the watch and
 * then branches: apply shows a toast, delete reads watch info and runs restoreCustomBg, and edit
 * reads watch info and opens the settings page. A successful delete sends the shortened name list
 * back to the parent and posts it on the event bus.
 */
package app.dial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.common.PageRouter
import app.config.Api
import app.ui.adapter.LocalDialAdapter
import app.util.EventBus
import app.util2.AppSettings
import app.util2.ClickDebouncer
import app.util2.DpUtil
import app.util2.FeatureFlag
import app.util2.LogUtils
import app.util2.ToastUtil
import app.watch.WatchManager
import app.ui.decoration.GridSpacingItemDecoration as GridSpaceItemDecoration
import com.jieli.jl_fatfs.interfaces.OnFatFileProgressListener
import com.jieli.jl_fatfs.model.FatFile
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback
import com.jieli.jl_rcsp.model.base.BaseError
import com.garsavik.sucash.R
import com.garsavik.sucash.bean.JLDialFileBean
import com.ixmelia.library.jielilibrary.ui.device.bean.WatchInfo
import kotlinx.coroutines.launch

class LocalDialFragment : BaseFragment() {
    private var deleteClickTime: Long = 0L
    /**
     * Action codes passed to setWatchFile are edit 0, delete 1 and use 2. getCurrentWatchMsg
     * compares its type with the literal 1 and with edit_watch, so delete_watch having the value 1
     * is what sends a delete into restoreCustomBg.
     */
    var edit_watch: Int = 0
    var mWatchInfo: WatchInfo? = null
    private var TAG: String = "LocalDialFragment"
    /**
     * Holds the dial names on the watch. Each incoming fragment result replaces it as a whole,
     * queryDialFile filters by it, and dialListChange sends it back to the parent.
     */
    var listWatchList = ArrayList<String>()
    /**
     * The adapter is built with this same list object, so queryDialFile's clear and refill change
     * what the adapter holds.
     */
    var showList: MutableList<JLDialFileBean.ResultDataBean.BackGroundListBean> = ArrayList()
    /**
     * requireActivity makes the first access throw unless the fragment is attached, so the adapter
     * is first used from onViewCreated.
     */
    private val mAdapter by lazy {
        LocalDialAdapter(requireActivity(), showList)
    }
    var delete_watch: Int = 1
    var use_watch: Int = 2
    /**
     * Holds the name of the active dial from the last successful getCurrentWatchInfo. An edit
     * click compares against it to skip switching dials.
     */
    private var currentWatchName: String? = ""
    /**
     * Deletes the custom background file at path s and continues into deleteWatch from onStop
     * whatever the result, so the dial is still deleted when the background deletion fails.
     */
    private fun deleteCustomBg(s: String, bean: JLDialFileBean.ResultDataBean.BackGroundListBean) {
        LogUtils.logInfoWithTag("deleteCustomBg", "requestKey: watch :$s")
        getMWatchManager().deleteWatchFile(
            s,
            object : OnFatFileProgressListener {
                override fun onStart(filePath: String) {}

                override fun onProgress(progress: Float) {
                }

                override fun onStop(result: Int) {
                    LogUtils.logErrorWithTag(TAG, "deleteWatch: result :$result")
                    deleteWatch(bean)
                }
            }
        )
    }

    /**
     * Builds the FAT path by prefixing a slash to the dial name, so a dial named "d1" becomes
     * "/d1".
     */
    private fun deleteWatch(bean: JLDialFileBean.ResultDataBean.BackGroundListBean) {
        val name = bean.name
        val s = "/$name"
        WatchManager.getInstance().deleteWatchFile(
            s,
            object : OnFatFileProgressListener {
                override fun onStart(filePath: String) {}

                override fun onProgress(progress: Float) {
                }

                override fun onStop(result: Int) {
                    dismissLoadingDialog()
                    // Only a result of 0 takes the success path. Any other result clears the
                    // timestamp and shows the error toast.
                    if (result == 0) {
                        // 防抖处理
                        val currentTime = System.currentTimeMillis()
                        // A success reported within 5 seconds of deleteClickTime leaves the lists
                        // untouched. Only the failure branch sets deleteClickTime, and it clears it.
                        if (currentTime - deleteClickTime < 5000) {
                            return
                        }
                        LogUtils.logErrorWithTag(TAG, "deleteWatch:  2222 result :$result")
                        mAdapter.remove(bean)
                        // The name is removed before dialListChange runs, so the parent receives
                        // the list without the deleted dial.
                        listWatchList.remove(name)
                        dialListChange()
                        // Re-reads the active dial so the highlight follows what the watch now
                        // shows. The argument 1 also shows the success toast.
                        getCurrentWatchInfo(1)
                        EventBus.getInstance().getChannel<Any?>("dial_type_page_change_notice_tab3").postValue(listWatchList)
                    } else {
                        // 清除记录时间
                        deleteClickTime = 0L
                        ToastUtil.showTextToast(getString(R.string.error_1))
                    }
                }
            }
        )
    }

    /**
     * Sends listWatchList under "dial_list" with the request key "device_center_dial_request" to
     * the parent fragment manager.
     */
    private fun dialListChange() {
        // 处理数据
        val result = Bundle()
        result.putStringArrayList("dial_list", listWatchList)
        parentFragmentManager.setFragmentResult("device_center_dial_request", result)
    }

    /**
     * A showResult of 0 updates the highlight silently, and any other value also shows a success
     * toast. Failures are ignored, so the highlight keeps its previous value.
     */
    fun getCurrentWatchInfo(showResult: Int) {
        getMWatchManager().getCurrentWatchInfo(object : OnWatchOpCallback<FatFile> {
            override fun onSuccess(file: FatFile?) {
                currentWatchName = file?.name
                mAdapter.setSelectedName(currentWatchName)
                if (showResult == 0) {
                } else {
                    ToastUtil.showTextToast(getString(R.string.success))
                }
            }

            override fun onFailed(error: BaseError) {
            }
        })
    }

    /**
     * A type of 1 continues into restoreCustomBg and edit_watch opens the dial settings page with
     * the info, each only after mWatchInfo has been refreshed.
     */
    fun getCurrentWatchMsg(type: Int, bean: JLDialFileBean.ResultDataBean.BackGroundListBean) {
        getMWatchManager().getWatchInfo(object : OnWatchOpCallback<WatchInfo> {
            override fun onSuccess(info: WatchInfo?) {
                mWatchInfo = info
                LogUtils.logError("getCurrentWatchMsg: p0 :$info")
                if (type == 1) {
                    restoreCustomBg(bean)
                } else if (type == edit_watch) {
                    val bundle = Bundle()
                    bundle.putParcelable("current_dial_info", mWatchInfo)
                    PageRouter.openChildPageWithExtras(
                        requireActivity(),
                        "consume_dial_set",
                        bundle
                    )
                }
            }

            override fun onFailed(error: BaseError?) {
                if (type == 1) {
                    dismissLoadingDialog()
                }
                // Only the delete path (type 1) had a loading dialog shown, so only that path
                // dismisses it. Edit and delete both show the error toast.
                if (type == 1 || type == edit_watch) {
                    ToastUtil.showTextToast(getString(R.string.error_1))
                }
            }
        })
    }


    /**
     * Both listeners are tied to the view lifecycle and need a "dial_list" entry in the bundle,
     * because the !! throws when it is absent. Each one replaces listWatchList and reloads the
     * grid. Only the local request echoes the list back to the parent first.
     */
    private fun getWatchList() {
        parentFragmentManager.setFragmentResultListener(
            "device_local_dial_request",
            viewLifecycleOwner
        ) { requestKey, result ->
            val arrayList: ArrayList<String> =
                result.getStringArrayList("dial_list")!!
            listWatchList = arrayList
            LogUtils.logInfoWithTag(TAG, "requestKey: arrayList :" + arrayList.size)
            dialListChange()
            queryDialFile()
        }
        parentFragmentManager.setFragmentResultListener(
            "device_center_dial_change_request",
            viewLifecycleOwner
        ) { requestKey, result ->
            val arrayList: ArrayList<String> =
                result.getStringArrayList("dial_list")!!
            listWatchList = arrayList
            LogUtils.logInfoWithTag(TAG, "requestKey: arrayList :" + arrayList.size)
            for (m in listWatchList) {
                LogUtils.logInfoWithTag(TAG, "requestKey: watch :$m")
            }
            queryDialFile()
        }
    }

    /**
     * Compares the watch file paths. It returns false when either info is null or the given info
     * has no watch file.
     */
    private fun isSameWatchInfo(info: WatchInfo?): Boolean {
        if (info == null || mWatchInfo == null) return false
        if (info.getWatchFile() == null) {
            return false
        } else {
            return info.getWatchFile().path == mWatchInfo!!.getWatchFile().path
        }
    }

    private fun queryDialFile() {
        // The grid is emptied before the network check and the request, so stale entries disappear
        // even when loading fails or stops early.
        showList.clear()
        mAdapter.notifyDataSetChanged()
        val ic = AppSettings.getInstance().getDeviceDialInfo()
        var parame = "06-000"
        // The query key is the firmware plate, a dash and the dial info, so plate "P1" and dial
        // info "7" give "P1-7".
        parame = AppSettings.getInstance().deviceFirmwarePlate + "-" + ic
        // Without a network, the toast is shown and the host activity is finished.
        if (!FeatureFlag.getInstance().isNetworkAvailable) {
            ToastUtil.showTextToast(getString(R.string.network_not_available))
            requireActivity().finish()
            return
        }
        showLoadingDialog("")
        LogUtils.logInfoWithTag(TAG, "queryDialFile:   $parame")
        launch {
            try {
                val result = Api.getInstance().getBackgroundSizeList(parame)
                // The dialog is dismissed before the status checks, so neither early return leaves
                // it showing.
                dismissLoadingDialog()
                if (!result.resultStatus) {
                    return@launch
                }
                if (result.resultData == null) {
                    return@launch
                }
                val datalist = result.resultData!!.backGroundList

                // Display order follows the server list. A name on the watch that the server does
                // not return is not shown.
                for (m in datalist){
                    if (listWatchList.contains(m.name)){
                        showList.add(m)
                    }
                }

                mAdapter.setList(showList)
                mAdapter.notifyDataSetChanged()
                // After the grid is filled, the active dial is read silently so the adapter can
                // mark it.
                getCurrentWatchInfo(0)
            } catch (e: Exception) {
                e.printStackTrace()
                onError(e)
            }
        }
    }

    /**
     * Makes the tapped dial current on the watch first, and only on success runs the branch for
     * the action code i.
     */
    private fun setWatchFile(
        bean: JLDialFileBean.ResultDataBean.BackGroundListBean,
        i: Int
    ) {
        val s = "/"+bean.name
        WatchManager.getInstance().setCurrentWatchInfo(s, object : OnWatchOpCallback<FatFile> {
            override fun onSuccess(result: FatFile) {
                if (i == edit_watch) {
                    // 调用设备中接口，获取设备当前的信息
                    getCurrentWatchInfo(0)
                    getCurrentWatchMsg(edit_watch, bean)
                } else if (i == delete_watch) {
                    // Passing 1 sends getCurrentWatchMsg into restoreCustomBg once mWatchInfo is
                    // fresh.
                    getCurrentWatchMsg(1, bean)
                } else if (i == use_watch) {
                    getCurrentWatchInfo(1)
                }
            }

            override fun onFailed(error: BaseError) {
                // Only a delete reports a failure, because only a delete has a loading dialog to
                // close.
                if (i == delete_watch) {
                    dismissLoadingDialog()
                    ToastUtil.showTextToast(getString(R.string.error_1))
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_local_dial, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result listeners are registered before the adapter is attached. They need
        // viewLifecycleOwner, which exists from this point on.
        getWatchList()
        var manager = GridLayoutManager(context, 3)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).setLayoutManager(manager)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).setAdapter(mAdapter)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            GridSpaceItemDecoration(3,
                DpUtil.dpToPx(requireContext(), 2f),
                DpUtil.dpToPx(requireContext(), 20f)
            )
        )
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            //先判断是否连接
            if (!isConnected()){
                ToastUtil.showTextToast(getString(R.string.device_disconnected))
                requireActivity().finish()
                return@setOnItemChildClickListener
            }
            var item: JLDialFileBean.ResultDataBean.BackGroundListBean = adapter.data[position] as JLDialFileBean.ResultDataBean.BackGroundListBean
            var type: Int
            when (view.id) {
                R.id.tv_item_watch_btn -> {
                    if (ClickDebouncer.isRapidClick()) return@setOnItemChildClickListener
                    type = use_watch
                    // 设置表盘图片
                }
                R.id.iv_item_watch_delete -> {
                    // Delete is refused while either the shown list or the name list has only one
                    // dial, so the watch always keeps at least one.
                    if (showList.size == 1 || listWatchList.size == 1) {
                        ToastUtil.showTextToast(getString(R.string.at_least_one))
                        return@setOnItemChildClickListener
                    }
                    // 防抖处理
                    showLoadingDialog("")
                    if (ClickDebouncer.isRapidClick()) {
                        return@setOnItemChildClickListener
                    }
                    type = delete_watch
                }
                R.id.tv_item_watch_edit -> {
                    // When the tapped dial is already active, switching is skipped and the info is
                    // fetched directly for the settings page.
                    if (currentWatchName == item.name) {
                        // 需要判断当前选择的表盘如果和当前表盘相同，则直接进行跳转
                        getCurrentWatchMsg(edit_watch, item)
                        return@setOnItemChildClickListener
                    }
                    type = edit_watch
                }

                else -> return@setOnItemChildClickListener
            }

            // All three accepted buttons reach this point, and any other view id has already
            // returned.
            setWatchFile(item, type)
        }
    }

    /**
     * 恢复默认表盘
     */
    fun restoreCustomBg(watchBean: JLDialFileBean.ResultDataBean.BackGroundListBean) {
        if (mWatchInfo == null) {
            dismissLoadingDialog()
            return
        }

        if(mWatchInfo?.getCustomBgFatPath()=="null"){
            deleteWatch(watchBean)
            return
        }

        // 之前设置过自定义背景，删除自定义背景
        if (mWatchInfo?.hasCustomBg()!!) {
            val s: String = mWatchInfo!!.getCustomBgFatPath()
            deleteCustomBg(s, watchBean)
        } else {
            // 之前没有设置自定义背景，直接删除表盘
            deleteWatch(watchBean)
        }
    }

}
