/*
 * Shows a grid of dial backgrounds from the server that the watch does not already hold, and
 * installs a tapped one on the watch. A parent fragment sends the names already on the watch as a
 * fragment result. That list filters the server response, and after each install it is sent back
 * with the new name added. An install runs in three steps: download, add the file to the watch
 * file system, then make it the current dial, and each step starts from the callback of the step
 * before. The loading dialog opened before the download closes when the download fails or when the
 * add step stops.
 */
package app.dial2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.config.Api
import app.dialog.BluetoothManager
import app.download.DownloadListener
import app.download.FileDownloader
import app.ui.adapter.DialBackgroundAdapter
import app.util2.AppSettings
import app.util2.LogUtils
import app.util2.ToastUtil
import app.util2.AppDirUtil as PathUtil
import app.watch.WatchManager
import com.jieli.jl_bt_ota.util.FileUtil
import com.jieli.jl_fatfs.interfaces.OnFatFileProgressListener
import com.jieli.jl_fatfs.model.FatFile
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback
import com.jieli.jl_rcsp.model.base.BaseError
import com.garsavik.sucash.R
import com.garsavik.sucash.bean.JLDialFileBean
import kotlinx.coroutines.launch
import java.io.File
import java.util.Locale

class DialListFragment : BaseFragment() {

    /**
     * Names of dials already on the watch. A parent result replaces the whole list, each install
     * adds one name, and its size limits installs to five.
     */
    private var listWatchList = ArrayList<String>()

    /**
     * This is the same list object the adapter is built with, so clearing or adding here changes
     * what the grid shows once the adapter is notified.
     */
    private var showList = mutableListOf<JLDialFileBean.ResultDataBean.BackGroundListBean>()

    private val mAdapter: DialBackgroundAdapter by lazy {
        DialBackgroundAdapter(requireActivity(), showList)
    }

    /*** 通知表盘列表发生了改变 */
    private fun dialListChange() {
        // The parent gets the whole current name list under this key, not just the newly added
        // name.
        val bundle = Bundle()
        bundle.putStringArrayList("dial_list", listWatchList)
        parentFragmentManager.setFragmentResult("device_center_dial_change_request", bundle)
    }

    private fun downloadFile(item: JLDialFileBean.ResultDataBean.BackGroundListBean) {
        val url = item.dialFile
        val name = item.name
        val saveDir = PathUtil.getSubDirPath(requireActivity(), "watch")
        // The URL's last path segment, for example "dial.bin" from ".../x/dial.bin", is used only
        // in the log line.
        val s = url.split("/")
        val lastName = s[s.size - 1]
        val fileName = saveDir + "/" + lastName
        LogUtils.logInfo("下载文件---fileName:$fileName")
        val dirPath = saveDir
        // The file is saved under the item name in lower case, using Locale.ROOT so the result
        // does not depend on the device language.
        val file = File(dirPath, name.lowercase(Locale.ROOT))

        LogUtils.logInfo("下载文件---保存路径path:" + file.path)
        showLoadingDialog("")
        FileDownloader.getInstance().download(url, saveDir, file, object : DownloadListener {
            override fun onStart() {

            }

            // May be called on the download's write thread, so the UI work runs on the main thread.
            override fun onError(erroInfo: String) {
                launch {
                    dismissLoadingDialog()
                    ToastUtil.showTextToast(erroInfo)
                }
            }

            // This hands the saved file straight to the watch-add step and leaves the loading
            // dialog open.
            override fun onComplete(dirPath: String, filePath: File) {
                LogUtils.logInfo("downloadFile  onFinish...file:" + filePath.exists())
                LogUtils.logInfo("downloadFile  onFinish...file:" + filePath.path)
                val watchInfo = filePath.path
                setWatchFile(item, watchInfo)
            }

            override fun onProgress(progress: Int) {

            }
        })
    }

    private fun enableCurrentWatch(item: JLDialFileBean.ResultDataBean.BackGroundListBean,watchInfo:String) {
        WatchManager.getInstance()
            .setCurrentWatchInfo(watchInfo, object : OnWatchOpCallback<FatFile> {
                // On success the item leaves the grid, its name joins the list, and the parent is
                // told.
                override fun onSuccess(result: FatFile) {
                    showList.remove(item)
                    mAdapter.notifyDataSetChanged()
                    listWatchList.add(item.name)
                    dialListChange()
                    ToastUtil.showTextToast("Success")
                }

                override fun onFailed(error: BaseError) {
                    LogUtils.logInfo("setCurrentWatchInfo...onFailed:$error")
                    // The file is already on the watch, so it is recorded though not current.
                    showList.remove(item)
                    mAdapter.notifyDataSetChanged()
                    listWatchList.add(item.name)
                    dialListChange()
                    ToastUtil.showTextToast(error.message ?: error.toString())
                }
            })
    }

    private fun getWatchList() {
        // The listener is tied to the view lifecycle. Each result replaces the name list and
        // reloads the grid from the server.
        parentFragmentManager.setFragmentResultListener(
            "device_center_dial_request", viewLifecycleOwner
        ) { requestKey, result ->
            val arrayList = result.getStringArrayList("dial_list")!!
            listWatchList = arrayList
            LogUtils.logError("requestKey: 888888888888888 arrayList :" + arrayList?.size)
            queryDialFile()
        }
    }

    private fun queryDialFile() {
        showLoadingDialog("")
        var dialModel = "06-000"
        // The grid is emptied before the request, so old entries are gone while loading.
        showList.clear()
        mAdapter.notifyDataSetChanged()
        val deviceDialInfo = AppSettings.getInstance().deviceDialInfo
        // The model key is the firmware plate and the dial info joined by a hyphen, for example
        // "P" and "D" give "P-D".
        dialModel = "${AppSettings.getInstance().deviceFirmwarePlate}-$deviceDialInfo"
        LogUtils.logError("queryDialFile: dialModel  :" + dialModel)
        launch {
            try {
                val response = Api.getInstance().getBackgroundSizeList(dialModel)
                dismissLoadingDialog()
                // If resultStatus is false, the dialog closes and the grid stays empty with no
                // message.
                if (response.resultStatus) {
                    response.resultData.backGroundList
                        .forEach {
                            // Names are compared exactly, case included; any name already in the
                            // list is left out of the grid.
                            if (!listWatchList.contains(it.name)) {
                                showList.add(it)
                                LogUtils.logError("queryDialFile: showList  :" + it.name)
                            }else{
                                LogUtils.logError("queryDialFile: contains  :" + it.name)
                            }
                        }
                    mAdapter?.setNewData(showList)
                    mAdapter?.notifyDataSetChanged()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.logInfo("Exception  ...e:$e")
                dismissLoadingDialog()
                ToastUtil.showTextToast(e.message ?: e.toString())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_music, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is registered first; the grid stays empty until the parent sends the name
        // list.
        getWatchList()
        view.findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            GridLayoutManager(context, 3)
        view.findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        // The checks run in order: connection, count, then battery. Failing the connection or
        // battery check closes the host activity, while the count limit only shows a message.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (!BluetoothManager.getInstance().isConnected) {
                ToastUtil.showTextToast(getString(R.string.device_disconnected))
                requireActivity().finish()
                return@setOnItemChildClickListener
            }
            if (listWatchList.size >= 5) { //设置禁止添加超过5个
                ToastUtil.showTextToast(resources.getString(R.string.the_most))
                return@setOnItemChildClickListener
            }
            val settings = AppSettings.getInstance()
            // A level of 20 blocks the install, and 21 lets it go ahead.
            if (settings.batteryLevel <= 20) {
                ToastUtil.showTextToast(getString(R.string.low_electricity))
                requireActivity().finish()
                return@setOnItemChildClickListener
            }
            when (view.id) {
                R.id.tv_item_watch_btn -> {
                    // Only a tap on the item's button starts a download; other child views do
                    // nothing here.
                    val backGroundListBean = adapter.data[position] as JLDialFileBean.ResultDataBean.BackGroundListBean
                    downloadFile(backGroundListBean)

                }
            }
        }
    }

    fun setWatchFile(bean: JLDialFileBean.ResultDataBean.BackGroundListBean, filePath: String) {
        val watchFilesPath = filePath
        // The dial path on the watch is a slash plus the item name, for example "face1" gives
        // "/face1". It is used when setting the current dial.
        val watchInfo = "/" + bean.name
        LogUtils.logInfo("setWatchFile ...addFatFile..2:$filePath")
        WatchManager.getInstance()
            .addFatFile(watchFilesPath, false, object : OnFatFileProgressListener {
                override fun onStart(path: String) {
                    LogUtils.logInfo("addFatFile...onStart:" + path)
                }

                override fun onProgress(progress: Float) {

                }

                override fun onStop(code: Int) {
                    LogUtils.logInfo("addFatFile...onStop:" + code)
                    dismissLoadingDialog()
                    // Code 0 goes on to setting the current dial, code 2 closes the host activity,
                    // and any other code only closes the dialog.
                    when (code) {
                        0 -> {
                            enableCurrentWatch(bean, watchInfo)
                            // The local copy is deleted once the set-current request is sent,
                            // without waiting for its callback.
                            FileUtil.deleteFile(File(watchFilesPath))
                        }

                        2 -> {
                            requireActivity().finish()
                        }

                        else -> {}
                    }
                }
            })
    }
}
