package app.navigation5;

import app.filter2.ModuleFilter;
import app.homepage.validation.ComponentValidator;
import com.evtetra.cms.datalayer.content.dto.homepage.Component;
import com.evtetra.cms.datalayer.content.dto.homepage.Module;

/**
 * Accepts a module whose first component groups at least one item (a navigation section).
 */
public class NavigationSection extends ComponentValidator implements ModuleFilter {

	@Override
	public boolean accepts(Module module) {
		if (module == null || module.getComponents() == null || module.getComponents().isEmpty()) {
			return false;
		}

		Component component = module.getComponents().get(0);

		return component != null && !component.componentItems.isEmpty();
	}
}
