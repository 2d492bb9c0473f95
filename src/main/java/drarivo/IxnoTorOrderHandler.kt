/*
 * Code-23 IxnoTor handler whose accepts returns true for any arguments.
 */
package drarivo

import dialogs.AllocatedQuantityDialogArgs
import account.AccountRepository

internal class IxnoTorOrderHandler(dialogsPresenter: AccountRepository, helper: AllocatedQuantityDialogArgs) : IxnoTorHandler(23, dialogsPresenter, helper) {
    /**
     * Excludes entries ActiveIxnoTorHandler would match, since those have isIxnoTorEnabled set.
     */
    override fun matches(arguments: Arguments) =
            with(arguments.productTag) { isIxnoTor && !isIxnoTorEnabled }

    override fun accepts(arguments: Arguments) = true
}
