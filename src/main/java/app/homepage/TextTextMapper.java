/*
 * Converts a Module into ZalroRexData by walking its TEXT_TEXT components and mapping their
 * TEXT_SINGLE collections through the ModuleListMapper into a title and a body. convert creates
 * the shared result before addTextSingle writes to it.
 */
package app.homepage;

import app.converter.ModuleConverter;
import app.mapper.ModuleListMapper;
import app.content.model.ContentItem;
import com.evtetra.cms.datalayer.content.dto.homepage.Collection;
import com.evtetra.cms.datalayer.content.dto.homepage.Component;
import com.evtetra.cms.datalayer.content.dto.homepage.Module;
import app.zalrorex.ZalroRexData;

import static com.evtetra.common.helpers.ReferenceCheckerHelper.isNonEmptyCollection;
import static com.evtetra.common.helpers.ReferenceCheckerHelper.isNotNull;
import static com.evtetra.common.helpers.ReferenceCheckerHelper.isNull;

/**
 * Maps a TEXT_TEXT module into a ZalroRexData. The result is kept in a field, so one instance must
 * not convert two modules at the same time.
 */
public class TextTextMapper implements ModuleConverter<Module, ZalroRexData> {

    private ZalroRexData result;
    private ModuleListMapper textMapper;

    public TextTextMapper(ModuleListMapper textMapper) {
        this.textMapper = textMapper;
    }

    /**
     * A component's first TEXT_SINGLE collection becomes titleText and each later one replaces
     * bodyText, so collections A, B and C give title A and body C. The flag resets per component,
     * so a second TEXT_TEXT component overwrites the title.
     */
    private void addTextSingle(Component component, Module module) {
        if (isNonEmptyCollection(component.getCollection())) {
            boolean done = false;

            for (Collection current : component.getCollection()) {
                if ("TEXT_SINGLE".equals(current.getComponentType())) {
                    if (done) {
                        result.bodyText = textMapper.mapCollection(current, module);
                    } else {
                        result.titleText = textMapper.mapCollection(current, module);
                        done = true;
                    }
                }
            }
        }
    }

    @Override
    public ZalroRexData convert(Module module) {
        result = new ZalroRexData();
        // With fewer than two TEXT_SINGLE collections, bodyText stays this placeholder instead of
        // null.
        result.bodyText = new ContentItem("TEXT_SINGLE");

        if (isNotNull(module) && isNonEmptyCollection(module.getComponents())) {
            for (Component component : module.getComponents()) {
                if (!isNull(component) && "TEXT_TEXT".equals(component.getComponentType())) {
                    addTextSingle(component, module);
                }
            }
        }

        return result;
    }
}
