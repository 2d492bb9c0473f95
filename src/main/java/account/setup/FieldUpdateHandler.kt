/*
 * Contract for handlers that react to field edits and errors in a ModuleSource and release their
 * work in dispose.
 */
package account.setup

import app.checkout.modules.ModuleSource
import app.checkout11.ShippingAddressHolder

interface FieldUpdateHandler {

    fun onError(throwable: Throwable, dataSource: ModuleSource)

    fun dispose()

    fun onFieldEdited(editFieldEvent: ShippingAddressHolder, dataSource: ModuleSource)
}
