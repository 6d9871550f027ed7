/*
 * Click handler for the usage-access step. It checks whether the usage-stats app-op is allowed for
 * this package. If not, it sends the user to the system usage access settings; once access is
 * granted, it opens AppUsageTimeforToday. After the first trip to settings the button reads
 * Continue, and the next press repeats the check.
 */
package app.ads;

import android.app.AppOpsManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.project.batteryinfo.AlowPermissionSetting;
import com.project.batteryinfo.AppUsageTimeforToday;

public final class PermissionClickListener implements View.OnClickListener {
    public final AlowPermissionSetting activity;
    public final TextView grantPermissionButton;

    public PermissionClickListener(AlowPermissionSetting activity, TextView grantPermissionButton) {
        this.activity = activity;
        this.grantPermissionButton = grantPermissionButton;
    }


    @Override
    public void onClick(View view) {
        // Usage access is granted when the usage stats app-op is allowed for this package
        boolean hasUsageAccess;
        try {
            // The app-op check needs the package uid, which comes from this package's
            // ApplicationInfo. If the lookup fails, access counts as missing.
            ApplicationInfo applicationInfo = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), 0);
            // MODE_DEFAULT or any other mode than MODE_ALLOWED counts as no access.
            hasUsageAccess = ((AppOpsManager) activity.getSystemService("appops"))
                    .checkOpNoThrow("android:get_usage_stats", applicationInfo.uid, applicationInfo.packageName) == AppOpsManager.MODE_ALLOWED;
        } catch (PackageManager.NameNotFoundException e) {
            hasUsageAccess = false;
        }

        if (!hasUsageAccess) {
            Intent intent = new Intent(android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS);
            activity.startActivity(intent);
            // Only the label changes here; the permission is checked again on the next click.
            grantPermissionButton.setText("Continue");
        }
        else {
            Intent intent = new Intent(activity.getApplicationContext(), AppUsageTimeforToday.class);
            activity.startActivity(intent);
        }
    }
}
