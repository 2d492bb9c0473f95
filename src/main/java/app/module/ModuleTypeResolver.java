/*
 * Turns a Module into a ModuleItem. First the injected filter must accept the module. Then a
 * converter is found by module type. Last, the type, id, zone and divider flag are copied onto the
 * result. Any rejected or unmapped module gives null.
 */
package app.module;

import app.converter.ModuleConverter;
import app.converter.ModuleItem;
import app.converter.ModuleItemConverter;
import app.filter2.ModuleFilter;

import com.evtetra.cms.datalayer.content.dto.homepage.Module;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import java.util.Map;

import javax.inject.Provider;

/*
 * Convert Module to module type model
 */
@SuppressWarnings("WeakerAccess") public class ModuleTypeResolver implements ModuleItemConverter<Module> {

	private final Map<String, Provider<ModuleConverter>> handlers;
	private final ModuleFilter moduleFilter;

	public ModuleTypeResolver(Map<String, Provider<ModuleConverter>> handlers,
							  ModuleFilter moduleFilter) {
		this.handlers = handlers;
		this.moduleFilter = moduleFilter;
	}

	@Override public ModuleItem convert(Module module) {

		// The filter runs first and receives the module as is, so a null module depends on the
		// filter rejecting it.
		if (!moduleFilter.accepts(module)) {
			return null;
		}

		final String moduleType = module.getModuleType();

		// A null type or a type with no converter gives null.
		if (!ReferenceCheckerHelper.isNotNull(moduleType) || !handlers.containsKey(moduleType)) {
			return null;
		}

		ModuleConverter moduleConverter2 = handlers.get(moduleType).get();
		ModuleItem item = (ModuleItem) moduleConverter2.convert(module);
		item.moduleType = moduleType;

		// The id and the zone are set only when non-null, so the converter's own values stay
		// otherwise.
		if (module.getModuleId() != null) {
			item.moduleId = module.getModuleId();
		}

		if (module.getZoneId() != null) {
			item.zoneId = module.getZoneId();
		}

        // The divider flag is always copied from the module.
        item.removeModuleDivider = module.isRemoveModuleDivider();
        return item;
	}
}
