/*
 * Shows a three-column grid of watch dials offered by the server for the connected device and
 * installs a chosen dial onto the watch. The parent fragment first sends the names of dials
 * already on the watch as a fragment result. That triggers a server query whose results, minus the
 * installed names, fill showList. A tap passes a connection check, a dial-count check and a
 * battery check, then downloads the file, adds it to the watch's file system and makes it the
 * current dial. Each install appends to listWatchList, and the whole list is sent back to the
 * parent.
 */
package com.garsavik.sucash.page.fragment.device.dial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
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
import com.garsavik.sucash.bean.JLDialFileBean.ResultDataBean.BackGroundListBean
import com.garsavik.sucash.download.DownloadFileUtil
import com.garsavik.sucash.download.MDownloadListener
import com.garsavik.sucash.net.Api
import com.garsavik.sucash.util.LogUtils
import com.garsavik.sucash.util.NetWorkUtils
import com.garsavik.sucash.util.SPUtils
import com.garsavik.sucash.util.ToastUtils
import com.ixmelia.library.`fun`.receive.DialInfoReceive
import com.ixmelia.library.`fun`.watch.MBluetoothManager
import com.ixmelia.library.jielilibrary.tool.watch.WatchManager
import com.ixmelia.library.jielilibrary.util.HealthUtil

import java.io.File
import java.util.Locale

import kotlinx.coroutines.launch

class NetWorkDialFragment : BaseFragment() {

    /**
     * Cap on installed dials: once listWatchList holds this many names (e.g. 5), further taps only
     * show a toast.
     */
    private var maxWatchDailNum = 5
    /**
     * Names of dials on the watch. The parent's result replaces it wholesale, each install appends
     * to it, and dialListChange reports it back.
     */
    var listWatchList: ArrayList<String?> = java.util.ArrayList<String?>()

    /**
     * Backing list handed to the adapter at creation; queryDialFile clears and refills it.
     */
    val showList = mutableListOf< BackGroundListBean>()

    /**
     * Lazy because requireActivity only works once the fragment is attached; first used in
     * onViewCreated.
     */
    val mAdapter: DialAdapter by lazy { DialAdapter(requireActivity(),showList) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        var contentView = inflater.inflate(R.layout.fragment_network_dial, container, false)

        return contentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registration uses viewLifecycleOwner, which exists only once the view has been created,
        // so it is called here rather than earlier.
        getWatchList()
        var recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)

        recyclerView.layoutManager = GridLayoutManager(context, 3)
        recyclerView.adapter = mAdapter
        mAdapter.setOnItemChildClickListener(object : OnItemChildClickListener{
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {

                //判断连接状态
                if(!MBluetoothManager.getInstance().isConnected){
                    ToastUtils.showToast(getString(R.string.device_disconnected))
                    requireActivity().finish()
                    return
                }

                // Only the count limit keeps the screen open; disconnection and low battery both
                // close the activity.
                if (listWatchList.size >= maxWatchDailNum) {
                    ToastUtils.showToast(resources.getString(R.string.the_most))
                    return
                }

                //判断电量
                if (SPUtils.getInstance().batteryLevel <= 20) {
                    ToastUtils.showToast(getString(R.string.low_electricity))
                    requireActivity().finish()
                    return
                }
                when (view.id) {
                    R.id.tv_item_watch_btn -> {
                        // The adapter's item at the tapped position is cast to the bean type
                        // before downloading.
                        var toBean = adapter.getData().get(position) as BackGroundListBean
                        downloadFile(toBean)
                    }
                }
            }

        })
    }

    private fun getWatchList() {
        // The fragment's view is the lifecycle owner, so the listener stays registered while the
        // view lives. The dial list is only queried after the parent sends the installed names.
        parentFragmentManager.setFragmentResultListener(
            "device_center_dial_request",
            viewLifecycleOwner
        ) { requestKey, result ->

            val arrayList = result.getStringArrayList("dial_list")

            // The !! throws if the result bundle lacks "dial_list". Later adds go into this same
            // list object.
            this.listWatchList = arrayList!!

            LogUtils.i("requestKey: 888888888888888 arrayList :" + arrayList!!.size)
            queryDialFile()
        }
    }
    /**
     * Sends the full current list, not just the new name, so the parent can replace its copy.
     */
    private fun dialListChange(){
        val result = Bundle()
        result.putStringArrayList("dial_list", listWatchList)

        parentFragmentManager.setFragmentResult("device_center_dial_change_request", result)

    }

    private fun queryDialFile() {
        var dialModel = "06-000"
        // Cleared before the network check, so an early return leaves the grid empty.
        showList.clear()

        val dialInfo = SPUtils.getInstance().deviceDialInfo
        if (dialInfo == null) {
            //No information was received about the dial
            this@NetWorkDialFragment.requireActivity().finish()
            return
        }
//----Dial information from the device----
        val receive: DialInfoReceive =
            Gson().fromJson(dialInfo, object : TypeToken<DialInfoReceive>() {}.type)
        // Query key is the stored device model and the dial model type joined by a hyphen, e.g.
        // model "A1" and type "3" give "A1-3".
        dialModel = SPUtils.getInstance().deviceModel + "-" + receive.dialModelType

        if (!NetWorkUtils.getInstance().checkNetworkIsAvailable()) {
            ToastUtils.showToast(getString(R.string.network_not_available))
            requireActivity().finish()
            return
        }
        LogUtils.i("queryDialFile: dialModel  :${dialModel}")
        showLoadingDialog("")
        launch {
            try {
                val dialFile = Api.createApi().queryDialFile(dialModel)
                // Dismissed only when the call returns; a thrown exception goes to onError
                // instead.
                dismissLoadingDialog()

                // A false status leaves showList empty, so the grid shows nothing.
                if (dialFile.resultStatus) {
                        var backGroundList: MutableList<BackGroundListBean> = dialFile.resultData!!.backGroundList
                        for (it in backGroundList) {
                            // Filtering is by exact name: a server dial whose name is already in
                            // listWatchList is hidden.
                            if(!listWatchList.contains(it.name)){
                                showList.add(it)
                                LogUtils.i("queryDialFile: showList  :${it.name}")
                            }else{
                                LogUtils.i("queryDialFile: contains  :${it.name}")
                            }
                        }

                    // setList and notifyDataSetChanged run inside the launched block, after
                    // showList has been filled.
                    mAdapter?.setList(showList)
                    mAdapter?.notifyDataSetChanged()
                }


            } catch (e: Exception) {
                e.printStackTrace()
                onError(e)
            }
        }
    }


    fun setWatchFile(bean: BackGroundListBean, filePath: String) {
        // The slash-prefixed name is what enableCurrentWatch passes to setCurrentWatchInfo.
        var tempName = "/" + bean.name
        LogUtils.d("setWatchFile ...addFatFile..2:$filePath")
        WatchManager.getInstance()
            .addFatFile(filePath, false, object : OnFatFileProgressListener {
                override fun onStart(filePath: String) {
                    LogUtils.d("addFatFile...onStart:$filePath")
                }

                // The raw float progress is shown with a percent sign appended, and the dialog is
                // refreshed on every callback.
                override fun onProgress(progress: Float) {
                    " ".let {
                        showProgressDialog(
                            getString(R.string.wait) + " " + progress + "%"
                        )
                    }
                }

                // Status 0 activates the dial and then deletes the local download. Status 2 closes
                // the screen. Any other status only dismisses the dialog.
                override fun onStop(status: Int) {
                    LogUtils.d("addFatFile...onStop:$status")
                    dismissLoadingDialog()
                    when (status) {
                        0 -> {
                            enableCurrentWatch(bean, tempName)
                            FileUtil.deleteFile(File(filePath))
                        }

                        2 -> {
                            requireActivity().finish()
                        }
                    }
                }
            })

    }

    /**
     * Both outcomes remove the item from the grid, record the name and notify the parent; only the
     * toast text differs.
     */
    private fun enableCurrentWatch(it: BackGroundListBean, tempName: String) {
        WatchManager.getInstance()
            .setCurrentWatchInfo(tempName, object : OnWatchOpCallback<FatFile?> {


                override fun onSuccess(result: FatFile?) {
                    mAdapter.remove(it)
                    listWatchList.add(it.name)
                    dialListChange()
                    ToastUtils.showToast("Success")
                }

                override fun onFailed(error: BaseError) {
                    LogUtils.d("setCurrentWatchInfo...onFailed:$error")
                    // The file is already on the watch, so it is recorded though not current.
                    mAdapter.remove(it)
                    listWatchList.add(it.name)
                    dialListChange()
                    ToastUtils.showToast("Failed")
                }
            })
    }

    private fun downloadFile(it: BackGroundListBean) {
        var dialFile = it.dialFile
        var name = it.name
        // Downloads go into a "watch" directory that HealthUtil resolves for this activity.
        val fileName = HealthUtil.createFilePath(requireActivity(), "watch")


        // The URL's last segment is only logged. The saved file is named after the bean's name
        // instead.
        val split = dialFile.split("/")
        LogUtils.d("下载文件---fileName:" + fileName + "/" + split[split.size - 1])

        // Locale.ROOT keeps the lowercased file name the same on every device locale.
        val file = File(fileName, name.lowercase(Locale.ROOT))
        LogUtils.d("下载文件---保存路径path:" + file.path)
        // This dialog stays up through the download. On success it is dismissed only when
        // addFatFile reports onStop.
        showLoadingDialog("")
        DownloadFileUtil.getInstance().download(dialFile, fileName, file, object :
            MDownloadListener {
            override fun onStart() {
            }

            override fun onProgress(pro: Int) {
            }

            override fun onFinish(localPath: String, file: File) {

                LogUtils.d("downloadFile  onFinish...file:" + file.exists())
                LogUtils.d("downloadFile  onFinish...file:" + file.path)

                // Passes the saved file's path straight on to the watch transfer, with no check
                // that the file exists.
                setWatchFile(it, file.path)
            }

            // May come from the download's write thread, so the UI work runs on the main thread.
            override fun onFailure(erroInfo: String) {
                launch {
                    dismissLoadingDialog()
                    ToastUtils.showToast(erroInfo)
                }
            }
        })

    }

}
