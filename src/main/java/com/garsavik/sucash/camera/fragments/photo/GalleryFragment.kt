/*
 * Shows the images listed in the media store in a pager, with a circular thumbnail button and a
 * back button. When the view is created, it queries the external files collection for image rows
 * and turns each stored path into a File. It then uses the first file as the thumbnail and hands
 * the whole list to GalleryAdapter for the pager. The binding exists only between onCreateView and
 * onDestroyView. mediaList must be filled before updateBackground runs, because its default
 * argument reads it.
 */
package com.garsavik.sucash.camera.fragments.photo

import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.bumptech.glide.Glide
import app.ui.binding.GalleryBinding
import java.io.File

val EXTENSION_WHITELIST = arrayOf("JPG")

class GalleryFragment: Fragment() {


    /** Android ViewBinding */
    private var _fragmentGalleryBinding: GalleryBinding? = null

    // Non-null accessor for the binding; it throws if read before onCreateView or after
    // onDestroyView.
    private val fragmentGalleryBinding get() = _fragmentGalleryBinding!!

    private lateinit var mediaList: MutableList<File>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _fragmentGalleryBinding = GalleryBinding.inflate(inflater,container,false)

        return fragmentGalleryBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fragmentGalleryBinding.backButton.setOnClickListener{
            // navigateUp returns to the previous destination of the navigation graph hosted in
            // fragment_container.
            Navigation.findNavController(requireActivity(), com.garsavik.sucash.R.id.fragment_container).navigateUp()
        }

        //Getting list of captured images

        mediaList = MediaStore.Files.getContentUri("external").let{mediaUri ->
            requireContext().contentResolver.query(
                mediaUri,
                null,
                "${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE}",
                null,
                null
            )?.let{cursor ->
                //Resolve the index of the file path column
                val pathColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                // Returns the same cursor each time it moves to the next row. When the rows run
                // out, it closes the cursor and ends the sequence, so the cursor is closed only
                // because toMutableList reads the sequence to the end.
                generateSequence { if (cursor.moveToNext()) cursor else{
                    cursor.close()
                    null
                }
                }
                    .mapNotNull {cursor ->
                        //Gather the relevant metadata
                        val path = cursor.getString(pathColumn)
                        File(path)
                    }
                    .toMutableList()
            }

            ?: mutableListOf<File>()

        }

        //Show the first image as the thumbnail
        updateBackground()

        fragmentGalleryBinding.photoViewPager.offscreenPageLimit = 2
        fragmentGalleryBinding.photoViewPager.apply {
            offscreenPageLimit = 2
            // The adapter gets the list itself. When the query returns null, the list is empty and
            // the thumbnail load receives null.
            adapter = GalleryAdapter(this@GalleryFragment, mediaList)
        }
    }

    override fun onDestroyView() {
        // Cleared so that the fragment does not keep references to views that have been destroyed.
        _fragmentGalleryBinding = null
        super.onDestroyView()
    }

    /** Loads the given resource, by default the first captured image,
     * into the image button as a circular thumbnail.
     */

    private fun updateBackground(
        ivBackground: ImageButton = fragmentGalleryBinding.root.findViewById(com.garsavik.sucash.R.id.image_button)!!,
        resource: Any? = mediaList.firstOrNull()
    ): View{

        //Load thumbnail into circular button using Glide
        Glide.with(ivBackground)
            .load(resource)
            .circleCrop()
            .into(ivBackground)
        return ivBackground
    }
}
