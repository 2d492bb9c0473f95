package com.evtetra.v2.liveTv.nextGen;

import android.content.Context;

import androidx.fragment.app.FragmentFactory;

import featureconfig.NextGenFeaturesConfig;

import yq0.e_2;
import yq0.j_2;

/**
 * Creates a new NextGenFragmentFactory on each get(). Context, features config and fragment
 * manager are read from their providers at that moment.
 */
public final class NextGenComponentFactory implements e_2<NextGenFragmentFactory> {
    private final j_2<Context> contextProvider;
    private final j_2<NextGenFeaturesConfig> dependencyProvider;
    private final j_2<FragmentFactory> fragmentManagerProvider;

    private NextGenComponentFactory(j_2<Context> provider, j_2<NextGenFeaturesConfig> provider2, j_2<FragmentFactory> provider3) {
        this.contextProvider = provider;
        this.dependencyProvider = provider2;
        this.fragmentManagerProvider = provider3;
    }

    public static NextGenComponentFactory create(j_2<Context> provider, j_2<NextGenFeaturesConfig> provider2, j_2<FragmentFactory> provider3) {
        return new NextGenComponentFactory(provider, provider2, provider3);
    }

    /**
     * The constructor argument order is context, config, fragment manager. The get() call must
     * pass its provider values in this same order.
     */
    public static NextGenFragmentFactory provideInstance(Context context, NextGenFeaturesConfig nextGenFeaturesConfig, FragmentFactory fragmentManager) {
        return new NextGenFragmentFactory(context, nextGenFeaturesConfig, fragmentManager);
    }

    @Override
    public NextGenFragmentFactory get() {
        return provideInstance(this.contextProvider.get(), this.dependencyProvider.get(), this.fragmentManagerProvider.get());
    }
}
