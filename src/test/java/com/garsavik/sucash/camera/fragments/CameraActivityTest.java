/*
 * Checks that the camera activity, with its permissions already granted, lands on the camera page,
 * and that the gallery button then moves navigation to the gallery. The fragment checks read the
 * NavHostFragment's primary navigation fragment, which is the page the navigation graph shows.
 */
package com.garsavik.sucash.camera.fragments;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.garsavik.sucash.R;
import com.garsavik.sucash.camera.fragments.photo.GalleryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** D14: with the camera permission the camera activity goes from its permission step to the camera page, whose gallery button opens the gallery. */
@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {

    @Test
    public void permissionStepLeadsToCameraThenGallery() {
        // Both permissions are granted before the activity is built, so the permission step finds
        // them already held and has no request to wait on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        // Navigation away from the permission step is posted, so the main looper must run before
        // the current page is read.
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The fragment's own text is the failure message, so a failing run names the page that was
        // shown instead.
        assertTrue(String.valueOf(shown), shown instanceof CameraFragment);

        shown.requireView().findViewById(R.id.btn_photo_view).performClick();
        // The click's navigation is also posted; without this idle the camera page would still be
        // primary.
        ShadowLooper.idleMainLooper();
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof GalleryFragment);
    }
}
