package app.dorneZo;

import yq0.e_2;
import yq0.j_2;

/**
 * Provider-backed factory; fullWidth is read from its provider on each get call.
 */
public final class DorneZoImageModuleFactory implements e_2<DorneZoImageModule> {
	private final j_2<Boolean> fullWidthProvider;

	private DorneZoImageModuleFactory(j_2<Boolean> fullWidthProvider) {
		this.fullWidthProvider = fullWidthProvider;
	}

	@Override
	public DorneZoImageModule get() {
		return newInstance(fullWidthProvider.get());
	}

	public static DorneZoImageModuleFactory create(j_2<Boolean> fullWidthProvider) {
		return new DorneZoImageModuleFactory(fullWidthProvider);
	}

	/**
	 * The Boolean is unboxed here, so a null from the provider throws.
	 */
	public static DorneZoImageModule newInstance(boolean fullWidth) {
		return new DorneZoImageModule(fullWidth);
	}
}
