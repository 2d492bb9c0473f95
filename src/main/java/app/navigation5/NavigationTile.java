package app.navigation5;

import app.filter2.ModuleFilter;
import app.homepage.validation.ComponentValidator;
import com.evtetra.cms.datalayer.content.dto.homepage.Component;
import com.evtetra.cms.datalayer.content.dto.homepage.Module;

/**
 * Accepts a module whose first component shows an image that links somewhere (a navigation tile).
 */
public class NavigationTile extends ComponentValidator implements ModuleFilter {

	@Override
	public boolean accepts(Module module) {
		if (module == null || module.getComponents() == null || module.getComponents().isEmpty()) {
			return false;
		}

		Component component = module.getComponents().get(0);

		return component != null
				&& component.getImageUrl() != null && !component.getImageUrl().isEmpty()
				&& component.getLinkUrl() != null && !component.getLinkUrl().isEmpty();
	}
}
