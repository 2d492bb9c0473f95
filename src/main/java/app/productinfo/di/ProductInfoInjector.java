/*
 * Field injection for ProductInfoFragment: each static method stores one dependency directly in
 * the given fragment and returns nothing, with no null check, so passing null leaves that field
 * null. Because this class sits in another package, those fragment fields must be public. The
 * calls do not depend on one another, so any order works.
 */
package app.productinfo.di;

import com.evtetra.v2.pdp.productinformation.ProductInfoFragment;

import app.checkout5.UserAgentBuilder;
import app.di6.HtmlLinkHelper;
import app.productdetail2.ProductDetailAnalytics;

public final class ProductInfoInjector {

    public static void injectAnalytics(ProductInfoFragment instance, ProductDetailAnalytics analyticsUtilsWrapper) {
        instance.analyticsUtilsWrapper = analyticsUtilsWrapper;
    }

    public static void injectCartHandler(ProductInfoFragment instance, HtmlLinkHelper htmlLinkHelper) {
        instance.legacyProductInfoSpannableStringUtil = htmlLinkHelper;
    }

    public static void injectPresenter(ProductInfoFragment instance, ProductInfoDatasourceProvider dataProvider) {
        instance.productInfoDatasourceProvider = dataProvider;
    }

    public static void injectNavigator(ProductInfoFragment instance, ProductInformationNavigator productInformationNavigator) {
        instance.productInformationNavigator = productInformationNavigator;
    }

    public static void injectDialogHelper(ProductInfoFragment instance, UserAgentBuilder userAgentPatcher) {
        instance.userAgentPatcher = userAgentPatcher;
    }
}
