/*
 * Tests the Home, Sport, Device and Me tabs one at a time under Robolectric, each in a plain
 * FragmentActivity. Each test starts from a freshly opened database and preferences with no
 * FakeWatch registered. Tests that need a watch link one through BluetoothManager and forward its
 * connection changes to the EventBus. Data reaches the tabs through rows inserted with
 * DaoRegistry, values posted on EventBus channels and, for the weather, a StubServer. Results are
 * read from the tabs' views, toasts, dialogs and started intents, and from the packets the app
 * wrote to the watch. FirmwareCheckTest reuses idle(), open(), the setup and the constants.
 */
package app.home.tab;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garsavik.sucash.R;
import com.garsavik.sucash.bean.SportBean;
import com.garsavik.sucash.bean.TopItemBean;
import com.garsavik.sucash.dao.FreeFitDortaNix;
import com.garsavik.sucash.db.BaseManager;
import com.garsavik.sucash.widget.TBCircleProgressView;
import com.ixmelia.fitble.data.BleDevice;
import com.ixmelia.library.fun.BleConnectCallback;
import com.ixmelia.library.fun.enumType.SportStatus;
import com.ixmelia.library.fun.enumType.SportType;
import com.ixmelia.library.fun.send.SportStatusBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import app.city.WeatherUtil;
import app.config.Api;
import app.dao.DaoRegistry;
import app.device.protocol.FlagProtocol;
import app.device.protocol.SportModePacketCodec;
import app.dialog.BluetoothManager;
import app.entity.AlarmSetting;
import app.entity.FreeFitAlarmSettings;
import app.entity.PersonalInfo;
import app.receive.RealTimeStepsReceive;
import app.receive.SupportFunctionReceive;
import app.util.EventBus;
import app.util2.AppSettings;
import stub.watch.FakeWatch;
import stubserver.StubServer;

/** H2 Home tiles and step ring, S1 Sport tab, H4 Device tab gate and card, D12 find the watch, D13 disconnect, H5 Me header, H6 weather. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    /**
     * MAC of the FakeWatch that every test links; FirmwareCheckTest uses it too.
     */
    static final String MAC = "C0:11:22:33:44:77";
    /**
     * Characteristic UUID under which FakeWatch records the app's writes.
     */
    static final String WRITE = "6E40FC20-B5A3-F393-E0A9-E50E24DCCA9E";
    private StubServer server;

    @Before
    public void openDb() {
        // What App.onCreate sets up (again, so each test starts from its own database).
        Application context = RuntimeEnvironment.getApplication();
        com.garsavik.sucash.app.App.Companion.setContext(context);
        app.util2.PrefsStore.init();
        startup.AppContextHolder.init(context, false);
        BaseManager.initOpenHelper(context);
        // No watch from an earlier test stays registered.
        FakeWatch.clear();
    }

    @After
    public void stop() {
        // Only the weather test starts a server, hence the null check.
        if (server != null) server.stop();
    }

    static void idle() {
        // Advances the main looper's clock by one second and runs every task due in that time,
        // delayed posts included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The tab in a plain activity; StartTest opens the tabs inside MainActivity. */
    static FragmentActivity open(Fragment tab) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the tab synchronously, and the idle then lets its start-up posts run.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        idle();
        return activity;
    }

    static String text(Fragment tab, int id) {
        return ((TextView) tab.requireView().findViewById(id)).getText().toString();
    }

    /** A watch in range, linked through BluetoothManager as the start page links it. */
    static FakeWatch connectWatch() {
        FakeWatch watch = FakeWatch.add(MAC, 7);
        AppSettings.getInstance().setLastConnectDeviceMac(MAC);
        AppSettings.getInstance().setLastConnectDeviceName("WATCH_S38");
        BluetoothManager.getInstance().setDeviceListener(new BleConnectCallback<BleDevice>() {
            @Override
            public void onConnectionChanged(BleDevice device) {
                // Forwards each connection change to the Connect_Device_status bus channel.
                EventBus.getInstance().with("Connect_Device_status").postValue(device);
            }
        });
        // Connects after the listener is set, so the connection change gets posted.
        BluetoothManager.getInstance().connect(new BleDevice(watch.device));
        idle();
        return watch;
    }

    @Test
    public void homeTilesShowLatestRecordsAndStepRing() {
        AppSettings.getInstance().setLastConnectDeviceMac(MAC);
        // The target that the step ring shows.
        AppSettings.getInstance().setStepTarget(8000f);
        PersonalInfo weight = new PersonalInfo();
        // A PersonalInfo row stored through getSpo2Log gives the weight on tile 1, with
        // birthTimeMillis as its time.
        weight.setWeight(70.5f);
        weight.setBirthTimeMillis(1700000000000L);
        DaoRegistry.instance.getSpo2Log().insert(weight);
        FreeFitAlarmSettings heart = new FreeFitAlarmSettings();
        // In this FreeFitAlarmSettings row stored through getHeart, startHour holds the reading,
        // parentId its time and label the watch's MAC, which matches the last connected device set
        // above.
        heart.setStartHour(72);
        heart.setParentId(1700000100000L);
        heart.setLabel(MAC);
        DaoRegistry.instance.getHeart().insert(heart);

        Tab1Fragment tab = new Tab1Fragment();
        open(tab);
        RecyclerView grid = tab.requireView().findViewById(R.id.recyclerView);
        List<?> tiles = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) grid.getAdapter()).getData();
        // Tile 1 shows the stored weight and its time.
        assertEquals("70.5", ((TopItemBean) tiles.get(1)).getItemData());
        assertEquals(1700000000000L, (long) ((TopItemBean) tiles.get(1)).getDate());
        assertEquals("8000", text(tab, R.id.tv_target_steps));

        // The watch's feature list adds the vital tiles; the sync end reloads them from the database.
        SupportFunctionReceive features = new SupportFunctionReceive();
        EventBus.getInstance().with("key_device_Model").postValue(features);
        EventBus.getInstance().with("all_data_syn_status").postValue(0);
        idle();
        // After the feature list and the sync-end status 0, the grid holds eight tiles, and tile 4
        // shows the heart reading of 72.
        assertEquals(8, tiles.size());
        assertEquals("72", ((TopItemBean) tiles.get(4)).getItemData());

        RealTimeStepsReceive steps = new RealTimeStepsReceive();
        // 14000 tenths of a metre is 1400 m; setType(0) selects metric, so the text is in km.
        steps.steps = 2000;
        steps.distance = 14000;
        com.garsavik.sucash.unit.BaseUnitConverter.setType(0);
        EventBus.getInstance().with("Real_Time_Steps").postValue(steps);
        idle();
        // The ring's progress is the step count.
        assertEquals(2000, ((TBCircleProgressView) tab.requireView().findViewById(R.id.rv_steps)).progress);
        // Tenths of a metre, as the other readers of the watch's distance: 1.4 km.
        assertEquals("1.40", text(tab, R.id.tvMiles));
    }

    @Test
    public void uricAcidTileWithoutBloodFat() {
        AppSettings.getInstance().setLastConnectDeviceMac(MAC);
        AlarmSetting uric = new AlarmSetting(); // a uric-acid reading: status is the value, note the watch
        uric.setStatus(420);
        uric.setTimeInMillis(1700000200000L);
        uric.setNote(MAC);
        DaoRegistry.instance.getPulseLog().insert(uric);

        Tab1Fragment tab = new Tab1Fragment();
        open(tab);
        SupportFunctionReceive features = new SupportFunctionReceive();
        features.setSupportUricAcid(true);
        features.setSupportECG(true); // no blood fat
        EventBus.getInstance().with("key_device_Model").postValue(features);
        EventBus.getInstance().with("all_data_syn_status").postValue(0);
        idle();
        List<?> tiles = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((RecyclerView) tab.requireView().findViewById(R.id.recyclerView)).getAdapter()).getData();
        // Uric acid and ECG add two tiles: uric acid at position 8 with id 9, ECG at position 9
        // with id 10.
        assertEquals(10, tiles.size());
        TopItemBean uricTile = (TopItemBean) tiles.get(8);
        TopItemBean ecgTile = (TopItemBean) tiles.get(9);
        assertEquals(9, uricTile.getItemId());
        assertEquals("420", uricTile.getItemData());
        assertEquals(10, ecgTile.getItemId());
        assertEquals("0", ecgTile.getItemData()); // no ECG records
    }

    @Test
    public void sportTabTotalsAndGoStartsTheWorkout() {
        FreeFitDortaNix walk = new FreeFitDortaNix();
        walk.setDate(SportType.WALKING.getKey()); // the sport type key column
        // Shown below as the 2.50 km total.
        walk.setDistance(25000f);
        walk.setStartTime(1700000000000L);
        DaoRegistry.instance.getDortaNix().insert(walk);
        FakeWatch watch = connectWatch();
        // The meta-data Play services' own manifest adds (the build merges no library manifests).
        android.content.pm.ApplicationInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).applicationInfo;
        if (info.metaData == null) info.metaData = new android.os.Bundle();
        info.metaData.putInt("com.google.android.gms.version", 12451000);
        SportMapFragment tab = new SportMapFragment();
        FragmentActivity activity = open(tab);
        RecyclerView sports = tab.requireView().findViewById(R.id.sportList);
        // The sport list has three entries.
        assertEquals(3, sports.getAdapter().getItemCount());
        assertEquals("2.50 km", text(tab, R.id.tvTotalDistance));

        // Go sends a walking START packet and opens the count-down page.
        tab.requireView().findViewById(R.id.ivGoSport).performClick();
        idle();
        SportStatusBean start = new SportStatusBean();
        start.setSportType(SportType.WALKING);
        start.setSportStatus(SportStatus.START);
        List<byte[]> sent = watch.written(WRITE);
        // The expected packet is built with SportModePacketCodec from the same sport type and
        // status.
        assertArrayEquals(SportModePacketCodec.build(start), sent.get(sent.size() - 1));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("sport_count_down", next.getStringExtra("pageType"));
        // The count-down page receives the sport state as a parcelable.
        assertEquals(SportStatus.START, ((SportBean) next.getParcelableExtra("sport_bean")).getSportStatus());
    }

    @Test
    public void deviceTabRefusesWithoutWatchAndShowsTheCard() {
        WatchTab3Fragment tab = new WatchTab3Fragment();
        open(tab);
        // Without a linked watch, the weather button only shows a toast.
        tab.requireView().findViewById(R.id.weather).performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.please_connect_device),
                ShadowToast.getTextOfLatestToast());

        connectWatch();
        // A new tab is opened after connecting, so its card reflects the state at creation.
        WatchTab3Fragment connected = new WatchTab3Fragment();
        open(connected);
        assertEquals(View.VISIBLE, connected.requireView().findViewById(R.id.bindLL).getVisibility());
        // The name and MAC are those stored by connectWatch.
        assertEquals("WATCH_S38", text(connected, R.id.deviceName));
        assertEquals(MAC, text(connected, R.id.deviceMac));
    }

    @Test
    public void findWatchDialogEndsWhenTheWatchClosesIt() {
        FakeWatch watch = connectWatch();
        WatchTab3Fragment tab = new WatchTab3Fragment();
        open(tab);
        tab.requireView().findViewById(R.id.findPhone).performClick();
        idle();
        List<byte[]> sent = watch.written(WRITE);
        // The last write is the search command with flag true.
        assertArrayEquals(FlagProtocol.buildFlagCommand(true), sent.get(sent.size() - 1));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // What WatchDataCallback posts when the watch answers the search with "closed".
        EventBus.getInstance().getChannel("Find_bracelet_close_dialog").postValue(FlagProtocol.parseFlag((byte) 0));
        idle();
        // The bus event dismisses the dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void disconnectClearsTheCardAndMarksUserDisconnect() {
        connectWatch();
        WatchTab3Fragment tab = new WatchTab3Fragment();
        open(tab);
        // The not_connected button disconnects and records that the user did it.
        tab.requireView().findViewById(R.id.not_connected).performClick();
        idle();
        assertTrue(AppSettings.getInstance().getUserDisconnect());
        assertFalse(BluetoothManager.getInstance().isConnected());
        assertEquals(View.GONE, tab.requireView().findViewById(R.id.bindLL).getVisibility());
        // The unbound card replaces the bound one.
        assertEquals(View.VISIBLE, tab.requireView().findViewById(R.id.unbindLL).getVisibility());
    }

    @Test
    public void meTabShowsLoginHeaderWithNickname() {
        // A stored token counts as signed in.
        AppSettings.getInstance().setToken("token-1");
        AppSettings.getInstance().setNickname("Ann");
        ProfileFragment tab = new ProfileFragment();
        open(tab);
        assertEquals(View.VISIBLE, tab.requireView().findViewById(R.id.isLogin).getVisibility());
        assertEquals(View.GONE, tab.requireView().findViewById(R.id.unLogin).getVisibility());
        assertEquals("Ann", text(tab, R.id.nickname));
    }

    @Test
    public void weatherFromServerIsSentToTheWatch() throws Exception {
        server = new StubServer(0).start();
        Api.ApiHolder.setBaseUrl(server.getBaseUrl());
        // Weather requests go to the server's api path.
        Api.ApiHolder.setWeatherUrl(server.getBaseUrl() + "api");
        AppSettings.getInstance().setLocationCity("Beijing");
        FakeWatch watch = connectWatch();
        WatchTab3Fragment tab = new WatchTab3Fragment();
        open(tab);
        tab.requireView().findViewById(R.id.weather).performClick();
        byte[] packet = null;
        for (int i = 0; i < 100 && packet == null; i++) {
            Thread.sleep(30);
            idle();
            // Written packets whose first byte is 0x10 are taken as the weather packet; the last
            // one wins.
            for (byte[] p : watch.written(WRITE)) if (p[0] == 0x10) packet = p;
        }
        assertNotNull(packet);
        // Beijing today: qing, 16/4 (now 10), humidity 28%; tomorrow: yun 14/3.
        assertEquals(WeatherUtil.getInstance().mapWeatherKeyToCode("qing"), packet[2]);
        assertEquals(10, packet[3]);
        assertEquals(16, packet[4]);
        assertEquals(4, packet[5]);
        assertEquals(WeatherUtil.getInstance().mapWeatherKeyToCode("yun"), packet[6]);
        assertEquals(28, packet[17]);
        // The API's "北风" reaches the watch as the direction north.
        assertEquals(WeatherUtil.getInstance().findWindDirectionIndex("北"), packet[16]);
    }
}
