package intents;

import android.content.Intent;

/**
 * Told of each new intent an activity receives while it is running.
 */
public interface IntentListener {

    void onNewIntent(Intent intent);
}
