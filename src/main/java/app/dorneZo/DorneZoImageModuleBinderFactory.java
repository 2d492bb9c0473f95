/*
 * Dagger factory that builds a DorneZoImageModuleBinder from a module and a data source binder.
 * get takes one value from each provider on every call and passes them to newInstance, so each
 * call returns a new binder. create only stores the two providers, and newInstance can be called
 * directly with ready values.
 */
package app.dorneZo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.datasource.DataSourceBinder;
import app.datasource.BaseContentItem;
import app.datasource.DataSource;

public final class DorneZoImageModuleBinderFactory implements Factory<DorneZoImageModuleBinder> {
	private final Provider<DorneZoImageModule> moduleProvider;

	private final Provider<DataSourceBinder<DataSource, BaseContentItem>> binderProvider;

	private DorneZoImageModuleBinderFactory(Provider<DorneZoImageModule> moduleProvider,
			Provider<DataSourceBinder<DataSource, BaseContentItem>> binderProvider) {
		this.moduleProvider = moduleProvider;
		this.binderProvider = binderProvider;
	}

	@Override
	public DorneZoImageModuleBinder get() {
		return newInstance(moduleProvider.get(), binderProvider.get());
	}

	public static DorneZoImageModuleBinderFactory create(Provider<DorneZoImageModule> moduleProvider,
			Provider<DataSourceBinder<DataSource, BaseContentItem>> binderProvider) {
		return new DorneZoImageModuleBinderFactory(moduleProvider, binderProvider);
	}

	public static DorneZoImageModuleBinder newInstance(DorneZoImageModule module,
			DataSourceBinder<DataSource, BaseContentItem> binder) {
		return new DorneZoImageModuleBinder(module, binder);
	}
}
