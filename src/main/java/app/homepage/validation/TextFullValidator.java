/*
 * Accepts a module whose TEXT_FULL component has nested components that include a TEXT_SINGLE. The
 * component's collection is not examined.
 */
package app.homepage.validation;

import app.filter2.FilterException;
import app.filter2.ModuleFilter;
import com.evtetra.cms.datalayer.content.dto.homepage.Component;
import com.evtetra.cms.datalayer.content.dto.homepage.Module;

public class TextFullValidator extends ComponentValidator implements ModuleFilter {

    @Override
    public boolean accepts(final Module module) {
        try {
            Component component = findComponent(module.getComponents(), "TEXT_FULL");
            // Reads the components field directly. The lookup fails if that list does not pass the
            // emptiness check or has no TEXT_SINGLE.
            findComponent(component.components, "TEXT_SINGLE");
            return true;
        } catch (FilterException e) {
            return false;
        }
    }

}
