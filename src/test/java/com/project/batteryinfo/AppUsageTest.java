/*
 * Robolectric tests for the screen that shows today's app usage and for its permission gate. One
 * helper sets the usage-stats app op, and another installs a package with a daily usage record.
 * Each test then builds the activities and checks the list rows, the duration text, and which
 * intent each screen starts. AsyncTask work runs inline so the usage query ends within setup.
 */
package com.project.batteryinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageStatsManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Process;
import android.provider.Settings;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;

import java.util.Map;

/**
 * Today's app usage: the permission screen, the list of foreground time and its durations.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUsageTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void usageAccess(int mode) {
        AppOpsManager appOps = app.getSystemService(AppOpsManager.class);
        // The same mode is set under both the process uid and the application's uid, so the check
        // gives the same answer whichever uid the screen passes to AppOpsManager.
        shadowOf(appOps).setMode("android:get_usage_stats", Process.myUid(), app.getPackageName(), mode);
        shadowOf(appOps).setMode("android:get_usage_stats", app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    private void used(String packageName, String label, long seconds) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
        // Each record spans from two hours (7,200,000 ms) to one minute (60,000 ms) before now, so
        // it lies inside the current day's usage window unless the test runs just after midnight.
        long now = System.currentTimeMillis();
        shadowOf(app.getSystemService(UsageStatsManager.class)).addUsageStats(UsageStatsManager.INTERVAL_DAILY,
                UsageStatsBuilder.newBuilder().setPackageName(packageName).setTotalTimeInForeground(seconds * 1000)
                        .setFirstTimeStamp(now - 7_200_000).setLastTimeStamp(now - 60_000).build());
    }

    @Test
    public void listsForegroundTimeMostUsedFirst() {
        // Running AsyncTask work on the calling thread lets the query finish without a background
        // executor; only the posted result is left for the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        usageAccess(AppOpsManager.MODE_ALLOWED);
        used("com.example.mail", "Mail", 1800);
        used("com.example.maps", "Maps", 3000);
        // The two Maps records add up to 3,600 seconds, which formats as 1 h 0 m and ranks Maps
        // ahead of Mail's 1,800 seconds.
        used("com.example.maps", "Maps", 600);
        // A package with zero foreground time is expected to be left out, which is why the list
        // has only two rows.
        used("com.example.idle", "Idle", 0);

        AppUsageTimeforToday screen = Robolectric.buildActivity(AppUsageTimeforToday.class).setup().get();
        assertNull(shadowOf(screen).getNextStartedActivity());
        // Idling the main looper delivers the posted result that fills the list adapter.
        ShadowLooper.idleMainLooper();
        ListAdapter rows = screen.usageList.getAdapter();
        assertEquals(2, rows.getCount());
        Map<String, Object> first = (Map<String, Object>) rows.getItem(0);
        assertEquals("Maps", first.get("name"));
        assertEquals("1 h 0 m", first.get("time"));
        Map<String, Object> second = (Map<String, Object>) rows.getItem(1);
        assertEquals("Mail", second.get("name"));
        assertEquals("30 m 0 s", second.get("time"));
        // 2.08% equals Mail's 1,800 seconds over a 86,400-second day (0.02083), rounded to two
        // decimals.
        assertEquals("2.08%", second.get("batteryUsage"));
        // Inflating row 1 checks that the adapter binds the time key to the usage_time view, not
        // just that the map holds it.
        TextView shownTime = rows.getView(1, null, screen.usageList).findViewById(R.id.usage_time);
        assertEquals("30 m 0 s", shownTime.getText().toString());
        // Whatever dialog the screen last showed must be closed once the list is filled.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void permissionScreenSendsToSettingsUntilAccessIsAllowed() {
        // MODE_DEFAULT counts as not granted here, so both screens send the user to the
        // usage-access settings.
        usageAccess(AppOpsManager.MODE_DEFAULT);
        AlowPermissionSetting screen = Robolectric.buildActivity(AlowPermissionSetting.class).setup().get();
        TextView button = screen.findViewById(R.id.grant_permission);
        button.performClick();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
        // The first click also relabels the button Continue; the same button later opens the usage
        // screen once the mode is allowed.
        assertEquals("Continue", button.getText().toString());
        AppUsageTimeforToday refused = Robolectric.buildActivity(AppUsageTimeforToday.class).setup().get();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(refused).getNextStartedActivity().getAction());

        usageAccess(AppOpsManager.MODE_ALLOWED);
        button.performClick();
        assertEquals(AppUsageTimeforToday.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void durationsKeepTheTwoLargestUnits() {
        // Only the two largest units are kept. For example, 3,725 s = 3,600 + 120 + 5 gives 1 h 2
        // m with the seconds dropped, and 90,061 s = 86,400 + 3,600 + 60 + 1 gives 1 d 1 h.
        assertEquals("59 s", AppUsageTimeforToday.formatDuration(59));
        assertEquals("2 m 5 s", AppUsageTimeforToday.formatDuration(125));
        assertEquals("1 h 2 m", AppUsageTimeforToday.formatDuration(3725));
        assertEquals("1 d 1 h", AppUsageTimeforToday.formatDuration(90061));
    }
}
