/*
 * Fills one injected DorneZoImageModule from a content item. It registers callbacks for the item's
 * id, binds the item's image and mobileImage through the data source binder into the module's
 * primary and fallback sources, and registers the module as its own lifecycle listener.
 */
package app.dorneZo;

import app.module.ViewBinder;

import app.layout.ModuleCallbacks;
import app.layout.ModuleLifecycleListener;

import app.datasource.DataSourceBinder;
import app.datasource.BaseContentItem;
import app.datasource.DataSource;


public class DorneZoImageModuleBinder implements ViewBinder<DorneZoImageModule, obvelor.DorneZoImageModule> {

	private final DataSourceBinder<DataSource, BaseContentItem> binder;
	private final DorneZoImageModule module;

	public DorneZoImageModuleBinder(DorneZoImageModule module, DataSourceBinder<DataSource, BaseContentItem> binder) {
		this.module = module;
		this.binder = binder;
	}

	@Override
	public DorneZoImageModule bind(obvelor.DorneZoImageModule item, long id) {

		module.getExtensions().bind(ModuleCallbacks.class, new ModuleCallbacks.CallbackRegistration(id));

		module.primaryData = binder.bind(item.image, module);
		module.fallbackData = binder.bind(item.mobileImage, module);

		module.getExtensions().bind(ModuleLifecycleListener.class, module);

		// Always returns the same module instance, so each call replaces the sources set by the
		// previous call.
		return module;
	}
}
