/*
 * Shows the network dial backgrounds for the connected watch and installs or activates the one the
 * user picks. The parent hands over the names of dials already on the watch through a fragment
 * result, which triggers a fetch of the dial list for the device's plate type into two adapters
 * over the same data. Picking a dial already on the watch only makes it current. Otherwise the
 * file is downloaded, written to the watch file system with addFatFile, made current, and the
 * local copy is deleted. Each addition to the installed-name list is sent back to the parent and
 * on an EventBus channel, and the current dial is re-read to highlight it.
 */
package app.dial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.common.PageRouter
import app.config.Api
import app.download.DownloadListener
import app.download.FileDownloader
import app.ui.adapter.DialTypeAdapter
import app.ui.adapter.DialTypeImageAdapter
import app.util.EventBus
import app.util2.AppSettings
import app.util2.FeatureFlag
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
import com.garsavik.sucash.bean.JLNewDialFileBean
import kotlinx.coroutines.launch
import java.io.File
import java.util.HashMap
import java.util.Locale

class NetWorkDialFragment : BaseFragment() {

    /**
     * Names of dials already stored on the watch, as given by the parent or the dial-type page. A
     * picked dial is matched against it by name to choose between activating and installing, and
     * once it holds five names a new install is refused.
     */
    var listWatchList: ArrayList<String> = ArrayList()

    /**
     * Starting data for both adapters; both are built over this same list.
     */
    private var showList: MutableList<JLNewDialFileBean.ResultDataBean.BackGroundListBean> =
        ArrayList()

    private val mAdapter: DialTypeAdapter by lazy {
        DialTypeAdapter(requireActivity(), showList)
    }

    private val mTextAdapter: DialTypeImageAdapter by lazy {
        DialTypeImageAdapter(requireActivity(), showList)
    }

    /**
     * Name of the watch's current dial. It is null when the device reports no file, and it is
     * passed to mAdapter to mark the selection.
     */
    private var currentWatchName: String? = ""

    /**
     * Flag passed through setWatchFile and enableCurrentWatch into DialSetCallback. addWatch marks
     * a freshly installed dial whose name must be added to listWatchList; setWatch marks one
     * already listed that is only being made current.
     */
    var addWatch = 1
    private var setWatch = 2

    /**
     * Sends the installed-name list to the parent as a fragment result and posts it on the
     * EventBus channel, so other tab pages see the same list.
     */
    private fun dialListChange() {
        val bundleData4 = Bundle()
        bundleData4.putStringArrayList("dial_list", listWatchList)
        parentFragmentManager.setFragmentResult("device_center_dial_change_request", bundleData4)

        EventBus.getInstance().getChannel<Any?>("dial_type_page_change_notice_tab3")
            .postValue(listWatchList)

    }

    /**
     * Downloads the dial file into the app's watch directory under the dial's lowercased name,
     * then hands it to setWatchFile as a new install.
     */
    private fun downloadFile(bean: JLNewDialFileBean.ResultDataBean.BackGroundListBean.BackgroundBean) {
        val path = bean.dialFile
        val fileName = bean.name
        val rootPath = PathUtil.getSubDirPath(requireActivity(), "watch")
        // Only used for the log line below; the saved file is named after bean.name, not after the
        // URL's last segment.
        val fileNameNew = path.split("/")
        LogUtils.logInfo("下载文件---fileName:" + rootPath + "/" + fileNameNew[fileNameNew.size - 1])
        val file = File(rootPath, fileName.lowercase(Locale.ROOT))
        LogUtils.logInfo("下载文件---保存路径path:" + file.path)
        // Both paths are made canonical, so a name like ../x.bin that leaves the watch directory
        // is refused before any dialog or download. The separator suffix also rejects a sibling
        // such as /a/watch2/x when the base is /a/watch.
        val baseDir = File(rootPath.toString()).canonicalFile
        if (!file.canonicalFile.path.startsWith(baseDir.path + File.separator)) {
            LogUtils.logError("downloadFile: invalid file name:${fileName}")
            return
        }
        showProgressDialog("")
        FileDownloader.getInstance().download(path, rootPath, file, object : DownloadListener {

            override fun onProgress(progress: Int) {

            }

            override fun onComplete(filePath: String, file: File) {
                LogUtils.logInfo("downloadFile  onFinish...file:" + file.exists())
                LogUtils.logInfo("downloadFile  onFinish...file:" + file.path)
                // Passes addWatch, so both success and failure later record the name in
                // listWatchList.
                setWatchFile(bean, file.path, addWatch)
            }

            // Called on the download's write thread on a body or write error, so the UI work is
            // moved to the main thread.
            override fun onError(erroInfo: String) {
                launch {
                    dismissLoadingDialog()
                    ToastUtil.showTextToast(getString(R.string.error_1))
                }
            }

            override fun onStart() {
            }
        })
    }

    /**
     * Returns silently on a null or empty name. Otherwise the watch's answer arrives in
     * DialSetCallback with the given flag.
     */
    private fun enableCurrentWatch(
        bean: JLNewDialFileBean.ResultDataBean.BackGroundListBean.BackgroundBean,
        watchName: String?,
        flag: Int
    ) {
        if (watchName == null || watchName.isEmpty()) {
            return
        }
        WatchManager.getInstance().setCurrentWatchInfo(watchName, DialSetCallback(flag, this, bean))
    }

    /**
     * Receives the watch's answer to setCurrentWatchInfo and updates the fragment f through its
     * private members.
     */
    class DialSetCallback(
        private val flag: Int,
        private val f: NetWorkDialFragment,
        private val bean: JLNewDialFileBean.ResultDataBean.BackGroundListBean.BackgroundBean
    ) : OnWatchOpCallback<FatFile> {

        override fun onSuccess(result: FatFile) {
            if (flag == f.addWatch) {
                f.listWatchList.add(bean.name)
            }
            // The list is broadcast even for setWatch, when it has not changed, and the current
            // dial is then re-read with a success toast.
            f.dialListChange()
            f.getCurrentWatchInfo(1)
        }

        override fun onFailed(error: BaseError) {
            // After an install the file is on the watch, so it is recorded though not current.
            if (flag == f.addWatch) {
                f.listWatchList.add(bean.name)
                f.dialListChange()
            }
            ToastUtil.showTextToast(f.getString(R.string.error_1))
            // Re-reads the current dial without the success toast, so the highlight matches what
            // the watch really shows.
            f.getCurrentWatchInfo(0)
        }
    }

    /**
     * Reads the watch's current dial and moves mAdapter's highlight to it. A toast of 0 suppresses
     * the success message and any other value shows it; failures are ignored and the old highlight
     * stays.
     */
    private fun getCurrentWatchInfo(toast: Int) {
        mWatchManager.getCurrentWatchInfo(object : OnWatchOpCallback<FatFile> {
            override fun onSuccess(result: FatFile?) {
                currentWatchName = result?.name
                mAdapter.setSelection(currentWatchName, listWatchList)
                if (toast != 0) {
                    ToastUtil.showTextToast(getString(R.string.success))
                }
            }

            override fun onFailed(error: BaseError) {
            }

        })
    }

    /**
     * Registers for the parent's installed-dial list. Each delivery replaces listWatchList and
     * refetches the dial list, and the listener is tied to the view lifecycle.
     */
    private fun getWatchList() {
        parentFragmentManager.setFragmentResultListener(
            "device_center_dial_request",
            viewLifecycleOwner
        ) { requestKey: String, result: Bundle ->
            val arrayList = result.getStringArrayList("dial_list")
            // The bundle must carry dial_list; without it the !! throws.
            listWatchList = arrayList!!
            LogUtils.logError("requestKey: 888888888888888 arrayList :" + arrayList.size)
            queryDialFile()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // No fetch happens here. queryDialFile runs only when the parent's result or the dial-type
        // page's EventBus update arrives.
        getWatchList()

        // Horizontal strip of dial categories over the same data as the vertical list below.
        requireView().findViewById<RecyclerView>(R.id.topItem).layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.topItem).adapter = mTextAdapter

        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter

        // Tapping the dialRl view of a category row opens the dial-type page for that row's
        // dialType.
        mAdapter.setOnItemChildClickListener { adapter, view1, position ->
            if (view1.id == R.id.dialRl) {
                val bean =
                    adapter.data[position] as JLNewDialFileBean.ResultDataBean.BackGroundListBean
                val bundle = Bundle()
                bundle.putInt("dial_type_value", bean.dialType)
                PageRouter.openChildPageWithExtras(
                    requireActivity(),
                    "dial_type_page", bundle
                )
            }
        }
        mAdapter.setOnClickListener(object : DialTypeAdapter.OnBackgroundSelectListener {
            override fun onBackgroundSelected(item: JLNewDialFileBean.ResultDataBean.BackGroundListBean.BackgroundBean) {
                // A disconnected device closes the whole activity, not just this page.
                if (!isConnected()) {
                    ToastUtil.showTextToast(getString(R.string.device_disconnected))
                    requireActivity().finish()
                    return
                }
                // Already on the watch, so nothing is downloaded and the dial is only made
                // current. The watch path is "/" plus the dial name, the same form setWatchFile
                // uses when installing.
                if (listWatchList.contains(item.name)) {
                    val watchName = "/" + item.name
                    enableCurrentWatch(item, watchName, setWatch)
                } else {
                    // With five names listed, a sixth install is refused.
                    if (listWatchList.size >= 5) {
                        ToastUtil.showTextToast(resources.getString(R.string.the_most))
                        return
                    }
                    // Installing needs more than 20 percent battery; at exactly 20 the activity is
                    // closed.
                    if (AppSettings.getInstance().batteryLevel <= 20) {
                        ToastUtil.showTextToast(getString(R.string.low_electricity))
                        requireActivity().finish()
                        return
                    }
                    downloadFile(item)
                }
            }
        })

        mTextAdapter.setOnItemClickListener { adapter, view, position ->
            val bean =
                adapter.data[position] as JLNewDialFileBean.ResultDataBean.BackGroundListBean
            val bundle = Bundle()
            bundle.putInt("dial_type_value", bean.dialType)
            PageRouter.openChildPageWithExtras(
                requireActivity(),
                "dial_type_page", bundle
            )
        }

        // Updates from the dial-type page replace the list, refetch the dial list and pass the new
        // list on to the parent and to the tab3 channel.
        EventBus.getInstance().getChannelWithType("dial_type_page_change", listWatchList.javaClass)
            .observe(viewLifecycleOwner, Observer { value ->
                //值改变
                listWatchList = value as ArrayList<String>
                queryDialFile()
                dialListChange()
            })
    }

    /**
     * Fetches the dial backgrounds for this device's type and fills both adapters, then reads the
     * current dial to mark it.
     */
    private fun queryDialFile() {
        showList.clear()
        val deviceDialInfo = AppSettings.getInstance().deviceDialInfo
        // Device type key is the firmware plate and the dial info joined by a dash; for example,
        // plate "A" and info "B" give "A-B".
        val dialModel =
            AppSettings.getInstance().deviceFirmwarePlate + "-" + deviceDialInfo

        // Without network the activity closes before any loading dialog is shown.
        if (!FeatureFlag.getInstance().isNetworkAvailable) {
            ToastUtil.showTextToast(getString(R.string.network_not_available))
            requireActivity().finish()
            return
        }
        LogUtils.logError("queryDialFile: dialModel  :$dialModel")
        showLoadingDialog("")

        var params1 = HashMap<String, String>()
        params1.put("sizeType", dialModel)
        params1.put("channel", "newapp")

        launch {
            try {
                val jlNewDialFileBean = Api.getInstance().getNewDialList(params1)

                dismissLoadingDialog()
                // When resultStatus is false, the dialog is closed and nothing else happens.
                if (jlNewDialFileBean.resultStatus) {
                    var backGroundList = jlNewDialFileBean.resultData.backGroundList
                    mAdapter.setNewData(backGroundList)
                    mTextAdapter.setNewData(backGroundList)

                    getCurrentWatchInfo(0)

                }

            } catch (e: Exception) {
                e.printStackTrace()
                // Failures from the request or from filling the adapters go to the base fragment's
                // onError.
                onError(e)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_new_network_dial, container, false)
    }

    /**
     * Copies a downloaded dial file to the watch's file system under "/" plus its name, then makes
     * it current with flag f.
     */
    fun setWatchFile(
        bean: JLNewDialFileBean.ResultDataBean.BackGroundListBean.BackgroundBean,
        filePath: String,
        f: Int
    ) {
        val watchName = "/" + bean.name
        LogUtils.logInfo("setWatchFile ...addFatFile..2:$filePath")
        WatchManager.getInstance().addFatFile(
            filePath,
            false,
            object : OnFatFileProgressListener {
                override fun onStart(path: String) {
                    LogUtils.logInfo("addFatFile...onStart:$path")
                }

                override fun onProgress(progress: Float) {
                    // progress is a Float shown as is, so 42.5 appears after the wait text as
                    // 42.5%.
                    showProgressDialog(getString(R.string.wait) + " " + progress + "%")
                }

                override fun onStop(error: Int) {
                    LogUtils.logInfo("addFatFile...onStop:$error")
                    dismissLoadingDialog()
                    // Code 0 activates the dial and deletes the local file. Code 2 closes the
                    // activity with an error toast. Any other code only closes the dialog.
                    when (error) {
                        0 -> {
                            enableCurrentWatch(bean, watchName, f)
                            FileUtil.deleteFile(File(filePath))
                        }
                        2 -> {
                            requireActivity().finish()
                            ToastUtil.showTextToast(getString(R.string.error_1))
                        }
                    }
                }
            }
        )
    }


}
