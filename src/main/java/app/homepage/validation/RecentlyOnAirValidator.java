/*
 * Accepts a module with an ITEMS_RECENTLY_ON_AIR component whose collection is non-empty and has
 * at least one item with a non-blank product number.
 */
package app.homepage.validation;

import app.filter2.FilterException;
import app.filter2.ModuleFilter;
import com.evtetra.cms.datalayer.content.dto.homepage.Component;
import com.evtetra.cms.datalayer.content.dto.homepage.Module;

public class RecentlyOnAirValidator extends ComponentValidator implements ModuleFilter {

    @Override
    public boolean accepts(final Module module) {
        try {
            Component component = findComponent(module.getComponents(), "ITEMS_RECENTLY_ON_AIR");
            checkCollectionNotEmpty(component.getCollection());
            // Runs second because a list can pass the emptiness check while every product number
            // is blank.
            checkProductNumbers(component.getCollection());
            return true;
        } catch (FilterException e) {
            return false;
        }
    }

}
