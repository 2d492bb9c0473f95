package request;

import com.evtetra.cms.datalayer.content.dto.homepage.Collection;

import app.content.model.ContentInfo;

/**
 * The link of one CMS collection entry, for ContentDtoConverter: its content type/data (and page
 * header as title), its link type/data/text, overlay flag and header, product number and link url,
 * under the given shopping category. A flyout menu entry also names its navigation group, which
 * then labels the link. primary says whether the site's search test was on when the module was
 * mapped, which turns an "other" link into a search link.
 */
public class CollectionRequest extends ContentInfo {

    public CollectionRequest(Collection collection, String shoppingCategory) {
        this(collection, shoppingCategory, null, false);
    }

    public CollectionRequest(Collection collection, String shoppingCategory, String componentGroupName) {
        this(collection, shoppingCategory, componentGroupName, false);
    }

    public CollectionRequest(Collection collection, String shoppingCategory, String componentGroupName,
                             boolean testActive) {
        if (collection != null) {
            contentType = collection.getContentType();
            contentId = collection.getContentData();
            contentTitle = collection.getPageHeader();
            linkType = collection.getLinkType();
            linkTarget = collection.linkData;
            linkTitle = collection.linkText;
            label = collection.linkText;
            embedded = collection.isOpenInOverlay;
            embeddedTitle = collection.overlayHeader;
            itemId = collection.getProductNumber() != null ? collection.getProductNumber() : collection.linkData;
            name = itemId;
            url = collection.getLinkUrl();
            slug = collection.linkData;
        }
        if (componentGroupName != null) {
            label = componentGroupName;
        }
        primary = testActive;
        extras = RequestExtras.of(shoppingCategory);
    }
}
