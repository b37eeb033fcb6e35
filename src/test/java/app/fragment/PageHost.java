package app.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.config.Api;
import app.util2.AppSettings;
import com.alibaba.fastjson.JSONObject;
import com.garsavik.sucash.R;
import com.garsavik.sucash.bean.LoginBean;
import java.time.Duration;
import java.util.HashMap;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import stubserver.StubServer;

/** Hosts a page as ChildActivity does (activity_child, the page in frame_container, the intent's extras), and the stub server. */
public final class PageHost {
    public static final String PASSWORD = "abc12345";

    public static FragmentActivity open(Fragment page, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class);
        if (extras != null) intent.putExtras(extras);
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class, intent).setup().get();
        a.setContentView(R.layout.activity_child);
        a.getSupportFragmentManager().beginTransaction().add(R.id.frame_container, page).commitNow();
        // the page's delayed main-thread work runs (the navigation debounce reads the wall clock: see signOut)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return a;
    }

    public static StubServer server() throws Exception {
        StubServer server = new StubServer(0).start();
        Api.ApiHolder.setBaseUrl(server.getBaseUrl());
        return server;
    }

    /** No session left from an earlier test (the preferences, the bus and the debounce outlive a test). */
    public static void signOut() throws InterruptedException {
        AppSettings.getInstance().clearLoginInfo();
        AppSettings.getInstance().setAccount("");
        AppSettings.getInstance().setNickname("");
        // The bus outlives a test: a test starts with fresh channels, without earlier tests' observers and values.
        try {
            java.lang.reflect.Field channels = app.util.EventBus.class.getDeclaredField("channels");
            channels.setAccessible(true);
            ((java.util.Map<?, ?>) channels.get(app.util.EventBus.getInstance())).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Thread.sleep(900); // PageRouter opens no page within 800 ms of the previous test's (ClickDebouncer reads the wall clock)
    }

    /** Runs the main looper until cond holds: the server's replies come back from OkHttp's threads. */
    public static void waitFor(BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 500 && !cond.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(cond.getAsBoolean());
    }

    public static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A suspend call of Api, run to its end. */
    public static <T> T call(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /** A JSON request body, as the pages send one (BaseFragment.getRequestBody). */
    public static RequestBody jsonBody(JSONObject json) {
        return RequestBody.create(json.toJSONString(), MediaType.parse("application/json; charset=utf-8"));
    }

    /** Presses the confirm choice of DialogManager's confirm dialog. */
    public static void confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An account registered on the server (as the register page does it), signed in when login. */
    public static LoginBean account(StubServer server, String account, boolean login) throws Exception {
        HashMap<String, String> q = new HashMap<>();
        q.put("validateParam", account);
        q.put("validateMethod", account.contains("@") ? "EMAIL" : "PHONE");
        call((s, c) -> Api.getInstance().validateSmsCode(q, c));
        JSONObject body = new JSONObject();
        body.put("validateMethod", q.get("validateMethod"));
        body.put("validateParam", account);
        body.put("loginMethod", "VALIDATE_CODE");
        body.put("loginParam", server.code(account));
        body.put("password", app.util2.SignatureUtils.md5(PASSWORD));
        LoginBean bean = call((s, c) -> Api.getInstance().loginCommon(jsonBody(body), c));
        if (login) AppSettings.getInstance().setToken(bean.resultData.accessToken);
        return bean;
    }
}
