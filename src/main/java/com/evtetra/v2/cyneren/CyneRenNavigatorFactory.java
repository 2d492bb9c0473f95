/*
 * Wires three providers into a dependency-injection factory whose get() resolves each of them in
 * turn and passes the results to the static newInstance. The constructor is private, so the static
 * create() is the only way to obtain the factory. newInstance can also be called directly when a
 * context, a CyneRenFeatureGate and an androidx FragmentFactory are already at hand.
 */
package com.evtetra.v2.cyneren;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Despite its name, this factory produces CyneRenFragmentFactory from a context, a feature
 * gate and a fragment manager.
 */
public final class CyneRenNavigatorFactory implements Factory<CyneRenFragmentFactory> {
    private final Provider<Context> contextProvider;
    private final Provider<CyneRenFeatureGate> navigationHelperProvider;
    /**
     * Supplies an androidx FragmentFactory despite the field name, and that value becomes the
     * third constructor argument.
     */
    private final Provider<androidx.fragment.app.FragmentFactory> fragmentManagerProvider;

    private CyneRenNavigatorFactory(Provider<Context> contextProvider, Provider<CyneRenFeatureGate> navigationHelperProvider, Provider<androidx.fragment.app.FragmentFactory> fragmentManagerProvider) {
        this.contextProvider = contextProvider;
        this.navigationHelperProvider = navigationHelperProvider;
        this.fragmentManagerProvider = fragmentManagerProvider;
    }

    @Override
    public CyneRenFragmentFactory get() {
        // Every call builds a new CyneRenFragmentFactory, because nothing is cached between calls.
        return newInstance(this.contextProvider.get(), this.navigationHelperProvider.get(), this.fragmentManagerProvider.get());
    }

    public static CyneRenNavigatorFactory create(Provider<Context> contextProvider, Provider<CyneRenFeatureGate> navigationHelperProvider, Provider<androidx.fragment.app.FragmentFactory> fragmentManagerProvider) {
        return new CyneRenNavigatorFactory(contextProvider, navigationHelperProvider, fragmentManagerProvider);
    }

    /**
     * The argument order must match the CyneRenFragmentFactory constructor.
     */
    public static CyneRenFragmentFactory newInstance(Context context, CyneRenFeatureGate navigationHelper, androidx.fragment.app.FragmentFactory fragmentManager) {
        return new CyneRenFragmentFactory(context, navigationHelper, fragmentManager);
    }
}
