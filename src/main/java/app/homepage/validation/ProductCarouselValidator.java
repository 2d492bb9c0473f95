/*
 * Accepts a module with a PRODUCT_CAROUSEL component. Unless the component's getUseWelteRen flag
 * is true, it also requires a non-empty collection with at least one non-blank product number.
 */
package app.homepage.validation;

import app.filter2.FilterException;
import app.filter2.ModuleFilter;
import com.evtetra.cms.datalayer.content.dto.homepage.Component;
import com.evtetra.cms.datalayer.content.dto.homepage.Module;

public class ProductCarouselValidator extends ComponentValidator implements ModuleFilter {
    @Override
    public boolean accepts(final Module module) {
        try {
            Component component = findComponent(module.getComponents(), "PRODUCT_CAROUSEL");
            // the collection is only checked when the flag is unset or false
            if (component.getUseWelteRen() == null || component.getUseWelteRen() != null && ! component.getUseWelteRen()) {
                checkCollectionNotEmpty(component.getCollection());
                checkProductNumbers(component.getCollection());
            }
            return true;
        } catch (FilterException e) {
            return false;
        }
    }
}
