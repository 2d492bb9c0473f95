/*
 * Dagger-style factory for ParsePushSubscription. Each get() pulls a Context, an EventBus and a
 * NotificationPermissionChecker from its providers and builds a new subscription with them;
 * newInstance does the same from given values. Each subscription reads the shared preferences file
 * rather than holding the flag itself, so separate instances built from the same context see the
 * same sign-up state.
 */
package com.evtetra.push;

import android.content.Context;

import org.greenrobot.eventbus.EventBus;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ParsePushSubscriptionFactory implements Factory<ParsePushSubscription> {
    private final Provider<Context> contextProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<NotificationPermissionChecker> permissionCheckerProvider;

    private ParsePushSubscriptionFactory(Provider<Context> provider, Provider<EventBus> provider2, Provider<NotificationPermissionChecker> provider3) {
        this.contextProvider = provider;
        this.eventBusProvider = provider2;
        this.permissionCheckerProvider = provider3;
    }

    public static ParsePushSubscriptionFactory create(Provider<Context> provider, Provider<EventBus> provider2, Provider<NotificationPermissionChecker> provider3) {
        return new ParsePushSubscriptionFactory(provider, provider2, provider3);
    }

    public static ParsePushSubscription newInstance(Context context, EventBus eventBus, NotificationPermissionChecker notificationPermissionChecker) {
        return new ParsePushSubscription(context, eventBus, notificationPermissionChecker);
    }

    @Override
    public ParsePushSubscription get() {
        return newInstance(this.contextProvider.get(), this.eventBusProvider.get(), this.permissionCheckerProvider.get());
    }
}
