/*
 * Finishes an activity once WebView is reported missing through the default EventBus. The helper
 * adds itself to the activity's lifecycle when constructed. On create it finishes at once if a
 * sticky WebkitNotFoundEvent is already posted; otherwise it subscribes, so a later sticky event
 * finishes the activity on the main thread. On destroy it unsubscribes.
 */
package com.evtetra.common.network.webkit;

import static androidx.lifecycle.Lifecycle.Event.ON_CREATE;
import static androidx.lifecycle.Lifecycle.Event.ON_DESTROY;
import static org.greenrobot.eventbus.EventBus.getDefault;
import static com.evtetra.common.helpers.ReferenceCheckerHelper.isNotNull;
import static org.greenrobot.eventbus.ThreadMode.MAIN;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import org.greenrobot.eventbus.Subscribe;

public final class WebkitActivityHelper implements LifecycleObserver {

    private final FragmentActivity activity;

    private WebkitActivityHelper(final FragmentActivity activity) {
        this.activity = activity;
        this.activity.getLifecycle().addObserver(this);
    }

    public static WebkitActivityHelper create(final FragmentActivity activity) {
        return new WebkitActivityHelper(activity);
    }

    @OnLifecycleEvent(ON_CREATE) void onCreate() {
        final WebkitNotFoundEvent event = getDefault().getStickyEvent(WebkitNotFoundEvent.class);

        if (isNotNull(event)) {
            onWebkitNotFoundEvent(event);
        } else {
            getDefault().register(this);
        }
    }

    @OnLifecycleEvent(ON_DESTROY) void onDestroy() {
        // Guarded because the early-finish path in onCreate never registers this helper.
        if (getDefault().isRegistered(this)) {
            getDefault().unregister(this);
        }
    }

    @Subscribe(sticky = true, threadMode = MAIN)
    public void onWebkitNotFoundEvent(final WebkitNotFoundEvent event) {
        activity.finish();
    }
}
