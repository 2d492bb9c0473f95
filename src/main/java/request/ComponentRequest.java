package request;

import com.evtetra.cms.datalayer.content.dto.homepage.Component;

import app.content.model.ContentInfo;

/**
 * The link of a CMS component (a banner, story, video or static image), for ContentDtoConverter;
 * the same fields as a CollectionRequest, read from the component.
 */
public class ComponentRequest extends ContentInfo {

    public ComponentRequest(Component component, String shoppingCategory, boolean testActive) {
        if (component != null) {
            contentType = component.getContentType();
            contentId = component.getContentData();
            contentTitle = component.getPageHeader();
            linkType = component.getLinkType();
            linkTarget = component.linkData;
            linkTitle = component.linkText;
            label = component.linkText;
            embedded = component.isOpenInOverlay;
            embeddedTitle = component.overlayHeader;
            itemId = component.getProductNumber() != null ? component.getProductNumber() : component.linkData;
            name = itemId;
            url = component.getLinkUrl();
            slug = component.linkData;
        }
        primary = testActive;
        extras = RequestExtras.of(shoppingCategory);
    }
}
