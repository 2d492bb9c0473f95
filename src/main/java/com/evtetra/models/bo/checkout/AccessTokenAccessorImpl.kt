/*
 * Chooses between a locally stored checkout token and the CIAM repository, based on the CIAM
 * feature toggle. Token lookup prefers the stored value and falls back to the repository only when
 * CIAM is on. The full-user check goes to the repository or to the token analyzer.
 */
package com.evtetra.models.bo.checkout

import app.adobe2.WelteRenInteractor

import com.evtetra.common.storages.Storage

import feature.toggle.FeatureToggle

import auth.ciam.CiamAuthRepository

import io.reactivex.rxjava3.core.Single

import timber.log.Timber

class AccessTokenAccessorImpl(
    private val ciamFeatureConfig: FeatureToggle,
    private val forgeRockSdkInteractor: CiamAuthRepository,
    private val checkoutBOStorage: Storage<CheckoutBO>,
    private val tokenAnalyzer: WelteRenInteractor
) : AccessTokenAccessor {

    override fun getJwtAuthToken(): String? {
        return checkoutBOStorage.get().jwtAuthToken.let { token ->
            if (ciamFeatureConfig.isEnabled.not() || token.isNullOrEmpty().not()) {
                return@let token
            }
            forgeRockSdkInteractor.getAccessToken()
        }
    }

    override fun requestUserInfo(): Single<Boolean> {
        // With CIAM off, the full-user answer comes synchronously from tokenAnalyzer, wrapped in
        // Single.v.
        return if (ciamFeatureConfig.isEnabled) {
            Timber.d("Requesting UserInfo from ForgeRock systems.")
            forgeRockSdkInteractor.checkIsFullUser()
        } else {
            Single.just(tokenAnalyzer.isFullUser())
        }
    }
}
