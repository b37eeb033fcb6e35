/*
 * Reports whether every permission in the array is granted to the app context, stopping at the
 * first one that is not.
 */
package app.util2

import android.content.pm.PackageManager

import com.garsavik.sucash.app.App

import androidx.core.content.ContextCompat

object PermissionUtil {

  fun checkPermissionsGranted(permissions: Array<String>): Boolean {
    for (perm in permissions) {
      if (ContextCompat.checkSelfPermission(App.context, perm)
        != PackageManager.PERMISSION_GRANTED
      ) {
        return false
      }
    }
    // An empty array also gives true.
    return true
  }
}
