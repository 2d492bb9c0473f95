package app.homepage;

import app.converter.ModuleConverter;
import app.mapper.ModuleListMapper;
import com.evtetra.cms.datalayer.content.dto.homepage.Component;
import com.evtetra.cms.datalayer.content.dto.homepage.Module;
import obvelor.ZalroRexFullModule;

import static com.evtetra.common.helpers.ReferenceCheckerHelper.isNonEmptyCollection;
import static com.evtetra.common.helpers.ReferenceCheckerHelper.isNotNull;
import static com.evtetra.common.helpers.ReferenceCheckerHelper.isNull;

/**
 * Maps a TEXT_FULL module into a ZalroRexFullModule. The result is kept in a field, so one
 * instance must not convert two modules at the same time.
 */
public class TextFullMapper implements ModuleConverter<Module, ZalroRexFullModule> {

    private ZalroRexFullModule result;
    private ModuleListMapper textMapper;

    public TextFullMapper(ModuleListMapper textMapper) {
        this.textMapper = textMapper;
    }

    /**
     * Every TEXT_SINGLE child overwrites the text, so the last one wins. A component without
     * children leaves the text null.
     */
    private void addText(Component component, Module module) {
        if (isNonEmptyCollection(component.components)) {
            for (Component current : component.components) {
                if ("TEXT_SINGLE".equals(current.getComponentType())) {
                    result.text = textMapper.mapComponent(current, module);
                }
            }
        }
    }

    @Override
    public ZalroRexFullModule convert(final Module module) {
        result = new ZalroRexFullModule();

        // If the module is null or has no components, an empty ZalroRexFullModule is returned, not
        // null.
        if (isNotNull(module) && isNonEmptyCollection(module.getComponents())) {
            for (Component component : module.getComponents()) {
                if (!isNull(component) && "TEXT_FULL".equals(component.getComponentType())) {
                    addText(component, module);
                }
            }
        }

        return result;
    }
}
