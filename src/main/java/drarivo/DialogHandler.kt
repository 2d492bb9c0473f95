/*
 * Suspending step that drops unfinished pending or cancelled arguments and forwards the rest with
 * the bundle from getBundle, after prepareBundle, and the same product tag.
 */
package drarivo


import android.os.Bundle
import dialogs.AllocatedQuantityDialogArgs
import account.AccountRepository

abstract class DialogHandler(code: Int, dialogsPresenter: AccountRepository, helper: AllocatedQuantityDialogArgs) : AccountApiBuilder(code, dialogsPresenter, helper) {
    override suspend fun handleSuspend(args: Arguments, action: suspend (Arguments) -> Unit) {
        // Completed always proceeds; otherwise pending or cancelled returns without calling
        // action.
        if (!isCompleted(args) && (isPending(args) || isCancelled(args)))
            return
        dispatch(args, action)
    }

    open suspend fun dispatch(args: Arguments, action: suspend (Arguments) -> Unit) {
        val bundle: Bundle = getBundle(args)
        prepareBundle(bundle)
        action(Arguments(bundle, args.productTag))
    }
}
