package app.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.evtetra.cms.datalayer.content.dto.homepage.Module;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import app.converter.ModuleConverter;
import app.converter.ModuleItem;
import app.filter2.ModuleFilter;

import org.junit.Test;

/**
 * The content page's modules as CmsContentUseCase reads them: a DuplicateIdFilter around the
 * ModuleTypeResolver, whose filter is the ModuleTypeFilter; converters and validators keyed by
 * module type.
 */
public class ModuleTypeResolverTest {

    private final ModuleConverter<Module, ModuleItem> story = module -> new ModuleItem();
    private final ModuleFilter storyValidator = module -> !"rejected".equals(module.getModuleId());
    private final Map<String, Provider<ModuleConverter>> converters = Collections.singletonMap("STORY", () -> story);
    private final Map<String, Provider<ModuleFilter>> validators = Collections.singletonMap("STORY", () -> storyValidator);
    private final DuplicateIdFilter modules = new DuplicateIdFilter(new ModuleTypeResolver(converters, new ModuleTypeFilter(validators)));

    private static Module module(String json) {
        return new Gson().fromJson(json, Module.class);
    }

    @Test
    public void aValidModuleOfAKnownTypeBecomesAnItemWithItsTypeIdAndZone() {
        ModuleItem item = modules.convert(module("{\"moduleId\":\"m1\",\"zoneId\":\"z1\",\"moduleType\":\"STORY\"}"));

        assertEquals("STORY", item.moduleType);
        assertEquals("m1", item.moduleId);
        assertEquals("z1", item.zoneId);
    }

    @Test
    public void repeatedIdsUnknownTypesAndRejectedModulesAreDropped() {
        modules.convert(module("{\"moduleId\":\"m1\",\"moduleType\":\"STORY\"}"));

        assertNull(modules.convert(module("{\"moduleId\":\"m1\",\"moduleType\":\"STORY\"}")));
        assertNull(modules.convert(module("{\"moduleId\":\"m2\",\"moduleType\":\"PODCAST\"}")));
        assertNull(modules.convert(module("{\"moduleId\":\"rejected\",\"moduleType\":\"STORY\"}")));
        assertNull(modules.convert(module("{\"moduleId\":\"m3\"}")));
    }
}
