/*
 * Accepts a navigation module when the component its module type calls for is present and has a
 * collection the helper counts as non-empty.
 */
package app.homepage.validation;

import app.filter2.FilterException;
import app.filter2.ModuleFilter;
import com.evtetra.cms.datalayer.content.dto.homepage.Component;
import com.evtetra.cms.datalayer.content.dto.homepage.Module;

public class NavigationValidator extends ComponentValidator implements ModuleFilter {

    @Override
    public boolean accepts(final Module module) {
        try {
            // navigation links carry a navigation group, other navigation modules a flyout menu
            String componentName = module.getModuleType().equals("NAVIGATION_LINK") ? "NAVIGATION_GROUP" : "FLYOUT_MENU";

            Component component = findComponent(module.getComponents(), componentName);
            checkCollectionNotEmpty(component.getCollection());

            return true;
        } catch (FilterException e) {
            return false;
        }
    }
}
