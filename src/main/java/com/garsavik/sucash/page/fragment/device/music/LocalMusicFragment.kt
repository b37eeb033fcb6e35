/*
 * Shows the dial files stored on the connected watch in a three-column grid and lets the user
 * select, edit or delete one. The file names arrive as fragment results from the parent fragment
 * manager. Each arrival triggers a server query keyed by device model and dial model type, and
 * only server entries whose name is in the received list are shown. Every action first makes the
 * chosen file current through WatchManager. Edit then reads the current dial info and opens an
 * editor; delete also removes any custom background before the dial file and publishes the
 * shortened name list.
 */
package com.garsavik.sucash.page.fragment.device.music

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
import com.garsavik.sucash.util.SPUtils
import com.garsavik.sucash.util.ToastUtils
import com.ixmelia.library.`fun`.receive.DialInfoReceive
import com.ixmelia.library.`fun`.watch.MBluetoothManager
import com.ixmelia.library.jielilibrary.tool.watch.WatchManager
import com.ixmelia.library.jielilibrary.ui.device.bean.WatchInfo
import kotlinx.coroutines.launch

class LocalMusicFragment : BaseFragment() {
    /**
     * Dial info last read from the watch, either by getCurrentWatchMsg or by the re-query in
     * restoreCustomBg; isSameWatchInfo compares against it by watch file path.
     */
    var mWatchInfo: WatchInfo? = null
    var TAG = "LocalDialFragment"
    /**
     * File names reported by the parent; they filter the server list, and a successful delete
     * shrinks them. Each result replaces the list with the one taken from the Bundle.
     */
    var listWatchList: ArrayList<String> = arrayListOf()
    var showList: MutableList<JLDialFileBean.ResultDataBean.BackGroundListBean> = mutableListOf()
    /**
     * Lazy because requireActivity needs an attached fragment; it is first touched in
     * onViewCreated.
     */
    private val mAdapter by lazy { LocalDialAdapter(requireActivity(), showList) }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment


        return inflater.inflate(R.layout.fragment_music, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both listeners are bound to viewLifecycleOwner, so they are registered only once the
        // view exists and are dropped when it is destroyed.
        getWatchList()
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager =
            GridLayoutManager(context, 3)
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.adapter = mAdapter
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (!MBluetoothManager.getInstance().isConnected()) {
                ToastUtils.showToast(getString(R.string.device_disconnected))
                requireActivity().finish()
                return@setOnItemChildClickListener
            }
            // Assumes every adapter element is a BackGroundListBean; another type would throw
            // here.
            val bean =
                adapter.data[position] as JLDialFileBean.ResultDataBean.BackGroundListBean
            when (view.id) {
                R.id.tv_item_watch_btn -> {  //  设置表盘
                    // Mode 0 only makes the dial current; its success path shows a toast and goes
                    // no further.
                    setWatchFile(bean, 0)
                }

                R.id.tv_item_watch_edit -> {  //  表盘编辑
                    setWatchFile(bean, 1)
                }

                R.id.iv_item_watch_delete -> {  //删除表盘文件
                    // Refuses when either the shown list or the name list has one entry, so at
                    // least one dial stays on the watch.
                    if (showList.size == 1 || listWatchList.size == 1) {
                        ToastUtils.showToast(getString(R.string.at_least_one))
                        return@setOnItemChildClickListener
                    }
                    // The dialog stays up through the whole delete chain until a failure callback,
                    // a null dial info, or deleteWatch's onStop dismisses it.
                    showLoadingDialog("")
                    setWatchFile(bean, 3)
                }
            }

        }
    }


    private fun getWatchList() {

        // 设置Fragment结果监听器
        parentFragmentManager.setFragmentResultListener(
            "device_local_dial_request",
            viewLifecycleOwner
        ) { requestKey, result ->
            // 获取传递的数据
            val list = result.getStringArrayList("dial_list")!!
            listWatchList = list
            LogUtils.d(TAG, "requestKey: arrayList :" + listWatchList.size)

            // Echoes the initial list under "device_center_dial_request" before querying; the
            // change listener below does not echo.
            dialListChange()
            queryDialFile()
        }
        parentFragmentManager.setFragmentResultListener(
            "device_center_dial_change_request",
            viewLifecycleOwner
        ) { requestKey, result ->
            // 获取传递的数据
            val list = result.getStringArrayList("dial_list")!!
            listWatchList = list
            LogUtils.d(TAG, "requestKey: arrayList :" + list.size)
            for (watch in listWatchList) {
                LogUtils.d(TAG, "requestKey: watch :" + watch)
            }
            queryDialFile()
        }
    }

    /**
     * Publishes the current name list, both on the first list and after each successful delete.
     */
    private fun dialListChange() {
        val result = Bundle()
        result.putStringArrayList("dial_list", listWatchList)
        parentFragmentManager.setFragmentResult("device_center_dial_request", result)
    }


    private fun queryDialFile() {
        showLoadingDialog("")
        // Replaced at the model lookup before any use, unless the activity is closed first.
        var modelType = "06-000"
        // Clearing before the asynchronous request keeps entries from an earlier list off screen
        // while the new one loads.
        showList.clear()
        mAdapter.notifyDataSetChanged()
        val dialStr = SPUtils.getInstance().getDeviceDialInfo()
        // Without stored dial info no model key can be built, so the host activity is closed.
        if (dialStr == null) {
            requireActivity().finish()
            return
        }
        val dialInfo = Gson().fromJson<DialInfoReceive>(
            dialStr, object : TypeToken<DialInfoReceive>() {}.type
        )

        // For example, device model "M1" and dialModelType 3 give the key "M1-3".
        modelType = SPUtils.getInstance().getDeviceModel() + "-" + dialInfo.dialModelType
        LogUtils.d(TAG, "queryDialFile:   " + modelType)
        launch {
            try {
                val apiService = Api.createApi()
                val backgroundBean = apiService.queryDialFile(modelType)
                // The dialog is dismissed on success and on exception, so no request path leaves
                // it showing.
                dismissLoadingDialog()
                // A false status or missing data leaves the grid empty, because it was cleared
                // above.
                if (backgroundBean.resultStatus && backgroundBean.resultData != null) {
                    val list = backgroundBean.resultData.backGroundList
                    // If the server returns a, b, c and the watch lists b, c, d, then b and c are
                    // shown; d has no server entry and is never shown.
                    list.forEach { watch ->
                        if (listWatchList.contains(watch.name)) {
                            showList.add(watch)
                        }
                    }

                    mAdapter?.setList(showList)
                    mAdapter?.notifyDataSetChanged()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.d(TAG, "Exception  ...e:" + e)
                dismissLoadingDialog()
            }
        }
    }


    /**
     * 设置表盘
     */
    private fun setWatchFile(
        watchBean: JLDialFileBean.ResultDataBean.BackGroundListBean, params: Int
    ) {
        // Watch paths are the server name under root, e.g. name "abc" becomes "/abc".
        val watchFilePath = "/" + watchBean.name
        WatchManager.getInstance()
            .setCurrentWatchInfo(watchFilePath, object : OnWatchOpCallback<FatFile> {
                override fun onSuccess(p0: FatFile) {
                    // The mode is remapped: edit (1) calls getCurrentWatchMsg with 2, which opens
                    // the editor; delete (3) calls it with 1, which goes on to removal.
                    ToastUtils.showToast("Success")
                    //0:选 1:编辑 3:删除
                    if (params == 1) {
                        //获取当前录入表盘
                        getCurrentWatchMsg(2, watchBean)
                    } else if (params == 3) {
                        //获取当前录入表盘
                        getCurrentWatchMsg(1, watchBean)
                    }
                }

                override fun onFailed(p0: BaseError) {
                    // A failure here ends the delete chain, so the dialog from the click handler
                    // is dismissed.
                    dismissLoadingDialog()
                    ToastUtils.showToast("error")
                }
            })
    }

    private fun deleteWatch(watchBean: JLDialFileBean.ResultDataBean.BackGroundListBean) {
        val name = watchBean.name
        val watch = "/" + name
        WatchManager.getInstance()
            .deleteWatchFile(watch, object : OnFatFileProgressListener {
                override fun onStart(p0: String) {

                }

                override fun onProgress(p0: Float) {
                }

                override fun onStop(p0: Int) {
                    dismissLoadingDialog()
                    // Only code 0 counts as success. On any other code the item stays in both
                    // lists and nothing is published.
                    if (p0 == 0) {
                        //删除表盘成功
                        mAdapter.remove(watchBean)
                        // The name is removed before dialListChange so the published list no
                        // longer holds the deleted dial.
                        listWatchList.remove(name)
                        dialListChange()
                    } else {
                        ToastUtils.showToast("error")
                    }
                }
            })
    }


    /**
     * //获取当前录入表盘
     */
    fun getCurrentWatchMsg(
        params: Int, watchBean: JLDialFileBean.ResultDataBean.BackGroundListBean
    ) {
        // The result is stored in mWatchInfo before branching, so restoreCustomBg and
        // isSameWatchInfo work on this reading.
        mWatchManager?.getCurrentWatchMsg(object : OnWatchOpCallback<WatchInfo?> {
            override fun onSuccess(p0: WatchInfo?) {
                mWatchInfo = p0
                LogUtils.i("getCurrentWatchMsg: p0 :" + p0)
                if (params == 1) {
                    restoreCustomBg(watchBean)
                } else if (params == 2) {
                    val bundle = Bundle()
                    // Mode 2 passes the dial info as a Parcelable under "current_dial_info" to the
                    // "consume_dial_set" child screen.
                    bundle.putParcelable("current_dial_info", mWatchInfo)
                    CommonTool.startChildActivityByType(
                        requireActivity(), "consume_dial_set", bundle
                    )
                }
            }

            override fun onFailed(p0: BaseError?) {
                dismissLoadingDialog()
            }
        })
    }


    /**
     * 判断是否为同一手表表盘
     */
    private fun isSameWatchInfo(watchInfo: WatchInfo?): Boolean {
        // Returns false if either side is null; otherwise it requires the argument's watchFile to
        // be non-null and both paths to be equal.
        return if (watchInfo == null || mWatchInfo == null) {
            false
        } else (watchInfo.watchFile != null
                && watchInfo.watchFile.getPath() == mWatchInfo!!.watchFile.getPath())
    }

    /**
     * 恢复自定义背景表盘
     */
    fun restoreCustomBg(watchBean: JLDialFileBean.ResultDataBean.BackGroundListBean) {
        // Chooses how deletion continues: stop without dial info, delete the dial directly,
        // re-query the watch, or remove the background first.
        if (mWatchInfo == null) {
            dismissLoadingDialog()
            return
        }
        // Compares with the literal text "null", not a null reference; this text means there is no
        // background, so only the dial is deleted.
        if (mWatchInfo!!.getCustomBgFatPath() == "null") {
            deleteWatch(watchBean)
            return
        }
        if (!mWatchInfo!!.hasCustomBgFatPath()) {
            // Reads the dial again. If it is the same file and now reports a background path, the
            // background goes first; in every other case only the dial is deleted.
            getMWatchManager()!!.getCurrentWatchMsg(object : OnWatchOpCallback<WatchInfo> {
                override fun onSuccess(p0: WatchInfo) {
                    if (isSameWatchInfo(p0)) {
                        mWatchInfo = p0
                        if (p0.hasCustomBgFatPath()) {
                            mWatchInfo?.getCustomBgFatPath()?.let { deleteCustomBg(it, watchBean) }
                        } else {
                            deleteWatch(watchBean)
                        }
                    } else {
                        deleteWatch(watchBean)
                    }
                }

                override fun onFailed(p0: BaseError) {
                    dismissLoadingDialog()
                }
            })
            // Returns so the deleteCustomBg below does not run with a path this branch found
            // absent.
            return
        }
        deleteCustomBg(mWatchInfo!!.getCustomBgFatPath(), watchBean)
    }

    /**
     * 删除自定义背景及, 如果存在
     * @param fatFilePath String
     */
    private fun deleteCustomBg(
        fatFilePath: String, watchBean: JLDialFileBean.ResultDataBean.BackGroundListBean
    ) {
        LogUtils.d("deleteCustomBg", "requestKey: watch :" + fatFilePath)
        // onStop calls deleteWatch whatever code it gets, so the dial is still deleted if removing
        // the background fails.
        getMWatchManager()!!.deleteWatchFile(fatFilePath, object : OnFatFileProgressListener {
            override fun onStart(p0: String) {
            }

            override fun onProgress(p0: Float) {
            }

            override fun onStop(p0: Int) {
                deleteWatch(watchBean)
            }
        })
    }

}
