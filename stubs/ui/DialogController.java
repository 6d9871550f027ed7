package ui;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Button;

/**
 * Stand-in for AppCompat's alert dialog controller: its handler dismisses the dialog that message 1
 * carries.
 */
public class DialogController {
    public final DialogInterface dialog;
    public Button button;
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            // Only dismissal is handled in this stub; AppCompat's handler also runs the button
            // click listeners sent as other messages.
            if (message.what == 1) {
                ((DialogInterface) message.obj).dismiss();
            }
        }
    };

    public DialogController(DialogInterface dialog) {
        this.dialog = dialog;
    }
}
