/*
 * Widens a ScreenLifecycleObserver to LifecycleObserver and returns the same object, so a null
 * argument comes back as null.
 */
package app.di;

import app.cart3.ScreenLifecycleObserver;

public abstract class LifecycleOwnerModule {
    static androidx.lifecycle.LifecycleObserver asLifecycleOwner(ScreenLifecycleObserver screenLifecycleObserver) {
        return screenLifecycleObserver;
    }
}
