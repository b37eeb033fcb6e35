/*
 * Shows a single image file in a plain ImageView. newInstance stores the file's absolute path in
 * the fragment arguments, and onViewCreated reads it back and loads it with Glide. If the path is
 * missing, a default drawable is shown instead.
 */
package app.image

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.garsavik.sucash.R
import java.io.File

class ImagePreviewFragment : Fragment() {

    companion object {

        // 文件路径
        private const val FILE_NAME_KEY = "file_name"

        /**
         * The path goes into the arguments bundle rather than a field, so it survives when the
         * system recreates the fragment.
         */
        fun newInstance(image: File): ImagePreviewFragment {
            val imageFragment = ImagePreviewFragment()
            val bundle = Bundle()
            bundle.putString(FILE_NAME_KEY, image.absolutePath)
            imageFragment.arguments = bundle
            return imageFragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ImageView {
        return ImageView(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 从参数中获取图片文件路径，没有时显示默认图片
        val arguments = arguments ?: return
        val filePath = arguments.getString(FILE_NAME_KEY)
        val image: Any = if (filePath == null) R.drawable.ic_photo else File(filePath)
        // The cast holds because onCreateView always returns an ImageView.
        view as ImageView
        // Glide.with(view) ties the load to the lifecycle of the screen hosting the view.
        Glide.with(view).load(image).into(view)
    }
}
