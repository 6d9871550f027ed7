package prompts;

import android.app.Activity;

/**
 * Stand-in for a prompt shown in an activity of its own, which closes with a result code.
 */
public class ResultPrompt {
    public final Activity activity;
    public int resultCode;

    public ResultPrompt(Activity activity) {
        this.activity = activity;
    }
}
