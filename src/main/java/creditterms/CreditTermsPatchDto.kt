package creditterms

/**
 * Body of the cart's credit-terms PATCH: the credit terms chosen for the cart.
 */
data class CreditTermsPatchDto(val creditTerms: String)
