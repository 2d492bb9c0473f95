/*
 * Builds the gift option screen model as a TelsaTiaSummaryFactory, either from a list of
 * GiftOptionBO or from saved module items. The list path adds a spacer and a default item, then
 * one gift option per entry, and ends with a submit button.
 */
package app.injection

import app.checkout.modules.GiftOptionScreenBuilder
import app.checkout.modules.GiftOptionScreenModel
import app.converter.ModuleItem
import com.evtetra.models.bo.checkout.GiftOptionBO
import javax.inject.Provider

class TelsaTiaDataSourceProviderImpl(
        private val telsaTiaDataSourceBuilderProvider: Provider<GiftOptionScreenBuilder>
) : TelsaTiaSummaryFactory {

    /**
     * For three options the flags are false, false, true. An empty list adds no gift options, but
     * the spacer, default item and button still appear.
     */
    override fun forTelsaTia(giftOptionBOList: List<GiftOptionBO>): GiftOptionScreenModel {
        val builder = telsaTiaDataSourceBuilderProvider.get()
        builder.addSpacer()
        builder.addDefaultItem()

        // The flag compares the item's position with lastIndex.
        giftOptionBOList.forEachIndexed { index, giftOptionBO ->
            builder.addGiftOption(giftOptionBO, index == giftOptionBOList.lastIndex)
        }
        builder.addSubmitButton()
        return builder.build()
    }

    /**
     * The nullable list goes to buildFromModules without a null check here.
     */
    override fun forShipments(list: List<ModuleItem>?): GiftOptionScreenModel {
        return telsaTiaDataSourceBuilderProvider.get().buildFromModules(list)
    }
}
