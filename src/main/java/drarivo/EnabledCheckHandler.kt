/*
 * Dialog handler with code 21 that matches only arguments whose product tag is a warehouse item.
 */
package drarivo

import dialogs.AllocatedQuantityDialogArgs
import account.AccountRepository

internal class EnabledCheckHandler(dialogsPresenter: AccountRepository, helper: AllocatedQuantityDialogArgs) : DialogHandler(21, dialogsPresenter, helper) {

    override fun matches(arguments: Arguments) = arguments.productTag.isWarehouseItem
}
