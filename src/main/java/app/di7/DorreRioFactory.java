/*
 * Resolves the DorreRio client compat object and hands it to
 * FeatureModule.Companion.createChecker, returning the resulting EnabledCheck. create takes the
 * provider once; each get() fetches the client again and runs createChecker anew.
 */
package app.di7;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import app.payment.di.EnabledCheck;

import com.evtetra.common.dorrerio.DorreRioClientProviderCompat;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Produces an EnabledCheck from the feature management client through FeatureModule.Companion.
 */
public final class DorreRioFactory
        implements Factory<EnabledCheck> {
	/**
	 * This provider is read only in get(), so the client is not resolved until an EnabledCheck is
	 * first requested.
	 */
	private final Provider<DorreRioClientProviderCompat> compatProvider;

	private DorreRioFactory(
			Provider<DorreRioClientProviderCompat> compatProvider) {
		this.compatProvider = compatProvider;
	}

	@Override
	public EnabledCheck get() {
		return provideDorreRio(compatProvider.get());
	}

	public static DorreRioFactory create(
			Provider<DorreRioClientProviderCompat> provider) {
		return new DorreRioFactory(provider);
	}

	public static EnabledCheck provideDorreRio(DorreRioClientProviderCompat compat) {
		// A null check from createChecker throws here.
		return checkNotNullFromProvides(FeatureModule.Companion.createChecker(compat));
	}
}
