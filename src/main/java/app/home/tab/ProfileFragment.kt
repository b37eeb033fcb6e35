/*
 * Shows the profile tab, switching between a signed-in and a signed-out layout depending on
 * whether a stored token exists, and routes each menu entry to a child page by name. onViewCreated
 * wires one shared click listener to the six entries, fills name, account and avatar from
 * AppSettings, then subscribes to the avatar_change event for the lifetime of the view so later
 * profile edits refresh the header. Navigation goes through PageRouter with string page keys; the
 * help entry also passes a URL and a title in a Bundle.
 */
package app.home.tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.base.BaseFragment
import app.util.EventBus
import com.bumptech.glide.Glide
import com.pelrorex.health.R.id as ResourceIds
import com.garsavik.sucash.R
import com.garsavik.sucash.R.id as AppResourceIds
import app.common.PageRouter
import app.util2.AppSettings
import app.util2.LogUtils

class ProfileFragment : BaseFragment() {

    private val TAG = "Tab4Fragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_tab4, container, false)
    }

    override fun onFragmentVisibleChange(isVisible: Boolean) {
        if (isVisible) {
            LogUtils.logInfo("$TAG...onFragmentVisibleChange...setUserVisibleHint :...isVisible=$isVisible")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All six entries share clickListener, which is already set here because property
        // initializers run when the fragment is constructed, before any lifecycle callback.
        requireView().findViewById<LinearLayout>(AppResourceIds.isLogin)
            .setOnClickListener(clickListener)
        requireView().findViewById<LinearLayout>(AppResourceIds.unLogin)
            .setOnClickListener(clickListener)
        requireView().findViewById<TextView>(AppResourceIds.accountSet)
            .setOnClickListener(clickListener)
        requireView().findViewById<TextView>(AppResourceIds.moreSet)
            .setOnClickListener(clickListener)
        requireView().findViewById<TextView>(AppResourceIds.aboutUs)
            .setOnClickListener(clickListener)
        requireView().findViewById<TextView>(AppResourceIds.helpCenter)
            .setOnClickListener(clickListener)

        // A null or empty token counts as signed out: an empty string hides the signed-in header
        // and account settings and shows the login entry. Visibility is set on both branches, so
        // the layout's defaults do not decide what shows.
        if (AppSettings.getInstance().getToken().isNullOrEmpty()) {
            requireView().findViewById<LinearLayout>(AppResourceIds.isLogin).visibility = View.GONE
            requireView().findViewById<TextView>(AppResourceIds.accountSet).visibility = View.GONE
            requireView().findViewById<LinearLayout>(AppResourceIds.unLogin).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(AppResourceIds.unLogin).visibility = View.GONE
            requireView().findViewById<LinearLayout>(AppResourceIds.isLogin).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(AppResourceIds.nickname).text =
                AppSettings.getInstance().getNickname()
            requireView().findViewById<TextView>(AppResourceIds.loginAccount).text =
                AppSettings.getInstance().getAccount()

            // Glide is only asked to load a non-empty path; without one the ImageView keeps the
            // image the layout gives it.
            val avatarPath = AppSettings.getInstance().getAvatarPath()
            if (!avatarPath.isNullOrEmpty()) {
                Glide.with(requireActivity()).load(avatarPath)
                    .into(requireView().findViewById<ImageView>(AppResourceIds.avatar))
            }
        }

        // The event payload is ignored and the handler re-reads nickname and avatar from
        // AppSettings, so they must be saved before the event is posted. Observing with
        // viewLifecycleOwner ends the subscription when the view is destroyed. The account text is
        // not refreshed here.
        EventBus.instance.with("avatar_change", String::class.java)
            .observe(
                viewLifecycleOwner
            ) {
                val avatarPath = AppSettings.getInstance().getAvatarPath()
                requireView().findViewById<TextView>(AppResourceIds.nickname).text =
                    AppSettings.getInstance().getNickname()
                LogUtils.logInfoWithTag(TAG, "avatarPath :$avatarPath")
                if (!avatarPath.isNullOrEmpty()) {
                    Glide.with(requireActivity()).load(avatarPath)
                        .into(requireView().findViewById<ImageView>(AppResourceIds.avatar))
                }
            }
    }

    /**
     * Maps the clicked view's id to a PageRouter page key; an id matching no branch falls through
     * the when and does nothing.
     */
    private var clickListener = View.OnClickListener { v ->
        when (v.id) {
            ResourceIds.isLogin -> {
                PageRouter.openChildPage(requireActivity(), "personal_Info")
            }

            ResourceIds.unLogin -> {
                PageRouter.openChildPage(requireActivity(), "page_val_login")
            }

            ResourceIds.accountSet -> {
                PageRouter.openChildPage(requireActivity(), "account_Set")
            }

            ResourceIds.moreSet -> {
                PageRouter.openChildPage(requireActivity(), "more_set")
            }

            ResourceIds.aboutUs -> {
                PageRouter.openChildPage(requireActivity(), "about_us")
            }

            ResourceIds.helpCenter -> {
                val b = Bundle()
                // The help URL depends on isChinese(): when it returns true the localized variant
                // replaces the default before both URL and localized title go into the Bundle for
                // the web page.
                var helpUrl = "http://203.0.113.10/help_center"
                if (isChinese()) {
                    helpUrl = "http://203.0.113.10/help_center_cn"
                }
                b.putString("web_view_url", helpUrl)
                b.putString("web_view_title", getString(R.string.help))
                PageRouter.openChildPageWithExtras(
                    requireActivity(),
                    "Web_View",
                    b
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
