/*
 * Inflates three layouts through their generated binding classes under the app theme and checks
 * that each field the bindings expose is bound.
 */
package app.ui.binding;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import com.garsavik.sucash.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The layouts inflate through their binding classes, with the views each binding reads. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    private LayoutInflater inflater() {
        // The activity is built but not created; setting AppTheme first matters because AppCompat
        // widgets need an AppCompat theme to inflate.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        activity.setTheme(R.style.AppTheme);
        return LayoutInflater.from(activity);
    }

    @Test
    public void pageLayoutsInflateWithTheirViews() {
        ChildActivityBinding child = ChildActivityBinding.inflate(inflater());
        assertNotNull(child.frameContainer);
        // The toolbar is reached through a nested binding, so this also checks that the included
        // layout is bound.
        assertNotNull(child.toolbarBinding.tvTitle);

        MainActivityBinding main = MainActivityBinding.inflate(inflater());
        assertNotNull(main.bottomNav);
        assertNotNull(main.viewPager);

        HeartRateBinding heartRate = HeartRateBinding.inflate(inflater());
        assertNotNull(heartRate.diffuseView);
    }
}
