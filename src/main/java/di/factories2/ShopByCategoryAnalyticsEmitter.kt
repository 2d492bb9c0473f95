/*
 * Builds and sends analytics events for the shop-by-category screen: one for a category menu click
 * and one for a page view. Each call takes a fresh builder from its Provider, fills in fixed and
 * item-derived fields, and passes the built event to the event handler.
 */
package di.factories2

import app.alerts.CheckoutRequestBuilder
import app.analytics.events.AdobeAnalyticsBuilder
import app.checkout3.PreviousPageNameProvider
import javax.inject.Provider
import com.evtetra.analytics.AnalyticsEventHandler
import com.evtetra.homepage.modules.shopcategory.model.ShopByCategoryItemModuleData

class ShopByCategoryAnalyticsEmitter(
    private val analyticsCommon: AnalyticsEventHandler,
    private val pageViewAnalyticsModelBuilder: Provider<CheckoutRequestBuilder>,
    private val previousPageNameProvider: PreviousPageNameProvider,
    private val linkClickAnalyticsModelBuilderProvider: Provider<AdobeAnalyticsBuilder>,
) {
    fun trackMenuClick(shopModuleData: ShopByCategoryItemModuleData) {
        // Example: moduleType X and itemText Shoes give "cm_sp=MENU-_-X-_-Shoes"; a null itemText
        // is formatted as the text "null".
        val cmSp = String.format("cm_sp=MENU-_-%s-_-%s", shopModuleData.moduleType, shopModuleData.itemText)
        // Unlike the tracking string, the link name and subsection fall back to "undefined" when
        // the item text is null, and the subsection is lowercased.
        analyticsCommon.handle(
            linkClickAnalyticsModelBuilderProvider.get()
                .setPageLanguage(cmSp)
                .setLinkCategory("menu")
                .setLinkSection("shop by category")
                .setLinkName(shopModuleData.itemText ?: "undefined")
                .setPageSubsection(shopModuleData.itemText?.lowercase() ?: "undefined")
                .setModulePosition(shopModuleData.itemIndex.toString())
                .setModuleName(shopModuleData.moduleType)
                .setModuleDetail("undefined")
                .setFeatureDetail("undefined")
                .setCampaignId("FLYOUT_MENU")
                .setPageName("shop")
                .setFeaturePosition(shopModuleData.itemIndex.toString())
                .setEvent("sitePromotion")
                .setPageNumber(128)
                .build(),
        )
    }

    fun trackPageView(moduleCount: String) {
        analyticsCommon.handle(
            pageViewAnalyticsModelBuilder.get()
                .setOrderId(SHOP).setShippingMethod(SHOP).setCartSegment("regularPageLoad")
                .setPaymentMethod(previousPageNameProvider.getPreviousPageName())
                .setStepName("shop page")
                .setSessionId("shop page")
                .setItemCount(moduleCount)
                .setStatusCode(128)
                .build(),
        )
        // This runs after the event is sent, so this page view reports the earlier page name, and
        // the next page view reports "shop".
        previousPageNameProvider.setPreviousPageName(SHOP)
    }

    companion object {
        private const val SHOP = "shop"
    }
}
