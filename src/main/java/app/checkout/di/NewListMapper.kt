/*
 * Restores the promotional banner binding by passing the whole saved module list straight to its
 * constructor.
 */
package app.checkout.di

import app.checkout.modules.PromotionalBannerModuleBinding
import app.converter.ModuleItem

class NewListMapper : ModuleRestorer<PromotionalBannerModuleBinding> {
    override fun restoreFrom(list: List<ModuleItem>): PromotionalBannerModuleBinding {
        return PromotionalBannerModuleBinding(list)
    }
}
