/*
 * Robolectric tests that drive the account pages, each hosted by PageHost.open in a
 * FragmentActivity, by typing into fields and clicking buttons, then wait until the StubServer's
 * asynchronous replies show up in AppSettings or as started activities. setUp takes a fresh
 * server, selects the email_method login method and signs out, so each test begins without a
 * token. tearDown stops the server. Verification codes are read back with server.code(account),
 * which returns something only after a page's code button has asked for one. The exists helper
 * queries the server directly, so a test can confirm the server's side of a change as well as the
 * app's.
 */
package app.login.forgetpw;

import static app.fragment.PageHost.PASSWORD;
import static app.fragment.PageHost.click;
import static app.fragment.PageHost.open;
import static app.fragment.PageHost.type;
import static app.fragment.PageHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import androidx.fragment.app.FragmentActivity;
import app.config.Api;
import app.fragment.CloseAccountFragment;
import app.fragment.PageHost;
import app.fragment.UnbindWechatFragment;
import com.alibaba.fastjson.JSONObject;
import app.util2.AppSettings;
import app.util2.SignatureUtils;
import com.garsavik.sucash.R;
import com.garsavik.sucash.app.App;
import com.garsavik.sucash.bean.AccountIsExitBean;
import com.garsavik.sucash.bean.LoginBean;
import com.garsavik.sucash.home.MainActivity;
import com.pelrorex.health.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import fragment.AccountSetFragment;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** A3-A12: the account pages against the stub server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AccountPagesTest {
    /**
     * A new server is taken from PageHost for each test and stopped in tearDown.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = PageHost.server();
        AppSettings.getInstance().setLoginMethod("email_method");
        // The waits below for a non-empty token rely on each test starting signed out.
        PageHost.signOut();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static View page(FragmentActivity a) {
        // Every field lookup in type and click is scoped to this container, so one helper serves
        // every hosted page.
        return a.findViewById(R.id.frame_container);
    }

    private static String startedPage(FragmentActivity a) {
        // getNextStartedActivity removes the intent it returns, so two calls read two different
        // launches; the pageType extra is how one page names the next.
        return shadowOf(a).getNextStartedActivity().getStringExtra("pageType");
    }

    /**
     * Calls checkAccountExists with EMAIL validation, and PageHost.call blocks until the callback
     * delivers the bean; isResultData is the server's answer.
     */
    private boolean exists(String account) throws InterruptedException {
        HashMap<String, String> q = new HashMap<>();
        q.put("validateParam", account);
        q.put("validateMethod", "EMAIL");
        AccountIsExitBean bean = PageHost.call((s, c) -> Api.getInstance().checkAccountExists(q, c));
        return bean.isResultData();
    }

    /** A3: a password login stores the token, nickname and avatar and opens the main page. */
    @Test
    public void passwordLoginStoresSession() throws Exception {
        // The account is created on the server first; its access token is used to store the
        // nickname and avatar that the page login must later copy into AppSettings.
        LoginBean reg = PageHost.account(server, "ann@example.com", false);
        JSONObject info = new JSONObject();
        info.put("nickname", "Ann");
        info.put("avatar", server.getBaseUrl() + "files/ann.png");
        PageHost.call((s, c) -> Api.getInstance().updateAccountInfo(reg.resultData.accessToken, PageHost.jsonBody(info), c));

        FragmentActivity a = open(new LoginFragment(), null);
        type(page(a), R.id.loginAccount, "ann@example.com");
        type(page(a), R.id.loginPw, PASSWORD);
        click(page(a), R.id.btn); // the agreement is not ticked yet
        // The refused click shows the read_and_agree toast, which proves the agreement box is
        // checked before any request is made.
        assertEquals(a.getString(R.string.read_and_agree), ShadowToast.getTextOfLatestToast());
        ((CheckBox) page(a).findViewById(R.id.agreement1Check)).setChecked(true);
        click(page(a), R.id.btn);
        // Polls until the login reply has stored a token; the nickname, avatar and MainActivity
        // checks are only valid after that.
        waitFor(() -> !AppSettings.getInstance().getToken().isEmpty());
        assertEquals("Ann", AppSettings.getInstance().getNickname());
        assertEquals(server.getBaseUrl() + "files/ann.png", AppSettings.getInstance().getAvatarPath());
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** A6: register with the e-mail code the server issued; an empty password is refused with its message. */
    @Test
    public void registerWithCode() throws Exception {
        FragmentActivity a = open(new RegisterFragment(), null);
        type(page(a), R.id.loginAccount, "bob@example.com");
        // The stub server issues a code only after this click, so the wait below must come before
        // server.code is read.
        click(page(a), R.id.smsCodeBtn);
        waitFor(() -> server.code("bob@example.com") != null);
        ((CheckBox) page(a).findViewById(R.id.agreement1Check)).setChecked(true);
        type(page(a), R.id.smsCode, server.code("bob@example.com"));
        // With both password fields still empty, the click is refused with the input_password
        // toast.
        click(page(a), R.id.btn);
        assertEquals(a.getString(R.string.input_password), ShadowToast.getTextOfLatestToast());
        type(page(a), R.id.pw1, PASSWORD);
        type(page(a), R.id.pw2, PASSWORD);
        click(page(a), R.id.btn);
        waitFor(() -> !AppSettings.getInstance().getToken().isEmpty());
        assertEquals("bob@example.com", AppSettings.getInstance().getAccount());
        // Checks on the server that the account really exists, beyond the token stored on the
        // device.
        assertTrue(exists("bob@example.com"));
    }

    /** A7 and A8: a new password through the forgot page, then a login by one-time code. */
    @Test
    public void forgotPasswordAndLoginByCode() throws Exception {
        // An existing account gives the forgot page something to reset.
        PageHost.account(server, "cat@example.com", false);
        FragmentActivity a = open(new ForgetPwFragment(), null);
        type(page(a), R.id.loginAccount, "cat@example.com");
        click(page(a), R.id.smsCodeBtn);
        waitFor(() -> server.code("cat@example.com") != null);
        type(page(a), R.id.smsCode, server.code("cat@example.com"));
        type(page(a), R.id.pw1, "newpass1");
        type(page(a), R.id.pw2, "newpass1");
        click(page(a), R.id.btn);
        waitFor(() -> !AppSettings.getInstance().getToken().isEmpty());
        JSONObject login = new JSONObject();
        login.put("validateParam", "cat@example.com");
        login.put("validateMethod", "EMAIL");
        login.put("loginMethod", "PASSWORD");
        login.put("loginParam", SignatureUtils.md5("newpass1"));
        // Logging in directly with the new password passed through SignatureUtils.md5 proves the
        // server kept it, independent of the token the page stored.
        LoginBean again = PageHost.call((s, c) -> Api.getInstance().loginCommon(PageHost.jsonBody(login), c));
        assertTrue(again.isResultStatus());

        // Emptying the token means the next wait can only pass once the code login stores a new
        // one.
        AppSettings.getInstance().clearLoginInfo();
        FragmentActivity b = open(new LoginByCodeFragment(), null);
        type(page(b), R.id.loginAccount, "cat@example.com");
        click(page(b), R.id.smsCodeBtn);
        waitFor(() -> server.code("cat@example.com") != null);
        type(page(b), R.id.smsCode, server.code("cat@example.com"));
        click(page(b), R.id.btn);
        waitFor(() -> !AppSettings.getInstance().getToken().isEmpty());
        assertEquals("cat@example.com", AppSettings.getInstance().getAccount());
    }

    /** A4, A5, A11: WeChat's code reaches the login page, an unbound WeChat binds a phone by SMS code, then is unbound. */
    @Test
    public void wechatLoginBindPhoneAndUnbind() throws Exception {
        FragmentActivity a = open(new LoginFragment(), null);
        // A successful SendAuth response (errCode 0) carrying wx-code-7 is fed to the WeChat entry
        // activity, which must finish and forward the code to the open login page.
        WXEntryActivity wx = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "wx-code-7";
        wx.onResp(resp);
        assertTrue(wx.isFinishing());
        // peekNextStartedActivity waits without consuming the intent, so getNextStartedActivity
        // below can still read it.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent bind = shadowOf(a).getNextStartedActivity();
        assertEquals("page_val_wechat_bind_phone", bind.getStringExtra("pageType"));

        // The bind page gets the extras of the launch intent, which is how the WeChat code reaches
        // it.
        FragmentActivity b = open(new BindPhoneFragment(), bind.getExtras());
        type(page(b), R.id.loginAccount, "81234567");
        click(page(b), R.id.smsCodeBtn);
        waitFor(() -> server.code("81234567") != null);
        type(page(b), R.id.smsCode, server.code("81234567"));
        click(page(b), R.id.btn);
        waitFor(() -> !AppSettings.getInstance().getToken().isEmpty());
        // Binding leaves the WeChat code stored as the third-party id.
        assertEquals("wx-code-7", AppSettings.getInstance().getThirdPartyId());

        FragmentActivity u = open(new UnbindWechatFragment(), null);
        click(page(u), R.id.unBindWechat);
        // Accepts the confirmation dialog; unbinding then finishes the page and resets the
        // third-party id to an empty string.
        PageHost.confirmDialog();
        waitFor(u::isFinishing);
        assertEquals("", AppSettings.getInstance().getThirdPartyId());

        // A login page opened later does not log in again with the old WeChat code.
        while (shadowOf(u).getNextStartedActivity() != null) { }
        // Waits past the 800 ms wall-clock guard noted below, so a repeat login launch would not
        // be held back by it and would show up.
        Thread.sleep(900);
        FragmentActivity again = open(new LoginFragment(), null);
        // Fifty rounds of idling with 20 ms sleeps give about one second for any posted or delayed
        // login to run before asserting that nothing started.
        for (int i = 0; i < 50; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(null, shadowOf(again).peekNextStartedActivity());
    }

    /** A9, A10, A12: the account settings entries, a password change, and closing the account. */
    @Test
    public void accountSettingsChangePasswordAndClose() throws Exception {
        PageHost.account(server, "dan@example.com", true);
        FragmentActivity s = open(new AccountSetFragment(), null);
        List<String> opened = new ArrayList<>();
        // Each click is followed by startedPage, which takes the launch that click caused, so the
        // list order matches the click order.
        for (int id : new int[]{R.id.changePassword, R.id.unBindWechat, R.id.closeAccount, R.id.btn}) {
            click(page(s), id);
            opened.add(startedPage(s));
        }
        assertEquals(Arrays.asList("page_val_change_pw", "unBind_Wechat", "Close_Account", "page_val_login"), opened);

        FragmentActivity p = open(new ChangePwFragment(), null);
        type(page(p), R.id.oldPassword, PASSWORD);
        type(page(p), R.id.pw1, "newpass1");
        type(page(p), R.id.pw2, "newpass1");
        click(page(p), R.id.btn);
        // A successful change finishes the page and shows pw_changed_successfully.
        waitFor(p::isFinishing);
        assertEquals(p.getString(R.string.pw_changed_successfully), ShadowToast.getTextOfLatestToast());

        FragmentActivity c = open(new CloseAccountFragment(), null);
        Thread.sleep(900); // the login page is not opened twice within 800 ms (the wall clock, which Robolectric does not move)
        click(page(c), R.id.btn);
        PageHost.confirmDialog();
        // Closing the account sends the user to the login page, and the server then no longer
        // knows the address.
        waitFor(() -> shadowOf(c).peekNextStartedActivity() != null);
        assertEquals("page_val_login", startedPage(c));
        assertFalse(exists("dan@example.com"));
    }
}
