/*
 * Shows the app's version and, when the check button is tapped, asks the server whether a newer
 * one exists. queryApkFile checks the network first, then sends the platform and the current
 * version in a coroutine. A reply whose version compares greater than the current one opens the
 * update dialog. A false status, an empty result, or an equal or older version shows the
 * already-latest toast, while a null reply shows nothing and an exception goes to onError.
 */
package fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garsavik.sucash.R
import app.base.BaseFragment
import ui.dialog.ApkUpdater as AppVersionDialog
import app.config.Api
import app.util2.AppVersionUtil
import app.util2.LogUtils
import app.util2.FeatureFlag
import app.util2.ToastUtil
import kotlinx.coroutines.launch
import java.util.HashMap

class AboutUsPageFragment : BaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_about_us, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same version literal is sent as versionsNo and used in the comparison below; all
        // three must change together.
        requireView().findViewById<TextView>(R.id.versionName).text="v1.9.8"
        requireView().findViewById<TextView>(R.id.check_new_versions).setOnClickListener {
            queryApkFile()
        }
    }

    // 获取版本信息
    private fun queryApkFile() {
        if (!FeatureFlag.getInstance().isNetworkAvailable()) {
            ToastUtil.showTextToast(getString(R.string.network_not_available))
            return
        }
        val params: MutableMap<String, String> = HashMap()
        params["versionsType"] = "ANDROID"
        params["versionsNo"] = "1.9.8"
        launch {
            try {
                val e = Api.getInstance().queryApkFile(params)
                dismissLoadingDialog()
                LogUtils.logDebug("queryApkFile  ...e:$e:")
                // A null reply ends here silently, with no toast.
                if (e != null) {
                    if (e.isResultStatus) {
                        val result = e.resultData
                        if (result != null) {
                            val versionsNo = result.versionsNo
                            val versionsFile = result.versionsFile
                            val compareVersion =
                                AppVersionUtil.compareVersion(versionsNo, "1.9.8")
                            LogUtils.logDebug("queryApkFile  ...compareVersion:$compareVersion")
                            // Only a positive comparison counts as newer, so an equal version (0)
                            // falls to the latest-version toast.
                            if (compareVersion > 0) {
                                // 升级
                                showAppVersionDialog(versionsNo, versionsFile)
                            } else {
                                ToastUtil.showTextToast(getString(R.string.currently_latest_version))
                            }
                        } else {
                            ToastUtil.showTextToast(getString(R.string.currently_latest_version))
                        }
                    } else {
                        ToastUtil.showTextToast(getString(R.string.currently_latest_version))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // After the stack trace is printed, the exception is handed to BaseFragment's
                // onError.
                onError(e)
            }
        }
    }

    fun showAppVersionDialog(versionsNo: String?, versionsFile: String?) {
        val dialogAppVersion = AppVersionDialog(requireActivity())
        // The message is the new-version text, the server's version and the update-now text joined
        // together. The file from the reply is passed on, and the click callback does nothing.
        dialogAppVersion.showUpdateDialog(1,getString(R.string.a_new_version)+ versionsNo+getString(R.string.update_now),
            versionsFile,object : AppVersionDialog.OnClickCallback{
                override fun onClick() {

                }
            })
    }
}
