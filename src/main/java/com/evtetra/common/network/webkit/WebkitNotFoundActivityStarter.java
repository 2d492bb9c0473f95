/*
 * Sends the app to the not-found screen when WebView is missing. Tied to a lifecycle, it
 * subscribes to the default EventBus between create and destroy. Because the subscription is
 * sticky, an event posted before registration is still delivered on the main thread.
 */
package com.evtetra.common.network.webkit;

import static androidx.lifecycle.Lifecycle.Event.ON_CREATE;
import static androidx.lifecycle.Lifecycle.Event.ON_DESTROY;
import static org.greenrobot.eventbus.EventBus.getDefault;
import static org.greenrobot.eventbus.ThreadMode.MAIN;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import org.greenrobot.eventbus.Subscribe;

import com.evtetra.common.di.ApplicationContext;

public final class WebkitNotFoundActivityStarter implements LifecycleObserver {

    private final Context context;

    WebkitNotFoundActivityStarter(final @ApplicationContext Context context) {
        this.context = context;
    }

    @OnLifecycleEvent(ON_CREATE) void onCreate() {
        getDefault().register(this);
    }

    @OnLifecycleEvent(ON_DESTROY) void onDestroy() {
        getDefault().unregister(this);
    }

    // Replaces the current task with the screen shown when no WebView implementation is available
    @Subscribe(sticky = true, threadMode = MAIN)
    public void onWebkitNotFoundEvent(final WebkitNotFoundEvent event) {
        // NEW_TASK is needed to start an activity from a non-activity context such as the
        // application context; CLEAR_TASK then empties that task.
        final Intent intent = new Intent(context, WebkitNotFoundActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
}
