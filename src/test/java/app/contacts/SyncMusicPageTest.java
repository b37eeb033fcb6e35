/*
 * Checks that ChildActivity opened with pageType "sync_Music" shows the contacts list under the
 * music title and sends the chosen contact to the connected watch. One contact is planted in
 * WatchSettingsPagesTest.Contacts and that provider is registered under the contacts authority, so
 * the page's query reads it. The test then selects all, syncs, and compares the packets written
 * after the taps with SyncPacketBuilder's name and number packets.
 */
package app.contacts;

import static app.contacts.PageTestSupport.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.provider.ContactsContract;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsavik.sucash.R;
import com.garsavik.sucash.page.ChildActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.device.protocol.SyncPacketBuilder;
import stub.watch.FakeWatch;

/** C4: ChildActivity's sync_Music page is the contacts page under the music title; the chosen contact goes to the watch. */
@RunWith(RobolectricTestRunner.class)
public class SyncMusicPageTest {

    @Test
    public void syncMusicPageSendsTheChosenContact() {
        FakeWatch watch = connectWatch();
        // Contacts.people is static, so it must be set before the provider is registered and the
        // page queries it.
        WatchSettingsPagesTest.Contacts.people = new String[][]{{"Alice", "+86 139-0000-0002"}};
        Robolectric.setupContentProvider(WatchSettingsPagesTest.Contacts.class, ContactsContract.AUTHORITY);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChildActivity.class).putExtra("pageType", "sync_Music");
        ChildActivity page = Robolectric.buildActivity(ChildActivity.class, intent).setup().get();
        idle();
        assertEquals(page.getString(R.string.synchronize_music), ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.rvPhone)).getAdapter().getItemCount());

        // The connection already wrote packets, so this count marks where the sync's own packets
        // begin in the written list.
        int before = watch.written(WRITE).size();
        page.findViewById(R.id.tvSelectAll).performClick();
        page.findViewById(R.id.tvBatchSync).performClick();
        idle();
        List<byte[]> written = watch.written(WRITE);
        assertArrayEquals(SyncPacketBuilder.buildNamePacket("Alice", 0), written.get(before));
        // The stored number "+86 139-0000-0002" is expected to go out as "13900000002", without
        // its +86 prefix, spaces or dashes.
        assertArrayEquals(SyncPacketBuilder.buildNumberPacket("13900000002", 0), written.get(before + 1));
    }
}
