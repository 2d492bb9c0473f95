/*
 * Converts a CMS Module into a ShareItemList in two passes over its components. The first pass
 * expands every FOUR_CONTAINER component into ShareItems. The second fills the header and button
 * fields from HEADER_TEXT and STYLED_BUTTON components. Each container entry yields one item plus
 * one entry in tags holding its trimmed image URL, so items and tags grow together and stay
 * index-aligned. All helpers write into the result field that convert replaces on every call.
 */
package app.homepage;

import abtest.ExperimentConfig;
import app.content.convert2.ContentDtoConverter;
import app.converter.ModuleConverter;
import app.image3.ImageRequest;
import app.mapper.CollectionItemMapper;
import mapper.HeaderTextMapper;
import app.model.cart.CartItem2;
import app.share.model.ShareItem;
import app.share.model.ShareItemList;
import com.evtetra.cms.datalayer.content.dto.homepage.Collection;
import com.evtetra.cms.datalayer.content.dto.homepage.Component;
import com.evtetra.cms.datalayer.content.dto.homepage.Module;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.utils.StringUtils;
import request.CollectionRequest;

public class FourContainerMapper implements ModuleConverter<Module, ShareItemList> {

    private final ContentDtoConverter linkBuilder;

    private final HeaderTextMapper headerBuilder;

    private final CollectionItemMapper buttonBuilder;

    private final ExperimentConfig siteContext;

    /**
     * New on each convert call and shared by every helper, so calls on one instance must not
     * overlap.
     */
    private ShareItemList result;

    public FourContainerMapper(ContentDtoConverter linkBuilder, HeaderTextMapper headerBuilder, CollectionItemMapper buttonBuilder, ExperimentConfig siteContext) {
        this.linkBuilder = linkBuilder;
        this.headerBuilder = headerBuilder;
        this.buttonBuilder = buttonBuilder;
        this.siteContext = siteContext;
    }

    /**
     * Builds one ShareItem from a collection entry. The caption is copied only when the owning
     * component enables captions; otherwise description keeps its default.
     */
    private void addContainer(Collection source, Component component) {
        String imageUrl = null;
        ShareItem shareItem = new ShareItem();
        shareItem.name = ReferenceCheckerHelper.isNotNull(source.getFeatureName()) ? source.getFeatureName() : "undefined";
        shareItem.label = ReferenceCheckerHelper.isNotNull(source.getFeatureShowCode()) ? source.getFeatureShowCode() : "undefined";
        shareItem.tag = ReferenceCheckerHelper.isNotNull(source.getLinkType()) ? source.getLinkType() : "undefined";

        if (component.isCaptionEnabled()) {
            shareItem.description = source.getCaption();
        }

        // An icon object is attached even when there is no display image. In that case it stays
        // empty and null is recorded in tags for this item.
        CartItem2 item = new CartItem2();
        if (source.getDisplayImageUrl() != null) {
            item.subtitle = ReferenceCheckerHelper.isNotNull(source.getDisplayImageUrl().getImageTitle()) ? source.getDisplayImageUrl().getImageTitle() : "undefined";
            item.title = source.getDisplayImageUrl().getImageAlt();
            imageUrl = StringUtils.trimOrNull(source.getDisplayImageUrl().getImageUrl());
            // Tall-image components get the appcontainertall signature and all others get
            // appcontainer.
            item.image = ImageRequest.builderForUrl(imageUrl)
                    .noTransform()
                    .signature(component.isTallImages() ? "appcontainertall" : "appcontainer")
                    .build();
        }

        shareItem.icon = item;
        // Uses result.link, which mapContainers sets from this component's shopping category
        // before looping, so that order matters.
        shareItem.extra = linkBuilder.convert(new CollectionRequest(source, result.link, null, siteContext.isTestActive()));
        result.items.add(shareItem);
        result.tags.add(imageUrl);
    }

    private void mapContainers(Component source) {
        // A null collection skips the component entirely, while an empty one still sets subtitle,
        // link and visible. With several FOUR_CONTAINER components, the last one's fields remain,
        // while items and tags accumulate across all of them.
        if (source != null && source.getCollection() != null) {
            result.subtitle = source.getComponentType();
            result.link = source.getShoppingCategory();
            result.visible = source.isTallImages();

            for (Collection each : source.getCollection()) {
                if (each != null) {
                    addContainer(each, source);
                }
            }
        }
    }

    private void mapHeader(Component source) {
        result.imageInfo = headerBuilder.mapHeader(source);
    }

    private void mapButton(Component source) {
        result.actionInfo = buttonBuilder.mapFirstCollection(source);
    }

    @Override
    public ShareItemList convert(Module source) {
        result = new ShareItemList();

        // An empty but non-null component list still sets title; only a null module or a null list
        // leaves the model blank.
        if (source != null && source.getComponents() != null) {
            result.title = ReferenceCheckerHelper.isNotNull(source.getModuleFeatureName()) ? source.getModuleFeatureName() : "undefined";
            for (Component each : source.getComponents()) {
                if (each != null && "FOUR_CONTAINER".equals(each.getComponentType())) {
                    mapContainers(each);
                }
            }

            // The second pass runs after all containers are mapped. A later HEADER_TEXT or
            // STYLED_BUTTON component overwrites the value from an earlier one.
            for (Component each : source.getComponents()) {
                if (each == null) {
                    continue;
                }
                if ("HEADER_TEXT".equals(each.getComponentType())) {
                    mapHeader(each);
                } else if ("STYLED_BUTTON".equals(each.getComponentType())) {
                    mapButton(each);
                }
            }
        }

        return result;
    }
}
