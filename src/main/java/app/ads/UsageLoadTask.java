/*
 * Loads per-app foreground time for the last day off the main thread and shows it in the
 * activity's list. onPreExecute shows a loading dialog that cannot be cancelled, doInBackground
 * queries usage stats, merges entries per package and sorts them, and onPostExecute wraps the rows
 * in an adapter and dismisses the dialog. AsyncTask runs these in that order, so usageItems and
 * loadingDialog are set before onPostExecute reads them. Each row is a map with name, icon, time,
 * batteryUsage and timeInSeconds keys.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import sorting.UsageComparator;

import com.project.batteryinfo.AppUsageTimeforToday;
import com.project.batteryinfo.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Takes no parameters, reports no progress and returns no result; all output passes through the
 * usageItems field.
 */
public final class UsageLoadTask extends AsyncTask<Void, Void, Void> {
    @SuppressLint("StaticFieldLeak")
    public final AppUsageTimeforToday activity;
    /**
     * Assigned in doInBackground before the sort, but it is the same list object, so onPostExecute
     * sees the sorted order.
     */
    public ArrayList<Map<String, Object>> usageItems;
    /**
     * Null until onPreExecute runs; onPostExecute dismisses whatever it holds.
     */
    public AlertDialog loadingDialog = null;

    public UsageLoadTask(AppUsageTimeforToday activity) {
        this.activity = activity;
    }

    @Override
    public final Void doInBackground(Void... voids) {
        AppUsageTimeforToday activity = this.activity;
        ArrayList arrayList = new ArrayList();
        HashMap hashMap = new HashMap();
        UsageStatsManager usageStatsManager = (UsageStatsManager) activity.getSystemService(Context.USAGE_STATS_SERVICE);
        Calendar calendar = Calendar.getInstance();
        long timeInMillis = calendar.getTimeInMillis();
        // The query window runs from one calendar day before now up to now.
        calendar.add(Calendar.DATE, -1);
        List<UsageStats> queryUsageStats = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, calendar.getTimeInMillis(), timeInMillis);
        PackageManager packageManager = activity.getPackageManager();
        if (queryUsageStats != null) {
            for (UsageStats usageStats : queryUsageStats) {
                try {
                    // Packages the PackageManager cannot resolve throw NameNotFoundException and
                    // are skipped after the stack trace is printed, so they never appear in the
                    // list.
                    PackageItemInfo applicationInfo = packageManager.getApplicationInfo(usageStats.getPackageName(), 0);
                    String appName = applicationInfo.loadLabel(packageManager).toString();
                    Drawable appIcon = applicationInfo.loadIcon(packageManager);
                    // Foreground time arrives in milliseconds; integer division keeps whole
                    // seconds, so 59999 ms counts as 59 s.
                    long totalTimeInForeground = usageStats.getTotalTimeInForeground() / 1000;
                    if (hashMap.containsKey(usageStats.getPackageName())) {
                        // The same package can appear in several buckets; add up its time
                        Map map = (Map) hashMap.get(usageStats.getPackageName());
                        // Adds the new seconds and rebuilds both derived strings from the total:
                        // 1800 + 2520 = 4320 s gives 4320 / 86400 * 100 = 5.00%.
                        long longValue = ((Long) map.get("timeInSeconds")) + totalTimeInForeground;
                        map.put("timeInSeconds", Long.valueOf(longValue));
                        map.put("time", AppUsageTimeforToday.formatDuration(longValue));
                        map.put("batteryUsage", String.format("%.2f%%", Double.valueOf(((((double) longValue) / 86400.0d) * 100.0d))));
                    } else if (totalTimeInForeground > 0) {
                        HashMap appEntry = new HashMap();
                        appEntry.put("name", appName);
                        appEntry.put("icon", appIcon);
                        appEntry.put("time", AppUsageTimeforToday.formatDuration(totalTimeInForeground));
                        Object[] formatArgs = new Object[1];
                        // batteryUsage is foreground seconds as a share of the 86400 seconds in a
                        // day, formatted to two decimals: 864 s gives 1.00%.
                        formatArgs[0] = Double.valueOf(((((double) totalTimeInForeground) / 86400.0d) * 100.0d));
                        appEntry.put("batteryUsage", String.format("%.2f%%", formatArgs));
                        appEntry.put("timeInSeconds", Long.valueOf(totalTimeInForeground));
                        // The same map goes into both the lookup and the result list, so later
                        // merges through the lookup update the row already in the list.
                        hashMap.put(usageStats.getPackageName(), appEntry);
                        arrayList.add(appEntry);
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        this.usageItems = arrayList;
        Collections.sort(arrayList, new UsageComparator(1));
        return null;
    }

    @Override
    public final void onPostExecute(Void result) {
        AppUsageTimeforToday activity = this.activity;
        Context applicationContext = activity.getApplicationContext();
        ArrayList<Map<String, Object>> arrayList = this.usageItems;
        // The adapter receives the row list and a LayoutInflater built from the application
        // context, stored in its field named context.
        UsageAdapter usageAdapter = new UsageAdapter(0);
        usageAdapter.items = arrayList;
        usageAdapter.context = LayoutInflater.from(applicationContext);
        activity.usageList.setAdapter(usageAdapter);
        // Depends on onPreExecute having set loadingDialog first.
        this.loadingDialog.dismiss();
        super.onPostExecute(result);
    }

    @Override
    public final void onPreExecute() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setView(((LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_app_usage_dialog_layout, (ViewGroup) null));
        builder.create();
        AlertDialog show = builder.show();
        // A fully transparent background, so only the inflated layout is visible.
        show.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside taps cannot close it, so it stays up until onPostExecute
        // dismisses it.
        show.setCancelable(false);
        this.loadingDialog = show;
        super.onPreExecute();
    }
}
