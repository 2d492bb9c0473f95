/*
 * Accepts a module only if its type is a key in the map and the filter supplied for that type
 * accepts it. Any null or unmapped case yields false.
 */
package app.module;

import com.evtetra.cms.datalayer.content.dto.homepage.Module;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import app.filter2.ModuleFilter;

import java.util.Map;

import javax.inject.Provider;

/**
 * Accepts a module when the filter registered for its module type accepts it.
 */
@SuppressWarnings("WeakerAccess")
public class ModuleTypeFilter implements ModuleFilter {

	private final Map<String, Provider<ModuleFilter>> filters;

	public ModuleTypeFilter(Map<String, Provider<ModuleFilter>> filters) {
		this.filters = filters;
	}

	@Override
	public boolean accepts(Module module) {
		// A null module or a type with no entry returns false without calling any filter.
		if (ReferenceCheckerHelper.isNotNull(module) && filters.containsKey(module.getModuleType())) {
			// The provider is asked on each call, so it decides whether the filter is shared or
			// new.
			final ModuleFilter filter = filters.get(module.getModuleType()).get();
			// A provider that returns null rejects the module.
			return ReferenceCheckerHelper.isNotNull(filter) && filter.accepts(module);
		}
		return false;
	}
}
