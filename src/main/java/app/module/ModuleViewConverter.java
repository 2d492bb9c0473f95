package app.module;

import app.converter.IdGenerator;
import app.converter.ModuleItem;

import com.evtetra.common.utils.converters.Converter;

import java.util.Map;

import javax.inject.Provider;

/**
 * Identifies the correct view for the given type id.
 */
@SuppressWarnings("WeakerAccess") public class ModuleViewConverter implements Converter<ModuleItem, ModuleView> {

	/**
	 * Stores the view binders.
	 */
	private final Map<String, Provider<ViewBinder>> binders;

	/**
	 * Sole constructor.
	 *
	 * @param binders Factories of view handlers.
	 */
	public ModuleViewConverter(Map<String, Provider<ViewBinder>> binders) {
		this.binders = binders;
	}

	@Override public ModuleView convert(ModuleItem item) {
		final String viewType = item.moduleType;
		final Provider<ViewBinder> binder = binders.get(viewType);
		// The layout id is derived from the module id even when no binder matches.
		final long layoutId = IdGenerator.idFor(item.moduleId);

		// An unregistered module type gives null, and the caller must handle that.
		if (binder != null) {
			// Every call gets a binder from the provider before binding.
			return binder.get().bind(item, layoutId);
		} else {
			return null;
		}
	}
}
