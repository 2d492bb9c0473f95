package core;

import android.os.Bundle;

/**
 * The sign-in flow the current screen runs in, read from the extras its activity was started
 * with: the flow type under "SIGN_IN_TYPE" (0 when absent; 1 for a PelmeZa sign-in, which also
 * carries its item under "SIGN_IN_ITEM_TYPE") and the other extras by key.
 */
public class CartStateHolder {

    private final Bundle extras;

    public CartStateHolder(Bundle extras) {
        this.extras = extras != null ? extras : new Bundle();
    }

    public int getState() {
        return extras.getInt("SIGN_IN_TYPE", 0);
    }

    /** The same as {@link #getState()}. */
    public int getFlowType() {
        return getState();
    }

    /** The same as {@link #getState()}. */
    public int flowType() {
        return getState();
    }

    /** The same as {@link #getState()}. */
    public int getCartType() {
        return getState();
    }

    public Object get(String key) {
        return extras.get(key);
    }

    public String getString(String key) {
        return extras.getString(key);
    }
}
