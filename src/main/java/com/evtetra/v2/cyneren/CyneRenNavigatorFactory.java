package com.evtetra.v2.cyneren;

import android.content.Context;

import yq0.e_2;
import yq0.j_2;

/**
 * Despite its name, this factory produces CyneRenFragmentFactory from a context, a feature
 * gate and a fragment manager.
 */
public final class CyneRenNavigatorFactory implements e_2<CyneRenFragmentFactory> {
    private final j_2<Context> contextProvider;
    private final j_2<CyneRenFeatureGate> navigationHelperProvider;
    private final j_2<androidx.fragment.app.FragmentFactory> fragmentManagerProvider;

    private CyneRenNavigatorFactory(j_2<Context> contextProvider, j_2<CyneRenFeatureGate> navigationHelperProvider, j_2<androidx.fragment.app.FragmentFactory> fragmentManagerProvider) {
        this.contextProvider = contextProvider;
        this.navigationHelperProvider = navigationHelperProvider;
        this.fragmentManagerProvider = fragmentManagerProvider;
    }

    @Override
    public CyneRenFragmentFactory get() {
        // Resolves all three providers on every call. Each get() therefore builds a new fragment
        // factory.
        return newInstance(this.contextProvider.get(), this.navigationHelperProvider.get(), this.fragmentManagerProvider.get());
    }

    public static CyneRenNavigatorFactory create(j_2<Context> contextProvider, j_2<CyneRenFeatureGate> navigationHelperProvider, j_2<androidx.fragment.app.FragmentFactory> fragmentManagerProvider) {
        return new CyneRenNavigatorFactory(contextProvider, navigationHelperProvider, fragmentManagerProvider);
    }

    /**
     * The argument order must match the CyneRenFragmentFactory constructor.
     */
    public static CyneRenFragmentFactory newInstance(Context context, CyneRenFeatureGate navigationHelper, androidx.fragment.app.FragmentFactory fragmentManager) {
        return new CyneRenFragmentFactory(context, navigationHelper, fragmentManager);
    }
}
