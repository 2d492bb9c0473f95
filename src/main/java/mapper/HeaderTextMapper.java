package mapper;

import com.evtetra.cms.datalayer.content.dto.homepage.Component;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import abtest.ExperimentConfig;
import app.content.convert2.ContentDtoConverter;
import carousel.CarouselOptions;
import request.ComponentRequest;

/**
 * Builds a module's header (the CarouselOptions a module model holds as its meta) from a
 * HEADER_TEXT component: the header text and sub-header text (read as title/subtitle by the image
 * modules, headerText/subHeader by the carousels, header/subHeader by featured brands and
 * label/subLabel by the product gallery), the header's link under the component's shopping category
 * (or the given page type), and its tracking fields named as on a styled button (component type as
 * altText, feature show code as imageUrl, feature name as linkUrl, link type as size). The text
 * style stays at -1 ("keep the layout's style").
 */
public class HeaderTextMapper {

    private final ContentDtoConverter linkBuilder;
    private final ExperimentConfig siteContext;

    public HeaderTextMapper(ContentDtoConverter linkBuilder, ExperimentConfig siteContext) {
        this.linkBuilder = linkBuilder;
        this.siteContext = siteContext;
    }

    public CarouselOptions map(Component component) {
        return component == null ? null : build(component, component.getShoppingCategory());
    }

    /**
     * A component without header text gives no header, so the module shows none.
     */
    public CarouselOptions mapHeader(Component component) {
        if (component == null || !ReferenceCheckerHelper.hasNonBlankText(component.getHeaderText())) {
            return null;
        }
        return map(component);
    }

    /**
     * The header of a module whose page type is known when it is mapped; the header's link carries
     * that page type as its shopping category.
     */
    public CarouselOptions mapWithPageType(Component component, String pageType) {
        if (component == null) {
            return null;
        }
        CarouselOptions header = build(component, pageType);
        header.pageType = pageType;
        return header;
    }

    private CarouselOptions build(Component component, String shoppingCategory) {
        CarouselOptions header = new CarouselOptions();
        header.title = component.getHeaderText();
        header.headerText = component.getHeaderText();
        header.header = component.getHeaderText();
        header.label = component.getHeaderText();
        header.subtitle = component.getSubHeaderText();
        header.subHeader = component.getSubHeaderText();
        header.subLabel = component.getSubHeaderText();
        header.featureName = component.getFeatureName();
        header.featureShowCode = component.getFeatureShowCode();
        header.altText = component.getComponentType();
        header.imageUrl = component.getFeatureShowCode();
        header.linkUrl = component.getFeatureName();
        header.size = component.getLinkType();
        header.navigation = linkBuilder.convert(new ComponentRequest(component, shoppingCategory, siteContext.isTestActive()));
        return header;
    }
}
