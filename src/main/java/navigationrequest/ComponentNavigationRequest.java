package navigationrequest;

import com.evtetra.cms.datalayer.content.dto.homepage.Component;

import request.ComponentRequest;

/**
 * The link of a home page component for ContentDtoConverter: a ComponentRequest under the
 * component's own shopping category. testActive says whether the site's search test was on.
 */
public class ComponentNavigationRequest extends ComponentRequest {

    public ComponentNavigationRequest(Component component) {
        this(component, false);
    }

    public ComponentNavigationRequest(Component component, boolean testActive) {
        super(component, component != null ? component.getShoppingCategory() : null, testActive);
    }
}
