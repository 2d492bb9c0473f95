package app.injection.factories;

import app.productdetail2.ProductDetailAnalytics;

/**
 * What ServiceBundleFactory provides: it holds the help-view strategy, the call-to-order helper
 * and the analytics the factory passes, in that order. Nothing reads from it yet.
 */
public class ProductSupportPresenter {
    private final HelpViewBindStrategy helpViewBindStrategy;

    private final CallToOrderDialogHelper callToOrderDialogHelper;

    private final ProductDetailAnalytics productDetailAnalytics;

    public ProductSupportPresenter(HelpViewBindStrategy helpViewBindStrategy,
            CallToOrderDialogHelper callToOrderDialogHelper,
            ProductDetailAnalytics productDetailAnalytics) {
        this.helpViewBindStrategy = helpViewBindStrategy;
        this.callToOrderDialogHelper = callToOrderDialogHelper;
        this.productDetailAnalytics = productDetailAnalytics;
    }

    /**
     * What NestedBuilderFactory provides: it holds the presenter the factory passes.
     */
    public static class Factory {
        private final ProductSupportPresenter productSupportPresenter;

        public Factory(ProductSupportPresenter productSupportPresenter) {
            this.productSupportPresenter = productSupportPresenter;
        }
    }
}
