/*
 * Robolectric tests of WatchManager's dial files on a FakeWatch linked through BleConnectManager.
 * connect registers the watch callback before linking, so the link's state and init events are
 * recorded. transfer pushes a zero-filled file with addFatFile and returns the onStop code. await
 * turns an asynchronous operation into a return value by idling the main looper. dialNames lists
 * the watch's files and keeps the ones filterWatchFiles accepts. After each test the watch is
 * disconnected and the registry cleared, so the next test links a new watch.
 */
package app.watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothDevice;

import com.ixmelia.library.jielilibrary.ui.device.bean.WatchInfo;
import com.jieli.jl_fatfs.interfaces.OnFatFileProgressListener;
import com.jieli.jl_fatfs.model.FatFile;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback;
import com.jieli.jl_rcsp.model.base.BaseError;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import connection.BleConnectManager;
import stub.watch.FakeWatch;

@RunWith(RobolectricTestRunner.class)
public class WatchManagerTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    /**
     * A process-wide singleton, so the same manager serves both tests.
     */
    private final WatchManager manager = WatchManager.getInstance();
    private FakeWatch watch;

    /** Links a stand-in JieLi watch as the search page does, and returns what the watch callbacks heard. */
    private List<String> connect() {
        List<String> heard = new ArrayList<>();
        manager.registerOnWatchCallback(new OnWatchCallback() {
            @Override
            public void onConnectStateChange(BluetoothDevice device, int state) {
                // Expected as state 1 then init 0 after a successful link.
                heard.add("state " + state);
            }

            @Override
            public void onWatchSystemInit(int code) {
                heard.add("init " + code);
            }
        });
        watch = FakeWatch.add("C0:11:22:33:44:55", 6);
        BleConnectManager.getInstance().connector.connect(watch.device);
        ShadowLooper.idleMainLooper();
        return heard;
    }

    @After
    public void unlink() {
        watch.disconnect(true);
        ShadowLooper.idleMainLooper();
        FakeWatch.clear();
    }

    private int transfer(String name, int size) throws Exception {
        File file = dir.newFile(name);
        // The file is all zero bytes; only its size matters here, for the capacity check.
        Files.write(file.toPath(), new byte[size]);
        // A one-element array lets the anonymous listener store its result; -1 remains if onStop
        // never runs during the idle.
        int[] result = {-1};
        manager.addFatFile(file.getPath(), false, stopListener(result));
        ShadowLooper.idleMainLooper();
        return result[0];
    }

    private static OnFatFileProgressListener stopListener(int[] result) {
        return new OnFatFileProgressListener() {
            public void onStart(String filePath) {
            }

            public void onProgress(float progress) {
            }

            public void onStop(int code) {
                result[0] = code;
            }
        };
    }

    private <T> T await(java.util.function.Consumer<OnWatchOpCallback<T>> call) {
        List<T> got = new ArrayList<>();
        call.accept(new OnWatchOpCallback<T>() {
            public void onSuccess(T result) {
                got.add(result);
            }

            public void onFailed(BaseError error) {
                // Any failed operation fails the test at once with the error's text.
                throw new AssertionError(error.toString());
            }
        });
        ShadowLooper.idleMainLooper();
        // If no callback ran during the idle, the list is empty and get(0) throws.
        return got.get(0);
    }

    private List<String> dialNames() {
        List<String> names = new ArrayList<>();
        ArrayList<FatFile> files = await(manager::listWatchList);
        // Names come back upper-cased, so a file sent as watch3 is listed as WATCH3.
        for (FatFile f : manager.filterWatchFiles(files)) names.add(f.getName());
        return names;
    }

    @Test
    public void dialAddedIsListedSetAsCurrentAndGoneAfterDelete() throws Exception {
        assertEquals(List.of("state 1", "init 0"), connect());
        assertEquals(0, transfer("watch3", 2048));
        assertEquals(List.of("WATCH3"), dialNames());

        // Dials are addressed by path, with a leading slash and the upper-cased name.
        FatFile current = await(cb -> manager.setCurrentWatchInfo("/WATCH3", cb));
        assertEquals("/WATCH3", current.getPath());
        WatchInfo info = await(manager::queryCurrentWatchInfo);
        assertEquals("WATCH3", info.getName());
        assertFalse(info.hasCustomBg());

        int[] deleted = {-1};
        manager.deleteWatchFile("/WATCH3", stopListener(deleted));
        ShadowLooper.idleMainLooper();
        assertEquals(0, deleted[0]);
        assertTrue(dialNames().isEmpty());
    }

    @Test
    public void dialThatDoesNotFitEndsWithTheNoSpaceCode() throws Exception {
        connect();
        // A capacity of 1000 is smaller than the 4096-byte file, so the transfer must end with
        // code 20 and leave no dial listed.
        watch.capacity = 1000;
        assertEquals(20, transfer("watch4", 4096));
        assertTrue(dialNames().isEmpty());
    }
}
