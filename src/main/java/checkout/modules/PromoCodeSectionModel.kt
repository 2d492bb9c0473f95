package checkout.modules

import checkout.modules2.CheckoutModule

/**
 * Header of the promo code list, shown above the available codes; only its title text is stored.
 */
data class PromoCodeSectionModel(
    val title: String
) : CheckoutModule(
    "CHECKOUT_PROMO_CODE_SECTION_MODULE_IDENTIFIER"
)
