/*
 * Accepts a module as soon as a PROMOTIONAL_BANNER component is found among its components. The
 * component's collection is not examined, so any found banner passes.
 */
package app.homepage.validation;

import app.filter2.FilterException;
import app.filter2.ModuleFilter;
import com.evtetra.cms.datalayer.content.dto.homepage.Module;

public class PromotionalBannerValidator extends ComponentValidator implements ModuleFilter {

    @Override
    public boolean accepts(final Module module) {
        try {
            findComponent(module.getComponents(), "PROMOTIONAL_BANNER");
            return true;
        } catch (FilterException e) {
            return false;
        }
    }
}
