/*
 * Builds a NextGenFragmentFactory from a Context, a NextGenFeaturesConfig and a FragmentFactory
 * supplied by Dagger providers. create stores the three providers. Each get call asks every
 * provider for a value and passes the three, in that order, to provideInstance, which constructs a
 * new factory object.
 */
package com.evtetra.v2.liveTv.nextGen;

import android.content.Context;

import androidx.fragment.app.FragmentFactory;

import app.config.NextGenFeaturesConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NextGenComponentFactory implements Factory<NextGenFragmentFactory> {
    private final Provider<Context> contextProvider;
    private final Provider<NextGenFeaturesConfig> dependencyProvider;
    private final Provider<FragmentFactory> fragmentManagerProvider;

    private NextGenComponentFactory(Provider<Context> provider, Provider<NextGenFeaturesConfig> provider2, Provider<FragmentFactory> provider3) {
        this.contextProvider = provider;
        this.dependencyProvider = provider2;
        this.fragmentManagerProvider = provider3;
    }

    public static NextGenComponentFactory create(Provider<Context> provider, Provider<NextGenFeaturesConfig> provider2, Provider<FragmentFactory> provider3) {
        return new NextGenComponentFactory(provider, provider2, provider3);
    }

    public static NextGenFragmentFactory provideInstance(Context context, NextGenFeaturesConfig nextGenFeaturesConfig, FragmentFactory fragmentManager) {
        return new NextGenFragmentFactory(context, nextGenFeaturesConfig, fragmentManager);
    }

    @Override
    public NextGenFragmentFactory get() {
        // Nothing is cached, so every call yields a separate NextGenFragmentFactory; any sharing
        // depends on what the providers return.
        return provideInstance(this.contextProvider.get(), this.dependencyProvider.get(), this.fragmentManagerProvider.get());
    }
}
