/*
 * Builds ModuleParcelable records from a page module and either one collection entry or one
 * component. Both public paths call buildModule first, which fills the text fields with
 * "undefined" fallbacks and maps an image, when present, to a CartItem2. They then store in
 * secondaryImage what the content converter returns for a request built from the source, the
 * shopping category already placed in sixthText, and the experiment config's test flag.
 */
package app.mapper;

import abtest.ExperimentConfig;

import com.evtetra.cms.datalayer.content.dto.homepage.Collection;
import com.evtetra.cms.datalayer.content.dto.homepage.Component;
import com.evtetra.cms.datalayer.content.dto.homepage.Image;
import com.evtetra.cms.datalayer.content.dto.homepage.Module;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.utils.StringUtils;

import app.model.cart.CartItem2;
import app.content.convert2.ContentDtoConverter;
import app.image3.ImageRequest;
import app.model.parcel.ModuleParcelable;
import request.CollectionRequest;
import request.ComponentRequest;

public class ModuleItemMapper {

    private final ContentDtoConverter contentRepository;
    private final ExperimentConfig configRepository;

    public ModuleItemMapper(ContentDtoConverter contentRepository, ExperimentConfig configRepository) {
        this.contentRepository = contentRepository;
        this.configRepository = configRepository;
    }

    /**
     * Returns defaultValue when isNullOrEmpty holds for value; otherwise returns value unchanged.
     */
    private String orDefault(String value, String defaultValue) {
        if (ReferenceCheckerHelper.isNullOrEmpty(value)) {
            return defaultValue;
        }
        return value;
    }

    private CartItem2 mapImage(Image source) {
        CartItem2 item = new CartItem2();
        item.title = source.getImageAlt();
        item.subtitle = source.getImageTitle();
        item.rating = source.imageAspectDecimal;
        // The URL is trimmed with trimOrNull before the request is built, and every image gets the
        // same fixed signature string.
        item.image = ImageRequest.builderForUrl(StringUtils.trimOrNull(source.getImageUrl()))
                .signature("appflex")
                .build();
        return item;
    }

    public ModuleParcelable mapCollection(Collection collection, Module module, Component component) {
        ModuleParcelable module2 = buildModule(module, collection.getComponentType(), collection.getHeaderText(), collection.getFeatureName(),
                collection.getFeatureShowCode(), collection.getImage(), component.getShoppingCategory());
        // Reads sixthText, so it must run after buildModule, which sets that field to the
        // component's shopping category rather than anything from the collection.
        module2.secondaryImage = contentRepository.convert(new CollectionRequest(collection, module2.sixthText, null, configRepository.isTestActive()));
        return module2;
    }

    public ModuleParcelable mapComponent(Component component, Module module) {
        ModuleParcelable module2 = buildModule(module, component.getComponentType(), component.getHeaderText(), component.getFeatureName(),
                component.getFeatureShowCode(), component.image, component.getShoppingCategory());
        // Same order rule as mapCollection, but built as a ComponentRequest from the component.
        module2.secondaryImage = contentRepository.convert(new ComponentRequest(component, module2.sixthText, configRepository.isTestActive()));
        return module2;
    }

    public ModuleParcelable buildModule(Module module, String moduleType, String headerText, String featureName,
                                           String featureShowCode, Image image, String shoppingCategory) {
        ModuleParcelable module2 = new ModuleParcelable(moduleType);
        module2.firstText = module.getModuleType();
        // The module feature name falls back only when isNotNull fails, whereas fourthText and
        // fifthText use orDefault. An empty feature name therefore becomes "undefined", but an
        // empty module feature name stays empty.
        module2.secondText = ReferenceCheckerHelper.isNotNull(module.getModuleFeatureName()) ? module.getModuleFeatureName() : "undefined";
        module2.thirdText = headerText;
        module2.fourthText = orDefault(featureName, "undefined");
        module2.fifthText = orDefault(featureShowCode, "undefined");
        // Without an image, primaryImage keeps whatever value the ModuleParcelable constructor
        // gave it.
        if (ReferenceCheckerHelper.isNotNull(image)) {
            module2.primaryImage = mapImage(image);
        }
        module2.sixthText = shoppingCategory;
        return module2;
    }
}
