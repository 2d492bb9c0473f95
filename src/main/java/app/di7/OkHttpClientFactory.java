/*
 * Builds the OkHttpClient from the QA environment interceptor and the HTTP cache by calling
 * NetworkModule.provideOkHttpClient. Both providers are read on every get(), so each call gets
 * whatever the module builds from the current interceptor and cache. CategoryListApiFactory takes
 * the same two input types, along with two more of its own.
 */
package app.di7;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import app.di.factory.QaEnvironmentInterceptor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import httputils.HttpCache;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory
        implements Factory<OkHttpClient> {
	private final Provider<QaEnvironmentInterceptor> firstDependencyProvider;

	private final Provider<HttpCache> secondDependencyProvider;

	private OkHttpClientFactory(
			Provider<QaEnvironmentInterceptor> firstDependencyProvider,
			Provider<HttpCache> secondDependencyProvider) {
		this.firstDependencyProvider = firstDependencyProvider;
		this.secondDependencyProvider = secondDependencyProvider;
	}

	@Override
	public OkHttpClient get() {
		return provideOkHttpClient(firstDependencyProvider.get(), secondDependencyProvider.get());
	}

	public static OkHttpClientFactory create(
			Provider<QaEnvironmentInterceptor> firstDependencyProvider,
			Provider<HttpCache> secondDependencyProvider) {
		return new OkHttpClientFactory(firstDependencyProvider, secondDependencyProvider);
	}

	public static OkHttpClient provideOkHttpClient(QaEnvironmentInterceptor qaEnvironmentInterceptor,
			HttpCache httpCache) {
		// A null client throws NullPointerException at injection time instead of being handed out.
		return checkNotNullFromProvides(NetworkModule.provideOkHttpClient(qaEnvironmentInterceptor, httpCache));
	}
}
