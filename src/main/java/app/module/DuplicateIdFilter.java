package app.module;

import app.converter.ModuleItem;
import app.converter.ModuleItemConverter;

import com.evtetra.cms.datalayer.content.dto.homepage.Module;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import java.util.ArrayList;
import java.util.List;

import logging.Logger2;

/**
 * Filters duplicates by id.
 */
@SuppressWarnings("WeakerAccess") public class DuplicateIdFilter implements
		ModuleItemConverter<Module> {
	/**
	 * Converter which converts modules to module type.
	 */
	private final ModuleItemConverter<Module> delegate;

	/**
	 * Stores the seen ids.
	 */
	private final List<String> seenIds = new ArrayList<>();

	/**
	 * @param delegate Converter which converts modules to module type.
	 */
	public DuplicateIdFilter(final ModuleItemConverter<Module> delegate) {
		this.delegate = delegate;
	}

	/**
	 * Ids are remembered for the life of this instance, so reuse across loads rejects ids already
	 * seen. A module with a null type is also rejected and logged as a duplicate.
	 */
	@Override public ModuleItem convert(Module module) {
		if (ReferenceCheckerHelper.isNotNull(module)) {
			if (seenIds.contains(module.getModuleId()) || module.getModuleType() == null) {
				Logger2.log("Module " + module.getModuleType() + " has duplicate id:" + module.getModuleId());
				return null;
			}
			// The id is recorded before delegating, so a later module with the same id is dropped
			// even if this one converts to null.
			seenIds.add(module.getModuleId());

			return delegate.convert(module);
		}

		return null;
	}
}
