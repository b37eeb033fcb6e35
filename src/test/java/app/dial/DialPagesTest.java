/*
 * Drives the dial settings page under Robolectric against a StubServer and a FakeWatch that holds
 * two dial files, with /WATCH11 as the current dial. Setup points Api at the server, connects the
 * watch, stores the settings the page reads and adds the page to an activity. Teardown disconnects
 * and clears the watch and stops the server. Each test finds a tab among the page's child
 * fragments and takes its list adapter. It fires row taps straight into that adapter's child-click
 * listener, then polls the watch or the adapter until the expected change arrives.
 */
package app.dial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garsavik.sucash.R;
import com.garsavik.sucash.app.App;
import com.garsavik.sucash.bean.JLDialFileBean;
import com.garsavik.sucash.bean.JLNewDialFileBean;
import com.ixmelia.library.jielilibrary.ui.device.bean.WatchInfo;
import com.jieli.jl_fatfs.model.FatFile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.config.Api;
import app.date.BleMacStore;
import app.ui.adapter.DialTypeAdapter;
import app.ui.adapter.LocalDialAdapter;
import app.util2.AppDirUtil;
import app.util2.AppSettings;
import connection.BleConnectManager;
import dial.DialSetFragment;
import stub.watch.FakeWatch;
import stubserver.StubServer;

/** W1-W3: the dial settings page (dial_Set) with its two tabs, on the stand-in watch and the stub server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class DialPagesTest {
    private StubServer server;
    private FakeWatch watch;
    /**
     * The page under test, created afresh for each test by openDialSettings.
     */
    private DialSetFragment page;

    @Before
    public void openDialSettings() throws Exception {
        server = new StubServer(0).start();
        // Api takes the server's base URL before the page exists, so the page's first requests
        // reach the server.
        Api.ApiHolder.setBaseUrl(server.getBaseUrl());
        watch = FakeWatch.add("C0:11:22:33:44:77", 6);
        watch.files.add(new FatFile("WATCH11", "/WATCH11", 1000));
        watch.files.add(new FatFile("WATCH12", "/WATCH12", 1000));
        watch.currentDial = "/WATCH11";
        BleConnectManager.getInstance().connector.connect(watch.device);
        BleMacStore.getInstance().setMac(watch.mac);
        // Runs the connection callbacks posted to the main looper before the page opens.
        ShadowLooper.idleMainLooper();
        // Plate "06" and dial info "000" select the server's dials for 06-000, which the online
        // tab lists.
        AppSettings.getInstance().setDeviceFirmwarePlate("06");
        AppSettings.getInstance().setDeviceDialInfo("000");
        AppSettings.getInstance().setBatteryLevel(80);

        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is applied before setup(), which creates the activity's content.
        host.get().setTheme(R.style.AppTheme);
        host.setup();
        page = new DialSetFragment();
        // commitNow adds the page synchronously, so its view and child fragment manager exist when
        // a test starts.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
    }

    @After
    public void close() {
        // Disconnects before FakeWatch.clear and idles the looper, so the disconnect callbacks run
        // while the watch is still registered.
        watch.disconnect(true);
        ShadowLooper.idleMainLooper();
        FakeWatch.clear();
        server.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 20 ms, about 10 s; each round idles the main looper so results
        // posted from background threads are delivered.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // Fails the test if the condition never held.
        assertTrue(done.getAsBoolean());
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T tab(Class<T> type) throws InterruptedException {
        // The tabs are child fragments of the page and may be added later, so this waits for one
        // of the wanted type before searching.
        waitFor(() -> page.getChildFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        for (Fragment f : page.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return (T) f;
        return null;
    }

    private static BaseQuickAdapter<?, ?> list(Fragment tab) {
        // Assumes the tab's layout has a RecyclerView with id recyclerView backed by a
        // BaseQuickAdapter; anything else throws ClassCastException.
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) tab.requireView().findViewById(R.id.recyclerView)).getAdapter();
    }

    /** Taps a row's button, as the row's child view with that id would. */
    private static void tap(BaseQuickAdapter<?, ?> adapter, int viewId, int position) throws InterruptedException {
        // A bare View carrying only the button's id is passed as the clicked child, so no row view
        // has to be laid out.
        View button = new View(adapter.getContext());
        button.setId(viewId);
        adapter.getOnItemChildClickListener().onItemChildClick(adapter, button, position);
        Thread.sleep(900); // the page refuses a second tap within 800 ms
        ShadowLooper.idleMainLooper();
    }

    private static int row(BaseQuickAdapter<?, ?> adapter, String name) {
        // Each item is cast to the local tab's row type, so this works only on that adapter; a
        // name that is not listed gives -1.
        List<?> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (((JLDialFileBean.ResultDataBean.BackGroundListBean) data.get(i)).getName().equals(name)) return i;
        }
        return -1;
    }

    @Test
    public void installedDialsAreListedUsedAndDeleted() throws Exception {
        BaseQuickAdapter<?, ?> local = list(tab(LocalDialFragment.class));
        waitFor(() -> local.getData().size() == 2); // the server's dials that are on the watch

        tap(local, R.id.tv_item_watch_btn, row(local, "WATCH12"));
        // Tapping the use button on WATCH12 makes the watch switch its current dial.
        waitFor(() -> "/WATCH12".equals(watch.currentDial));

        // Deleting WATCH11 removes the file from the watch and its row from the list, and leaves
        // WATCH12 on the watch.
        tap(local, R.id.iv_item_watch_delete, row(local, "WATCH11"));
        waitFor(() -> watch.file("/WATCH11") == null);
        assertEquals(1, local.getData().size());
        assertNotNull(watch.file("/WATCH12"));
    }

    @Test
    public void editOnTheCurrentDialOpensItsSettingsWithTheDialInfo() throws Exception {
        BaseQuickAdapter<?, ?> local = list(tab(LocalDialFragment.class));
        waitFor(() -> local.getData().size() == 2);
        waitFor(() -> "WATCH11".equals(((LocalDialAdapter) local).selectedName)); // the current dial

        // Edit is tapped only after the adapter marks WATCH11 as selected.
        tap(local, R.id.tv_item_watch_edit, row(local, "WATCH11"));
        // Robolectric records the intent of the started activity instead of launching it.
        Intent settings = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertEquals("consume_dial_set", settings.getStringExtra("pageType"));
        WatchInfo info = settings.getParcelableExtra("current_dial_info");
        assertNotNull(info);
        // The intent carries a parcelable WatchInfo whose file path is the current dial's.
        assertEquals("/WATCH11", info.getWatchFile().getPath());
    }

    @Test
    public void aDialFromTheCentreIsDownloadedSentAndMadeCurrent() throws Exception {
        NetWorkDialFragment centre = tab(NetWorkDialFragment.class);
        DialTypeAdapter types = (DialTypeAdapter) list(centre);
        waitFor(() -> !types.getData().isEmpty()); // the server's dials for 06-000, by type

        JLNewDialFileBean.ResultDataBean.BackGroundListBean.BackgroundBean pick = null;
        // Every type group is searched; if the name appeared twice, the last match would be kept.
        for (JLNewDialFileBean.ResultDataBean.BackGroundListBean group : types.getData()) {
            for (JLNewDialFileBean.ResultDataBean.BackGroundListBean.BackgroundBean b : group.getBackground()) {
                if (b.getName().equals("WATCH13")) pick = b;
            }
        }
        assertNotNull(pick);
        // Calls the adapter's selection listener directly, as choosing the dial in the list would.
        types.listener.onBackgroundSelected(pick);

        // The pick is downloaded, sent to the watch and made its current dial.
        waitFor(() -> "/WATCH13".equals(watch.currentDial));
        assertNotNull(watch.file("/WATCH13"));
        // The download sits in the app's watch subdirectory under the lower-case name and must be
        // deleted once it has been sent.
        File temp = new File(AppDirUtil.getSubDirPath(centre.requireContext(), "watch"), "watch13");
        waitFor(() -> !temp.exists());
        // WATCH14 never reaches the watch, so only the picked dial is sent.
        assertNull(watch.file("/WATCH14"));
    }
}
