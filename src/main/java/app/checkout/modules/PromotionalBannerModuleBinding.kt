package app.checkout.modules

import app.converter.ModuleItem

/**
 * Holds the promotional banner module list as restored, with no copy.
 */
class PromotionalBannerModuleBinding(private val moduleDatas: List<ModuleItem>)
