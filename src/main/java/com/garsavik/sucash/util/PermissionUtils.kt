/*
 * Reports whether the app context holds every permission in the array, stopping at the first one
 * not granted; an empty array yields true.
 */
package com.garsavik.sucash.util

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.garsavik.sucash.app.App

object PermissionUtils {
    fun isPermissionGranted(permissions: Array<String>): Boolean {
        for (permission in permissions) {
            val ret = ContextCompat.checkSelfPermission(App.context, permission)
            if (ret != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }
}
