/*
 * Accepts a module whose LIFESTYLE_CAROUSEL component has a collection the helper counts as
 * non-empty. The lookup and the check are chained in one expression, and either FilterException
 * yields false.
 */
package app.homepage.validation;

import app.filter2.FilterException;
import app.filter2.ModuleFilter;
import com.evtetra.cms.datalayer.content.dto.homepage.Module;

public class RenveToValidator extends ComponentValidator implements ModuleFilter {

    @Override
    public boolean accepts(final Module module) {
        try {
            checkCollectionNotEmpty(findComponent(module.getComponents(), "LIFESTYLE_CAROUSEL").getCollection());
            return true;
        } catch (FilterException e) {
            return false;
        }
    }
}
