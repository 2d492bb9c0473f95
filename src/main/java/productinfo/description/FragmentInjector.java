/*
 * Static setters that put dependencies straight into fields of a
 * ProductInfoFullDescriptionDialogFragment, each method writing one field. The method names do not
 * match the fields they set, so go by the parameter type. For example, setPricingModel stores an
 * HtmlLinkHelper in legacyProductInfoSpannableStringUtil.
 */
package productinfo.description;

import com.evtetra.v2.pdp.productinformation.fulldescription.ProductInfoFullDescriptionDialogFragment;

import app.di6.HtmlLinkHelper;
import app.productdetail2.ProductDetailAnalytics;
import app.productinfo.di.BulletTextExtractor;
import app.productinfo.di.ProductInformationNavigator;
import ui.text.links.LinkClickUtil;

public final class FragmentInjector {
    public static void setTrackingInfo(ProductInfoFullDescriptionDialogFragment fragment, ProductDetailAnalytics productDetailAnalytics) {
        fragment.analyticsUtilsWrapper = productDetailAnalytics;
    }

    public static void setPresenter(ProductInfoFullDescriptionDialogFragment fragment, BulletTextExtractor bulletTextExtractor) {
        fragment.bulletTextExtractor = bulletTextExtractor;
    }

    public static void setPricingModel(ProductInfoFullDescriptionDialogFragment fragment, HtmlLinkHelper htmlLinkHelper) {
        fragment.legacyProductInfoSpannableStringUtil = htmlLinkHelper;
    }

    public static void setViewModel(ProductInfoFullDescriptionDialogFragment fragment, ProductInformationNavigator productInformationNavigator) {
        fragment.productInformationNavigator = productInformationNavigator;
    }

    /**
     * Stores the LinkClickUtil in trackingHelper. None of these setters checks its argument, so
     * passing null clears the field.
     */
    public static void setSessionData(ProductInfoFullDescriptionDialogFragment fragment, LinkClickUtil trackingHelper) {
        fragment.trackingHelper = trackingHelper;
    }
}
