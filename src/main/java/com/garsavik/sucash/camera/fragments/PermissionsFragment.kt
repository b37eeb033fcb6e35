/*
 * Controls entry to the camera screen based on the CAMERA and RECORD_AUDIO permissions. On each
 * resume the fragment checks both permissions. If both are granted, it navigates to the camera
 * destination; otherwise it asks once for the first missing one. The result callback then
 * navigates, asks for the next missing permission, or shows a toast on denial. As a result,
 * permissions are requested one at a time in array order.
 */
package com.garsavik.sucash.camera.fragments

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.garsavik.sucash.R

/**
 * Order matters: requestMissingPermission asks for the first entry not yet granted, so CAMERA is
 * requested before RECORD_AUDIO.
 */
private val PERMISSIONS_REQUIRED = arrayOf(android.Manifest.permission.CAMERA,Manifest.permission.RECORD_AUDIO)

class PermissionsFragment : Fragment() {

    // Set on the first automatic request, so the onResume that follows the system dialog does not
    // ask again.
    private var permissionRequested = false

    // Registered as a field initializer so the launcher exists before the fragment is started, as
    // the Activity Result API requires.
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {isGranted:Boolean ->
        if (isGranted){
            // One grant can still leave the other permission missing, for example CAMERA granted
            // and RECORD_AUDIO not, so all of them are checked again before navigating.
            if (hasPermissions(requireContext())){
                //Take the user to the camera fragment
                Navigation.findNavController(requireActivity(),R.id.fragment_container)
                    .navigate(PermissionsFragmentDirections.actionPermissionsToCamera())
            }else{
                requestMissingPermission()
            }
        }else{
            //Show a toast as a notification to the user
            Toast.makeText(context, "Permission request denied",Toast.LENGTH_LONG).show()
        }
    }

    override fun onResume() {
        super.onResume()
        if (hasPermissions(requireContext())){
            //if permission has been granted , proceed
            Navigation.findNavController(requireActivity(),R.id.fragment_container)
                .navigate(PermissionsFragmentDirections.actionPermissionsToCamera())
        }else if (!permissionRequested){
            //Request the missing permissions
            permissionRequested = true
            requestMissingPermission()
        }
    }

    private fun requestMissingPermission() {
        // first throws NoSuchElementException when every permission is granted. Both callers reach
        // this only after hasPermissions returned false, so at least one entry matches.
        requestPermissionLauncher.launch(PERMISSIONS_REQUIRED.first {
            ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED
        })
    }


    companion object{
        /**
         * True only when every entry in PERMISSIONS_REQUIRED is granted. It is in the companion so
         * it can be called without a fragment instance.
         */
        fun hasPermissions(context: Context)= PERMISSIONS_REQUIRED.all{
            ContextCompat.checkSelfPermission(context,it) == PackageManager.PERMISSION_GRANTED
        }

    }
}
