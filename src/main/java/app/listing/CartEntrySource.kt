package app.listing

import account.AccountRepository
import analytics.checkout.ProductConfirmationTracker
import app.cart3.CartEntry
import com.evtetra.common.storages.Storage

/**
 * The dialog host of the add-to-cart confirmations: the dialogs are shown by the activity's
 * presenter, about the cart entry kept in storage, and tracked by the confirmation tracker.
 */
class CartEntrySource(
    private val presenter: AccountRepository,
    val storage: Storage<CartEntry>,
    val tracker: ProductConfirmationTracker,
) : AccountRepository by presenter
