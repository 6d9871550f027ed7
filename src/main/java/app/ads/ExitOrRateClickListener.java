package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.project.batteryinfo.ExitApp;

/**
 * Kind 0 exits as the back press on the exit screen does. Kind 1 opens the app's store page.
 */
public final class ExitOrRateClickListener implements View.OnClickListener {
    public final ExitApp exitApp;
    public final int kind;

    public ExitOrRateClickListener(ExitApp exitApp, int kind) {
        this.exitApp = exitApp;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            new ClickAction(exitApp, 3).performAction();
        } else {
            // getPackageName gives the installed application ID, so the link follows it without a
            // fixed string.
            exitApp.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + exitApp.getPackageName())));
        }
    }
}
