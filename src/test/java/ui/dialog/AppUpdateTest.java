/*
 * Runs the About us page against a local StubServer from PageHost. A click on the version check
 * must open a dialog naming 1.9.9. With no further input, the download then starts and ends in an
 * install intent for the saved APK, whose bytes must match the server's file. The server is
 * stopped in finally, so a failed assertion does not leave it running. The second test checks that
 * version strings compare part by part as numbers.
 */
package ui.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.garsavik.sucash.R;
import com.garsavik.sucash.app.App;
import com.garsavik.sucash.page.ChildActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import app.fragment.PageHost;
import app.util.AppDirTool;
import app.util2.AppVersionUtil;
import stubserver.StubServer;

/** O1, O2: About us finds a newer app on the server; the update dialog downloads it from there and hands it to the installer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AppUpdateTest {

    @Test
    public void newerVersionIsOfferedDownloadedAndInstalled() throws Exception {
        StubServer server = PageHost.server();
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChildActivity.class).putExtra("pageType", "about_us");
            ChildActivity page = Robolectric.buildActivity(ChildActivity.class, intent).setup().get();
            PageHost.click(page.getWindow().getDecorView(), R.id.check_new_versions);
            // The dialog may appear only after the click returns, so the test waits for it rather
            // than asserting at once.
            PageHost.waitFor(() -> ShadowDialog.getLatestDialog() != null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(((TextView) dialog.findViewById(R.id.progresstext)).getText().toString().contains("1.9.9"));

            // No second click is made: the download and the install intent must follow from the
            // dialog alone.
            PageHost.waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
            Intent install = shadowOf(page).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            File apk = new File(AppDirTool.getSubDir(page, "file") + "cy.apk");
            // The installer must get a content URI from the app's FileProvider for that file, not
            // a plain file URI.
            assertEquals(FileProvider.getUriForFile(page, "com.pelrorex.health.fileProvider", apk), install.getData());
            try (InputStream in = new URL(server.getBaseUrl() + "files/app/ANDROID-1.9.9.apk").openStream()) {
                assertArrayEquals(in.readAllBytes(), Files.readAllBytes(apk.toPath()));
            }
        } finally {
            server.stop();
        }
    }

    @Test
    public void versionsCompareByTheirNumberedParts() {
        // 1.10.0 is newer because 10 > 9 as numbers, even though as text '1' sorts before '9'.
        assertEquals(1, AppVersionUtil.INSTANCE.compareVersion("1.10.0", "1.9.8"));
        assertEquals(-1, AppVersionUtil.INSTANCE.compareVersion("1.9.8", "1.10.0"));
    }
}
