package com.garsavik.sucash.page.fragment.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garsavik.sucash.R
import com.garsavik.sucash.base.BaseFragment
import com.garsavik.sucash.dialog.AppVersionDialog
import com.garsavik.sucash.net.Api
import com.garsavik.sucash.util.AppVersionUtil
import com.garsavik.sucash.util.LogUtils
import com.garsavik.sucash.util.NetWorkUtils
import com.garsavik.sucash.util.ToastUtils
import kotlinx.coroutines.launch
import java.util.HashMap

class AboutUsFragment : BaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_about_us, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.versionName).text="v1.3.8"
        requireView().findViewById<TextView>(R.id.check_new_versions).setOnClickListener {
            queryApkFile()
        }
    }

    // 获取版本信息
    private fun queryApkFile() {
        if (!NetWorkUtils.getInstance().checkNetworkIsAvailable()) {
            ToastUtils.showToast(getString(R.string.network_not_available))
            return
        }
        val params: MutableMap<String, String> = HashMap()
        params["versionsType"] = "ANDROID"
        params["versionsNo"] = "1.3.8"
        launch {
            try {
                val e = Api.createApi().queryApkFile(params)
                dismissLoadingDialog()
                LogUtils.d("queryApkFile  ...e:$e:")
                if (e != null) {
                    if (e.isResultStatus) {
                        val result = e.resultData
                        if (result != null) {
                            val versionsNo = result.versionsNo
                            val versionsFile = result.versionsFile
                            val compareVersion =
                                AppVersionUtil.compareVersion(versionsNo, "1.3.8")
                            LogUtils.d("queryApkFile  ...compareVersion:$compareVersion")
                            if (compareVersion > 0) {
                                // 升级
                                showAppVersionDialog(versionsNo, versionsFile)
                            } else {
                                ToastUtils.showToast(getString(R.string.currently_latest_version))
                            }
                        } else {
                            ToastUtils.showToast(getString(R.string.currently_latest_version))
                        }
                    } else {
                        ToastUtils.showToast(getString(R.string.currently_latest_version))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onError(e)
            }
        }
    }

    fun showAppVersionDialog(versionsNo: String?, versionsFile: String?) {
        val dialogAppVersion = AppVersionDialog(requireActivity())
        dialogAppVersion.showDialog(1,getString(R.string.a_new_version)+ versionsNo+getString(R.string.update_now),
            versionsFile,object : AppVersionDialog.MOnClickListener{
                override fun onClick() {

                }
            })
    }
}
