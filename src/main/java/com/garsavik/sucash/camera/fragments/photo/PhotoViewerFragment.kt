/*
 * Displays a single image in a bare ImageView, using the file path stored in its arguments by
 * create. Glide loads that file, or the ic_photo drawable when no path was stored.
 */
package com.garsavik.sucash.camera.fragments.photo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.garsavik.sucash.R
import java.io.File

class PhotoViewerFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ImageView {
        return ImageView(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments, nothing is loaded and the view stays empty.
        val args = arguments ?: return
        val fileName = args.getString(FILE_NAME_KEY)

        val resource: Any = fileName?.let{File(it)} ?: R.drawable.ic_photo

        Glide.with(view)
            .load(resource)
            .into(view as ImageView)
    }


    companion object{
        private const val FILE_NAME_KEY = "file_name"

        fun create(image: File):PhotoViewerFragment{
            val photoViewerFragment = PhotoViewerFragment()
            val args = Bundle()
            // The absolute path is stored so that onViewCreated can rebuild the File without
            // relying on any base directory.
            args.putString(FILE_NAME_KEY, image.absolutePath)
            photoViewerFragment.arguments = args
            return photoViewerFragment
        }
    }
}
