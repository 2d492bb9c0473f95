/*
 * Converts a Module into a SavedState by dispatching each component on its type. HEADER_TEXT goes
 * to the HeaderTextMapper, STYLED_BUTTON goes to the CollectionItemMapper, and LARGE_STATIC_IMAGE
 * fills IDs, a converted footer and sized image entries. Every helper writes into the result field
 * that convert creates first, so helpers only work inside a convert call, and one instance should
 * not run two conversions at once.
 */
package app.homepage;

import abtest.ExperimentConfig;
import app.content.convert2.ContentDtoConverter;
import app.converter.ModuleConverter;
import app.image3.ImageRequest;
import app.mapper.CollectionItemMapper;
import mapper.HeaderTextMapper;
import app.model.cart.CartItem2;
import app.state.SavedState;
import com.evtetra.cms.datalayer.content.dto.homepage.Collection;
import com.evtetra.cms.datalayer.content.dto.homepage.Component;
import com.evtetra.cms.datalayer.content.dto.homepage.Module;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.utils.StringUtils;
import request.ComponentRequest;

import static com.evtetra.common.helpers.ReferenceCheckerHelper.isNonEmptyCollection;
import static com.evtetra.common.helpers.ReferenceCheckerHelper.isNotNull;

public class LargeStaticImageMapper implements ModuleConverter<Module, SavedState> {

    private final ContentDtoConverter imageSource;
    private final CollectionItemMapper buttonMapper;
    private final HeaderTextMapper headerTextMapper;
    /**
     * Only isTestActive is read from it, and that flag is forwarded into the ComponentRequest
     * built for each LARGE_STATIC_IMAGE component.
     */
    private final ExperimentConfig clock;
    private SavedState result;

    public LargeStaticImageMapper(ContentDtoConverter imageSource,
                                  CollectionItemMapper buttonMapper,
                                  HeaderTextMapper headerTextMapper,
                                  ExperimentConfig clock) {
        this.imageSource = imageSource;
        this.buttonMapper = buttonMapper;
        this.headerTextMapper = headerTextMapper;
        this.clock = clock;
    }

    private void mapHeaderText(Component component) {
        result.moduleInfo = headerTextMapper.map(component);
    }

    /**
     * Builds one CartItem2 from a collection: alt text becomes the title, the image title the
     * subtitle and the aspect decimal the rating. The 1x height is stored in count and also used
     * as the requested image height, and the signature key separates the small and large variants.
     */
    private void addSizedImage(String key, String signatureKey, Collection collection) {
        CartItem2 image = new CartItem2();
        image.title = collection.getImageAlt();
        image.subtitle = collection.getImageTitle();
        image.rating = collection.imageAspectDecimal;
        image.count = collection.image1xHeight;
        image.image = ImageRequest.builderForUrl(StringUtils.trimOrNull(collection.getImageUrl()))
                .withSignature(signatureKey)
                .withHeight(image.count)
                .build();
        result.items.put(key, image);
    }

    private void addCollectionSize(Collection collection) {
        // Collections whose image type is neither "small" nor "large" add nothing.
        if ("small".equals(collection.getImageType())) {
            addSizedImage("small", "applargestaticsm", collection);
        } else if ("large".equals(collection.getImageType())) {
            addSizedImage("large", "applargestaticlg", collection);
        }
    }

    private void setLinkIfPresent(Component component) {
        if (ReferenceCheckerHelper.hasNonBlankText(component.getShoppingCategory())) {
            result.fifthId = component.getShoppingCategory();
        }
    }

    private void mapLargeStaticImage(Component component) {
        result.fourthId = component.getComponentType();
        result.secondId = isNotNull(component.getFeatureName()) ? component.getFeatureName() : "undefined";
        result.thirdId = isNotNull(component.getFeatureShowCode()) ? component.getFeatureShowCode() : "undefined";
        // Must run before the ComponentRequest is built, because the request reads result.fifthId.
        // When the shopping category is blank, the request gets whatever fifthId already held.
        setLinkIfPresent(component);

        ComponentRequest request = new ComponentRequest(component,
                result.fifthId,
                clock.isTestActive());

        result.footerInfo = imageSource.convert(request);

        if (isNonEmptyCollection(component.getCollection())) {

            for (Collection collection : component.getCollection()) {
                if (isNotNull(collection)) {
                    addCollectionSize(collection);
                }
            }

        }
    }

    private void mapStyledButton(Component component) {
        result.headerInfo = buttonMapper.mapFirstCollection(component);
    }

    @Override
    public SavedState convert(Module module) {
        result = new SavedState();

        // An empty component list still passes this check, so firstId is set even when there is
        // nothing to map.
        if (module != null && module.getComponents() != null) {

            result.firstId = isNotNull(module.getModuleFeatureName())
                    ? module.getModuleFeatureName()
                    : "undefined";

            // Components are handled in list order, so a later component of the same type
            // overwrites what an earlier one wrote; for example, a second HEADER_TEXT replaces
            // moduleInfo.
            for (Component component : module.getComponents()) {
                if (component != null) {
                    if ("HEADER_TEXT".equals(component.getComponentType())) {
                        mapHeaderText(component);
                    } else if ("STYLED_BUTTON".equals(component.getComponentType())) {
                        mapStyledButton(component);
                    } else if ("LARGE_STATIC_IMAGE".equals(component.getComponentType())) {
                        mapLargeStaticImage(component);
                    }
                }
            }

        }

        return result;
    }
}
