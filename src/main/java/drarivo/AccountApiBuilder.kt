package drarivo

import account.AccountRepository
import android.os.Bundle
import com.evtetra.common.interfaces.Consumer
import dialogs.AllocatedQuantityDialogArgs

/**
 * One dialog step of the cart's dialog chain, under its dialog code. When the arguments match the
 * step and its dialog has not been answered, the dialog is shown and the chain stops there; the
 * dialog's answer comes back through the chain as a bundle with the step's code: a yes lets the
 * chain go on, any other answer ends it. Arguments the step does not concern are passed on.
 */
abstract class AccountApiBuilder(
    private val code: Int,
    private val dialogsPresenter: AccountRepository,
    private val helper: AllocatedQuantityDialogArgs
) : ChainHandler {

    /** Whether the step concerns these arguments (the cart entry's kind). */
    abstract fun matches(arguments: Arguments): Boolean

    /** Whether the step's dialog may be shown for arguments it matches. */
    open fun accepts(arguments: Arguments): Boolean = true

    override fun handle(arguments: Arguments, next: Consumer<Arguments>) {
        when {
            isCompleted(arguments) -> proceed(arguments, next)
            isCancelled(arguments) -> return
            isPending(arguments) -> dialogsPresenter.showDialog(helper.createCancelableBundle(code))
            else -> proceed(arguments, next)
        }
    }

    /** Hands the arguments, with the step's answer cleared from the bundle, to the next step. */
    open fun proceed(arguments: Arguments, next: Consumer<Arguments>) {
        val bundle = getBundle(arguments)
        prepareBundle(bundle)
        next.accept(Arguments(bundle, arguments.productTag))
    }

    /** The step's dialog was answered with yes. */
    fun isCompleted(arguments: Arguments): Boolean =
        isAnswer(arguments) && helper.isYesButtonPressed(arguments.bundle!!)

    /** The step's dialog was answered with anything but yes. */
    fun isCancelled(arguments: Arguments): Boolean =
        isAnswer(arguments) && !helper.isYesButtonPressed(arguments.bundle!!) &&
            helper.getResult(arguments.bundle).isNotEmpty()

    /** The step's dialog is still to be shown: the arguments match and carry no answer of it. */
    fun isPending(arguments: Arguments): Boolean =
        !isAnswer(arguments) && matches(arguments) && accepts(arguments)

    /** A copy of the arguments' bundle (an empty one when they have none). */
    fun getBundle(arguments: Arguments): Bundle = Bundle(arguments.bundle ?: Bundle.EMPTY)

    /** Clears the dialog code and answer, so the next step does not read this step's answer. */
    fun prepareBundle(bundle: Bundle) {
        bundle.remove(DIALOG_DESCRIPTOR)
        bundle.remove(DIALOG_RESULT)
    }

    private fun isAnswer(arguments: Arguments): Boolean {
        val bundle = arguments.bundle ?: return false
        return helper.getDescriptor(bundle) == code
    }

    private companion object {
        const val DIALOG_DESCRIPTOR = "DIALOG_DESCRIPTOR"
        const val DIALOG_RESULT = "DIALOG_RESULT"
    }
}
