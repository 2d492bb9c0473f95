package request;

import app.content.model.ContentInfo;
import app.model.product.ProductDetails2;

/**
 * The link of a lifestyle carousel tile, read back from the ProductDetails2 that RenveToMapper
 * filled from the tile's CMS fields (color = content type, size = product id, material = page
 * header, url = link type, imageUrl = link data, origin = link url, available/note = overlay flag
 * and header, label = link text), under the carousel's shopping category.
 */
public class ProductDetailsRequest extends ContentInfo {

    public ProductDetailsRequest(ProductDetails2 details, String shoppingCategory) {
        if (details != null) {
            contentType = details.color;
            contentId = details.size;
            contentTitle = details.material;
            linkType = details.url;
            linkTarget = details.imageUrl;
            linkTitle = details.label;
            label = details.label;
            embedded = details.available;
            embeddedTitle = details.note;
            itemId = details.size;
            name = details.size;
            url = details.origin;
        }
        extras = RequestExtras.of(shoppingCategory);
    }
}
