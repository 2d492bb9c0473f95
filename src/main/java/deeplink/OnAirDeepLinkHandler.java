/*
 * Builds a category-link step from a fixed destination, the constant "ONAIR" in the slot where the
 * product handler passes a parsed product id, and the stored URI.
 */
package deeplink;

import android.net.Uri;

import app.navigation2.StepFactory;
import deeplink.execution.DeepLinkAction;

class OnAirDeepLinkHandler implements DeepLinkHandler {
    private final StepFactory navigator;
    private final Uri uri;
    private final ContentDestination destination;

    public OnAirDeepLinkHandler(Uri uri, ContentDestination destination, StepFactory navigator) {
        this.uri = uri;
        this.destination = destination;
        this.navigator = navigator;
    }

    @Override
    public DeepLinkAction navigate() {
        return navigator.createCategoryLinkStep(destination,
                "ONAIR",
                uri);
    }
}
