/*
 * Accepts a module whose PRODUCT_GRID component has a non-empty collection in which at least one
 * item has a non-blank product number.
 */
package app.homepage.validation;

import app.filter2.FilterException;
import app.filter2.ModuleFilter;
import com.evtetra.cms.datalayer.content.dto.homepage.Component;
import com.evtetra.cms.datalayer.content.dto.homepage.Module;

public class ProductGridValidator extends ComponentValidator implements ModuleFilter {

    @Override
    public boolean accepts(final Module module) {
        try {
            Component component = findComponent(module.getComponents(), "PRODUCT_GRID");
            checkCollectionNotEmpty(component.getCollection());
            // Needed in addition to the emptiness check: two items with blank product numbers pass
            // that check but are rejected here.
            checkProductNumbers(component.getCollection());
            return true;
        } catch (FilterException e) {
            return false;
        }
    }
}
