/*
 * Returns the link text of the last breadcrumb item found in a CMS module, or an empty string when
 * the module type carries no breadcrumb.
 */
package app.breadcrumb;

import com.evtetra.cms.datalayer.content.dto.homepage.Component;
import com.evtetra.cms.datalayer.content.dto.homepage.ComponentItem;
import com.evtetra.cms.datalayer.content.dto.homepage.Module;
import com.evtetra.common.utils.converters.Converter;

import java.util.List;

/**
 * Extracts linktext from module with components
 */
public class ModuleLinkTextConverter implements Converter<Module, String> {

    ModuleLinkTextConverter() {
    }

    @Override
    public String convert(Module module) {
        List<Component> components = module.getComponents();
        // This is read before the type check, so every module must have at least one component or
        // get(0) throws.
        Component component = components.get(0);

        if ("BREADCRUMBS".equals(module.getModuleType())) {
            List<ComponentItem> componentItems = component.componentItems;
            // The last item wins: items Home, Shoes, Boots give "Boots", and an empty item list
            // throws.
            return componentItems.get(componentItems.size() - 1).linkText;
        }

        else if ("PRODUCT_LISTING_HEADER".equals(module.getModuleType())
                || "PAGE_HEADER".equals(module.getModuleType())) {

            // Only the first PRODUCT_LISTING_BREADCRUMB component is used; without one, the method
            // falls through to the empty string.
            for (Component c : components) {
                if ("PRODUCT_LISTING_BREADCRUMB".equals(c.getComponentType())) {
                    final List<ComponentItem> componentItems = c.componentItems;
                    return componentItems.get(componentItems.size() - 1).linkText;
                }
            }
        }

        return "";
    }
}
