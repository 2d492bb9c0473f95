/*
 * Holder that pairs an Intent with a request code and flags; all three fields are public and can
 * be changed.
 */
package app.intent;

import android.content.Intent;

public class IntentRequest {

    public int requestCode;
    public int flags;
    public Intent intent;

    public IntentRequest(int requestCode, int flags, Intent intent) {
        this.requestCode = requestCode;
        this.flags = flags;
        this.intent = intent;
    }
}
