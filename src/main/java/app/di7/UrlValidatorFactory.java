/*
 * Builds a WebUrlSource from an OkHttpClient, a WebUrlsMap, a domain checker and an enabled flag
 * through NetworkModule.provideWebUrlSource. All four providers are given to create and read on
 * every get(). They are read in the order client, map, checker, flag, which is also the module's
 * parameter order.
 */
package app.di7;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.evtetra.common.utils.domainvalidation.WebUrlDomainChecker;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import weburls.WebUrlSource;

import urlconfig.WebUrlsMap;

public final class UrlValidatorFactory implements Factory<WebUrlSource> {
	private final Provider<OkHttpClient> clientProvider;

	private final Provider<WebUrlsMap> configProvider;

	private final Provider<WebUrlDomainChecker> domainCheckerProvider;

	/**
	 * The provider yields a boxed Boolean while provideUrlValidator takes a primitive boolean, so
	 * a null here throws NullPointerException on unboxing inside get().
	 */
	private final Provider<Boolean> enabledProvider;

	private UrlValidatorFactory(
			final Provider<OkHttpClient> clientProvider,
			final Provider<WebUrlsMap> configProvider,
			final Provider<WebUrlDomainChecker> domainCheckerProvider,
			final Provider<Boolean> enabledProvider) {
		this.clientProvider = clientProvider;
		this.configProvider = configProvider;
		this.domainCheckerProvider = domainCheckerProvider;
		this.enabledProvider = enabledProvider;
	}

	@Override
	public WebUrlSource get() {
		return provideUrlValidator(clientProvider.get(), configProvider.get(), domainCheckerProvider.get(), enabledProvider.get());
	}

	public static UrlValidatorFactory create(
			final Provider<OkHttpClient> clientProvider,
			final Provider<WebUrlsMap> configProvider,
			final Provider<WebUrlDomainChecker> domainCheckerProvider,
			final Provider<Boolean> enabledProvider) {
		return new UrlValidatorFactory(clientProvider, configProvider, domainCheckerProvider, enabledProvider);
	}

	public static WebUrlSource provideUrlValidator(
			final OkHttpClient httpClient,
			final WebUrlsMap config,
			final WebUrlDomainChecker domainChecker,
			final boolean enabled) {
		// A null WebUrlSource from the module throws NullPointerException instead of being
		// injected.
		return checkNotNullFromProvides(NetworkModule.provideWebUrlSource(httpClient, config, domainChecker, enabled));
	}
}
