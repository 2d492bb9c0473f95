/*
 * Accepts a module whose TEXT_TEXT component has a collection the helper counts as non-empty and
 * that contains at least one item typed TEXT_SINGLE. Any failed check makes accepts return false.
 */
package app.homepage.validation;

import app.filter2.FilterException;
import app.filter2.ModuleFilter;
import com.evtetra.cms.datalayer.content.dto.homepage.Collection;
import com.evtetra.cms.datalayer.content.dto.homepage.Component;
import com.evtetra.cms.datalayer.content.dto.homepage.Module;

import java.util.List;

public class ZalroRexValidator extends ComponentValidator implements ModuleFilter {

    /**
     * Passes on the first non-null item typed TEXT_SINGLE. For example, [null, IMAGE, TEXT_SINGLE]
     * passes on the third item, and other item fields are not inspected.
     */
    private void requireTextSingle(final List<Collection> collections) throws FilterException {
        for (Collection item : collections) {
            if (item != null && "TEXT_SINGLE".equals(item.getComponentType())) {
                return;
            }
        }

        throw new FilterException("ZalroRexText Module doesn't have collection with TEXT_SINGLE componentType");
    }

    @Override
    public boolean accepts(final Module module) {
        try {
            Component component = findComponent(module.getComponents(), "TEXT_TEXT");
            checkCollectionNotEmpty(component.getCollection());
            // Runs after the emptiness check, so the loop only sees a list the helper already
            // accepted.
            requireTextSingle(component.getCollection());
            return true;
        } catch (FilterException e) {
            return false;
        }
    }

}
