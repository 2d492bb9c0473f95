/*
 * Accepts a module whose IMAGE_TEXT component holds nested components that include both a
 * THUMBNAIL and a TEXT_SINGLE. Its collection is never examined.
 */
package app.homepage.validation;

import app.filter2.FilterException;
import app.filter2.ModuleFilter;
import com.evtetra.cms.datalayer.content.dto.homepage.Component;
import com.evtetra.cms.datalayer.content.dto.homepage.Module;

public class ImageTextValidator extends ComponentValidator implements ModuleFilter {

    @Override
    public boolean accepts(final Module module) {
        try {
            Component component = findComponent(module.getComponents(), "IMAGE_TEXT");
            // Reads the components field directly. Each lookup throws if that nested list fails
            // the emptiness check or lacks the type, and the two may sit in any positions.
            findComponent(component.components, "THUMBNAIL");
            findComponent(component.components, "TEXT_SINGLE");
            return true;
        } catch (FilterException e) {
            return false;
        }
    }
}
