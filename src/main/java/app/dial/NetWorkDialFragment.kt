package app.dial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.config.Api
import app.decoration.GridSpacingItemDecoration
import app.download.DownloadListener
import app.download.FileDownloader
import app.ui.adapter.DialBackgroundAdapter
import app.util2.AppSettings
import app.util2.DpUtil
import app.util2.FeatureFlag
import app.util2.LogUtils
import app.util2.ToastUtil
import app.util3.PathUtil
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

class NetWorkDialFragment : BaseFragment() {

    /**
     * Names of the dials installed on the device, as received from the parent.
     */
    var listWatchList = ArrayList<String>()

    private fun dialListChange() {
        parentFragmentManager.setFragmentResult(
            "device_center_dial_change_request",
            Bundle().apply { putStringArrayList("dial_list", listWatchList) })
    }

    val mAdapter: DialBackgroundAdapter by lazy {
        DialBackgroundAdapter(requireActivity(), showList)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_network_dial, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getWatchList()
        requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .layoutManager = GridLayoutManager(context, 3)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .N4(GridSpacingItemDecoration(3, DpUtil.dp2px(requireContext(), 2f), DpUtil.dp2px(requireContext(), 20f)))


        mAdapter.setOnItemChildClickListener { adapter, view, position ->

            if (!isConnected) {
                ToastUtil.showTextToast(getString(R.string.device_disconnected))
                requireActivity().finish()
                return@setOnItemChildClickListener
            }

            // A sixth dial is refused here. The count comes from the list the parent sent plus any
            // dials added on this screen.
            if (listWatchList.size >= 5) {
                ToastUtil.showTextToast(resources.getString(R.string.the_most))
                return@setOnItemChildClickListener
            }

            // Battery at 20 or below closes the screen before any download starts.
            if (AppSettings.getInstance().batteryLevel <= 20) {
                ToastUtil.showTextToast(getString(R.string.low_electricity))
                requireActivity().finish()
                return@setOnItemChildClickListener
            }

            if (view.id== R.id.tv_item_watch_btn){
                val bean: JLDialFileBean.ResultDataBean.BackGroundListBean = adapter.t()[position] as JLDialFileBean.ResultDataBean.BackGroundListBean
                downloadFile(bean)
            }

        }

    }

    private fun downloadFile(bean: JLDialFileBean.ResultDataBean.BackGroundListBean) {

        val url = bean.dialFile
        val name = bean.name

        val fileDir = PathUtil.createFilePath(requireActivity(), "watch")
        val strings = url.split("/")

        LogUtils.logInfo("下载文件---fileName:${fileDir}/${strings[strings.size - 1]}")
        //文件保存路径
        val file = File(fileDir, name.lowercase(Locale.ROOT))
        LogUtils.logInfo("下载文件---保存路径path:${file.path}")

        // Both sides are canonicalised so a name holding ".." or a path separator is judged by
        // where it really resolves, not by how it is spelled.
        val baseDir = File(fileDir.toString()).canonicalFile
        // The trailing separator stops a sibling folder that shares the prefix (for example
        // "watch2" next to "watch") from passing, and rejects a name that resolves to the folder
        // itself.
        if (!file.canonicalFile.path.startsWith(baseDir.path + File.separator)) {
            LogUtils.logError("downloadFile: invalid file name:${name}")
            return
        }

        showLoadingDialog("")

        FileDownloader.getInstance().download(url, fileDir, file, object : DownloadListener {
            override fun onStart() {

            }

            override fun onProgress(i: Int) {

            }

            override fun onComplete(localPath: String, file: File) {

                LogUtils.logInfo("downloadFile  onFinish...file:" + file.exists())

                LogUtils.logInfo("downloadFile  onFinish...file:" + file.path)

                setWatchFile(bean, file.path)
            }

            override fun onError(erroInfo: String) {
            }
        })
    }


    fun setWatchFile(bean: JLDialFileBean.ResultDataBean.BackGroundListBean, filePath: String) {

        // The device path is the root plus the name in its original case, while the local copy was
        // saved under the lower-cased name.
        val watchPath = "/" + bean.name

        LogUtils.logInfo("setWatchFile ...addFatFile..2:$filePath")

        WatchManager.getInstance().addFatFile(
            filePath,
            false,

            object : OnFatFileProgressListener {
                override fun onStart(filePath: String) {
                    LogUtils.logInfo("addFatFile...onStart:$filePath")

                }

                override fun onProgress(progress: Float) {
                    // Progress is a Float, so the text can read like "wait 42.5%".
                    showProgressDialog(getString(R.string.wait) + " " + progress + "%")

                }

                override fun onStop(code: Int) {
                    LogUtils.logInfo("addFatFile...onStop:$code")
                    dismissLoadingDialog()
                    // On code 0 the dial is made current and the local download is deleted. Code 2
                    // closes the screen, and any other code only dismisses the dialog.
                    when (code) {
                        0 -> {
                            enableCurrentWatch(bean, watchPath)
                            //删除删除文件
                            FileUtil.deleteFile(File(filePath))
                        }
                        2 -> {
                            requireActivity().finish()
                            ToastUtil.showTextToast(getString(R.string.error_1))
                        }
                    }
                }
            })
    }

    /**
     * 设置当前手表
     */
    private fun enableCurrentWatch(
        bean: JLDialFileBean.ResultDataBean.BackGroundListBean,
        watchPath: String
    ) {
        WatchManager.getInstance().setCurrentWatchInfo(
            watchPath,
            object : OnWatchOpCallback<FatFile> {
                override fun onSuccess(result: FatFile) {
                    mAdapter.l0(bean)
                    // Recording the new name and sending the list back to the parent keeps the
                    // five-dial limit and later filtering in step.
                    listWatchList.add(bean.name)
                    dialListChange()
                    ToastUtil.showTextToast(getString(R.string.success))
                }

                override fun onFailed(error: BaseError) {
                }

            })
    }

    private fun getWatchList() {
        // The dial list is only queried after the parent sends the names of the installed dials.
        // Each delivery replaces listWatchList and reloads the grid.
        parentFragmentManager.setFragmentResultListener(
            "device_center_dial_request",
            requireActivity()
        ) { requestKey, result ->
            val arrayList = result.getStringArrayList("dial_list")
            listWatchList = arrayList!!
            LogUtils.logError("requestKey: 888888888888888 arrayList :${arrayList.size}")
            queryDialFile()
        }
    }

    var showList: ArrayList<JLDialFileBean.ResultDataBean.BackGroundListBean?> = ArrayList()

    /**
     * 获取表盘文件列表
     */
    private fun queryDialFile() {
        // The list is cleared first so a repeated delivery does not add duplicate entries.
        showList.clear()
        var dialModel = "06-000"

        val deviceDialInfo = AppSettings.getInstance().deviceDialInfo

        // The query key is "<plate>-<dialInfo>", always built from the stored settings.
        dialModel =
            "${AppSettings.getInstance().deviceFirmwarePlate}-${deviceDialInfo}"

        if (!FeatureFlag.getInstance().isAllowed()) {
            ToastUtil.showTextToast(getString(R.string.network_not_available))
            requireActivity().finish()
            return
        }

        LogUtils.logError("queryDialFile: dialModel  :${dialModel}")

        showLoadingDialog("")

        launch {
            try {
                val dialFileBean: JLDialFileBean = Api.instance.getBackgroundSizeList(dialModel)
                // The dialog is closed before the status is checked, so it also closes when
                // resultStatus is false.
                dismissLoadingDialog()

                if (dialFileBean.resultStatus) {


                    for (bean in dialFileBean.resultData.backGroundList) {

                        // Dials already on the device are left out, so the grid offers only dials
                        // that can still be added.
                        if (listWatchList.contains(bean.name).not()) {
                            showList.add(bean)
                            LogUtils.logError("queryDialFile: showList  :${bean.name}")
                        } else {
                            LogUtils.logError("queryDialFile: contains  :${bean.name}")
                        }
                    }

                    mAdapter.V0(showList)
                    mAdapter.L6()

                }
            } catch (e: Exception) {
                e.printStackTrace()
                onError(e)
            }
        }
    }

}
