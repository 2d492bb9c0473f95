/*
 * Dagger-style factory that builds an AppSettingsSubscriber from an EventBus and a
 * PushTopicProvider. get() fetches both from their providers on every call and passes them to
 * newInstance, which constructs a new subscriber. Callers wiring by hand can call newInstance
 * directly with the two values.
 */
package com.evtetra.push;

import org.greenrobot.eventbus.EventBus;
import jx.PushTopicProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PushTopicProviderFactory implements Factory<AppSettingsSubscriber> {
    private final Provider<EventBus> eventBusProvider;
    private final Provider<PushTopicProvider> pushTopicProvider;

    private PushTopicProviderFactory(Provider<EventBus> provider, Provider<PushTopicProvider> provider2) {
        this.eventBusProvider = provider;
        this.pushTopicProvider = provider2;
    }

    public static PushTopicProviderFactory create(Provider<EventBus> provider, Provider<PushTopicProvider> provider2) {
        return new PushTopicProviderFactory(provider, provider2);
    }

    public static AppSettingsSubscriber newInstance(EventBus eventBus, PushTopicProvider pushTopicProvider) {
        return new AppSettingsSubscriber(eventBus, pushTopicProvider);
    }

    @Override
    public AppSettingsSubscriber get() {
        return newInstance(this.eventBusProvider.get(), this.pushTopicProvider.get());
    }
}
