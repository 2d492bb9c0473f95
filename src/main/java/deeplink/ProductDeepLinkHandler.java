/*
 * Turns a product deep link into a category-link step. The product id is parsed from the URI
 * first, then passed to createCategoryLinkStep together with the stored destination and the URI.
 */
package deeplink;

import android.net.Uri;

import app.navigation2.StepFactory;
import deeplink.execution.DeepLinkAction;

class ProductDeepLinkHandler implements DeepLinkHandler {
    private final Uri uri;
    private final StepFactory navigator;
    private final ContentDestination destination;

    public ProductDeepLinkHandler(Uri uri,
                                  StepFactory navigator,
                                  ContentDestination destination) {
        this.uri = uri;
        this.navigator = navigator;
        this.destination = destination;
    }

    @Override
    public DeepLinkAction navigate() {
        String productId = extractProductId();
        return navigator.createCategoryLinkStep(destination, productId, uri);
    }

    /**
     * Overridable through protected access; by default it hands the whole URI to
     * ProductNumberParser.
     */
    protected String extractProductId() {
        return ProductNumberParser.parse(uri);
    }
}
