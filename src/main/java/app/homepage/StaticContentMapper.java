/*
 * Converts a CMS Module into a StaticContentModel by dispatching each component on type.
 * HEADER_TEXT and STYLED_BUTTON go to the injected header and button mappers. STATIC_CONTENT
 * entries become ItemModels with image, navigation and text. Every added item also appends its
 * trimmed image URL, possibly null, to imageUrls, so both lists grow together. The helpers share
 * the result field that convert recreates per call, and addContent reads the
 * result.shoppingCategory set by mapStaticContent.
 */
package app.homepage;

import abtest.ExperimentConfig;
import app.content.convert2.ContentDtoConverter;
import app.converter.ModuleConverter;
import app.image3.ImageRequest;
import app.mapper.CollectionItemMapper;
import mapper.HeaderTextMapper;
import app.model.cart.CartItem2;
import com.evtetra.cms.datalayer.content.dto.homepage.Collection;
import com.evtetra.cms.datalayer.content.dto.homepage.Component;
import com.evtetra.cms.datalayer.content.dto.homepage.Module;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.utils.StringUtils;
import staticcontentmodel.ItemModel;
import staticcontent.StaticContentModel;
import request.CollectionRequest;

public class StaticContentMapper implements ModuleConverter<Module, StaticContentModel> {

    private final ContentDtoConverter linkBuilder;

    private final CollectionItemMapper buttonBuilder;

    private final HeaderTextMapper headerBuilder;

    private final ExperimentConfig siteContext;

    /**
     * Replaced on each convert call and written by all helpers, so calls on one instance must not
     * overlap.
     */
    private StaticContentModel result;

    public StaticContentMapper(ContentDtoConverter linkBuilder, CollectionItemMapper buttonBuilder, HeaderTextMapper headerBuilder, ExperimentConfig siteContext) {
        this.linkBuilder = linkBuilder;
        this.buttonBuilder = buttonBuilder;
        this.headerBuilder = headerBuilder;
        this.siteContext = siteContext;
    }

    private void mapHeader(Component source) {
        result.header = headerBuilder.mapHeader(source);
    }

    private void mapStaticContent(Component source) {
        if (source != null && source.getCollection() != null) {
            result.componentType = source.getComponentType();
            result.shoppingCategory = source.getShoppingCategory();
            // Counts only non-null entries, so for entries A, null, B the positions passed are 0
            // and 1.
            int position = 0;
            for (Collection each : source.getCollection()) {
                if (each != null) {
                    addContent(each, position);
                    position++;
                }
            }
        }
    }

    private void addContent(Collection source, int position) {
        String imageUrl = null;
        ItemModel item = new ItemModel();
        // Caption head wins when it has non-blank text; otherwise header text is used, even if it
        // is null or blank. subtitle follows the same rule with caption body and body text.
        item.title = ReferenceCheckerHelper.hasNonBlankText(source.getCaptionHead()) ? source.getCaptionHead() : source.getHeaderText();
        item.subtitle = ReferenceCheckerHelper.hasNonBlankText(source.getCaptionBody()) ? source.getCaptionBody() : source.getBodyText();
        // Source and target names differ: feature name fills linkUrl, show code fills imageUrl and
        // link type fills size, each falling back to undefined.
        item.linkUrl = ReferenceCheckerHelper.isNotNull(source.getFeatureName()) ? source.getFeatureName() : "undefined";
        item.imageUrl = ReferenceCheckerHelper.isNotNull(source.getFeatureShowCode()) ? source.getFeatureShowCode() : "undefined";
        item.size = ReferenceCheckerHelper.isNotNull(source.getLinkType()) ? source.getLinkType() : "undefined";
        // The image object is attached even without a display image. It then stays empty, and a
        // null URL is appended to imageUrls.
        CartItem2 image = new CartItem2();
        if (source.getDisplayImage() != null) {
            image.subtitle = source.getDisplayImage().getImageTitle();
            image.title = source.getDisplayImage().getImageAlt();
            imageUrl = StringUtils.trimOrNull(source.getDisplayImage().getImageUrl());
            image.image = ImageRequest.builderForUrl(imageUrl)
                    .noTransform()
                    .signature("appstaticcontent")
                    .build();
        }

        item.image = image;
        // Uses the shopping category that mapStaticContent sets before its loop.
        item.navigation = linkBuilder.convert(new CollectionRequest(source, result.shoppingCategory, null, siteContext.isTestActive()));
        result.imageUrls.add(imageUrl);
        result.items.add(item);
    }

    private void mapButton(Component source) {
        result.button = buttonBuilder.mapFirstCollection(source);
    }

    @Override
    public StaticContentModel convert(Module source) {
        result = new StaticContentModel();

        // An empty component list still sets sectionName; a null module or null list leaves the
        // model blank.
        if (source != null && source.getComponents() != null) {
            result.sectionName = ReferenceCheckerHelper.isNotNull(source.getModuleFeatureName()) ? source.getModuleFeatureName() : "undefined";
            for (Component each : source.getComponents()) {
                // A later header or button component overwrites an earlier one. Several
                // STATIC_CONTENT components append to the same lists, and the last one's
                // componentType and shoppingCategory remain.
                if ("HEADER_TEXT".equals(each.getComponentType())) {
                    mapHeader(each);
                } else if ("STATIC_CONTENT".equals(each.getComponentType())) {
                    mapStaticContent(each);
                } else if ("STYLED_BUTTON".equals(each.getComponentType())) {
                    mapButton(each);
                }
            }
        }

        return result;
    }
}
