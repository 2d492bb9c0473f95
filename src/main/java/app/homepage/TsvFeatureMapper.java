/*
 * Converts a Module into a TsvFeatureModel using its first TSV_FEATURE component. The module
 * feature name becomes the title. That component supplies the type, an optional image, template
 * and content identifiers, a shopping category and a click event from the ContentDtoConverter.
 * Helpers write into the result field that convert creates first.
 */
package app.homepage;

import abtest.ExperimentConfig;
import app.content.convert2.ContentDtoConverter;
import app.converter.ModuleConverter;
import app.image3.ImageRequest;
import app.model.cart.CartItem2;
import com.evtetra.cms.datalayer.content.dto.homepage.Component;
import com.evtetra.cms.datalayer.content.dto.homepage.Module;
import com.evtetra.cms.datalayer.content.dto.homepage.PrimaryAsset;
import com.evtetra.common.utils.StringUtils;
import request.ComponentRequest;
import tsv.TsvFeatureModel;

import static com.evtetra.common.helpers.ReferenceCheckerHelper.isNotNull;
import static com.evtetra.common.helpers.ReferenceCheckerHelper.valueOrDefault;

public class TsvFeatureMapper implements ModuleConverter<Module, TsvFeatureModel> {

    private final ContentDtoConverter componentMapper;
    private final ExperimentConfig clock;
    private TsvFeatureModel result;

    public TsvFeatureMapper(ContentDtoConverter componentMapper, ExperimentConfig clock) {
        this.componentMapper = componentMapper;
        this.clock = clock;
    }

    /**
     * Alt text becomes the title and the image title the subtitle; the trimmed URL is requested
     * without transformation under the TSV signature.
     */
    private CartItem2 mapPrimaryAsset(PrimaryAsset primaryAsset) {
        CartItem2 item = new CartItem2();

        item.subtitle = primaryAsset.getImageTitle();
        item.title = primaryAsset.getImageAlt();
        item.image = ImageRequest.builderForUrl(StringUtils.trimOrNull(primaryAsset.getImageUrl()))
                .noTransform()
                .withSignature("apptsv")
                .build();

        return item;
    }

    private void mapTsvFeature(Component component) {
        result.componentType = component.getComponentType();
        PrimaryAsset primaryAsset = component.getPrimaryAsset();
        // Without an asset or an image URL, media is left at the new model's default.
        if (primaryAsset != null && primaryAsset.getImageUrl() != null) {
            result.media = mapPrimaryAsset(primaryAsset);
        }

        result.templateId = isNotNull(component.getFeatureName()) ? component.getFeatureName() : "undefined";
        result.contentType = isNotNull(component.getFeatureShowCode()) ? component.getFeatureShowCode() : "undefined";
        // The click request below reads this field, so the category must be resolved before the
        // request is built; "TSV" is the default passed to valueOrDefault.
        result.shoppingCategory = valueOrDefault(component.getShoppingCategory(), "TSV");

        ComponentRequest request = new ComponentRequest(component,
                result.shoppingCategory,
                clock.isTestActive());

        result.clickEvent = componentMapper.convert(request);
    }

    @Override
    public TsvFeatureModel convert(Module module) {
        result = new TsvFeatureModel();

        // An empty component list still passes this check, so the title is set even when no
        // component is mapped.
        if (module != null && module.getComponents() != null) {
            result.title = isNotNull(module.getModuleFeatureName())
                    ? module.getModuleFeatureName() : "undefined";

            for (Component component : module.getComponents()) {
                // The components are null-checked here, as in the other mappers, so a null
                // element is skipped.
                if (component != null && "TSV_FEATURE".equals(component.getComponentType())) {
                    mapTsvFeature(component);
                    // Only the first matching component is mapped; for components HEADER_TEXT,
                    // TSV_FEATURE A and TSV_FEATURE B, only A is used.
                    break;
                }
            }
        }

        return result;
    }
}
