package countdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.garsavik.sucash.R;
import com.garsavik.sucash.app.App;
import com.garsavik.sucash.bean.SportBean;
import com.garsavik.sucash.bean.SportBeanList;
import com.garsavik.sucash.page.ChildActivity;
import com.ixmelia.library.fun.enumType.SportStatus;
import com.ixmelia.library.fun.enumType.SportType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

/** S2: the countdown before a workout refuses back while it counts, then opens the motion page with the same sport and closes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CountdownPageTest {

    @Test
    public void countsDownThenOpensTheMotionPage() {
        // As the Sport tab opens it (TabsTest): the chosen sport, started.
        SportBean run = SportBeanList.getInstance().getSportBean(SportType.OUTDOOR_RUNNING.getKey());
        run.setSportStatus(SportStatus.START);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChildActivity.class)
                .putExtra("pageType", "sport_count_down").putExtra("sport_bean", run);
        // Frames come with the clock, as on a device (the number's animation repeats without end).
        ShadowChoreographer.setPaused(true);
        ChildActivity page = Robolectric.buildActivity(ChildActivity.class, intent).setup().get();

        TextView second = page.findViewById(R.id.tvSecond);
        int first = Integer.parseInt(second.getText().toString()); // 4 or 3: whole seconds left
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(String.valueOf(first - 1), second.getText().toString());
        page.onBackPressed();
        assertFalse(page.isFinishing());
        assertNull(shadowOf(page).peekNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(ChildActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("motion_page", next.getStringExtra("pageType"));
        SportBean carried = next.getParcelableExtra("sport_bean");
        assertEquals(SportType.OUTDOOR_RUNNING, carried.getSportType());
        assertEquals(SportStatus.START, carried.getSportStatus());
        assertTrue(page.isFinishing());
    }
}
