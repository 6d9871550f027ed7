/*
 * Builds MainActivity without setup, so none of its lifecycle methods run and ThemeAttrs reads
 * only the theme the activity gets from the manifest.
 */
package ui.dimens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.project.batteryinfo.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's theme, from the manifest, gives ThemeAttrs's four attributes.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeAttrsTest {
    @Test
    public void readsTheAppThemesValues() {
        Activity themed = Robolectric.buildActivity(MainActivity.class).get();
        ThemeAttrs attrs = new ThemeAttrs(themed);
        assertTrue(attrs.enabled);
        // Each expected colour is a full ARGB int with alpha FF.
        assertEquals(0xFF43A047, attrs.primaryAttr);
        assertEquals(0xFFFB8C00, attrs.secondaryAttr);
        assertEquals(0xFF212121, attrs.tertiaryAttr);
        // Delta 0, so the density must equal the display's exactly.
        assertEquals(themed.getResources().getDisplayMetrics().density, attrs.density, 0f);
    }
}
