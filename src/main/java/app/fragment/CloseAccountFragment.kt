/*
 * Lets the user delete their account. The button opens a confirmation dialog, and confirming runs
 * the delete request in a coroutine; on success the app routes to the login page. Failures,
 * including a missing token, are printed and passed to onError.
 */
package app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.base.BaseFragment
import app.common.PageRouter
import app.config.Api
import app.util2.AppSettings
import com.garsavik.sucash.R
import kotlinx.coroutines.launch

/**
 * @Note 关闭账户
 */
class CloseAccountFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_close_account, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.btn).setOnClickListener(clickListener)
    }

    private val clickListener = View.OnClickListener {
        when (it.id) {
            com.pelrorex.health.R.id.btn -> {
               showDialog()
            }
        }
    }



    private fun next() {
        launch {
            try {
                val token: String? = AppSettings.getInstance().token
                // The token!! turns a missing token into a NullPointerException, which the catch
                // below hands to onError like any request failure.
                val  mApkFileBean = Api.getInstance().deleteAccount(token!!)
                dismissLoadingDialog()

                // A false result status does nothing, so the user stays on this page.
                if (mApkFileBean.isResultStatus){
                    PageRouter.openChildPage(requireActivity(), "page_val_login")
                }

            } catch (e: Exception) {
                e.printStackTrace()
                onError(e)
            }

        }
    }
    private fun showDialog(){
        val  comDialog= comDialog

        // If comDialog is null, no dialog appears and nothing is deleted; only index 1 triggers
        // next().
        comDialog?.showConfirmDialog(getString(R.string.close_account),getString(R.string.close_account_tip),
            { index, title ->
                if (index == 1){
                   next()
                }
            })
    }
}
