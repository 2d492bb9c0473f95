package mapper;

import com.evtetra.cms.datalayer.content.dto.homepage.Component;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import carousel.CarouselOptions;

/**
 * Builds a module's header (the CarouselOptions a module model holds as its meta) from a
 * HEADER_TEXT component: the header text and sub-header text, read as title/subtitle by the image
 * modules, as headerText/subHeader by the carousels and as header/subHeader by featured brands.
 * The text style stays at -1 ("keep the layout's style").
 */
public class HeaderTextMapper {

    public CarouselOptions map(Component component) {
        if (component == null) {
            return null;
        }
        CarouselOptions header = new CarouselOptions();
        header.title = component.getHeaderText();
        header.headerText = component.getHeaderText();
        header.header = component.getHeaderText();
        header.subtitle = component.getSubHeaderText();
        header.subHeader = component.getSubHeaderText();
        header.featureName = component.getFeatureName();
        header.featureShowCode = component.getFeatureShowCode();
        return header;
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
     * The header of a module whose page type (shopping category) is known when it is mapped.
     */
    public CarouselOptions mapWithPageType(Component component, String pageType) {
        CarouselOptions header = map(component);
        if (header != null) {
            header.pageType = pageType;
        }
        return header;
    }
}
