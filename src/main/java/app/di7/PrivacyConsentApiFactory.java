package app.di7;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.evtetra.privacyconsent.restapi.PrivacyConsentAPI;

import dagger.internal.Factory;
import dagger.internal.Provider;

import privacyconsent.PrivacyConsentConfig;

/**
 * Builds the privacy consent API from PrivacyConsentConfig.
 */
public final class PrivacyConsentApiFactory implements Factory<PrivacyConsentAPI> {
	private final Provider<PrivacyConsentConfig> apiProvider;


	private PrivacyConsentApiFactory(Provider<PrivacyConsentConfig> apiProvider) {
		this.apiProvider = apiProvider;
	}

	@Override
	public PrivacyConsentAPI get() {
		// The parameter called api is really the config, resolved on each get.
		return providePrivacyConsentApi(apiProvider.get());
	}

	public static PrivacyConsentApiFactory create(Provider<PrivacyConsentConfig> apiProvider) {
		return new PrivacyConsentApiFactory(apiProvider);
	}

	public static PrivacyConsentAPI providePrivacyConsentApi(PrivacyConsentConfig api) {
		// Null from provideConsentApi throws here.
		return checkNotNullFromProvides(NetworkModule.provideConsentApi(api));
	}
}
