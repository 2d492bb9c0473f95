/*
 * Dagger-style factory that wraps the provider's current PushSignUpStore in a new
 * PushStatusAdapter on each get(); newInstance builds one directly from a given store.
 */
package com.evtetra.push;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscriptionStateFactory implements Factory<PushStatusAdapter> {
    private final Provider<PushSignUpStore> pushSignUpStoreProvider;

    private SubscriptionStateFactory(Provider<PushSignUpStore> provider) {
        this.pushSignUpStoreProvider = provider;
    }

    public static SubscriptionStateFactory create(Provider<PushSignUpStore> provider) {
        return new SubscriptionStateFactory(provider);
    }

    public static PushStatusAdapter newInstance(PushSignUpStore pushSignUpStore) {
        return new PushStatusAdapter(pushSignUpStore);
    }

    @Override
    public PushStatusAdapter get() {
        return newInstance(this.pushSignUpStoreProvider.get());
    }
}
