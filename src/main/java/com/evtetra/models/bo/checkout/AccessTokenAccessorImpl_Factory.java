/*
 * Builds AccessTokenAccessorImpl objects for Dagger: create keeps four providers, and each get
 * call pulls one value from each provider and hands them to newInstance, which calls the
 * constructor directly. The field names don't match the types they hold. The argument order
 * (feature toggle, auth repository, checkout storage, interactor) is what ties each provider to
 * its constructor parameter, so it must stay in step with the AccessTokenAccessorImpl constructor.
 */
package com.evtetra.models.bo.checkout;

import com.evtetra.common.storages.Storage;

import auth.ciam.CiamAuthRepository;

import app.adobe2.WelteRenInteractor;

import feature.toggle.FeatureToggle;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccessTokenAccessorImpl_Factory implements Factory<AccessTokenAccessorImpl> {
    private final Provider<FeatureToggle> ciamFeatureConfigProvider;
    private final Provider<CiamAuthRepository> forgeRockSdkInteractorProvider;
    private final Provider<Storage<CheckoutBO>> checkoutBOStorageProvider;
    private final Provider<WelteRenInteractor> tokenAnalyzerProvider;

    private AccessTokenAccessorImpl_Factory(Provider<FeatureToggle> provider, Provider<CiamAuthRepository> provider2, Provider<Storage<CheckoutBO>> provider3, Provider<WelteRenInteractor> provider4) {
        this.ciamFeatureConfigProvider = provider;
        this.forgeRockSdkInteractorProvider = provider2;
        this.checkoutBOStorageProvider = provider3;
        this.tokenAnalyzerProvider = provider4;
    }

    public static AccessTokenAccessorImpl_Factory create(Provider<FeatureToggle> provider, Provider<CiamAuthRepository> provider2, Provider<Storage<CheckoutBO>> provider3, Provider<WelteRenInteractor> provider4) {
        return new AccessTokenAccessorImpl_Factory(provider, provider2, provider3, provider4);
    }

    public static AccessTokenAccessorImpl newInstance(FeatureToggle featureToggle, CiamAuthRepository ciamAuthRepository, Storage<CheckoutBO> storage, WelteRenInteractor welteRenInteractor) {
        return new AccessTokenAccessorImpl(featureToggle, ciamAuthRepository, storage, welteRenInteractor);
    }

    @Override
    public AccessTokenAccessorImpl get() {
        // Each call asks every provider again, so whether the accessor gets shared or fresh
        // dependencies depends on how those providers are scoped.
        return newInstance(this.ciamFeatureConfigProvider.get(), this.forgeRockSdkInteractorProvider.get(), this.checkoutBOStorageProvider.get(), this.tokenAnalyzerProvider.get());
    }
}
