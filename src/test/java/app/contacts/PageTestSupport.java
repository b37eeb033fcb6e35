package app.contacts;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garsavik.sucash.db.BaseManager;
import com.ixmelia.fitble.data.BleDevice;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;

import app.config.Api;
import app.datacallback.BleConnectCallback;
import app.datacallback.WatchDataCallback;
import app.dialog.BluetoothManager;
import app.fragment.PageHost;
import app.util2.AppSettings;
import bluetooth.events.BleConnectionManager;
import com.alibaba.fastjson.JSONObject;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import stub.watch.FakeWatch;
import stubserver.StubServer;

/** What the page tests share: the watch linked as the start page links it, a page host, the packets. */
final class PageTestSupport {
    static final String MAC = "C0:11:22:33:44:66";
    static final String WRITE = "6E40FC20-B5A3-F393-E0A9-E50E24DCCA9E";
    static final String NOTIFY = "6E40FC21-B5A3-F393-E0A9-E50E24DCCA9E";

    private PageTestSupport() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the debounce window (800 ms) and the posted work pass. */
    static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** What App.onCreate sets up (again, so each test starts from its own database and bus). */
    static void openDb() {
        android.app.Application application = RuntimeEnvironment.getApplication();
        com.garsavik.sucash.app.App.Companion.setContext(application);
        app.util2.PrefsStore.init();
        startup.AppContextHolder.init(application, false);
        BaseManager.initOpenHelper(application);
        // The bus outlives a test: a test starts with fresh channels, without earlier tests' observers and values.
        try {
            java.lang.reflect.Field channels = app.util.EventBus.class.getDeclaredField("channels");
            channels.setAccessible(true);
            ((java.util.Map<?, ?>) channels.get(app.util.EventBus.getInstance())).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The callbacks StartActivity registers, then a watch in range linked through BluetoothManager. */
    static FakeWatch connectWatch() {
        openDb();
        // A fresh install holds no link: one an earlier test left ends before the watch is linked.
        com.ixmelia.fitble.BleManager.getInstance().disconnect();
        later();
        FakeWatch.clear();
        BleConnectionManager.getInstance().connect(new BleConnectCallback());
        BluetoothManager.getInstance().setDeviceListener(new BleConnectCallback());
        BluetoothManager.getInstance().registerOnEventListener(new WatchDataCallback());
        FakeWatch watch = FakeWatch.add(MAC, 7);
        AppSettings.getInstance().setLastConnectDeviceMac(MAC);
        BluetoothManager.getInstance().connect(new BleDevice(watch.device));
        later();
        return watch;
    }

    /** The page in a plain activity, as ChildActivity places it (StartTest opens each page in ChildActivity). */
    static FragmentActivity open(Fragment page) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        idle();
        return activity;
    }

    /** The page in the layout ChildActivity shows it in (toolbar with its "more" button, then the page). */
    static FragmentActivity openInChildLayout(Fragment page, android.content.Intent intent) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class, intent).setup().get();
        activity.setContentView(com.garsavik.sucash.R.layout.activity_child);
        activity.getSupportFragmentManager().beginTransaction().add(com.garsavik.sucash.R.id.frame_container, page).commitNow();
        idle();
        return activity;
    }

    static void close(FragmentActivity activity, Fragment page) {
        activity.getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        idle();
    }

    static void click(Fragment page, int id) {
        page.requireView().findViewById(id).performClick();
        idle();
    }

    static byte[] lastPacket(FakeWatch watch) {
        List<byte[]> written = watch.written(WRITE);
        return written.isEmpty() ? null : written.get(written.size() - 1);
    }

    static void reply(FakeWatch watch, byte[] packet) {
        watch.reply(NOTIFY, packet);
        idle();
    }

    static String text(Fragment page, int id) {
        View view = page.requireView().findViewById(id);
        return ((android.widget.TextView) view).getText().toString();
    }

    /** Waits for rows saved on a worker thread. */
    static <T> List<T> rows(java.util.function.Supplier<List<T>> query) throws InterruptedException {
        List<T> found = query.get();
        for (int i = 0; i < 50 && found.isEmpty(); i++) {
            Thread.sleep(20);
            idle();
            found = query.get();
        }
        return found;
    }

    /** Registers an account on the stub server as the register page does and stores its token. */
    static void signIn(StubServer server, String phone) throws InterruptedException {
        openDb();
        Api.ApiHolder.setBaseUrl(server.getBaseUrl());
        Api api = Api.getInstance();
        HashMap<String, String> param = new HashMap<>();
        param.put("validateParam", phone);
        param.put("validateMethod", "PHONE");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> api.validateSmsCode(param, c));
        JSONObject body = new JSONObject();
        body.put("validateMethod", "PHONE");
        body.put("validateParam", phone);
        body.put("loginMethod", "VALIDATE_CODE");
        body.put("loginParam", server.code(phone));
        body.put("password", "e10adc3949ba59abbe56e057f20f883e");
        body.put("companyPackageName", "com.pelrorex.health");
        com.garsavik.sucash.bean.LoginBean login =
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> api.loginCommon(PageHost.jsonBody(body), c));
        AppSettings.getInstance().setToken(login.resultData.accessToken);
    }

    /** Waits for what the page's coroutine uploads. */
    static List<com.google.gson.JsonObject> uploads(StubServer server, String kind) throws InterruptedException {
        return rows(() -> server.uploads(kind));
    }
}
