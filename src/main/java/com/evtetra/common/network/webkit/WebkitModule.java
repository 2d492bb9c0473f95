/*
 * Supplies the not-found activity starter as the only member of a one-element observer set.
 */
package com.evtetra.common.network.webkit;

import androidx.lifecycle.LifecycleObserver;

import java.util.Collections;
import java.util.Set;

public interface WebkitModule {

    static Set<LifecycleObserver> provideObserver(final WebkitNotFoundActivityStarter starter) {
        return Collections.singleton(starter);
    }
}
