package com.garsavik.sucash.manager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentUtils {
    @JvmStatic
    fun replaceFragment(fm: FragmentManager, fragment: Fragment, containerId: Int) {
        // Tagged with the fragment's simple class name. commit() runs later, not before this
        // returns.
        fm.beginTransaction().replace(containerId, fragment, fragment.javaClass.simpleName).commit()
    }
}
