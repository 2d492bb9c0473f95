/*
 * Accumulates module items in call order and then wraps them into a data source. The items are
 * unselected switches carrying a generated id, value items and a separator text line with fixed
 * margins. The list is never cleared, so a second build on the same builder repeats every earlier
 * item.
 */
package app.factories

import app.converter.ModuleItem
import core.IdGenerator
import checkout.modules.CommonTextViewModel
import checkout.modules.EmptyItemModel
import checkout.modules.SwitchItemModel
import app.resources4.BoolIds
import app.resources4.ColorIds
import app.resources4.DimenIds
import resources.StringIds

class MarketingPreferencesDataSourceBuilder(private val generator: IdGenerator) {
    private val moduleItemListInner = ArrayList<ModuleItem>()

    fun addField(label: String, value: String): MarketingPreferencesDataSourceBuilder {
        // Each switch takes a new id from the generator; value items and the separator get none
        // here.
        moduleItemListInner.add(SwitchItemModel(generator.generateId()).apply {
            this.label = label
            selected = false
            this.value = value
            spacing = DimenIds.itemSpacing
            setPadding(DimenIds.sidePadding, DimenIds.startSpacing, DimenIds.sidePadding, DimenIds.itemSpacing)
        })
        return this
    }

    fun addValue(value: String): MarketingPreferencesDataSourceBuilder {
        // Value items carry only the value, with no label or id.
        moduleItemListInner.add(EmptyItemModel().apply { this.value = value})
        return this
    }

    fun build(): MarketingPreferencesDataSource {
        return MarketingPreferencesDataSource(moduleItemListInner)
    }

    fun addSeparator(): MarketingPreferencesDataSourceBuilder {
        moduleItemListInner.add(
            CommonTextViewModel(
                StringIds.separatorText,
                ColorIds.separatorTextColor,
                BoolIds.separatorTextFlag,
            ).apply {
                marginEnd = DimenIds.itemSpacing
                marginStart = DimenIds.startSpacing
                marginBottom = DimenIds.itemSpacing
            }
        )
        return this
    }
}
