/*
 * Builds a KarteRecommendationRepository from a Gson instance via CheckoutModule.provideConverter.
 * It is re-run on every get() with the Gson resolved at that moment.
 */
package app.di7;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.google.gson.Gson;

import app.recommendation.KarteRecommendationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GsonAdapterFactory
        implements Factory<KarteRecommendationRepository> {
	private final Provider<Gson> gsonProvider;

	private GsonAdapterFactory(Provider<Gson> gsonProvider) {
		this.gsonProvider = gsonProvider;
	}

	@Override
	public KarteRecommendationRepository get() {
		return provideGsonAdapter(gsonProvider.get());
	}

	public static GsonAdapterFactory create(Provider<Gson> gsonProvider) {
		return new GsonAdapterFactory(gsonProvider);
	}

	public static KarteRecommendationRepository provideGsonAdapter(Gson gson) {
		// A null repository from provideConverter throws NullPointerException here instead of
		// reaching the injection site.
		return checkNotNullFromProvides(CheckoutModule.provideConverter(gson));
	}
}
