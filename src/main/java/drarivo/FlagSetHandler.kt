/*
 * Code-0 dialog handler that copies the product tag with status 16 before both the blocking
 * proceed and the suspending dispatch delegate to the superclass.
 */
package drarivo

import com.evtetra.common.interfaces.Consumer
import dialogs.AllocatedQuantityDialogArgs
import account.AccountRepository

class FlagSetHandler(dialogsPresenter: AccountRepository, helper: AllocatedQuantityDialogArgs) : DialogHandler(0, dialogsPresenter, helper) {

    /**
     * Never matches, whatever the arguments.
     */
    override fun matches(arguments: Arguments) = false

    override fun proceed(arguments: Arguments, next: Consumer<Arguments>) {
        super.proceed(arguments.withFlag(), next)
    }

    override suspend fun dispatch(args: Arguments, action: suspend(Arguments) -> Unit) {
        super.dispatch(args.withFlag(), action)
    }

    /**
     * Keeps the bundle; only the tag is rebuilt, via its builder.
     */
    private fun Arguments.withFlag() =
            productTag.toBuilder()
                .setStatus(16).build()
                .let { Arguments(bundle, it) }
}
