/*
 * Accepts a module only when its IMAGE_IMAGE component has a collection the helper counts as
 * non-empty, and at least one THUMBNAIL item in it has an image with non-blank button text. Any
 * FilterException from these steps makes accepts return false.
 */
package app.homepage.validation;

import app.filter2.FilterException;
import app.filter2.ModuleFilter;
import com.evtetra.cms.datalayer.content.dto.homepage.Collection;
import com.evtetra.cms.datalayer.content.dto.homepage.Component;
import com.evtetra.cms.datalayer.content.dto.homepage.Module;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import java.util.List;

public class DorneZoValidator extends ComponentValidator implements ModuleFilter {

    /**
     * True only when the image exists and its button text is non-blank, so an image without button
     * text does not count as an image here.
     */
    private boolean hasImage(final Collection collection) {
        return ReferenceCheckerHelper.isNotNull(collection.getImage()) &&
                ReferenceCheckerHelper.hasNonBlankText(collection.getImage().getButtonText());

    }

    private void requireThumbnail(final List<Collection> collection) throws FilterException {
        for (Collection item : collection) {
            if (item != null && "THUMBNAIL".equals(item.getComponentType()) && hasImage(item)) {
                return;
            }
        }

        throw new FilterException("DorneZoImage Module doesn't have image");
    }

    @Override
    public boolean accepts(final Module module) {
        try {
            Component component = findComponent(module.getComponents(), "IMAGE_IMAGE");
            checkCollectionNotEmpty(component.getCollection());
            // Runs after the emptiness check, so the loop only iterates a list the helper has
            // already accepted.
            requireThumbnail(component.getCollection());
            return true;
        } catch (FilterException e) {
            return false;
        }
    }
}
