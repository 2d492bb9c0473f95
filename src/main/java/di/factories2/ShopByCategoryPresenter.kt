/*
 * Turns loaded content modules into the list the editor shows, and handles item clicks.
 * showModules stores the modules, rebuilds the displayed list and records page-view analytics.
 * restoreModules only stores a filtered list and does not rebuild anything. buildModules may put a
 * community module first, then either wraps all category items in one variant module or adds them
 * directly, numbering the items within each group. A click sends menu analytics and then passes
 * the item's navigation model to the navigator.
 */
package di.factories2

import app.converter.ModuleItem
import app.callbacks.ViewCallback
import app.listing.tracking.SearchEventListener
import abtest.AdobeABTestProvider
import com.evtetra.cms.CmsView
import com.evtetra.cms.CmsPresenter
import com.evtetra.common.di.ScreenScope
import com.evtetra.homepage.modules.shopcategory.model.ShopByCategoryItemModuleData
import com.evtetra.homepage.modules.shopcategory.model.ShopByCategoryModuleData
import com.evtetra.integratedexperience.integration.IntegratedExperienceFeaturesConfig
import community.CommunityModule as CommunityModuleData
import devicelayout.DeviceMetricsProvider

@ScreenScope
class ShopByCategoryPresenter(
    private val navigator: ViewCallback,
    private val titleMediator: CmsPresenter,
    private val analyticsConfigurator: SearchEventListener,
    private val shopByCategoryAnalyticsEmitter: ShopByCategoryAnalyticsEmitter,
    private val abTestProvider: AdobeABTestProvider,
    private val integratedExperienceFeaturesConfig: IntegratedExperienceFeaturesConfig,
    private val deviceMetricsProvider: DeviceMetricsProvider,
    private val isAbVariant: Boolean,
) : ShopByCategoriesMediator, ShopByCategoriesErrorHandler {
    private var editor: CmsView? = null
    private var restoredModules: List<ModuleItem>? = null

    private fun buildModules(list: List<ModuleItem>?) {
        val modules = mutableListOf<ModuleItem>().apply {
            // The community module is added only on a phone-like layout, and only when both the
            // config flag and the A/B test allow it.
            if (isAbVariantEnabled()) {
                add(CommunityModuleData())
            }

            // Example: two category modules with 3 and 2 items give one variant module of 5 items,
            // numbered 0–2 and 0–1, with itemsInGroup set to 3 and 2. Without the variant flag,
            // the same 5 items are added as separate modules.
            if (isAbVariant) {
                val items = list
                    ?.mapNotNull { (it as? ShopByCategoryModuleData)?.items?.assignPositions() }
                    ?.flatten()
                    .orEmpty()
                add(ShopByCategoryAbVariantModuleData(items.toMutableList()))
            } else {
                addAll(
                    list.orEmpty().filterIsInstance<ShopByCategoryModuleData>()
                        .map { it.collectPositionedItems() }
                        .flatten()
                        .toMutableList(),
                )
            }
        }

        // With no editor set, the list is built and then dropped, but shop-page tracking still
        // runs.
        editor?.setItems(modules)
        analyticsConfigurator.trackShopPage()
    }

    /**
     * Changes the item objects in place; indexes restart at 0 for each group, and itemsInGroup is
     * that group's size.
     */
    private fun List<ShopByCategoryItemModuleData>.assignPositions() = mapIndexed { index, module ->
        module.apply {
            this.itemIndex = index
            itemsInGroup = this@assignPositions.size
        }
    }

    /**
     * Same numbering as assignPositions, applied to one module's items for the non-variant path.
     */
    private fun ShopByCategoryModuleData.collectPositionedItems(): List<ModuleItem> {
        return items.mapIndexed { index, module -> module.apply { this.itemIndex = index; itemsInGroup = items.size } }
    }

    /**
     * Only a tablet in a wide layout fails the device check; phones and narrow tablets pass it.
     */
    private fun isAbVariantEnabled(): Boolean =
        deviceMetricsProvider.isTablet()
            .let { isTablet ->
                !(isTablet && deviceMetricsProvider.isWideLayout())
            }
            .let { isMobilePhone ->
                integratedExperienceFeaturesConfig.isCommunityFeatureEnabled &&
                    abTestProvider.isCommunityEnabled() &&
                    isMobilePhone
            }

    private fun setModules(modules: List<ModuleItem>?) {
        restoredModules = modules
    }

    override fun setEditor(editor: CmsView) {
        this.editor = editor
    }

    override fun showModules(modules: List<ModuleItem>, pageEditor: CmsView?) {
        // An empty list is ignored, leaving the current display and the stored modules unchanged.
        if (modules.isEmpty()) return
        setModules(modules)
        // buildModules reads the field that was just set, so the stored list and the shown list
        // match.
        buildModules(restoredModules)
        titleMediator.addEntry(ShopByCategoryPresenter::class.java, "")
        shopByCategoryAnalyticsEmitter.trackPageView(modules.size.toString())
    }

    override fun onItemClicked(item: ShopByCategoryItemModuleData) {
        shopByCategoryAnalyticsEmitter.trackMenuClick(item)
        navigator.setEventListener(item.navigationModel)
    }

    override fun restoreModules(restoredModules: List<ModuleItem>) {
        if (restoredModules.isEmpty()) return
        // Only category modules are kept, and nothing is rebuilt here.
        setModules(restoredModules.filterIsInstance<ShopByCategoryModuleData>())
    }

    /**
     * Load errors are ignored by this class.
     */
    override fun onError(code: Int) = Unit

    override fun reset() {
        // Only the editor is cleared; the stored modules survive a reset.
        editor = null
    }
}
