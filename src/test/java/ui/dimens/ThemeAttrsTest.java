package ui.dimens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.project.batteryinfo.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's theme gives none of ThemeAttrs's four attributes, so each takes its fallback.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeAttrsTest {
    @Test
    public void unresolvedAttributesFallBack() {
        Activity themed = Robolectric.buildActivity(MainActivity.class).get();
        ThemeAttrs attrs = new ThemeAttrs(themed);
        assertFalse(attrs.enabled);
        assertEquals(0, attrs.primaryAttr);
        assertEquals(0, attrs.secondaryAttr);
        assertEquals(0, attrs.tertiaryAttr);
        assertEquals(themed.getResources().getDisplayMetrics().density, attrs.density, 0f);
    }
}
