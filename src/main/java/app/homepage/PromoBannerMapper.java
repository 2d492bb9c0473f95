/*
 * Converts a CMS Module into a PromoBannerModel from its PROMOTIONAL_BANNER components. The
 * tracking fields and click navigation come from the component, and the small and large images
 * come from the component's collection. convert creates the result, mapBanner fills the top-level
 * fields, and addBanners keys images by type into result.images through putBanner. Components of
 * any other type are ignored.
 */
package app.homepage;

import app.content.convert2.ContentDtoConverter;
import app.converter.ModuleConverter;
import app.image3.ImageRequest;
import app.model.cart.CartItem2;
import abtest.ExperimentConfig;
import com.evtetra.cms.datalayer.content.dto.homepage.Collection;
import com.evtetra.cms.datalayer.content.dto.homepage.Component;
import com.evtetra.cms.datalayer.content.dto.homepage.Module;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.utils.StringUtils;
import promobanner.PromoBannerModel;
import request.ComponentRequest;

import java.util.List;

public class PromoBannerMapper implements ModuleConverter<Module, PromoBannerModel> {

    private final ContentDtoConverter linkBuilder;

    private final ExperimentConfig siteContext;

    /**
     * Recreated by each convert call and written by every helper, so calls on one instance must
     * not overlap.
     */
    private PromoBannerModel result;

    public PromoBannerMapper(ContentDtoConverter linkBuilder, ExperimentConfig siteContext) {
        this.linkBuilder = linkBuilder;
        this.siteContext = siteContext;
    }

    /**
     * Title and alt are copied as they are, with no undefined fallback, unlike the brand and
     * container mappers.
     */
    private void putBanner(String key, Collection collection) {
        CartItem2 banner = new CartItem2();
        banner.subtitle = collection.getImageTitle();
        banner.title = collection.getImageAlt();
        banner.image = ImageRequest.builderForUrl(StringUtils.trimOrNull(collection.getImageUrl()))
                .noTransform()
                .signature("apppromobanner")
                .build();

        result.images.put(key, banner);
    }

    /**
     * Only entries whose image type equals small or large exactly, case-sensitive, produce an
     * image; nulls and other types are skipped. For entries typed small, large and medium, two
     * images are stored.
     */
    private void addBanners(List<Collection> collection) {
        if (ReferenceCheckerHelper.isNonEmptyCollection(collection)) {
            for (Collection item : collection) {
                if (ReferenceCheckerHelper.isNotNull(item)) {
                    if ("small".equals(item.getImageType())) {
                        putBanner("small", item);
                    } else if ("large".equals(item.getImageType())) {
                        putBanner("large", item);
                    }
                }
            }
        }
    }

    private void mapBanner(Component banner) {
        if (ReferenceCheckerHelper.isNotNull(banner)) {
            result.pageType = ReferenceCheckerHelper.isNotNull(banner.getFeatureName()) ? banner.getFeatureName() : "undefined";
            result.pageName = ReferenceCheckerHelper.isNotNull(banner.getFeatureShowCode()) ? banner.getFeatureShowCode() : "undefined";
            result.componentType = banner.getComponentType();
            result.shoppingCategory = banner.getShoppingCategory();
            result.trackingData = ReferenceCheckerHelper.isNotNull(banner.getLinkType()) ? banner.getLinkType() : "undefined";
            // The request carries the whole component and the shopping category assigned just
            // above, so that assignment must come first.
            result.clickAction = linkBuilder.convert(new ComponentRequest(banner, result.shoppingCategory, siteContext.isTestActive()));

            addBanners(banner.getCollection());
        }
    }

    @Override
    public PromoBannerModel convert(Module source) {
        result = new PromoBannerModel();

        if (ReferenceCheckerHelper.isNotNull(source) && ReferenceCheckerHelper.isNonEmptyCollection(source.getComponents())) {
            result.moduleName = ReferenceCheckerHelper.isNotNull(source.getModuleFeatureName()) ? source.getModuleFeatureName() : "undefined";
            for (Component each : source.getComponents()) {
                // Every PROMOTIONAL_BANNER component is mapped in turn. With several of them, the
                // last one's top-level fields remain, and all their images go into the same images
                // structure.
                if (ReferenceCheckerHelper.isNotNull(each) && "PROMOTIONAL_BANNER".equals(each.getComponentType())) {
                    mapBanner(each);
                }
            }
        }
        return result;
    }
}
