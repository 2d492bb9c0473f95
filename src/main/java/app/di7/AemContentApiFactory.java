/*
 * Produces the content API by resolving a Retrofit instance on each get() and passing it to
 * NetworkModule.provideAemContentApi; a null result is turned into a NullPointerException before
 * it reaches the caller.
 */
package app.di7;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.evtetra.cms.datalayer.restapi.AemContentApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class AemContentApiFactory implements Factory<AemContentApi> {
	private final Provider<Retrofit> retrofitProvider;

	private AemContentApiFactory(Provider<Retrofit> retrofitProvider) {
		this.retrofitProvider = retrofitProvider;
	}

	@Override
	public AemContentApi get() {
		// Nothing is cached in this factory: the module method runs again on every call.
		return provideAemContentApi(retrofitProvider.get());
	}

	public static AemContentApiFactory create(
			Provider<Retrofit> retrofitProvider) {
		return new AemContentApiFactory(retrofitProvider);
	}

	public static AemContentApi provideAemContentApi(Retrofit retrofit) {
		return checkNotNullFromProvides(NetworkModule.provideAemContentApi(retrofit));
	}
}
