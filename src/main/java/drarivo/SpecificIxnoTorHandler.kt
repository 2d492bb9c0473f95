package drarivo

import dialogs.AllocatedQuantityDialogArgs
import account.AccountRepository

/**
 * Behaves exactly like ActiveIxnoTorHandler, fixed to code 107.
 */
internal class SpecificIxnoTorHandler(dialogsPresenter: AccountRepository, helper: AllocatedQuantityDialogArgs) : ActiveIxnoTorHandler(107, dialogsPresenter, helper)
