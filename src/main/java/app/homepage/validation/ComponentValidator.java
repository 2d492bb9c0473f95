/*
 * Shared checks for the homepage module validators. Each helper returns normally when its rule
 * holds and throws FilterException with a message otherwise. This lets a subclass chain several
 * checks in one try block and turn the first failure into a rejection.
 */
package app.homepage.validation;

import app.filter2.FilterException;
import com.evtetra.cms.datalayer.content.dto.homepage.Collection;
import com.evtetra.cms.datalayer.content.dto.homepage.Component;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import java.util.List;

public class ComponentValidator {

    protected void checkCollectionNotEmpty(final List<Collection> collection) throws FilterException {
        if (!ReferenceCheckerHelper.isNonEmptyCollection(collection)) {
            throw new FilterException("Component Collection is empty");
        }
    }

    /**
     * Returns the first non-null entry whose component type equals componentName, so with
     * duplicates the earliest one wins. componentName must be non-null because equals is called on
     * it.
     */
    protected Component findComponent(final List<Component> components, final String componentName) throws FilterException {
        if (!ReferenceCheckerHelper.isNonEmptyCollection(components)) {
            throw new FilterException("Module doesn't has components");
        }

        for (Component component : components) {
            if (ReferenceCheckerHelper.isNotNull(component) && componentName.equals(component.getComponentType())) {
                return component;
            }
        }

        throw new FilterException("Module doesn't has " + componentName + " component");
    }

    /**
     * Passes if at least one non-null item has a non-blank product number. For example, [null,
     * blank, "123"] passes on the third item, while an empty list falls through to the throw.
     */
    protected void checkProductNumbers(final List<Collection> collections) throws FilterException {
        for (Collection item : collections) {
            if (ReferenceCheckerHelper.isNotNull(item) && ReferenceCheckerHelper.hasNonBlankText(item.getProductNumber())) {
                return;
            }
        }

        throw new FilterException("All products in Collection without product numbers");
    }

}
