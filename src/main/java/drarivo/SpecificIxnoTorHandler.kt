package drarivo

import dialogs.AllocatedQuantityDialogArgs
import presentation.AccountRepository

/**
 * Behaves exactly like ActiveIxnoTorHandler, fixed to code 107.
 */
internal class SpecificIxnoTorHandler(dialogsPresenter: AccountRepository, helper: AllocatedQuantityDialogArgs) : ActiveIxnoTorHandler(107, dialogsPresenter, helper)
