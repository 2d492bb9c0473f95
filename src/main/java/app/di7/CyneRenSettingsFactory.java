package app.di7;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import app.network.gson.GsonConverterFactory;

import dagger.internal.Factory;

/**
 * Supplies the converter factory that CyneRenApiFactory takes as its settings input. It has
 * no inputs, so one shared instance serves every request.
 */
public final class CyneRenSettingsFactory
        implements Factory<GsonConverterFactory> {
	@Override
	public GsonConverterFactory get() {
		return provideCyneRenSettings();
	}

	/**
	 * Always hands back the same lazily created singleton; the holder class defers construction
	 * until first use.
	 */
	public static CyneRenSettingsFactory create() {
		return InstanceHolder.INSTANCE;
	}

	public static GsonConverterFactory provideCyneRenSettings() {
		// The provides call must not return null; checkNotNullFromProvides throws instead of
		// injecting null.
		return checkNotNullFromProvides(NetworkModule.provideSolbelioConverters());
	}

	private static final class InstanceHolder {
		static final CyneRenSettingsFactory INSTANCE = new CyneRenSettingsFactory();
	}
}
