/*
 * Holds a string key for a screen and offers static methods that present a CommunityPagePresenter
 * as a StateListener and two experiment observers as LifecycleObservers, each returning its
 * argument.
 */
package app.di10;

import androidx.lifecycle.LifecycleObserver;

import app.homepage.experiments.LaunchDarklyHomepageObserver;
import app.homepage.experiments.OnAirNavigationTestObserver;
import app.pages.CommunityPagePresenter;

public class ScreenKey {
    private final String key;

    public ScreenKey(final String key) {
        this.key = key;
    }

    /**
     * Package-private, so only code in app.di10 can read the key.
     */
    String getKey() {
        return key;
    }

    static com.evtetra.cms.StateListener adaptContent(final CommunityPagePresenter listener) {
        return listener;
    }

    static LifecycleObserver adaptLifecycle(final LaunchDarklyHomepageObserver observer) {
        return observer;
    }

    static LifecycleObserver adaptLifecycleOwner(final OnAirNavigationTestObserver observer) {
        return observer;
    }
}
