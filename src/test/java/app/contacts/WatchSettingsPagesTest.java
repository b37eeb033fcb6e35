/*
 * Tests the watch settings pages against a FakeWatch that link() connects before each test. For a
 * switch, a test sets the stored value, opens the page and flips the control, then checks both
 * AppSettings and the packet last written, decoded with NotificationModel or SettingsProtocol. The
 * quiet-hours and long-sit tests then reply as the watch and check that the control and the stored
 * setting follow the reply. The nested Contacts provider serves a static table of names and
 * numbers to the contacts page and to SyncMusicPageTest, and the contacts test also checks the
 * page's cap on how many contacts one sync may send.
 */
package app.contacts;

import static app.contacts.PageTestSupport.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.garsavik.sucash.R;
import com.garsavik.sucash.widget.SwitchView;
import com.ixmelia.library.fun.model.NotificationModel;
import com.ixmelia.library.fun.send.DeviceReminder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.device.protocol.SettingsProtocol;
import app.device.protocol.SyncPacketBuilder;
import app.util2.AppSettings;
import stub.watch.FakeWatch;

/** D3 message push, D4 quiet hours, D5 long-sit reminder, D15 contacts to the watch. */
@RunWith(RobolectricTestRunner.class)
public class WatchSettingsPagesTest {
    /**
     * A new connection is made for each test, so no test sees packets from another.
     */
    private FakeWatch watch;

    @Before
    public void link() {
        watch = connectWatch();
    }

    @Test
    public void messagePushSwitchIsStoredAndSent() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Lists the app's NotificationService among the enabled notification listeners in secure
        // settings, which is where Android records notification access.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/com.garsavik.sucash.message.NotificationService");
        // The switch starts off, so the click has to turn both the stored value and the sent flag
        // on.
        AppSettings.getInstance().setWechatNotificationSwitch(false);
        MessagePushFragment page = new MessagePushFragment();
        open(page);
        click(page, R.id.rlWeChat);
        assertTrue(((SwitchView) page.requireView().findViewById(R.id.switchWeChat)).isChecked());
        assertTrue(AppSettings.getInstance().getWechatNotificationSwitch());
        assertTrue(NotificationModel.from(lastPacket(watch)).isWeChat());
    }

    @Test
    public void quietHoursSwitchIsSentAndFollowsTheWatch() {
        AppSettings.getInstance().setNotDisturb(false);
        QuietHoursFragment page = new QuietHoursFragment();
        open(page);
        Switch quiet = page.requireView().findViewById(R.id.switchButton);
        quiet.performClick();
        idle();
        assertTrue(AppSettings.getInstance().getNotDisturb());
        assertTrue(SettingsProtocol.parseSettings(lastPacket(watch)).isNotDisturb());
        // A 20-byte packet with head 02 04 and every other byte zero, so the watch is reporting
        // quiet hours as off. The switch and the stored setting must then flip back to false.
        byte[] fromWatch = new byte[20];
        fromWatch[0] = 0x02;
        fromWatch[1] = 0x04;
        reply(watch, fromWatch);
        assertFalse(quiet.isChecked());
        assertFalse(AppSettings.getInstance().getNotDisturb());
    }

    @Test
    public void longSitReminderIsSentAndFollowsTheWatch() {
        AppSettings.getInstance().setLongSitReminder(false);
        // The long-sit time is stored in hours and sent in minutes: 1.0 goes out as 60. The
        // watch's reply of 90 minutes later shows as 1.5.
        AppSettings.getInstance().setLongSitTime(1.0f);
        // The WhatsApp switch is turned on beforehand, so the test can check that the reminder
        // packet carries the other push flags along with the long-sit one.
        AppSettings.getInstance().setWhatsappNotificationSwitch(true);
        HealthReminderFragment page = new HealthReminderFragment();
        open(page);
        Switch longSit = page.requireView().findViewById(R.id.switchButton);
        longSit.performClick();
        idle();
        DeviceReminder sent = NotificationModel.from(lastPacket(watch));
        assertTrue(sent.isEnableLongTimeSit());
        assertEquals(60, sent.getLongTimeSit());
        // The app pushes that the message-push page switched on stay on.
        assertTrue(sent.isWhatsApp());
        AppSettings.getInstance().setWhatsappNotificationSwitch(false);
        assertTrue(AppSettings.getInstance().getLongSitReminder());
        // The watch's reply is built as a DeviceReminder with the reminder off and 90 minutes,
        // then encoded the way the app decodes reminders.
        DeviceReminder fromWatch = new DeviceReminder();
        fromWatch.setLongTimeSit(90);
        fromWatch.setEnableLongTimeSit(false);
        reply(watch, NotificationModel.from(fromWatch));
        assertFalse(longSit.isChecked());
        assertTrue(text(page, R.id.tvRemindType).contains("1.5"));
    }

    /** The phone's contacts, as the contacts provider of the host gives them. */
    public static class Contacts extends ContentProvider {
        /**
         * Static, so tests fill it before registering the provider. An empty table makes every
         * query return an empty cursor.
         */
        static String[][] people = {};

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < people.length; i++) {
                Object[] row = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    String column = projection[c];
                    if (column.equals(ContactsContract.CommonDataKinds.Phone.NUMBER)) row[c] = people[i][1];
                    else if (column.equals(ContactsContract.CommonDataKinds.Phone.CONTACT_ID)) row[c] = i + 1;
                    else row[c] = people[i][0];
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        /**
         * The provider is read-only: writes change nothing and report no rows.
         */
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void contactsAreListedSearchedSelectedAndSent() {
        // Makes 21 contacts: Friend0 to Friend19 with numbers 13800001000 to 13800001019, then
        // Alice last.
        String[][] people = new String[21][];
        for (int i = 0; i < 20; i++) people[i] = new String[]{"Friend" + i, "1380000" + (1000 + i)};
        people[20] = new String[]{"Alice", "+86 139-0000-0002"};
        Contacts.people = people;
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        ContactsFragment page = new ContactsFragment();
        open(page);
        RecyclerView list = page.requireView().findViewById(R.id.rvPhone);
        assertEquals(21, list.getAdapter().getItemCount());

        // all 21 selected: more than the watch takes, so nothing is sent
        int before = watch.written(WRITE).size();
        click(page, R.id.tvSelectAll);
        click(page, R.id.tvBatchSync);
        // The refused sync shows the max_num toast and writes nothing, so before still marks where
        // the later sync's packets begin.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.max_num), ShadowToast.getTextOfLatestToast());
        assertEquals(before, watch.written(WRITE).size());

        // The selection is cleared before searching, so select-all then picks only the one contact
        // left by the "Ali" filter.
        click(page, R.id.tvAllCancel);
        ((EditText) page.requireView().findViewById(R.id.etSearch)).setText("Ali");
        idle();
        assertEquals(1, list.getAdapter().getItemCount());
        click(page, R.id.tvSelectAll);
        click(page, R.id.tvBatchSync);
        List<byte[]> written = watch.written(WRITE);
        // The one contact takes four packets; only the first two, its name and its number, are
        // compared.
        assertEquals(before + 4, written.size());
        assertArrayEquals(SyncPacketBuilder.buildNamePacket("Alice", 0), written.get(before));
        assertArrayEquals(SyncPacketBuilder.buildNumberPacket("13900000002", 0), written.get(before + 1));
    }
}
