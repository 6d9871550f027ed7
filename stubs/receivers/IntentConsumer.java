package receivers;

import android.content.Intent;

import java.util.ArrayList;

/**
 * Stand-in for an ads SDK component that takes the intents a receiver hands it: it keeps them in
 * order.
 */
public class IntentConsumer {
    public final ArrayList<Intent> intents = new ArrayList<>();

    public void handleIntent(Intent intent) {
        intents.add(intent);
    }
}
