/*
 * Account settings page in which each of the four buttons opens one child page through PageRouter
 * by its route name. The binding is created in onCreateView, and the listeners are attached only
 * in onViewCreated, so the shared listener always finds the binding set.
 */
package fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.common.PageRouter
import app.ui.binding.AccountSetBinding

/**
 * 账户设置: opens change password, unbind WeChat and close account; log out opens the login page,
 * which clears the stored session.
 */
class AccountSetFragment : BaseFragment() {

    /**
     * Set in onCreateView; reading it before then throws.
     */
    private lateinit var binding: AccountSetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AccountSetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.changePassword.setOnClickListener(clickListener)
        binding.unbindWechat.setOnClickListener(clickListener)
        binding.closeAccount.setOnClickListener(clickListener)
        binding.btn.setOnClickListener(clickListener)
    }

    /**
     * One listener serves all four buttons. The when matches the clicked view against the
     * binding's fields, and any other view does nothing.
     */
    private val clickListener = View.OnClickListener {
        when (it) {
            binding.changePassword -> PageRouter.openChildPage(requireActivity(), "page_val_change_pw")
            binding.unbindWechat -> PageRouter.openChildPage(requireActivity(), "unBind_Wechat")
            binding.closeAccount -> PageRouter.openChildPage(requireActivity(), "Close_Account")
            binding.btn -> PageRouter.openChildPage(requireActivity(), "page_val_login")
        }
    }
}
