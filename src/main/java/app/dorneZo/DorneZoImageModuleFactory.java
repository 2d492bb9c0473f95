/*
 * Dagger factory that builds a DorneZoImageModule, reading the full-width flag from its provider
 * on each get call and passing it to the package-private constructor through newInstance.
 */
package app.dorneZo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DorneZoImageModuleFactory implements Factory<DorneZoImageModule> {
	private final Provider<Boolean> fullWidthProvider;

	private DorneZoImageModuleFactory(Provider<Boolean> fullWidthProvider) {
		this.fullWidthProvider = fullWidthProvider;
	}

	@Override
	public DorneZoImageModule get() {
		// The Boolean from the provider is unboxed for newInstance, so a null value throws here.
		return newInstance(fullWidthProvider.get());
	}

	public static DorneZoImageModuleFactory create(Provider<Boolean> fullWidthProvider) {
		return new DorneZoImageModuleFactory(fullWidthProvider);
	}

	public static DorneZoImageModule newInstance(boolean fullWidth) {
		return new DorneZoImageModule(fullWidth);
	}
}
