/*
 * Keeps a single started flag in an Android Bundle; a missing key reads as false.
 */
package app.storage2;

import android.os.Bundle;

public class PaypalFlagStorage {

    private static final String PAYPAL_STARTED = "PAYPAL_STARTED";

    private final Bundle bundle;

    public PaypalFlagStorage(Bundle bundle) {
        this.bundle = bundle;
    }

    public boolean isPaypalStarted() {
        return bundle.getBoolean(PAYPAL_STARTED, false);
    }

    public void setPaypalStarted(boolean isPaypalStarted) {
        // A false value removes the key rather than storing false, so the bundle only ever holds
        // this key as true.
        if (isPaypalStarted) {
            bundle.putBoolean(PAYPAL_STARTED, isPaypalStarted);
        } else {
            bundle.remove(PAYPAL_STARTED);
        }
    }
}
