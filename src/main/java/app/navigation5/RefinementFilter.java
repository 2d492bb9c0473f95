package app.navigation5;

import app.filter2.ModuleFilter;
import app.homepage.validation.ComponentValidator;
import com.evtetra.cms.datalayer.content.dto.homepage.Module;

/**
 * Accepts home page modules that have a refinement or a query path
 */
public class RefinementFilter extends ComponentValidator implements ModuleFilter {

	@Override
	public boolean accepts(final Module module) {
		// A null module is rejected. Either a refinement or a query path on its own is enough.
		return (module != null && (module.refinement != null || module.queryPath != null));
	}
}
