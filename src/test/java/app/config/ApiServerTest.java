/*
 * Drives the Api client against one StubServer started for the whole class. Both the base URL and
 * the weather URL point at it before Api.getInstance() is taken. Suspend Api methods are called
 * from Java through call, which blocks until they return, while downloadFile and fetchWeather are
 * driven synchronously through execute and blockingFirst. register and logIn build the bodies the
 * register and login pages send, and a test that logs in relies on the account register just
 * created on the shared server. Each test uses its own phone number because server state lasts for
 * the whole class.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.fragment.PageHost;
import com.alibaba.fastjson.JSONObject;
import com.garsavik.sucash.bean.AccountIsExitBean;
import com.garsavik.sucash.bean.JLDialFileBean;
import com.garsavik.sucash.bean.LoginBean;
import com.garsavik.sucash.bean.SmsCodeBean;
import com.garsavik.sucash.bean.WeatherBean;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.ResponseBody;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import retrofit2.Response;
import stubserver.StubServer;

/** Api against the stub server, called the way the register, login and dial pages call it. */
public class ApiServerTest {
    /**
     * Registration and later password login both send this same digest, so the login matches only
     * if the two agree.
     */
    private static final String PASSWORD = "e14fcd72fc01736928c70c08a0328de5"; // md5 of the password typed
    private static StubServer server;
    private static Api api;

    @BeforeClass
    public static void start() throws Exception {
        // Port 0 leaves the choice of port to StubServer, and getBaseUrl reports the URL it ended
        // up on.
        server = new StubServer(0).start();
        Api.ApiHolder.setBaseUrl(server.getBaseUrl());
        // Weather requests get their own URL under the stub's "api" path, which
        // weatherGoesToTheWeatherUrl relies on.
        Api.ApiHolder.setWeatherUrl(server.getBaseUrl() + "api");
        api = Api.getInstance();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /**
     * A Java lambda of this shape stands in for a suspend block, and runBlocking passes it the
     * continuation c that the Api method needs. The test thread waits until the call completes.
     */
    private static <T> T call(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /** RegisterFragment: is the account free, send a code, then log in with the code and the password. */
    private static LoginBean register(String phone) throws InterruptedException {
        HashMap<String, String> param = new HashMap<>();
        param.put("validateParam", phone);
        param.put("validateMethod", "PHONE");
        AccountIsExitBean exists = call((s, c) -> api.checkAccountExists(param, c));
        assertTrue(exists.isResultStatus());
        // resultData false means the number is still free, so a number reused across tests would
        // make this assertion fail.
        assertFalse(exists.isResultData());
        SmsCodeBean sms = call((s, c) -> api.validateSmsCode(param, c));
        assertTrue(sms.isResultStatus());
        JSONObject body = new JSONObject();
        body.put("validateMethod", "PHONE");
        body.put("validateParam", phone);
        body.put("loginMethod", "VALIDATE_CODE");
        // server.code only has a code for the phone after validateSmsCode has run, so this must
        // come after the SMS request.
        body.put("loginParam", server.code(phone));
        body.put("password", PASSWORD);
        body.put("companyPackageName", "com.pelrorex.health");
        return call((s, c) -> api.loginCommon(PageHost.jsonBody(body), c));
    }

    /** LoginFragment: log in with the account and the password's md5. */
    private static LoginBean logIn(String phone, String password) throws InterruptedException {
        JSONObject body = new JSONObject();
        body.put("validateParam", phone);
        // For password login the digest is sent both as loginParam and as password.
        body.put("loginMethod", "PASSWORD");
        body.put("loginParam", password);
        body.put("password", password);
        body.put("validateMethod", "PHONE");
        body.put("companyPackageName", "com.pelrorex.health");
        return call((s, c) -> api.loginCommon(PageHost.jsonBody(body), c));
    }

    @Test
    public void registerThenLogIn() throws Exception {
        LoginBean registered = register("13800000001");
        assertTrue(registered.isResultStatus());
        assertNotNull(registered.resultData.accessToken);
        LoginBean bean = logIn("13800000001", PASSWORD);
        assertTrue(bean.isResultStatus());
        assertNotNull(bean.resultData.accessToken);
        assertEquals("13800000001", bean.resultData.phoneNumber);
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        assertTrue(register("13800000002").isResultStatus());
        // A well-formed 32-hex-digit digest that differs from PASSWORD, so the refusal depends on
        // the value and not on its format.
        LoginBean bean = logIn("13800000002", "0123456789abcdef0123456789abcdef");
        assertFalse(bean.isResultStatus());
        assertEquals("wrong password", bean.errorMessage);
    }

    @Test
    public void dialCatalogueAndDownload() throws Exception {
        JLDialFileBean dials = call((s, c) -> api.getBackgroundSizeList("06-000", c));
        assertTrue(dials.resultStatus);
        List<String> names = new ArrayList<>();
        for (JLDialFileBean.ResultDataBean.BackGroundListBean dial : dials.resultData.backGroundList) {
            names.add(dial.getName());
        }
        assertEquals(Arrays.asList("WATCH11", "WATCH12", "WATCH13", "WATCH14"), names);
        // The dialFile of the first catalogue entry is fetched with a blocking execute, with no
        // coroutine needed.
        Response<ResponseBody> file = api.downloadFile(dials.resultData.backGroundList.get(0).dialFile).execute();
        assertTrue(file.isSuccessful());
        assertEquals("GET", file.raw().request().method());
        byte[] bytes = file.body().bytes();
        assertEquals(4096, bytes.length);
        // The first 16 bytes are read as UTF-8, and the header must carry the catalogue id that
        // was requested.
        assertTrue(new String(bytes, 0, 16, StandardCharsets.UTF_8).startsWith("DIAL 06-000|1|WA"));
    }

    @Test
    public void weatherGoesToTheWeatherUrl() {
        HashMap<String, String> map = new HashMap<>();
        map.put("city", "北京");
        // blockingFirst waits for the first emission of the Observable on the test thread.
        WeatherBean weather = api.fetchWeather(map).blockingFirst();
        assertEquals(4, weather.data.size());
        assertEquals("qing", weather.data.get(0).wea_img);
    }
}
