/*
 * Module filter that looks only at the first component: it accepts when that component's last item
 * has a non-null link text. Later components are ignored.
 */
package app.navigation5;

import app.filter2.ModuleFilter;
import app.homepage.validation.ComponentValidator;
import com.evtetra.cms.datalayer.content.dto.homepage.Component;
import com.evtetra.cms.datalayer.content.dto.homepage.ComponentItem;
import com.evtetra.cms.datalayer.content.dto.homepage.Module;

import java.util.List;

/**
 * Accepts a module whose first component has a link text on its last item (a navigation link)
 */
public class NavigationLink extends ComponentValidator implements ModuleFilter {
	/**
	 * Package-private, so only code in this package, such as LinkTextModuleFilterFactory.create,
	 * can construct it.
	 */
	NavigationLink() {}

	@Override
	public boolean accepts(Module module) {
		if (module == null || module.getComponents().isEmpty()) {
			return false;
		}

		Component component = module.getComponents().get(0);

		// Rejecting an empty item list first keeps the index below from becoming -1.
		if (component == null || component.componentItems.isEmpty()) {
			return false;
		}

		List<ComponentItem> componentItems = component.componentItems;
		return (componentItems.get(componentItems.size() - 1).linkText != null);
	}
}
