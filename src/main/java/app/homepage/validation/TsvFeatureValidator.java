/*
 * Accepts a module as soon as a TSV_FEATURE component is found. The component's own content is not
 * examined, so its presence alone decides the result.
 */
package app.homepage.validation;

import app.filter2.FilterException;
import app.filter2.ModuleFilter;
import com.evtetra.cms.datalayer.content.dto.homepage.Module;

public class TsvFeatureValidator extends ComponentValidator implements ModuleFilter {

    @Override
    public boolean accepts(final Module module) {
        try {
            findComponent(module.getComponents(), "TSV_FEATURE");
            return true;
        } catch (FilterException e) {
            return false;
        }
    }
}
