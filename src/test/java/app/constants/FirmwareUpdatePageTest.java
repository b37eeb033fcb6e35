/*
 * Hosts FirmwareUpdateFragment against a FakeWatch that reports a mandatory upgrade, with its OTA
 * details and the app's OTA settings preset. Setup connects the watch through BleConnectManager,
 * stores its MAC and binds FileDownloader's service inside the test process. The test then polls
 * with waitFor until the page shows V1.0.6, the watch has received firmware, and the status reads
 * upgrade completed. Teardown clears the OTA flag, unlinks and clears the fake watches, and stops
 * the stub server.
 */
package app.constants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garsavik.sucash.R;
import com.garsavik.sucash.app.App;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import com.liulishuo.filedownloader.services.FileDownloadService;

import app.config.Api;
import app.date.BleMacStore;
import app.util2.AppSettings;
import connection.BleConnectManager;
import stub.watch.FakeWatch;
import stubserver.StubServer;

/** F2: the firmware page (firmware_Update) on a watch that asks for its mandatory update. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class FirmwareUpdatePageTest {
    private StubServer server;
    private FakeWatch watch;

    @Before
    public void watchInOtaMode() throws Exception {
        // Sends android Log output to stdout so the page's logs show in the test output.
        org.robolectric.shadows.ShadowLog.stream = System.out;
        server = new StubServer(0).start();
        Api.ApiHolder.setBaseUrl(server.getBaseUrl());
        watch = FakeWatch.add("C0:11:22:33:44:99", 6);
        watch.info.isMandatoryUpgrade = true;
        watch.otaInfo.rawData = new byte[]{1, 0};
        watch.otaInfo.authKey = "0100";
        watch.otaInfo.projectCode = "0506";
        BleConnectManager.getInstance().connector.connect(watch.device);
        BleMacStore.getInstance().setMac(watch.mac);
        // Runs the connection callbacks posted to the main looper before the settings below are
        // written.
        ShadowLooper.idleMainLooper();
        AppSettings.getInstance().setDeviceIsOta(true);
        AppSettings.getInstance().setDeviceNeedOtaVersion("V1.0.0");
        AppSettings.getInstance().setFirmwareCustomerNumber("06-00-00");
        // The host has no service process: the download service FileDownloader binds is created here.
        FileDownloadService svc = Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get();
        // Any bindService call for this component now receives the binder of the service created
        // above.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), FileDownloadService.SeparateProcessService.class),
                svc.onBind(new Intent()));
    }

    @After
    public void close() {
        AppSettings.getInstance().setDeviceIsOta(false); // the settings outlive the test
        watch.disconnect(true);
        ShadowLooper.idleMainLooper();
        FakeWatch.clear();
        server.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 1000 rounds of about 20 ms each, so a step that never finishes fails after
        // roughly 20 seconds or more instead of hanging.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS); // FileDownloader posts its callbacks 10 ms later
            // Real sleeping lets the download and write threads make progress, since idling the
            // looper only runs main-thread work.
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void theNewerFirmwareIsDownloadedAndWrittenToCompletion() throws Exception {
        ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class, new Intent());
        // The theme is set before setup so the AppCompat activity can build its views.
        c.get().setTheme(R.style.AppTheme);
        c.setup();
        // activity_child supplies frame_container, which the fragment is added into.
        c.get().setContentView(R.layout.activity_child);
        FirmwareUpdateFragment page = new FirmwareUpdateFragment();
        // commitNow attaches the page synchronously so requireView works in the first poll.
        c.get().getSupportFragmentManager().beginTransaction().add(R.id.frame_container, page).commitNow();

        // The steps are awaited in order: the new version is shown, the file reaches the watch,
        // and then the completed status appears.
        waitFor(() -> ((TextView) page.requireView().findViewById(R.id.newVersion)).getText().toString().endsWith("V1.0.6"));
        waitFor(() -> watch.firmware != null);
        String completed = c.get().getString(R.string.upgrade_completed);
        waitFor(() -> completed.equals(((TextView) page.requireView().findViewById(R.id.tvStatus)).getText().toString()));
        assertEquals(page.getUpdate_completed(), page.getUpdateStatus());
        assertTrue(((TextView) page.requireView().findViewById(R.id.newVersion)).getText().toString().endsWith("V1.0.6"));
        assertEquals(8192, watch.firmware.length); // the .ufw inside the server's V1.0.6 zip
    }
}
