/*
 * Pager adapter that creates a PhotoViewerFragment for each file in list order. Only the shown
 * page is resumed, and the page count follows the list's size.
 */
package com.garsavik.sucash.camera.fragments.photo

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import java.io.File

/** One PhotoViewerFragment page per captured image. */
class GalleryAdapter(fragment: Fragment, private val mediaList: List<File>) :
    FragmentStatePagerAdapter(fragment.childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = mediaList.size

    override fun getItem(position: Int): Fragment = PhotoViewerFragment.create(mediaList[position])
}
