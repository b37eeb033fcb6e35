package app.util2

import android.content.pm.PackageManager

import com.garsavik.sucash.app.App

import c.D4_2

object PermissionUtil {

  fun checkPermissionsGranted(permissions: Array<String>): Boolean {
    for (perm in permissions) {
      if (D4_2.A1(App.context, perm)
        != PackageManager.PERMISSION_GRANTED
      ) {
        // One ungranted permission fails the whole set; an empty array returns true.
        return false
      }
    }
    return true
  }
}
