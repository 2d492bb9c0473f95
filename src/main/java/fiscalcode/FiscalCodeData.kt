package fiscalcode

/**
 * Request body that sets the customer's fiscal code (tax id) on a cart.
 */
data class FiscalCodeData(val fiscalCode: String)
