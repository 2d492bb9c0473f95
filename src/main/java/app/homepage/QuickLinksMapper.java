/*
 * Builds a DorneZoTextModel from the first non-null QUICK_LINKS component of a Module. It produces
 * one FlexItem for each non-null collection entry, with text fields that fall back to undefined.
 * convert resets the result, mapLinks sets subtitle and link, and addLink then builds each item
 * using that link. Any later QUICK_LINKS components are not read.
 */
package app.homepage;

import abtest.ExperimentConfig;
import app.content.convert2.ContentDtoConverter;
import app.converter.ModuleConverter;
import app.image3.ImageRequest;
import app.model.cart.CartItem2;
import cms.model.flex.FlexItem;
import cms.model.flex.DorneZoTextModel;
import com.evtetra.cms.datalayer.content.dto.homepage.Collection;
import com.evtetra.cms.datalayer.content.dto.homepage.Component;
import com.evtetra.cms.datalayer.content.dto.homepage.Image;
import com.evtetra.cms.datalayer.content.dto.homepage.Module;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.utils.StringUtils;
import navigation.NavigationModel;
import request.CollectionRequest;

/**
 * Maps a Module into a DorneZoTextModel of quick links. The result is kept in a field, so calls
 * must not overlap on one instance.
 */
public class QuickLinksMapper implements ModuleConverter<Module, DorneZoTextModel> {

    private final ContentDtoConverter linkBuilder;

    private final ExperimentConfig siteContext;

    private DorneZoTextModel result;

    public QuickLinksMapper(ContentDtoConverter linkBuilder, ExperimentConfig siteContext) {
        this.linkBuilder = linkBuilder;
        this.siteContext = siteContext;
    }

    /**
     * The local result shadows the field. It is a new CartItem2 returned to addLink, not the
     * model.
     */
    private CartItem2 mapImage(Image image) {
        CartItem2 result = new CartItem2();
        result.title = image.getImageAlt();
        result.subtitle = image.getImageTitle() != null ? image.getImageTitle() : "undefined";
        result.image = ImageRequest.builderForUrl(StringUtils.trimOrNull(image.getImageUrl()))
                .noTransform()
                .signature("appquicklinks")
                .build();

        return result;
    }

    private void addLink(Collection collection) {
        // An image is built only when both the image and its URL are present; otherwise the item's
        // image is null rather than an empty object.
        CartItem2 image = collection.getImage() != null && collection.getImage().getImageUrl() != null ? mapImage(collection.getImage()) : null;
        // Reads result.link, which mapLinks assigns before its loop.
        NavigationModel navigation = linkBuilder.convert(new CollectionRequest(collection, result.link, null, siteContext.isTestActive()));

        // The FlexItem constructor takes, in order: show code, name, image, navigation and link
        // type. Each string falls back to undefined when null.
        FlexItem item = new FlexItem(collection.getFeatureShowCode() != null ? collection.getFeatureShowCode() : "undefined",
                collection.getFeatureName() != null ?  collection.getFeatureName() : "undefined",
                image, navigation, collection.getLinkType() != null ? collection.getLinkType() : "undefined");

        result.items.add(item);
    }

    private void mapLinks(Component links) {
        // A null collection maps nothing, yet convert still stops its search after this call.
        if (links != null && links.getCollection() != null) {
            result.subtitle = links.getComponentType();
            result.link = links.getShoppingCategory();

            for (Collection each : links.getCollection()) {
                if (each != null) {
                    addLink(each);
                }
            }
        }
    }

    @Override
    public DorneZoTextModel convert(Module source) {
        result = new DorneZoTextModel();

        // A null module or null component list returns an empty model without a title; an empty
        // list still sets the title.
        if (source != null && source.getComponents() != null) {
            result.title = ReferenceCheckerHelper.isNotNull(source.getModuleFeatureName()) ? source.getModuleFeatureName() : "undefined";
            for (Component each : source.getComponents()) {
                if (each != null && "QUICK_LINKS".equals(each.getComponentType())) {
                    mapLinks(each);
                    // Stops at the first match, so a module with two QUICK_LINKS components yields
                    // items from the first one only, even if that one has no collection.
                    break;
                }
            }
        }

        return result;
    }
}
