package request;

import com.evtetra.cms.datalayer.content.dto.homepage.Collection;

import app.content.model.ContentInfo;

/**
 * The link of a product carousel entry: the product page of the entry's product number, under the
 * carousel's page type (shopping category).
 */
public class CarouselItemRequest extends ContentInfo {

    public CarouselItemRequest(Collection collection, String pageType) {
        linkType = "product";
        if (collection != null) {
            itemId = collection.getProductNumber();
            linkTarget = collection.getProductNumber();
            linkTitle = collection.title;
            name = collection.getProductNumber();
            url = collection.getProductDetailUrl();
        }
        extras = RequestExtras.of(pageType);
    }
}
