/*
 * Resolves the privacy.consent.PrivacyConsentApiFactory and passes it to
 * NetworkModule.provideConsentApi, returning the resulting PrivacyConsentAPI on each get().
 */
package app.di7;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.evtetra.privacyconsent.restapi.PrivacyConsentAPI;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds the privacy consent API from the privacy.consent.PrivacyConsentApiFactory decorator chain.
 */
public final class PrivacyConsentApiFactory implements Factory<PrivacyConsentAPI> {
	/**
	 * This type is written fully qualified because it shares its simple name with the class being
	 * declared, so an import would clash.
	 */
	private final Provider<privacy.consent.PrivacyConsentApiFactory> apiProvider;


	private PrivacyConsentApiFactory(Provider<privacy.consent.PrivacyConsentApiFactory> apiProvider) {
		this.apiProvider = apiProvider;
	}

	@Override
	public PrivacyConsentAPI get() {
		return providePrivacyConsentApi(apiProvider.get());
	}

	public static PrivacyConsentApiFactory create(Provider<privacy.consent.PrivacyConsentApiFactory> apiProvider) {
		return new PrivacyConsentApiFactory(apiProvider);
	}

	public static PrivacyConsentAPI providePrivacyConsentApi(privacy.consent.PrivacyConsentApiFactory api) {
		return checkNotNullFromProvides(NetworkModule.provideConsentApi(api));
	}
}
