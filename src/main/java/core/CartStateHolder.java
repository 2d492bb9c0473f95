package core;

import android.os.Parcelable;

/**
 * The sign-in flow the current screen runs in, read from the extras its activity was started
 * with (app.checkout9.IntentExtras): the flow type under "SIGN_IN_TYPE" (1 for a PelmeZa sign-in,
 * which also carries its item under "SIGN_IN_ITEM_TYPE") and the other extras by key. Callers
 * read the flow type under several names; they all are {@link #getSignInType()}.
 */
public interface CartStateHolder {

    <T extends Parcelable> T getParcelableExtra(String key);

    int getSignInType();

    default int getState() {
        return getSignInType();
    }

    /** The same as {@link #getSignInType()}. */
    default int getFlowType() {
        return getSignInType();
    }

    /** The same as {@link #getSignInType()}. */
    default int flowType() {
        return getSignInType();
    }

    /** The same as {@link #getSignInType()}. */
    default int getCartType() {
        return getSignInType();
    }

    /** The same as {@link #getParcelableExtra(String)}. */
    default Object get(String key) {
        return getParcelableExtra(key);
    }
}
