/*
 * Shows the dials stored on the connected watch in a three-column grid and lets the user switch to
 * one, open its settings or delete it. The parent fragment sends in the dial names as fragment
 * results. The first list is echoed back to the parent. Dial details then come from the server,
 * keyed by device model and dial model type, and only entries whose name is on the watch are
 * shown. Every action first makes the chosen dial current through WatchManager. Deletion then
 * reads the current dial info, removes its custom background file if there is one, deletes the
 * dial file and republishes the shorter name list.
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

class MusicFileFragment : BaseFragment() {
    internal var mWatchInfo: WatchInfo? = null
    internal var TAG: String = "MusicFileFragment"

    /**
     * Names of the dials on the watch. Each incoming fragment result replaces it, and a successful
     * deletion removes one name.
     */
    internal var listWatchList: ArrayList<String> = arrayListOf()

    /**
     * Rows for the grid. It is filled only with server entries whose name appears in
     * listWatchList.
     */
    internal val showList: MutableList<JLDialFileBean.ResultDataBean.BackGroundListBean> =
        arrayListOf()
    /**
     * Lazy, so requireActivity() is first called from onViewCreated, when the fragment is
     * attached.
     */
    private val mAdapter by lazy {
        LocalDialAdapter(requireActivity(), showList)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_music, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getWatchList()
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            GridLayoutManager(context, 3)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter =
            mAdapter
        // Every button first checks the connection. When disconnected, the activity is finished
        // and no watch call is made.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (!MBluetoothManager.getInstance().isConnected) {
                ToastUtils.showToast(getString(R.string.device_disconnected))
                requireActivity().finish()
                return@setOnItemChildClickListener
            }
            val bean =
                adapter.data[position] as JLDialFileBean.ResultDataBean.BackGroundListBean
            when (view.id) {
                R.id.tv_item_watch_btn -> {
                    setWatchFile(bean, 0)
                }

                R.id.tv_item_watch_edit -> {
                    setWatchFile(bean, 1)
                }

                R.id.iv_item_watch_delete -> {
                    // Deletion is refused when either list has one entry. For example, with two
                    // dials on the watch but only one matched by the server, delete is still
                    // refused.
                    if (showList.size == 1 || listWatchList.size == 1) {
                        ToastUtils.showToast(getString(R.string.at_least_one));
                    } else {
                        // Each path of the delete chain that ends (stop, failure or missing info)
                        // dismisses this dialog.
                        showLoadingDialog("")
                        setWatchFile(bean, 3)
                    }
                }
            }
        }

    }

    private fun getWatchList() {
        // The listeners are bound to the view lifecycle. The initial list is echoed back to
        // "device_center_dial_request"; the change request only re-queries and does not republish.
        parentFragmentManager.setFragmentResultListener(
            "device_local_dial_request",
            viewLifecycleOwner
        ) { requestKey: String, result: Bundle ->
            val arrayList = result.getStringArrayList("dial_list")!!
            listWatchList = arrayList
            LogUtils.d(TAG, "requestKey: arrayList :" + arrayList.size)
            // Only this first list is echoed back to the parent. The change request below
            // re-queries without republishing.
            dialListChange()
            queryDialFile()
        }

        parentFragmentManager.setFragmentResultListener(
            "device_center_dial_change_request",
            viewLifecycleOwner
        ) { requestKey: String, result: Bundle ->
            val list = result.getStringArrayList("dial_list")!!
            listWatchList = list
            LogUtils.d(TAG, "requestKey: arrayList :" + list.size)
            for (watch in listWatchList) {
                LogUtils.d(TAG, "requestKey: watch :$watch")
            }
            queryDialFile()
        }
    }

    /**
     * Publishes the current name list to the parent. It is called for the first list and after
     * each successful dial deletion.
     */
    private fun dialListChange() {
        var bundle = Bundle()
        bundle.putStringArrayList("dial_list", listWatchList)
        parentFragmentManager.setFragmentResult(
            "device_center_dial_request",
            bundle
        )
    }

    private fun queryDialFile() {
        showLoadingDialog("")
        var matching = "06-000"
        // The grid is emptied before the query so rows from an earlier list do not stay while the
        // new one loads.
        showList.clear()
        mAdapter.notifyDataSetChanged()

        var ss = SPUtils.getInstance().deviceDialInfo
        if (ss != null) {
            val type = object : TypeToken<DialInfoReceive>() {}.type
            val bean = Gson().fromJson<DialInfoReceive>(ss, type)
            // The key is "<deviceModel>-<dialModelType>". For example, model "W1" with dial type 3
            // queries "W1-3".
            matching = "${SPUtils.getInstance().deviceModel}-${bean.dialModelType}"
            LogUtils.d(TAG, "queryDialFile:   $matching")

            launch {
                try {
                    val service = Api.createApi()
                    val bean = service.queryDialFile(matching)
                    // The dialog is dismissed before the status check. When resultStatus is false,
                    // the grid simply stays empty.
                    dismissLoadingDialog()
                    if (bean.resultStatus) {
                        bean.resultData?.also {
                            // Keeps only names present on the watch. For example, watch names [a,
                            // b] and server entries a, b, c show a and b.
                            for (child in it.backGroundList) {
                                if (listWatchList.contains(child.name)) {
                                    showList.add(child)
                                }
                            }
                            mAdapter.setList(showList)
                            mAdapter.notifyDataSetChanged()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    LogUtils.d(TAG, "Exception  ...e:$e")
                    dismissLoadingDialog()

                }
            }

        } else {
            // Without stored device dial info there is nothing to query, so the screen closes.
            requireActivity().finish()
        }

    }

    // action: 0 = switch to the dial, 1 = open the dial settings, 3 = delete the dial
    private fun setWatchFile(
        bean: JLDialFileBean.ResultDataBean.BackGroundListBean,
        action: Int
    ) {
        // Dial files are addressed from the root, so a dial named "a" becomes "/a".
        val filePath = "/" + bean.name
        WatchManager.getInstance().setCurrentWatchInfo(
            filePath,
            object : OnWatchOpCallback<FatFile> {
                // Action 0 ends here once the dial is current. Actions 1 and 3 go on to read the
                // current dial info.
                override fun onSuccess(result: FatFile) {
                    ToastUtils.showToast("Success")
                    // Action 1 reads the info of the dial just made current, then opens its
                    // settings.
                    if (action == 1) {
                        getCurrentWatchMsg(2, bean)
                    } else if (action == 3) {
                        // Type 1 of getCurrentWatchMsg starts the background-then-dial deletion
                        // chain.
                        getCurrentWatchMsg(1, bean)
                    }
                }

                // Failures for actions 0 and 1 show nothing. Only delete needs its loading dialog
                // closed.
                override fun onFailed(error: BaseError) {
                    if (action == 3) {
                        dismissLoadingDialog()
                        ToastUtils.showToast("error")
                    }
                }

            }
        )
    }

    private fun deleteWatch(watchBean: JLDialFileBean.ResultDataBean.BackGroundListBean) {

        val name = watchBean.name
        val filePath = "/" + watchBean.name
        WatchManager.getInstance().deleteWatchFile(filePath, object : OnFatFileProgressListener {
            override fun onProgress(progress: Float) {
            }

            // Result 0 means deleted. The row, its name and the parent's copy of the list are then
            // updated together, so later "at least one" checks see the new count.
            override fun onStop(result: Int) {
                dismissLoadingDialog()
                if (result == 0) {
                    mAdapter.remove(watchBean)
                    listWatchList.remove(name);
                    dialListChange()
                } else {
                    ToastUtils.showToast("error")
                }

            }

            override fun onStart(filePath: String) {

            }

        })
    }


    /**
     * Caches the current dial info in mWatchInfo, which restoreCustomBg and isSameWatchInfo then
     * read. Type 1 deletes and type 2 opens the settings screen with that info.
     */
    internal fun getCurrentWatchMsg(type: Int, watchBean: JLDialFileBean.ResultDataBean.BackGroundListBean) {
        getMWatchManager().getCurrentWatchMsg(object : OnWatchOpCallback<WatchInfo> {
            override fun onSuccess(watchInfo: WatchInfo?) {
                mWatchInfo = watchInfo
                LogUtils.i("getCurrentWatchMsg: p0 :$watchInfo")
                if (type == 1) {
                    restoreCustomBg(watchBean)
                } else if (type == 2) {
                    val bundle = Bundle()
                    bundle.putParcelable("current_dial_info", mWatchInfo)
                    CommonTool.startChildActivityByType(
                        requireActivity(),
                        "consume_dial_set",
                        bundle
                    )
                }
            }

            override fun onFailed(error: BaseError?) {
                dismissLoadingDialog()
                ToastUtils.showToast("error")
            }
        })
    }
    /**
     * True only when both infos exist and their watch file paths are equal. A null watchFile on
     * the cached side compares path against null and gives false.
     */
    private fun isSameWatchInfo(wi: WatchInfo?): Boolean {
        if (wi == null || mWatchInfo == null) {
            return false
        }
        if (wi.watchFile == null) {
            return false
        }
        return wi.watchFile.path.equals(mWatchInfo!!.watchFile?.path)
    }
    /**
     * Decides whether a custom background file must be deleted before the dial itself.
     */
    fun restoreCustomBg(watchBean: JLDialFileBean.ResultDataBean.BackGroundListBean) {
        if (mWatchInfo == null) {
            dismissLoadingDialog()
            return
        }
        val customBgPath = mWatchInfo!!.customBgFatPath
        // A background path equal to the text "null" counts as no background, and the dial is
        // deleted directly.
        if(customBgPath=="null"){
           deleteWatch(watchBean)
            return
        }
        // The cached info reports no background path, so the current info is read again. If a
        // different dial is now current, only the dial is deleted. Otherwise the cache is
        // refreshed and the check is repeated.
        if (!mWatchInfo!!.hasCustomBgFatPath()) {
            getMWatchManager().getCurrentWatchMsg(object : OnWatchOpCallback<WatchInfo> {
                override fun onSuccess(watchInfo: WatchInfo) {
                    if (!isSameWatchInfo(watchInfo)) {
                        deleteWatch(watchBean)
                        return
                    }
                    mWatchInfo = watchInfo
                    if (watchInfo.hasCustomBgFatPath()) {
                        mWatchInfo?.customBgFatPath?.let { deleteCustomBg(it, watchBean) }
                    } else {
                        deleteWatch(watchBean)
                    }
                }

                override fun onFailed(baseError: BaseError) {
                    dismissLoadingDialog()
                    ToastUtils.showToast("error")
                }
            })
        } else {
            deleteCustomBg(mWatchInfo!!.customBgFatPath,watchBean)
        }
    }

    private fun deleteCustomBg(fatFilePath: String,watchBean: JLDialFileBean.ResultDataBean.BackGroundListBean){
        LogUtils.d("deleteCustomBg", "requestKey: watch :${fatFilePath}")
        getMWatchManager().deleteWatchFile(
            fatFilePath,
            object : OnFatFileProgressListener {
                override fun onProgress(v: Float) {
                }
                override fun onStart(filePath: String) {
                }
                // The dial is deleted whatever errCode the background deletion returns, so a
                // failed background removal does not block it.
                override fun onStop(errCode: Int) {
                    deleteWatch(watchBean)
                }
            }
        )
    }

}
