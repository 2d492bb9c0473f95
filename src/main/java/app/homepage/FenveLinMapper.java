/*
 * Turns a CMS Module into a FenveLinModel by walking its components once, in order, and
 * dispatching on component type. HEADER_TEXT goes to the injected header mapper and STYLED_BUTTON
 * goes to the button mapper. FEATURED_BRANDS builds one CardItem for each collection entry that
 * has an image. Every private helper writes into the model that convert creates at the start, so
 * the helpers only make sense while a convert call is running. Missing text values fall back to
 * the literal undefined, and component types not listed are ignored.
 */
package app.homepage;

import abtest.ExperimentConfig;
import app.content.convert2.ContentDtoConverter;
import app.converter.ModuleConverter;
import app.image3.ImageRequest;
import app.mapper.CollectionItemMapper;
import mapper.HeaderTextMapper;
import app.model.cart.CartItem2;
import cmsmodels.CardItem;
import cmsmodels.FenveLinModel;
import com.evtetra.cms.datalayer.content.dto.homepage.Collection;
import com.evtetra.cms.datalayer.content.dto.homepage.Component;
import com.evtetra.cms.datalayer.content.dto.homepage.Image;
import com.evtetra.cms.datalayer.content.dto.homepage.Module;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.utils.StringUtils;
import request.CollectionRequest;

/**
 * Maps a Module into a FenveLinModel with a header, brand cards and a button. Results are
 * kept per call in a field.
 */
public class FenveLinMapper implements ModuleConverter<Module, FenveLinModel> {

    private final ContentDtoConverter mapper;

    private final ExperimentConfig siteContext;

    private final CollectionItemMapper buttonBuilder;

    private final HeaderTextMapper headerBuilder;

    /**
     * Replaced by each convert call and written by every helper. Because it is instance state, two
     * overlapping convert calls on one mapper would write into the same model.
     */
    private FenveLinModel result;

    public FenveLinMapper(ContentDtoConverter mapper, CollectionItemMapper buttonBuilder, HeaderTextMapper headerBuilder, ExperimentConfig siteContext) {
        this.mapper = mapper;
        this.buttonBuilder = buttonBuilder;
        this.headerBuilder = headerBuilder;
        this.siteContext = siteContext;
    }

    /**
     * Does nothing for a null or empty collection, and then componentType and shoppingCategory are
     * left untouched. Entries that are null or have no image are skipped, so for three entries
     * where the second lacks an image, two cards are added.
     */
    private void mapBrands(Component source) {
        if (ReferenceCheckerHelper.isNonEmptyCollection(source.getCollection())) {
            result.componentType = source.getComponentType();
            result.shoppingCategory = source.getShoppingCategory();
            for (Collection each : source.getCollection()) {
                if (ReferenceCheckerHelper.isNotNull(each)
                        && ReferenceCheckerHelper.isNotNull(each.getImage())) {
                    CardItem item = new CardItem();
                    item.image = mapImage(each.getImage());
                    item.name = ReferenceCheckerHelper.isNotNull(each.getFeatureName()) ? each.getFeatureName() : "undefined";
                    item.id = ReferenceCheckerHelper.isNotNull(each.getFeatureShowCode()) ? each.getFeatureShowCode() : "undefined";
                    item.variant = ReferenceCheckerHelper.isNotNull(each.getLinkType()) ? each.getLinkType() : "undefined";
                    // Navigation reads result.shoppingCategory, which is assigned before the loop,
                    // so that assignment must stay ahead of it.
                    item.navigation = mapper.convert(new CollectionRequest(each, result.shoppingCategory, null, siteContext.isTestActive()));
                    result.items.add(item);
                }
            }
        }
    }

    private void mapHeader(Component source) {
        result.firstAction = headerBuilder.mapHeader(source);
    }

    /**
     * Title and alt come from the CMS image, with undefined used only for a missing title. The URL
     * passes through trimOrNull before the request is built with the appfeatbrands signature.
     */
    private CartItem2 mapImage(Image source) {
        CartItem2 item = new CartItem2();
        item.subtitle = ReferenceCheckerHelper.isNotNull(source.getImageTitle()) ? source.getImageTitle() : "undefined";
        item.title = source.getImageAlt();
        item.image = ImageRequest.builderForUrl(StringUtils.trimOrNull(source.getImageUrl()))
                .noTransform()
                .signature("appfeatbrands")
                .build();

        return item;
    }

    private void mapButton(Component source) {
        result.headerAction = buttonBuilder.mapFirstCollection(source);
    }

    @Override
    public FenveLinModel convert(Module source) {
        result = new FenveLinModel();

        // A null module or an empty component list returns the new, empty model without setting
        // moduleName.
        if (ReferenceCheckerHelper.isNotNull(source) && ReferenceCheckerHelper.isNonEmptyCollection(source.getComponents())) {
            result.moduleName = ReferenceCheckerHelper.isNotNull(source.getModuleFeatureName()) ? source.getModuleFeatureName() : "undefined";
            for (Component each : source.getComponents()) {
                if (ReferenceCheckerHelper.isNull(each)) {
                    continue;
                }
                // A later HEADER_TEXT component overwrites firstAction and a later STYLED_BUTTON
                // overwrites headerAction. Each FEATURED_BRANDS component appends more cards to
                // the same items list.
                if ("HEADER_TEXT".equals(each.getComponentType())) {
                    mapHeader(each);
                } else if ("FEATURED_BRANDS".equals(each.getComponentType())) {
                    mapBrands(each);
                } else if ("STYLED_BUTTON".equals(each.getComponentType())) {
                    mapButton(each);
                }
            }
        }

        return result;
    }
}
