/*
 * Accepts a module only when an IMAGE_GRID component is present and the helper counts its
 * collection as non-empty. Any FilterException from either step becomes false.
 */
package app.homepage.validation;

import app.filter2.FilterException;
import app.filter2.ModuleFilter;
import com.evtetra.cms.datalayer.content.dto.homepage.Component;
import com.evtetra.cms.datalayer.content.dto.homepage.Module;

public class ImageGridValidator extends ComponentValidator implements ModuleFilter {

    @Override
    public boolean accepts(final Module module) {
        // Lookup precedes the collection check because the collection is read from the component
        // found.
        try {
            Component component = findComponent(module.getComponents(), "IMAGE_GRID");
            checkCollectionNotEmpty(component.getCollection());
            return true;
        } catch (FilterException e) {
            return false;
        }
    }
}
