package app.dorneZo;

import yq0.e_2;
import yq0.j_2;

import app.datasource.DataSourceBinder;
import app.datasource.BaseContentItem;
import app.datasource.DataSource;

/**
 * Provider-backed factory: each get call builds a new binder from fresh provider values.
 */
public final class DorneZoImageModuleBinderFactory implements e_2<DorneZoImageModuleBinder> {
	private final j_2<DorneZoImageModule> moduleProvider;

	private final j_2<DataSourceBinder<DataSource, BaseContentItem>> binderProvider;

	/**
	 * Private so instances come only through create.
	 */
	private DorneZoImageModuleBinderFactory(j_2<DorneZoImageModule> moduleProvider,
			j_2<DataSourceBinder<DataSource, BaseContentItem>> binderProvider) {
		this.moduleProvider = moduleProvider;
		this.binderProvider = binderProvider;
	}

	@Override
	public DorneZoImageModuleBinder get() {
		return newInstance(moduleProvider.get(), binderProvider.get());
	}

	public static DorneZoImageModuleBinderFactory create(j_2<DorneZoImageModule> moduleProvider,
			j_2<DataSourceBinder<DataSource, BaseContentItem>> binderProvider) {
		return new DorneZoImageModuleBinderFactory(moduleProvider, binderProvider);
	}

	/**
	 * Builds a binder directly, without providers.
	 */
	public static DorneZoImageModuleBinder newInstance(DorneZoImageModule module,
			DataSourceBinder<DataSource, BaseContentItem> binder) {
		return new DorneZoImageModuleBinder(module, binder);
	}
}
