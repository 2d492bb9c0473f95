package com.evtetra.models.bo.checkout;

import com.evtetra.common.storages.Storage;

import auth.ciam.CiamAuthRepository;

import analytics.WelteRenInteractor;

import feature.toggle.FeatureToggle;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds an AccessTokenAccessorImpl from four providers. Each get() call asks every provider
 * afresh, so whether instances are shared depends on the providers passed to create().
 */
public final class AccessTokenAccessorImpl_Factory implements e_2<AccessTokenAccessorImpl> {
    private final j_2<FeatureToggle> ciamFeatureConfigProvider;
    private final j_2<CiamAuthRepository> forgeRockSdkInteractorProvider;
    private final j_2<Storage<CheckoutBO>> checkoutBOStorageProvider;
    private final j_2<WelteRenInteractor> tokenAnalyzerProvider;

    private AccessTokenAccessorImpl_Factory(j_2<FeatureToggle> provider, j_2<CiamAuthRepository> provider2, j_2<Storage<CheckoutBO>> provider3, j_2<WelteRenInteractor> provider4) {
        this.ciamFeatureConfigProvider = provider;
        this.forgeRockSdkInteractorProvider = provider2;
        this.checkoutBOStorageProvider = provider3;
        this.tokenAnalyzerProvider = provider4;
    }

    public static AccessTokenAccessorImpl_Factory create(j_2<FeatureToggle> provider, j_2<CiamAuthRepository> provider2, j_2<Storage<CheckoutBO>> provider3, j_2<WelteRenInteractor> provider4) {
        return new AccessTokenAccessorImpl_Factory(provider, provider2, provider3, provider4);
    }

    public static AccessTokenAccessorImpl newInstance(FeatureToggle featureToggle, CiamAuthRepository ciamAuthRepository, Storage<CheckoutBO> storage, WelteRenInteractor welteRenInteractor) {
        return new AccessTokenAccessorImpl(featureToggle, ciamAuthRepository, storage, welteRenInteractor);
    }

    @Override
    public AccessTokenAccessorImpl get() {
        // Provider order must match the constructor's parameter order: feature toggle, auth
        // repository, checkout storage, then the interactor.
        return newInstance(this.ciamFeatureConfigProvider.get(), this.forgeRockSdkInteractorProvider.get(), this.checkoutBOStorageProvider.get(), this.tokenAnalyzerProvider.get());
    }
}
