package app.mapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import app.converter.ModuleConverter;
import app.core.module.CoreContainerData;
import app.core.module.CoreModuleModel;
import app.homepage.converters.ComponentConverter;

import com.evtetra.cms.datalayer.content.dto.homepage.Component;
import com.evtetra.cms.datalayer.content.dto.homepage.Module;

/**
 * Maps a group Module into a container of core modules: each component is converted by the
 * converter bound to its component type; components of a type with no converter are left out.
 * (GroupModuleMapper beside it is the grouped-modules experiment gate, another class.)
 */
public class GroupModuleConverter implements ModuleConverter<Module, CoreContainerData> {

    private final Map<String, Provider<ComponentConverter<?, ?>>> converters;

    public GroupModuleConverter(Map<String, Provider<ComponentConverter<?, ?>>> converters) {
        this.converters = converters;
    }

    @SuppressWarnings("unchecked")
    @Override
    public CoreContainerData convert(final Module module) {
        final List<CoreModuleModel> components = new ArrayList<>();
        if (module.getComponents() != null) {
            for (final Component component : module.getComponents()) {
                final Provider<ComponentConverter<?, ?>> provider =
                        component == null ? null : converters.get(component.getComponentType());
                if (provider != null) {
                    final CoreModuleModel model =
                            ((ComponentConverter<Component, CoreModuleModel>) provider.get()).convert(component);
                    if (model != null) {
                        components.add(model);
                    }
                }
            }
        }
        final CoreContainerData result = new CoreContainerData(components);
        result.moduleId = module.getModuleId();
        result.zoneId = module.getZoneId();
        result.removeModuleDivider = module.isRemoveModuleDivider();
        return result;
    }
}
