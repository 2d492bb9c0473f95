package app.navigation4;

import android.os.Bundle;

/**
 * NavigationArgs holds a result code and the Bundle of results that belongs to it.
 */
public class NavigationArgs {
    /**
     * Stored boxed, but the constructor only accepts an int, so getResultCode never returns null.
     */
    private Integer resultCode;
    private Bundle extras;

    public NavigationArgs(int resultCode, Bundle extras) {
        this.resultCode = resultCode;
        // The Bundle is kept by reference, so later changes made by the caller show through
        // getExtras.
        this.extras = extras;
    }

    public Bundle getExtras() {
        return extras;
    }

    public Integer getResultCode() {
        return resultCode;
    }
}
