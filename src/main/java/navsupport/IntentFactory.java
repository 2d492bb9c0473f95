package navsupport;

import android.content.Intent;

/**
 * Makes the empty intents that navigation handlers fill in and start.
 */
public class IntentFactory {

    public Intent newIntent() {
        return new Intent();
    }
}
