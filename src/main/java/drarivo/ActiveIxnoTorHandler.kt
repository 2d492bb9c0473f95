/*
 * Matches arguments whose product tag has isIxnoTorEnabled set, reusing the SKU carry-over
 * inherited from IxnoTorHandler.
 */
package drarivo

import dialogs.AllocatedQuantityDialogArgs
import account.AccountRepository

open class ActiveIxnoTorHandler(code: Int, dialogsPresenter: AccountRepository, helper: AllocatedQuantityDialogArgs) : IxnoTorHandler(code, dialogsPresenter, helper) {
    override fun matches(arguments: Arguments) = arguments.productTag.isIxnoTorEnabled
}
