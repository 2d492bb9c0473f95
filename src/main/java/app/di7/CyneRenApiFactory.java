/*
 * Builds the CyneRen API from an OkHttpClient and a Gson converter factory by delegating to
 * NetworkModule.provideCyneRenApi. Both providers are set once through create and read again on
 * every get(). Each call returns a non-null API or throws NullPointerException.
 */
package app.di7;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.evtetra.network.cyneren.CyneRenApi;

import app.network.gson.GsonConverterFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class CyneRenApiFactory
        implements Factory<CyneRenApi> {
	private final Provider<OkHttpClient> clientProvider;

	private final Provider<GsonConverterFactory> settingsProvider;

	private CyneRenApiFactory(Provider<OkHttpClient> clientProvider,
			Provider<GsonConverterFactory> settingsProvider) {
		this.clientProvider = clientProvider;
		this.settingsProvider = settingsProvider;
	}

	@Override
	public CyneRenApi get() {
		// The client comes first and the converter second, as provideCyneRenApi takes them.
		return provideCyneRenApi(clientProvider.get(), settingsProvider.get());
	}

	public static CyneRenApiFactory create(Provider<OkHttpClient> clientProvider,
			Provider<GsonConverterFactory> settingsProvider) {
		return new CyneRenApiFactory(clientProvider, settingsProvider);
	}

	/**
	 * The settings argument is the GsonConverterFactory from CyneRenSettingsFactory.
	 */
	public static CyneRenApi provideCyneRenApi(OkHttpClient client, GsonConverterFactory settings) {
		// There is no fallback: a null from NetworkModule surfaces here as a NullPointerException
		// at injection time.
		return checkNotNullFromProvides(NetworkModule.provideCyneRenApi(client, settings));
	}
}
