package providers;

import app.converter.ModuleConverter;
import app.converter.ModuleItem;

import com.evtetra.cms.datalayer.content.dto.homepage.Module;

/**
 * Converts a CMS module that carries no content of its own (an empty module) to a plain ModuleItem
 * with the module's id; ModuleTypeResolver adds its type and zone.
 */
public class SimpleItemSource implements ModuleConverter<Module, ModuleItem> {

    public SimpleItemSource() {
    }

    @Override
    public ModuleItem convert(Module module) {
        return new ModuleItem(module.getModuleId());
    }
}
