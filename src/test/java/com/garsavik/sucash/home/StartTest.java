/*
 * Goes through the start as a user meets it: StartActivity's first-open dialog, agreeing, the
 * MainActivity it starts, and each page type of ChildActivity. print and collect write the visible
 * texts of a screen to standard output, and assertOpensAtTop walks every view and fails on any
 * scroll offset. The first test hands the intent StartActivity started to a new MainActivity, so
 * the second activity opens as the first asked. The second test builds one ChildActivity for each
 * page type string and checks that a fragment fills its container.
 */
package com.garsavik.sucash.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garsavik.sucash.R;
import com.garsavik.sucash.page.ChildActivity;
import com.google.android.material.shape.MaterialShapeDrawable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;

import java.time.Duration;

import app.config.Api;
import app.util2.AppSettings;
import stubserver.StubServer;

/** The start as a user meets it: the first-open dialog, the main page with its tabs, and ChildActivity's pages. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Prints the texts a screen shows, in layout order. */
    private static void print(String screen, View view) {
        // The screen name heads the block, so several screens printed in one run can be told
        // apart.
        StringBuilder out = new StringBuilder("== " + screen + "\n");
        collect(view, out);
        System.out.print(out);
    }

    private static void collect(View view, StringBuilder out) {
        // An invisible or gone view is skipped with its whole subtree, so only what a user sees is
        // printed.
        if (view.getVisibility() != View.VISIBLE) return;
        // Text views with empty text add nothing, which keeps blank labels out of the output.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Each screen is opened as a user's tap opens it: in touch mode. */
    @Before
    public void touchMode() {
        // Runs before each test, so every activity built afterwards starts in touch mode.
        ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
    }

    /** Fails when a view of the screen opens scrolled away from its top. */
    private static void assertOpensAtTop(String screen, View view) {
        // The screen name is the failure message, so a failure tells which screen opened scrolled.
        assertEquals(screen, 0, view.getScrollY());
        if (view instanceof ViewGroup) {
            // Every descendant is checked, not just the root, since a nested scroll view can be
            // scrolled on its own.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) assertOpensAtTop(screen, ((ViewGroup) view).getChildAt(i));
        }
    }

    @Test
    public void firstOpenAgreesThenShowsTheMainPageTabs() throws Exception {
        StubServer server = new StubServer(0).start();
        // Pointing Api at the stub before StartActivity is built means any request made during
        // setup reaches the stub.
        Api.ApiHolder.setBaseUrl(server.getBaseUrl());
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The first-open dialog shows during setup, so it is the newest dialog by now.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        print("StartActivity", start.getWindow().getDecorView());
        print("first-open dialog", dialog.getWindow().getDecorView());
        // Agreeing asks for the start permissions; the user has granted them.
        shadowOf(start.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CHANGE_NETWORK_STATE,
                Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        dialog.findViewById(R.id.agreement1).performClick(); // the binding's confirmButton
        // The agreement's effects are posted, so the looper runs before the started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // StartActivity finishes itself and stores first-open as false, so the dialog would not
        // show on the next start.
        assertTrue(start.isFinishing());
        assertEquals(false, AppSettings.getInstance().getFirstOpen());

        // Built from the very intent StartActivity started, so any extras it carries reach
        // MainActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(main.findViewById(R.id.bottom_nav));
        for (int bar : new int[] {R.id.bottom_nav, R.id.bottom_nav3}) { // light, so every tab's label reads on it
            assertEquals(Color.WHITE, ((MaterialShapeDrawable) main.findViewById(bar).getBackground()).getFillColor().getDefaultColor());
        }
        assertOpensAtTop("Home", main.getWindow().getDecorView());
        // Four fragments are in the activity's fragment manager once it has opened.
        assertEquals(4, main.getSupportFragmentManager().getFragments().size());
        print("MainActivity", main.getWindow().getDecorView());
        server.stop();
    }

    @Test
    public void everyChildPageTypeShowsItsPage() {
        // Each value is a pageType extra ChildActivity reads to choose its page.
        String[] pages = {"firmware_Update", "page_val_register", "page_val_forget_pw", "page_val_login_by_code",
                "page_val_change_pw", "page_val_wechat_bind_phone", "page_val_login", "personal_Info", "about_us",
                "time_Format", "target_Set", "unBind_Wechat", "account_Set", "message_Push", "quiet_Hours", "dial_Set",
                "sync_Address_Book", "sync_Music", "health_Reminder", "alarm_list", "alarm_set", "Women_Health",
                "Women_Health_add_Record", "Women_Health_Record", "Women_Health_Set", "Close_Account", "PAGE_ECG",
                "PAGE_ECG_Report", "my_device", "heart_Rate", "heart_rate_real_Time", "blood_Pressure", "blood_Oxygen",
                "blood_Sugar", "blood_Fat", "uric_Acid", "PAGE_CHANGE_MAC", "consume_dial_set", "dial_type_page",
                "heartrate_record", "blood_pressure_record", "bloodo_xygen_record", "blood_sugar_record",
                "blood_sugar_fat", "blood_uric_acid", "weight_record", "sleep_record", "temp_record", "ecg_record",
                "ecg_record_list", "photograph", "steps_record", "sports_record_list", "today_sleep", "more_set"};
        for (String page : pages) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChildActivity.class).putExtra("pageType", page);
            ChildActivity child = Robolectric.buildActivity(ChildActivity.class, intent).setup().get();
            // 100 ms of looper time lets each page's posted setup run before it is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The page type is the failure message, so a page type that shows no fragment is
            // named.
            assertNotNull(page, child.getSupportFragmentManager().findFragmentById(R.id.frame_container));
            assertOpensAtTop(page, child.getWindow().getDecorView());
        }
    }
}
