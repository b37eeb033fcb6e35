/*
 * Shows a three-column grid of downloadable watch dials for one dial type, and installs or selects
 * them on the connected watch. On start it lists the dial files already on the watch, then fetches
 * the server's dial list and then marks the watch's current dial, in that order, so the selection
 * pass can use the installed names. A tap on an installed dial makes it current. A tap on a new
 * one downloads it to app storage, transfers it to the watch, then makes it current. listWatchList
 * is the shared state across these steps: it decides install versus select, enforces the five-dial
 * cap, feeds the adapter's selection and is broadcast on each change.
 */
package app.dial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jieli.jl_bt_ota.util.FileUtil
import com.jieli.jl_fatfs.interfaces.OnFatFileProgressListener
import com.jieli.jl_fatfs.model.FatFile
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback
import com.jieli.jl_rcsp.model.base.BaseError
import com.garsavik.sucash.R
import com.garsavik.sucash.bean.JLNewDialFileBean
import app.base.BaseFragment
import app.common.UiConstants
import app.config.Api
import app.download.DownloadListener
import app.download.FileDownloader
import app.ui.adapter.BackgroundItemAdapter
import app.ui.decoration.GridSpacingItemDecoration
import app.util.EventBus
import app.util2.AppSettings
import app.util2.DpUtil
import app.util2.FeatureFlag
import app.util2.LogUtils
import app.util2.ToastUtil
import app.util2.AppDirUtil as PathUtil
import app.watch.WatchManager
import kotlinx.coroutines.launch
import java.io.File
import java.util.Locale

class NetWorkDialTypePageFragment : BaseFragment() {
    private var TAG = "NetWorkDialTypePageFragment"
    /**
     * This is a 1-based dial type taken from the intent. It indexes dialStyles as DIAL_TYPE - 1
     * and is sent as dialType, so type 2 shows dialStyles[1] and requests "2".
     */
    private var DIAL_TYPE = 1
    /**
     * Holds the names of watch files containing "WATCH", plus dials installed from this page.
     */
    private val listWatchList = ArrayList<String>()
    private val showList = mutableListOf<JLNewDialFileBean.ResultDataBean.BackGroundListBean.BackgroundBean>()
    /**
     * It is lazy because requireActivity() only works once the fragment is attached.
     */
    private val mAdapter by lazy { BackgroundItemAdapter(requireActivity(), showList) }
    private var currentWatchName: String? = ""
    /**
     * These are mode flags for enableCurrentWatch: addWatch records the name after an install,
     * while setWatch only switches the current dial.
     */
    private var addWatch = 1
    private var setWatch = 2
    private fun dialListChange() {
        EventBus.getInstance().with<ArrayList<String>>("dial_type_page_change").postValue(listWatchList)
    }

    private fun downloadFile(backgroundBean: JLNewDialFileBean.ResultDataBean.BackGroundListBean.BackgroundBean) {
        val urlStr = backgroundBean.dialFile
        val name = backgroundBean.name
        // This is the target directory. The saved file takes the dial's lowercased name, and the
        // last URL segment is only logged.
        val fileName = PathUtil.getSubDirPath(requireActivity(), "watch")
        val split = urlStr.split("/")
        LogUtils.logInfo("下载文件---fileName:$fileName/${split[split.size - 1]}")
        val file = File(fileName, name.lowercase(Locale.ROOT))
        LogUtils.logInfo("下载文件---保存路径path:${file.path}")
        showProgressDialog("")
        FileDownloader.getInstance().download(urlStr, fileName, file, object : DownloadListener {
            override fun onStart() {}
            override fun onProgress(progress: Int) {}
            override fun onComplete(originalPath: String, file: File) {
                LogUtils.logInfo("downloadFile  onFinish...file:${file.exists()}")
                LogUtils.logInfo("downloadFile  onFinish...file:${file.path}")
                // Passes the download to setWatchFile in add mode.
                setWatchFile(backgroundBean, file.path, addWatch)
            }
            // May be called on the download's write thread, so the UI work runs on the main thread.
            override fun onError(errorMsg: String) {
                LogUtils.logInfo("downloadFile  onError...:$errorMsg")
                launch {
                    dismissLoadingDialog()
                    ToastUtil.showTextToast(getString(R.string.error_1))
                }
            }
        })
    }
    private fun enableCurrentWatch(backgroundBean: JLNewDialFileBean.ResultDataBean.BackGroundListBean.BackgroundBean, watchPath: String, watchType: Int) {
        WatchManager.getInstance().setCurrentWatchInfo(watchPath, object : OnWatchOpCallback<FatFile> {
                override fun onSuccess(fatFile: FatFile?) {
                    // Only an install adds the name; reselecting a dial leaves the list unchanged
                    // but still broadcasts it.
                    if (watchType == addWatch) listWatchList.add(backgroundBean.name)
                    dialListChange()
                    // Passing 1 shows the success toast once the current dial is read back.
                    getCurrentWatchInfo(1)
                }

                override fun onFailed(baseError: BaseError?) {
                    LogUtils.logInfoWithTag(TAG, "enableCurrentWatch onFailed:$baseError")
                    // After an install the file is on the watch, so it is recorded though not
                    // current.
                    if (watchType == addWatch) {
                        listWatchList.add(backgroundBean.name)
                        dialListChange()
                    }
                    ToastUtil.showTextToast(getString(R.string.error_1))
                    // Passing 0 refreshes the highlight silently to whatever dial the watch still
                    // has current.
                    getCurrentWatchInfo(0)
                }
            })
    }

    private fun getCurrentWatchInfo(type: Int) {
        getMWatchManager().getCurrentWatchInfo(object : OnWatchOpCallback<FatFile> {
            override fun onSuccess(fatFile: FatFile?) {
                // A null fatFile yields a null name, which is passed to the adapter unchanged.
                currentWatchName = fatFile?.name
                mAdapter.setSelection(currentWatchName, listWatchList)
                if (type != 0) {
                    ToastUtil.showTextToast(getString(R.string.success))
                }
            }
            // A failed read keeps the previous selection.
            override fun onFailed(baseError: BaseError?) {}
        })
    }

    private fun getWatchList() {
        // The list is cleared before the asynchronous query. If the query fails, the list stays
        // empty and queryDialFile never runs.
        listWatchList.clear()
        WatchManager.getInstance().listWatchList(object : OnWatchOpCallback<ArrayList<FatFile>> {
            override fun onSuccess(fatFiles: ArrayList<FatFile>?) {
                val fatFileList = WatchManager.getInstance().filterWatchFiles(fatFiles)
                for (fatFile in fatFileList) {
                    LogUtils.logInfoWithTag(TAG, "---watchFile:$fatFile")
                    if (fatFile.name.contains("WATCH")) {
                        listWatchList.add(fatFile.name)
                    }
                }
                // Runs only after the installed list is built, so the later selection pass sees
                // it.
                queryDialFile()
            }
            override fun onFailed(baseError: BaseError?) { }
        })
    }

    private fun queryDialFile() {
        showList.clear()
        val deviceDialInfo = AppSettings.getInstance().getDeviceDialInfo()
        val deviceDialInfoStr =
            AppSettings.getInstance().getDeviceFirmwarePlate() + "-" + deviceDialInfo
        LogUtils.logError("queryDialFile: deviceDialInfoStr  :$deviceDialInfo")
        if (!FeatureFlag.getInstance().isNetworkAvailable) {
            ToastUtil.showTextToast(getString(R.string.network_not_available))
            // Without network nothing can load, so the host activity closes.
            requireActivity().finish()
            return
        }
        LogUtils.logError("queryDialFile: dialModel  :$deviceDialInfoStr")
        showLoadingDialog("")
        val params = HashMap<String, String>()
        params["sizeType"] = deviceDialInfoStr
        params["channel"] = "newapp"
        params["dialType"] = DIAL_TYPE.toString()
        launch {
            try {
                val resultData = Api.getInstance().getNewDialList(params)
                resultData.let {
                    // The dialog is dismissed only when a response arrives; a thrown exception
                    // goes to onError instead.
                    dismissLoadingDialog()
                    if (it.resultStatus) {
                        if (it.resultData.backGroundList != null && it.resultData.backGroundList.size > 0) {
                            // Only the first group is shown. A false status or a null or empty
                            // list sets no items.
                            val backgroundListBean = it.resultData.backGroundList[0]
                            mAdapter.setList(backgroundListBean.background)
                            mAdapter.notifyDataSetChanged()
                            // Runs after the items are set so the highlight applies to them; 0
                            // suppresses the toast.
                            getCurrentWatchInfo(0)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onError(e)
            }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_network_dial_type_page, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The value defaults to 1, and it must stay within dialStyles for the title lookup.
        DIAL_TYPE = requireActivity().intent.getIntExtra("dial_type_value", 1)
        requireActivity().findViewById<TextView>(R.id.tvTitle).text = UiConstants.dialStyles[DIAL_TYPE - 1]
        getWatchList()
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        recyclerView.adapter = mAdapter
        recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                spanCount = 3,
                spacing = DpUtil.dpToPx(requireContext(), 2f),
                edge = DpUtil.dpToPx(requireContext(), 20f)
            )
        )
        mAdapter.setOnClickListener(object : BackgroundItemAdapter.OnBackgroundClickListener {
            override fun onBackgroundClicked(backgroundBean: JLNewDialFileBean.ResultDataBean.BackGroundListBean.BackgroundBean) {
                if (!isConnected()) {
                    ToastUtil.showTextToast(getString(R.string.device_disconnected))
                    requireActivity().finish()
                    return
                }
                // A dial already on the watch is only made current, at "/" plus its name, with no
                // download.
                if (listWatchList.contains(backgroundBean.name)) {
                    val watchPath = "/" + backgroundBean.name
                    enableCurrentWatch(backgroundBean, watchPath, setWatch)
                } else {
                    // The cap applies only to new installs: with five names listed, a sixth is
                    // refused, but installed ones stay selectable.
                    if (listWatchList.size >= 5) {
                        ToastUtil.showTextToast(resources.getString(R.string.the_most))
                        return
                    }
                    // A level of 20 or below refuses the install and closes the page; a level of
                    // 21 passes.
                    if (AppSettings.getInstance().getBatteryLevel() <= 20) {
                        ToastUtil.showTextToast(getString(R.string.low_electricity))
                        requireActivity().finish()
                        return
                    }
                    downloadFile(backgroundBean)
                }
            }
        })
    }

    /**
     * Transfers a local dial file to the watch, then, on code 0, makes it current at "/" plus the
     * bean name in the given mode and deletes the local copy.
     */
    fun setWatchFile(bean: JLNewDialFileBean.ResultDataBean.BackGroundListBean.BackgroundBean, filePath: String, watchType: Int) {
        val watchPath = "/" + bean.name
        LogUtils.logInfo("setWatchFile ...addFatFile..2:${filePath}")
        WatchManager.getInstance().addFatFile(filePath, false, object : OnFatFileProgressListener {
            override fun onStart(name: String) {
                LogUtils.logInfo("addFatFile...onStart:$name")
            }
            override fun onProgress(progress: Float) {
                // Each report re-shows the dialog with the raw float; for example, 42.5 gives "…
                // 42.5%".
                showProgressDialog("${getString(R.string.wait)} $progress%")
            }
            override fun onStop(code: Int) {
                LogUtils.logInfo("addFatFile...onStop:$code")
                dismissLoadingDialog()
                // Code 0 is success and code 2 closes the page; any other code only dismisses the
                // dialog.
                when (code) {
                    0 -> {
                        enableCurrentWatch(bean, watchPath, watchType)
                        val uploadFile = File(filePath)
                        // The download is deleted once the watch holds the file, while enabling
                        // continues asynchronously.
                        FileUtil.deleteFile(uploadFile)
                    }
                    2 -> {
                        requireActivity().finish()
                        ToastUtil.showTextToast(getString(R.string.error_1))
                    }
                }
            }
        })
    }
}
