package app.util2

import android.app.Activity
import app.common.PageRouter
import app.common.UiConstants

/**
 * The "more" icon of the heart-rate and blood-pressure record pages: opens the more-settings page.
 */
object MoreNavigator {
    fun openMore(activity: Activity) {
        PageRouter.openChildPage(activity, UiConstants.PAGE_MORE_SET)
    }
}
