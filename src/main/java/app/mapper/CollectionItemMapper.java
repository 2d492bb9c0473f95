/*
 * Turns content collection entries into StyledButtonModule items: one entry at a time, the first
 * usable entry of a component, or every usable entry keyed by button type. An entry is usable only
 * when it passes isNotNull and its button text passes hasNonBlankText. Each chosen entry goes
 * through toItem, which copies fields with "undefined" fallbacks and asks the content converter
 * for a style, passing the experiment config's test flag.
 */
package app.mapper;

import abtest.ExperimentConfig;

import com.evtetra.cms.datalayer.content.dto.homepage.Collection;
import com.evtetra.cms.datalayer.content.dto.homepage.Component;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import java.util.HashMap;
import java.util.Map;

import app.content.convert2.ContentDtoConverter;
import request.CollectionRequest;
import app.module.styled.StyledButtonModule;

public class CollectionItemMapper {

    private final ContentDtoConverter contentRepository;
    private final ExperimentConfig configRepository;

    public CollectionItemMapper(ContentDtoConverter  contentRepository, ExperimentConfig configRepository) {
        this.contentRepository = contentRepository;
        this.configRepository = configRepository;
    }

    private boolean isValid(Collection value) {
        return ReferenceCheckerHelper.isNotNull(value) && ReferenceCheckerHelper.hasNonBlankText(value.getButtonText());
    }

    public StyledButtonModule mapCollection(Collection source, String shoppingCategory) {
        if (isValid(source)) {
           return toItem(source, shoppingCategory);
        }
        // Callers get null, not an empty item, when the entry fails isValid.
        return null;
    }

    public StyledButtonModule mapFirstCollection(Component source) {
        // Returns null when the component is null, its collection is empty, or no entry passes
        // isValid. Entries after the first valid one are never read.
        if (ReferenceCheckerHelper.isNotNull(source) && ReferenceCheckerHelper.isNonEmptyCollection(source.getCollection())) {
            for (Collection item : source.getCollection()) {
                if (isValid(item)) {
                    return toItem(item, source.getShoppingCategory());
                }
            }
        }
        return null;
    }

    public Map<String, StyledButtonModule> mapAllCollections(Component source) {
        Map<String, StyledButtonModule> result = new HashMap<>();
        if (ReferenceCheckerHelper.isNotNull(source) && ReferenceCheckerHelper.isNonEmptyCollection(source.getCollection())) {
            for (Collection item : source.getCollection()) {
                if (isValid(item)) {
                    // Entries that share a button type overwrite each other, so the last valid one
                    // wins. A null or entry-less component yields an empty map rather than null.
                    result.put(item.getButtonType(), toItem(item, source.getShoppingCategory()));
                }
            }
        }
        return result;
    }

    public StyledButtonModule toItem(Collection source, String shoppingCategory) {
        StyledButtonModule item = new StyledButtonModule();
        item.label = source.getButtonText();
        // linkUrl takes the feature name and imageUrl takes the feature show code. Both, like
        // size, fall back to "undefined" when isNotNull fails, while altText is copied unchecked.
        item.linkUrl = ReferenceCheckerHelper.isNotNull(source.getFeatureName()) ? source.getFeatureName() : "undefined";
        item.imageUrl = ReferenceCheckerHelper.isNotNull(source.getFeatureShowCode()) ? source.getFeatureShowCode() : "undefined";
        item.altText = source.getComponentType();
        item.size = ReferenceCheckerHelper.isNotNull(source.getLinkType()) ? source.getLinkType() : "undefined";
        // The request carries the entry, the caller's shopping category, a null third argument and
        // the current test flag.
        item.style = contentRepository.convert(new CollectionRequest(source, shoppingCategory, null, configRepository.isTestActive()));
        return item;
    }
}
