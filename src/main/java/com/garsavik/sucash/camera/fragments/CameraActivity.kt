/*
 * Sets up the activity that hosts the camera fragments by inflating its layout and looking up the
 * fragment container view.
 */
package com.garsavik.sucash.camera.fragments

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentContainerView
import com.garsavik.sucash.R

const val KEY_EVENT_ACTION = "key_event_action"
const val KEY_EVENT_EXTRA = "key_event_extra"
private const val IMMERSIVE_FLAG_TIMEOUT = 500L

class CameraActivity : AppCompatActivity() {
    private lateinit var container:FragmentContainerView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera2)
        // The !! makes a layout without a fragment_container view fail immediately during
        // onCreate.
        container = findViewById(R.id.fragment_container)!!
    }
}
