/*
 * Reads parcelable extras and the sign-in type from the intent it was built with.
 */
package app.checkout9;

import android.content.Intent;
import android.os.Parcelable;

import core.CartStateHolder;

public class IntentExtras implements CartStateHolder {

    private Intent intent;

    public IntentExtras(Intent intent) {
        this.intent = intent;
    }

    @Override
    public <T extends Parcelable> T getParcelableExtra(String key) {
        return intent.getParcelableExtra(key);
    }

    @Override
    public int getSignInType() {
        // Returns -1 when the intent has no SIGN_IN_TYPE extra.
        return intent.getIntExtra("SIGN_IN_TYPE", -1);
    }
}
