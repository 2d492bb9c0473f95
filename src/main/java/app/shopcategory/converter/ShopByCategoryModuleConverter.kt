/*
 * Converts a CMS homepage module into shop-by-category data. convert keeps only flyout-menu
 * components and turns each of their collections, in order, into an item added to the result's
 * items list. Each item takes its icon, text and flyout fields from the collection, and a
 * navigation model from the injected converter that also carries the experiment's active flag.
 */
package app.shopcategory.converter

import com.evtetra.cms.datalayer.content.dto.homepage.Collection
import com.evtetra.cms.datalayer.content.dto.homepage.Component
import com.evtetra.cms.datalayer.content.dto.homepage.Module
import com.evtetra.homepage.modules.shopcategory.model.ShopByCategoryItemModuleData
import com.evtetra.homepage.modules.shopcategory.model.ShopByCategoryModuleData
import app.content.convert2.ContentDtoConverter
import abtest.ExperimentConfig
import app.converter.ModuleConverter
import request.CollectionRequest

class ShopByCategoryModuleConverter(
    private val navigationConverter: ContentDtoConverter,
    private val welteRenConstructorIOABTestManager: ExperimentConfig
) : ModuleConverter<Module, ShopByCategoryModuleData> {

    private fun Collection.toItemModuleData(): ShopByCategoryItemModuleData {
        return ShopByCategoryItemModuleData().apply {
            iconUrl = androidIcon
            itemText = linkText
            flyoutCategory = this@toItemModuleData.flyoutCategory
            flyoutCategoryHeader = this@toItemModuleData.flyoutCategoryHeader
            // Must follow the itemText assignment, since the id is copied from it; a null link
            // text gives an empty id.
            moduleId = itemText.orEmpty()
            // The test flag is read again for every item converted.
            navigationModel = navigationConverter.convert(
                CollectionRequest(
                    this@toItemModuleData,
                    null,
                    null,
                    welteRenConstructorIOABTestManager.isTestActive
                )
            )
        }
    }

    override fun convert(module: Module): ShopByCategoryModuleData {
        val to = ShopByCategoryModuleData()
        val flyouts = module.components
            .filter { it.componentType == COMPONENT_TYPE_FLYOUT_MENU }

        // Appends each flyout menu's collections to the module's item list in place
        flyouts.flatMap { flyout ->
            to.items.apply { addAll(flyout.collection.map { it.toItemModuleData() }) }
        }
        return to
    }

    companion object {
        /**
         * Compared with ==, so matching is exact and case-sensitive.
         */
        private const val COMPONENT_TYPE_FLYOUT_MENU = "FLYOUT_MENU"
    }
}
