/*
 * Builds ContentItem records for a page module from either a collection entry or a component, both
 * through buildModule. buildModule copies module and source text with "undefined" fallbacks, then
 * walks the source's component list. Rich-text components go through the rich-text mapper, and
 * button components go through mapButton, which fills a StyledButtonModule and asks the content
 * converter for its style using the experiment config's test flag. The module's divider setting is
 * copied last.
 */
package app.mapper;

import abtest.ExperimentConfig;

import com.evtetra.cms.datalayer.content.dto.homepage.Collection;
import com.evtetra.cms.datalayer.content.dto.homepage.Component;
import com.evtetra.cms.datalayer.content.dto.homepage.Module;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import java.util.List;

import app.content.model.ContentItem;
import app.content.convert2.ContentDtoConverter;
import request.ComponentRequest;
import app.richtext.RichTextMapper;
import app.html.HtmlParser;
import app.module.styled.StyledButtonModule;

public class ModuleListMapper {

    private final ContentDtoConverter contentRepository;
    private final RichTextMapper richTextMapper;
    private final ExperimentConfig configRepository;

    public ModuleListMapper(ContentDtoConverter contentRepository,
                            HtmlParser richTextMapper,
                            ExperimentConfig configRepository) {
        this.contentRepository = contentRepository;
        // The HtmlParser is stored in a RichTextMapper field, so it must be assignable to that
        // type for this to compile.
        this.richTextMapper = richTextMapper;
        this.configRepository = configRepository;
    }


    private ContentItem buildModule(Module module, String moduleType, String linkUrl, String imageUrl, String badge,
                                    String footer, List<Component> components) {
        ContentItem module2 = new ContentItem(moduleType);
        module2.label = ReferenceCheckerHelper.isNotNull(module.getModuleType()) ? module.getModuleType() : "undefined";
        module2.description = ReferenceCheckerHelper.isNotNull(module.getModuleFeatureName()) ? module.getModuleFeatureName() : "undefined";
        module2.linkUrl = orDefault(linkUrl, "undefined");
        module2.imageUrl = orDefault(imageUrl, "undefined");
        module2.badge = badge;
        module2.footer = footer;
        // A null or empty component list skips the loop, leaving richText and action unset.
        if (ReferenceCheckerHelper.isNotNull(components) && ReferenceCheckerHelper.isNonEmptyCollection(components)) {
            for (Component component : components) {
                if (ReferenceCheckerHelper.isNull(component)) {
                    continue;
                }
                // Type matching ignores case, and other types are skipped. When several components
                // share a type, the last one overwrites the field.
                if ("RICH_TEXT".equalsIgnoreCase(component.getComponentType())) {
                    module2.richText = richTextMapper.map(component.text);
                } else if ("BUTTON".equalsIgnoreCase(component.getComponentType())) {
                    module2.action = mapButton(component, module);
                }
            }
        }
        module2.removeDivider = module.isRemoveModuleDivider();
        return module2;
    }

    private String orDefault(String value, String defaultValue) {
        if (ReferenceCheckerHelper.isNullOrEmpty(value)) {
            return defaultValue;
        }
        return value;
    }

    private StyledButtonModule mapButton(Component source, Module module) {
        StyledButtonModule target = new StyledButtonModule();
        target.moduleType = ReferenceCheckerHelper.isNotNull(module.getModuleType()) ? module.getModuleType() : "undefined";
        target.text = ReferenceCheckerHelper.isNotNull(module.getModuleFeatureName()) ? module.getModuleFeatureName() : "undefined";
        target.label = source.getButtonText();
        target.linkUrl = ReferenceCheckerHelper.isNotNull(source.getFeatureName()) ? source.getFeatureName() : "undefined";
        target.imageUrl = ReferenceCheckerHelper.isNotNull(source.getFeatureShowCode()) ? source.getFeatureShowCode() : "undefined";
        target.altText = ReferenceCheckerHelper.isNotNull(source.getComponentType()) ? source.getComponentType() : "undefined";
        // color comes from the shopping category and must be set before style, because the style
        // request reads it. A null category sends "undefined" to the converter.
        target.color = ReferenceCheckerHelper.isNotNull(source.getShoppingCategory()) ? source.getShoppingCategory() : "undefined";
        target.size = ReferenceCheckerHelper.isNotNull(source.getLinkType()) ? source.getLinkType() : "undefined";
        target.style = contentRepository.convert(
                new ComponentRequest(source, target.color, configRepository.isTestActive()));
        return target;
    }

    public ContentItem mapCollection(Collection source, Module module) {
        // Arguments fill buildModule's slots in order: feature show code as linkUrl, feature name
        // as imageUrl, shopping category as badge and header text as footer, followed by the
        // collection's own component list.
        ContentItem options = buildModule(module, source.getComponentType(), source.getFeatureShowCode(), source.getFeatureName(),
                source.shoppingCategory, source.getHeaderText(), source.components);
        return options;
    }

    public ContentItem mapComponent(Component source, Module module) {
        // Same slot order as mapCollection, reading the component's getters and its nested
        // components.
        ContentItem options = buildModule(module, source.getComponentType(), source.getFeatureShowCode(), source.getFeatureName(),
                source.getShoppingCategory(), source.getHeaderText(), source.components);
        return options;
    }
}
