/*
 * Sends both history back buttons through ClickAction kind 7. The kind argument makes no
 * difference to what a click does.
 */
package app.ads;

import android.view.View;

import com.project.batteryinfo.MainHistory_charging;

/**
 * The history screen's two back buttons (kinds 0 and 1). Both open MainActivity, as the back press
 * there does.
 */
public final class HistoryClickListener implements View.OnClickListener {
    public final MainHistory_charging history;

    public HistoryClickListener(MainHistory_charging history, int kind) {
        this.history = history;
    }

    @Override
    public void onClick(View view) {
        new ClickAction(history, 7).performAction();
    }
}
