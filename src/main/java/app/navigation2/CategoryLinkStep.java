/*
 * Turns a category identifier into a product screen step. When the identifier has text, it fetches
 * product details and hands them to a ContentDestination, and the result of resolve becomes the
 * next step. Otherwise the chain falls back to the fading home-screen step.
 */
package app.navigation2;

import app.product3.Product2;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import deeplink.ContentDestination;
import deeplink.ProductDetailsHolder;

import deeplink.execution.DeepLinkAction;

class CategoryLinkStep implements DeepLinkAction {

    private final ContentDestination binder;
    private final String categoryId;
    private final StepFactory factory;
    private final ProductDetailsHolder resolver;

    public CategoryLinkStep(ContentDestination binder, String categoryId,
                                   StepFactory factory, ProductDetailsHolder resolver) {
        this.binder = binder;
        this.categoryId = categoryId;
        this.factory = factory;
        this.resolver = resolver;
    }

    @Override
    public DeepLinkAction next() {
        // The home fade step is the default and is kept when categoryId has no non-blank text, so
        // no product fetch happens in that case.
        DeepLinkAction action = factory.createHomeFadeStep();
        if (ReferenceCheckerHelper.hasNonBlankText(categoryId)) {
            Product2 product = resolver.fetchProductDetails(categoryId);
            action = binder.resolve(product);
        }
        return action;
    }

    @Override
    public ActionPriority priority() {
        return ActionPriority.BACKGROUND;
    }
}
