package navigationrequest;

import android.os.Bundle;

import app.content.ContentCollectionBO;
import app.content.model.ContentInfo;

/**
 * The link of one converted home page collection entry for ContentDtoConverter: the same fields
 * as a request.CollectionRequest, read from the entry's business object under its shopping
 * category. testActive says whether the site's search test was on.
 */
public class CollectionNavigationRequest extends ContentInfo {

    public CollectionNavigationRequest(ContentCollectionBO collection, boolean testActive) {
        String shoppingCategory = null;
        if (collection != null) {
            contentType = collection.getContentType();
            contentId = collection.getContentData();
            contentTitle = collection.getPageHeader();
            linkType = collection.getLinkType();
            linkTarget = collection.getLinkData();
            linkTitle = collection.getLinkText();
            label = collection.getLinkText();
            embedded = collection.isOpenInOverlay();
            embeddedTitle = collection.getOverlayHeader();
            itemId = collection.getProductNumber() != null ? collection.getProductNumber() : collection.getLinkData();
            name = itemId;
            url = collection.getLinkUrl();
            slug = collection.getLinkData();
            shoppingCategory = collection.getShoppingCategory();
        }
        primary = testActive;
        extras = new Bundle();
        if (shoppingCategory != null) {
            // The key that request.RequestExtras writes and the product and content routes read.
            extras.putString("SHOPPING_CATEGORY", shoppingCategory);
        }
    }
}
