/*
 * Lists the dial files the server offers for the connected device model and installs a chosen one
 * on the watch. The names already on the watch arrive as a "device_center_dial_request" result
 * from parentFragmentManager and are stored in listWatchList. queryDialFile then fetches the
 * server list and fills showList with only the entries not already present. A click on an item's
 * button passes connection, count and battery checks and then runs downloadFile, setWatchFile and
 * enableCurrentWatch in turn. At the end the item is removed from the grid, its name is added to
 * listWatchList, and the updated list is sent back as "device_center_dial_change_request".
 */
package com.garsavik.sucash.page.fragment.device.music

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jieli.jl_bt_ota.util.FileUtil
import com.jieli.jl_fatfs.interfaces.OnFatFileProgressListener
import com.jieli.jl_fatfs.model.FatFile
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback
import com.jieli.jl_rcsp.model.base.BaseError
import com.garsavik.sucash.R
import com.garsavik.sucash.adapter.DialAdapter
import com.garsavik.sucash.base.BaseFragment
import com.garsavik.sucash.bean.JLDialFileBean
import com.garsavik.sucash.download.DownloadFileUtil
import com.garsavik.sucash.download.MDownloadListener
import com.garsavik.sucash.net.Api
import com.garsavik.sucash.util.LogUtils
import com.garsavik.sucash.util.SPUtils
import com.garsavik.sucash.util.ToastUtils
import com.ixmelia.library.`fun`.receive.DialInfoReceive
import com.ixmelia.library.`fun`.watch.MBluetoothManager
import com.ixmelia.library.jielilibrary.tool.watch.WatchManager
import com.ixmelia.library.jielilibrary.util.HealthUtil
import java.io.File
import java.util.Locale
import kotlinx.coroutines.launch

class NetWorkMusicFragment : BaseFragment() {

    /**
     * Cap on names in listWatchList; with five already stored, every further download click is
     * refused.
     */
    private var maxWatchDailNum = 5
    /**
     * Replaced whole by each incoming result and grown by one name after each enable attempt,
     * whether it succeeds or fails.
     */
    var listWatchList = ArrayList<String>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_music, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getWatchList()
        // Three items per row.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(context, 3)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        // Checks run in order: connection, count limit, battery; a failed connection or battery
        // check also closes the activity, while the limit only shows a message.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (!MBluetoothManager.getInstance().isConnected) {
                ToastUtils.showToast(getString(R.string.device_disconnected))
                requireActivity().finish()
                return@setOnItemChildClickListener
            }
            if (listWatchList.size >= maxWatchDailNum) {
                ToastUtils.showToast(resources.getString(R.string.the_most))
                return@setOnItemChildClickListener
            }

            //低于20%电量，不能下载文件
            val batteryPower = SPUtils.getInstance().batteryLevel
            // The comparison includes 20, so a level of exactly 20 is refused and 21 is the lowest
            // accepted.
            if (batteryPower <= 20) {
                ToastUtils.showToast(getString(R.string.low_electricity))
                requireActivity().finish()
                return@setOnItemChildClickListener
            }
            // Clicks on other child views of an item are ignored.
            if (view.id == R.id.tv_item_watch_btn) {
                // The position indexes the adapter's own data, which setList fills from showList.
                val bean = (adapter.data as MutableList<*>)[position] as JLDialFileBean.ResultDataBean.BackGroundListBean
                downloadFile(bean)
            }
        }
    }

    /**
     * Shared with DialAdapter and rebuilt by queryDialFile on every query.
     */
    val showList: MutableList<JLDialFileBean.ResultDataBean.BackGroundListBean> = mutableListOf()
    val mAdapter: DialAdapter by lazy {
        DialAdapter(requireActivity(), showList)
    }

    private fun getWatchList() {
        // Registered against this fragment's view lifecycle, so it is removed with the view; the
        // bundle must carry "dial_list" or the !! below throws.
        parentFragmentManager.setFragmentResultListener(
            "device_center_dial_request",
            viewLifecycleOwner
        ) { requestKey: String, result: Bundle ->
            val arrayList = result.getStringArrayList("dial_list")!!
            listWatchList = arrayList
            LogUtils.i("requestKey: 888888888888888 arrayList :" + arrayList.size)
            queryDialFile()
        }


    }


    /**
     * Publishes the current names to the parent under a different key from the one this fragment
     * listens on.
     */
    private fun dialListChange() {
        val bundle = Bundle()
        bundle.putStringArrayList("dial_list", listWatchList)
        parentFragmentManager.setFragmentResult("device_center_dial_change_request", bundle)
    }

    /**
     * The model key is deviceModel + "-" + the dial model type, so model "M1" with type "3" gives
     * "M1-3"; the default value is always overwritten unless the activity closes first.
     */
    private fun queryDialFile() {
        showLoadingDialog("")
        var dialModel = "06-000"
        // Cleared before the query so repeated results do not duplicate entries.
        showList.clear()
        val deviceDialInfo = SPUtils.getInstance().deviceDialInfo
        if (null == deviceDialInfo) {
            requireActivity().finish()
            return
        }
        val receive: DialInfoReceive =
            Gson().fromJson(deviceDialInfo,object : TypeToken<DialInfoReceive>(){}.type)
        dialModel = SPUtils.getInstance().deviceModel + "-" + receive.getDialModelType()

        LogUtils.i("queryDialFile: dialModel  :$dialModel")
        // Any exception from the request only closes the dialog and logs the error, and the grid
        // is not refreshed.
        launch {
            try {
                val bean = Api.createApi().queryDialFile(dialModel)
                dismissLoadingDialog()
                // When resultStatus is false, the dialog is closed and no entries are added.
                if (bean.resultStatus) {
                    bean.resultData.backGroundList.forEach {
                        // Matching is exact name equality against the watch's names, so an entry
                        // called "A" is hidden only if "A" itself is on the watch.
                        if (!listWatchList.contains(it.name)) {
                            showList.add(it)
                            LogUtils.i("queryDialFile: showList  :" + it.name)
                        } else {
                            LogUtils.i("queryDialFile: contains  :" + it.name)
                        }
                    }
                    mAdapter?.setList(showList)
                    mAdapter?.notifyDataSetChanged()
                }
            } catch (e: Exception) {
                dismissLoadingDialog()
                e.printStackTrace()
                LogUtils.d("Exception  ...e:${e}")
            }
        }
    }

    /**
     * 设置手表文件,添加文件到手表分区
     */
    fun setWatchFile(bean: JLDialFileBean.ResultDataBean.BackGroundListBean, filePath: String) {
        // This slash-prefixed name is the path later passed to setCurrentWatchInfo.
        val tempName = "/${bean.name}"
        LogUtils.d("setWatchFile ...addFatFile..2:${filePath}")
        WatchManager.getInstance().addFatFile(
            filePath,
            false,
            object : OnFatFileProgressListener {
                override fun onStart(p0: String) {
                    LogUtils.d("addFatFile...onStart:${p0}")

                }

                override fun onStop(result: Int) {
                    LogUtils.d("addFatFile...onStop:${result}")
                    dismissLoadingDialog()
                    // 0: added, 2: device not responding
                    when (result) {
                        // The downloaded copy is deleted only on this path; for other codes it
                        // stays in the "watch" directory.
                        0 -> {
                            enableCurrentWatch(bean, tempName)
                            FileUtil.deleteFile(File(filePath))
                        }
                        2 -> {
                            requireActivity().finish()
                        }
                        else -> { }
                    }
                }

                override fun onProgress(v: Float) {

                }
            })
    }

    /**
     * Both callbacks update the grid and the name list the same way and differ only in the message
     * shown.
     */
    private fun enableCurrentWatch(bean: JLDialFileBean.ResultDataBean.BackGroundListBean, tempName: String) {
        bean?.let {
            WatchManager.getInstance()
                .setCurrentWatchInfo(tempName, object : OnWatchOpCallback<FatFile>() {
                    override fun onSuccess(result: FatFile) {
                        mAdapter.remove(it)
                        listWatchList.add(bean.name)
                        dialListChange()
                        ToastUtils.showToast("Success")
                    }

                    override fun onFailed(error: BaseError) {
                        LogUtils.d("setCurrentWatchInfo...onFailed:${error}")
                        // The file is already on the watch, so it is recorded even though it
                        // could not be made current.
                        mAdapter.remove(it)
                        listWatchList.add(bean.name)
                        dialListChange()
                        ToastUtils.showToast(error.toString())
                    }
                })
        }
    }

    /**
     * 下载文件
     */
    private fun downloadFile(bean: JLDialFileBean.ResultDataBean.BackGroundListBean) {
        // dialFile is the download source; its last "/" segment is used only for the log line.
        val selectHour = bean.dialFile
        val name = bean.name
        val fileDir = HealthUtil.createFilePath(requireActivity(), "watch")
        val split = selectHour.split("/").toTypedArray()
        LogUtils.d("下载文件---fileName:" + fileDir + "/" + split[split.size - 1])
        //下载路径destinationFile
        val navCachePath = File(fileDir, name.lowercase(Locale.ROOT))
        LogUtils.d("下载文件---保存路径path:${navCachePath.path}")
        // Closed from addFatFile's onStop once the file transfer ends, or when the download fails.
        showLoadingDialog("")
        DownloadFileUtil.getInstance()
            .download(selectHour, fileDir, navCachePath, object : MDownloadListener {
                override fun onStart() {

                }

                override fun onProgress(pro: Int) {

                }

                // Starts the transfer to the watch, and the loading dialog stays open until
                // addFatFile reports onStop.
                override fun onFinish(localPath: String, file: File) {
                    LogUtils.d("downloadFile  onFinish...file:${file.exists()}")
                    LogUtils.d("downloadFile  onFinish...file:${file.path}")
                    setWatchFile(bean, file.path)
                }

                override fun onFailure(erroInfo: String) {
                    LogUtils.d("downloadFile  onFailure...:${erroInfo}")
                    // May come from the download's write thread, so the UI work runs on the main
                    // thread.
                    launch {
                        dismissLoadingDialog()
                        ToastUtils.showToast(erroInfo)
                    }
                }
            })
    }

}
