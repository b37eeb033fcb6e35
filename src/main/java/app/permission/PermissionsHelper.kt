package app.permission

import androidx.fragment.app.Fragment
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.ktx.constructPermissionsRequest

/**
 * A runtime permission request built on PermissionsDispatcher. proceed() asks for the
 * permissions; cancel() drops the request, so the answer to a system prompt still open is not
 * passed on.
 */
class PermissionsRequester internal constructor(fragment: Fragment, permissions: Array<out String>,
    onShowRationale: ((PermissionRequest) -> Unit)?, onPermissionDenied: (() -> Unit)?,
    onNeverAskAgain: (() -> Unit)?, onPermissionGranted: () -> Unit) {

    private var cancelled = false

    private val requester = fragment.constructPermissionsRequest(
        *permissions,
        onShowRationale = onShowRationale?.let { f -> { request: PermissionRequest -> if (!cancelled) f(request) } },
        onPermissionDenied = onPermissionDenied?.let { f -> { if (!cancelled) f() } },
        onNeverAskAgain = onNeverAskAgain?.let { f -> { if (!cancelled) f() } }
    ) {
        if (!cancelled) onPermissionGranted()
    }

    fun proceed() {
        cancelled = false
        requester.launch()
    }

    fun cancel() {
        cancelled = true
    }
}

object PermissionsHelper {

    /** Must be called before the fragment is started, like constructPermissionsRequest. */
    fun createRequest(
        fragment: Fragment,
        vararg permissions: String,
        onShowRationale: ((PermissionRequest) -> Unit)? = null,
        onPermissionDenied: (() -> Unit)? = null,
        onNeverAskAgain: (() -> Unit)? = null,
        onPermissionGranted: () -> Unit
    ): PermissionsRequester = PermissionsRequester(fragment, permissions, onShowRationale,
        onPermissionDenied, onNeverAskAgain, onPermissionGranted)
}
