package app.listing

import account.AccountRepository

/**
 * The cart-entry dialog host that the screens are handed.
 */
class DeliverableCartSource(private val source: CartEntrySource) : AccountRepository by source
