/*
 * Accepts a module that holds a SHOP_BY_CATEGORY component with a collection the helper counts as
 * non-empty, and rejects it otherwise.
 */
package app.homepage.validation;

import app.filter2.FilterException;
import app.filter2.ModuleFilter;
import com.evtetra.cms.datalayer.content.dto.homepage.Component;
import com.evtetra.cms.datalayer.content.dto.homepage.Module;

public class ShopByCategoryValidator extends ComponentValidator implements ModuleFilter {

    @Override
    public boolean accepts(final Module module) {
        try {
            Component component = findComponent(module.getComponents(), "SHOP_BY_CATEGORY");
            // Category items are not checked individually; any collection the helper accepts is
            // enough.
            checkCollectionNotEmpty(component.getCollection());
            return true;
        } catch (FilterException e) {
            return false;
        }
    }
}
