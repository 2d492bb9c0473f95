package com.evtetra.v2.pdp.compose;

import android.content.Context;

import androidx.fragment.app.FragmentFactory;

import app.session.FsaFeatureFlagSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for ProductDetailFragmentFactory; each get builds a new factory from the current
 * context, flag source and FragmentFactory provided.
 */
public final class ComposeNavigatorProvider implements Factory<ProductDetailFragmentFactory> {
    private final Provider<Context> contextProvider;
    private final Provider<FsaFeatureFlagSource> navigatorDataProvider;
    private final Provider<FragmentFactory> fragmentManagerProvider;

    private ComposeNavigatorProvider(Provider<Context> provider, Provider<FsaFeatureFlagSource> provider2, Provider<FragmentFactory> provider3) {
        this.contextProvider = provider;
        this.navigatorDataProvider = provider2;
        this.fragmentManagerProvider = provider3;
    }

    public static ComposeNavigatorProvider create(Provider<Context> provider, Provider<FsaFeatureFlagSource> provider2, Provider<FragmentFactory> provider3) {
        return new ComposeNavigatorProvider(provider, provider2, provider3);
    }

    /**
     * Arguments go to the constructor in context, flag source, FragmentFactory order; keep that order if the
     * constructor changes.
     */
    public static ProductDetailFragmentFactory newInstance(Context context, FsaFeatureFlagSource navigatorData, FragmentFactory fragmentManager) {
        return new ProductDetailFragmentFactory(context, navigatorData, fragmentManager);
    }

    @Override
    public ProductDetailFragmentFactory get() {
        return newInstance(this.contextProvider.get(), this.navigatorDataProvider.get(), this.fragmentManagerProvider.get());
    }
}
