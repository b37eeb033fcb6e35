/*
 * Runs a CameraX preview and saves still photos into MediaStore. onViewCreated wires the buttons
 * and the shutter bus, then posts bindCamera so it runs once the preview view is attached.
 * bindCamera rebinds Preview and ImageCapture to the view lifecycle for the current lensFacing.
 * takePhoto writes through whichever ImageCapture the last bind made. The asynchronous bind checks
 * _binding, which onDestroyView clears, before touching views.
 */
package com.garsavik.sucash.camera.fragments

import android.content.ContentValues
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import app.receive.CameraReceive
import app.ui.binding.FragmentCameraBinding
import app.util.EventBus
import app.util2.LogUtils
import com.garsavik.sucash.R
import com.garsavik.sucash.camera.fragments.widget.CircleProgressButtonView
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Camera page of the navigation graph: preview, shutter (the round button or the watch's shutter
 * packet on "photo_graph_status"), lens switch, torch and the gallery. Pictures go to the app's
 * folder under Pictures, where the gallery finds them.
 */
class CameraFragment : Fragment() {

    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that window throws.
     */
    private var _binding: FragmentCameraBinding? = null
    private val binding get() = _binding!!

    /**
     * Flipped by the lens button; each flip rebinds the whole camera.
     */
    private var lensFacing = CameraSelector.LENS_FACING_BACK
    /**
     * Null until the first bind, so takePhoto does nothing before then.
     */
    private var imageCapture: ImageCapture? = null
    private var camera: Camera? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCameraBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding's fields are named by position: buttonGallery is iv_back, buttonFlash is
        // btn_switch_camera, buttonSwitch is iv_torch, buttonClose is btn_photo_view.
        binding.buttonGallery.setOnClickListener { requireActivity().finish() }
        binding.buttonFlash.setOnClickListener {
            lensFacing = if (lensFacing == CameraSelector.LENS_FACING_BACK) CameraSelector.LENS_FACING_FRONT else CameraSelector.LENS_FACING_BACK
            bindCamera()
        }
        binding.buttonSwitch.setOnClickListener {
            // Asks for the opposite of the current torch state; before a bind, camera is null and
            // the tap is ignored.
            camera?.let { it.cameraControl.enableTorch(it.cameraInfo.torchState.value != TorchState.ON) }
        }
        binding.buttonRecord.setOnClickListener(CircleProgressButtonView.ClickCallback { takePhoto() })
        binding.buttonClose.setOnClickListener {
            Navigation.findNavController(requireActivity(), R.id.fragment_container).navigate(R.id.gallery_fragment)
        }

        // The bus keeps its last value: only a shutter packet that arrives while this page is open
        // takes a picture.
        val status = EventBus.getDefault().toLiveData("photo_graph_status", CameraReceive::class.java)
        // LiveData at once hands a new observer the value it already holds; keeping that value
        // lets the check below drop it.
        val stale = status.value
        status.observe(viewLifecycleOwner) {
            // A reference check, so every newly posted packet counts even if its contents match
            // the stale one.
            if (it !== stale && it.isPhotograph) takePhoto()
        }

        // The null check also covers a view destroyed before the posted action runs.
        binding.previewView.post { if (_binding != null) bindCamera() }
    }

    private fun bindCamera() {
        val providerFuture = ProcessCameraProvider.getInstance(requireContext())
        providerFuture.addListener({
            // The provider can become ready after the view is gone; binding then would fail on the
            // null binding.
            if (_binding == null) return@addListener
            try {
                val provider = providerFuture.get()
                val preview = Preview.Builder().build()
                preview.setSurfaceProvider(binding.previewView.surfaceProvider)
                imageCapture = ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).build()
                // Leaves only the new selector's use cases bound, so a lens switch does not keep
                // the old camera.
                provider.unbindAll()
                camera = provider.bindToLifecycle(viewLifecycleOwner,
                    CameraSelector.Builder().requireLensFacing(lensFacing).build(), preview, imageCapture)
            } catch (e: Exception) {
                LogUtils.logErrorWithTag(TAG, "camera bind failed: $e")
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun takePhoto() {
        val capture = imageCapture ?: return
        val values = ContentValues().apply {
            // Millisecond timestamps keep quick shots from sharing a name; Locale.US keeps the
            // digits ASCII.
            put(MediaStore.MediaColumns.DISPLAY_NAME, SimpleDateFormat(FILENAME_FORMAT, Locale.US).format(System.currentTimeMillis()))
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            // RELATIVE_PATH exists only from Android Q; older versions leave the folder to
            // MediaStore.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + getString(R.string.app_name))
            }
        }
        val options = ImageCapture.OutputFileOptions.Builder(requireContext().contentResolver,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values).build()
        // Both callbacks run on the main thread and only log; the saved Uri is not kept.
        capture.takePicture(options, ContextCompat.getMainExecutor(requireContext()), object : ImageCapture.OnImageSavedCallback {
            override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                LogUtils.logDebugWithTag(TAG, "photo saved: " + output.savedUri)
            }

            override fun onError(exception: ImageCaptureException) {
                LogUtils.logErrorWithTag(TAG, "photo failed: $exception")
            }
        })
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    companion object {
        private const val TAG = "CameraFragment"
        private const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"
    }
}
