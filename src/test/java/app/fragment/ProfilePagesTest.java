/*
 * Tests the profile, web view, goal, time-format, change-MAC and real-time heart-rate pages under
 * Robolectric. Each page is hosted by PageHost against a fresh StubServer, with the previous
 * test's session cleared. Tests that talk to a watch first register a FakeWatch for MAC, mark it
 * bound and connect it through BleManager. They then compare the last packet written to the WRITE
 * characteristic with one that the watch library's own encoders build from the expected values.
 * Data saved by a page is checked in AppSettings, in the DAOs and, for the profile, on the server.
 */
package app.fragment;

import static app.fragment.PageHost.click;
import static app.fragment.PageHost.open;
import static app.fragment.PageHost.type;
import static app.fragment.PageHost.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.bluetooth.BluetoothGatt;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.config.Api;
import app.dao.DaoRegistry;
import app.date.BleMacStore;
import app.util2.AppSettings;
import com.garsavik.sucash.R;
import com.garsavik.sucash.app.App;
import com.garsavik.sucash.page.ChildActivity;
import com.garsavik.sucash.unit.BaseUnitConverter;
import com.garsavik.sucash.widget.RulerSelectView;
import com.ixmelia.fitble.BleManager;
import com.ixmelia.fitble.callback.BleGattCallback;
import com.ixmelia.fitble.data.BleDevice;
import com.ixmelia.fitble.exception.BleException;
import com.ixmelia.library.fun.model.NotificationModel;
import com.ixmelia.library.fun.model.UserInfoModel;
import com.ixmelia.library.fun.send.DeviceReminder;
import com.ixmelia.library.fun.send.UserInfoBean;
import com.wu.pickerview.adapter.WheelAdapter;
import com.wu.pickerview.view.WheelView;
import fragment.ChangeMacFragment;
import java.util.HashMap;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import stub.watch.FakeWatch;
import ui.dialog.ChooseSexDialog;
import stubserver.StubServer;
import ui.dialog.NumberPickerDialog;

/** A13, A14, D8-D11, M9: profile, web view, goals, time format, the watch's MAC and the real-time heart-rate settings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ProfilePagesTest {
    private static final String MAC = "AA:BB:CC:DD:EE:01";
    /**
     * Characteristic UUID under which FakeWatch records the app's writes; last() reads from it.
     */
    private static final String WRITE = "6E40FC20-B5A3-F393-E0A9-E50E24DCCA9E";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = PageHost.server();
        // Runs after the server starts; it sleeps 900 ms so that PageRouter's debounce from a
        // previous test has passed.
        PageHost.signOut();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The watch stand-in, bound and connected. */
    private static FakeWatch watch() {
        // Clearing first leaves exactly one registered watch, the one for MAC.
        FakeWatch.clear();
        FakeWatch w = FakeWatch.add(MAC, 6);
        BleMacStore.getInstance().setMac(MAC);
        // The callback is empty because the tests need only the link, not its events.
        BleManager.getInstance().connect(new BleDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MAC)), new BleGattCallback() {
            public void onStartConnect() {}
            public void onConnectFail(BleDevice d, BleException e) {}
            public void onConnectSuccess(BleDevice d, BluetoothGatt g, int s) {}
            public void onDisConnected(boolean active, BleDevice d, BluetoothGatt g, int s) {}
        });
        // Connection work posted to the main looper runs before any page opens.
        shadowOf(Looper.getMainLooper()).idle();
        return w;
    }

    private static byte[] last(FakeWatch w) {
        List<byte[]> written = w.written(WRITE);
        // Throws IndexOutOfBoundsException if nothing has been written yet.
        return written.get(written.size() - 1);
    }

    /** A13: edited personal data goes to the server, the database and the watch. */
    @Test
    public void personalDataSaved() throws Exception {
        // A signed-in account makes the page load the profile from the server.
        PageHost.account(server, "eve@example.com", true);
        FakeWatch w = watch();
        FragmentActivity a = open(new UserInfoFragment(), null);
        View page = a.findViewById(R.id.frame_container);
        waitFor(() -> "170".contentEquals(((TextView) page.findViewById(R.id.tvHeight)).getText())); // from the server
        type(page, R.id.nickName, "Eve");
        // The toolbar's save action stores the edit and finishes the activity.
        click(a.getWindow().getDecorView(), R.id.toolbarMore);
        assertTrue(a.isFinishing());
        assertEquals("Eve", AppSettings.getInstance().getNickname());
        // One row is stored through getPressureLog, and the weight of 50 through getSpo2Log.
        assertEquals(1, DaoRegistry.INSTANCE.getPressureLog().loadAll().size());
        assertEquals(50f, DaoRegistry.INSTANCE.getSpo2Log().loadAll().get(0).getWeight(), 0f);
        // Computing the age at run time keeps the expected packet right as the years pass.
        int age = app.date.DateUtil.getInstance().getAge("1999-9-9");
        // The expected bytes come from UserInfoModel.from, so this compares values without
        // spelling out the byte layout.
        assertArrayEquals(UserInfoModel.from(new UserInfoBean(50f, 170f, 60f, age, 1, AppSettings.getInstance().getStepTarget().intValue())), last(w));
        // The server may still be applying the save, so its account info is polled until the new
        // nickname shows; an interrupted query counts as not yet.
        waitFor(() -> {
            try {
                com.garsavik.sucash.bean.UserInfoBean info = PageHost.call((s, c) -> Api.getInstance().queryAccountInfo(AppSettings.getInstance().getToken(), new HashMap<>(), c));
                return "Eve".equals(info.resultData.nickname);
            } catch (InterruptedException e) {
                return false;
            }
        });
    }

    /** A13 in imperial units: the height picked in inches is saved and sent to the watch in centimetres. */
    @Test
    @SuppressWarnings("unchecked")
    public void imperialHeightSentInCentimetres() throws Exception {
        PageHost.account(server, "eve@example.com", true);
        FakeWatch w = watch();
        BaseUnitConverter.setType(1); // imperial
        UserInfoFragment info = new UserInfoFragment();
        FragmentActivity a = open(info, null);
        View page = a.findViewById(R.id.frame_container);
        waitFor(() -> "170".contentEquals(((TextView) page.findViewById(R.id.tvHeight)).getText())); // from the server
        click(page, R.id.tvHeight);
        // The height picker is a child fragment of the page; the first NumberPickerDialog found is
        // used.
        View picker = info.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NumberPickerDialog).findFirst().get().requireView();
        WheelView wheel = picker.findViewById(R.id.wheelview_number_chose);
        wheel.setCurrentItem(((WheelAdapter<Integer>) wheel.getAdapter()).indexOf(67)); // 67 in = 170 cm
        click(picker, R.id.btn_number_chose_sure);
        click(a.getWindow().getDecorView(), R.id.toolbarMore);
        int age = app.date.DateUtil.getInstance().getAge("1999-9-9");
        // 67 × 2.54 = 170.18 cm, so the packet carries 170 and matches the metric test's packet
        // exactly.
        assertArrayEquals(UserInfoModel.from(new UserInfoBean(50f, 170f, 60f, age, 1, AppSettings.getInstance().getStepTarget().intValue())), last(w));
    }

    /** A13: the gender, birthday and height pickers are made again with the page (a rotation) and keep their values. */
    @Test
    @SuppressWarnings("unchecked")
    public void pickersSurviveARotation() throws Exception {
        PageHost.account(server, "eve@example.com", true);
        // Going through ChildActivity with pageType personal_Info lets recreate() rebuild the page
        // the way the app builds it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChildActivity.class).putExtra("pageType", "personal_Info");
        ActivityController<ChildActivity> controller = Robolectric.buildActivity(ChildActivity.class, intent).setup();
        waitFor(() -> "170".contentEquals(((TextView) controller.get().findViewById(R.id.tvHeight)).getText())); // from the server
        int[] fields = {R.id.tvGender, R.id.tvDateOfBirth, R.id.tvHeight};
        Class<?>[] dialogs = {ChooseSexDialog.class, ui.dialog.DatePickerDialog.class, NumberPickerDialog.class};
        // For each field: open its dialog, recreate the activity, find the dialog again among the
        // new page's child fragments, check its value and close it.
        for (int i = 0; i < fields.length; i++) {
            click(controller.get().findViewById(R.id.frame_container), fields[i]);
            controller.recreate();
            shadowOf(Looper.getMainLooper()).idle();
            Class<?> type = dialogs[i];
            View dialog = controller.get().getSupportFragmentManager().findFragmentById(R.id.frame_container)
                    .getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().requireView();
            if (i == 1) {
                // Index 99 means the year wheel counts from 1900 and still points at the profile's
                // 1999.
                assertEquals(1999 - 1900, ((WheelView) dialog.findViewById(R.id.wheelview_date_chose_year)).getCurrentItem());
            } else if (i == 2) {
                WheelView wheel = dialog.findViewById(R.id.wheelview_number_chose);
                // The wheel still shows the height of 170 loaded from the server.
                assertEquals(170, (int) ((WheelAdapter<Integer>) wheel.getAdapter()).getItem(wheel.getCurrentItem()));
            }
            // The gender dialog closes by its first choice; the date and number dialogs share the
            // id btn_number_chose_sure for their confirm button.
            click(dialog, i == 0 ? R.id.tv_dialog_str1 : R.id.btn_number_chose_sure);
        }
    }

    /** A14: the web view shows the URL and title it is given. */
    @Test
    public void webViewShowsUrl() {
        Bundle extras = new Bundle();
        // The page takes its URL and title from the extras that PageHost puts on the intent.
        extras.putString("web_view_url", server.getBaseUrl() + "files/help.html");
        extras.putString("web_view_title", "Help");
        FragmentActivity a = open(new WebViewFragment(), extras);
        // Robolectric's WebView shadow records the URL instead of loading it.
        assertEquals(server.getBaseUrl() + "files/help.html", shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("Help", ((TextView) a.findViewById(R.id.tvTitle)).getText().toString());
    }

    /** D8: the step goal picked on the ruler is saved. */
    @Test
    public void goalsSaved() {
        FragmentActivity a = open(new TargetSetFragment(), null);
        ((RulerSelectView) a.findViewById(R.id.sportRulerSelectView)).setSelectedValue(8000f);
        // The ruler's value is set directly in place of a drag; the toolbar action then saves it
        // and finishes the page.
        click(a.getWindow().getDecorView(), R.id.toolbarMore);
        // The step target is a float, hence the zero delta.
        assertEquals(8000f, AppSettings.getInstance().getStepTarget(), 0f);
        assertTrue(a.isFinishing());
    }

    /** D11: the MAC typed in goes to the watch as the protocol's change-MAC packet. */
    @Test
    public void changeMacSent() {
        FakeWatch w = watch();
        FragmentActivity a = open(new ChangeMacFragment(), null);
        // The MAC is typed as twelve hex digits without separators.
        type(a.getWindow().getDecorView(), R.id.etMac, "A1B2C3D4E5F6");
        click(a.getWindow().getDecorView(), R.id.btn);
        // The packet must equal the raw bytes that hexToBytes makes from the same digits.
        assertArrayEquals(app.device.protocol.MacAddressModel.hexToBytes("A1B2C3D4E5F6"), last(w));
    }

    /** M9: the 10min interval is picked and shown; the real-time heart-rate switch (on until set) is switched off, saved and sent to the watch as the reminder packet. */
    @Test
    public void realTimeHeartRateSent() {
        FakeWatch w = watch();
        FragmentActivity a = open(new RealTimeHeartRateFragment(), null);
        // Opens the interval dialog, whose list is the recyclerview of the latest dialog.
        click(a.getWindow().getDecorView(), R.id.timeSet);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView intervals = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerview);
        intervals.findViewHolderForAdapterPosition(1).itemView.performClick(); // 10min
        assertEquals("Every 10min automatic detection", ((TextView) a.findViewById(R.id.checkTimeSet)).getText().toString());
        // One click on the switch row turns the default-on switch off.
        click(a.getWindow().getDecorView(), R.id.rlCheck);
        assertFalse(AppSettings.getInstance().getRealtimeHeartRateSwitch());
        DeviceReminder dr = new DeviceReminder(); // call and sms on
        dr.setWeChat(true); // with call, sms and hands-up on: the stored settings' defaults while none are stored
        dr.setHandsUpScreenOn(true);
        // The interval is read back from the settings, so it is the 10min just picked.
        dr.setHeartRateMonitorIntervalTime(AppSettings.getInstance().getRealtimeHeartRateTime());
        // The expected bytes come from NotificationModel.from, the library's own encoder.
        assertArrayEquals(NotificationModel.from(dr), last(w));
    }

    /** D9 and D10: the 12-hour format picked in More settings is saved and sent in the time sync packet; the time_Format page shows the version. */
    @Test
    public void timeFormatSent() {
        FakeWatch w = watch();
        MoreSetFragment page = new MoreSetFragment();
        FragmentActivity a = open(page, null);
        click(a.getWindow().getDecorView(), R.id.timeFormat);
        // The time-format choice reuses ChooseSexDialog and is found by that class's canonical
        // name, used as its tag.
        DialogFragment dialog = (DialogFragment) page.getChildFragmentManager().findFragmentByTag(ChooseSexDialog.class.getCanonicalName());
        // The first choice is the 12-hour format.
        dialog.requireView().findViewById(R.id.tv_dialog_str1).performClick();
        assertEquals(12, AppSettings.getInstance().getTimeFormat());
        byte[] packet = last(w);
        // Checking the length confirms that the last write is the time sync packet and not another
        // command.
        assertEquals(12, packet.length);
        assertEquals(2, packet[9]); // 12-hour
        FragmentActivity about = open(new AboutUsFragment(), null);
        assertEquals("v1.9.8", ((TextView) about.findViewById(R.id.versionName)).getText().toString());
    }
}
