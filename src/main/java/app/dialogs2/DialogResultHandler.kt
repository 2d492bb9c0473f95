/*
 * Routes dialog results while its lifecycle owner is started, and shows error messages. onStart
 * subscribes to the repository's result stream and onStop disposes that subscription, so results
 * that arrive while stopped are not handled. Each Bundle goes to handleDialogResult, which either
 * cancels a call or navigates back. showError picks a message and passes it to the same
 * repository.
 */
package app.dialogs2

import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.evtetra.common.interfaces.PhoneCaller
import dialogs.DialogHelper
import errors.KnownErrorException
import io.reactivex.rxjava3.disposables.Disposable
import navigation.Navigator2
import account.AccountRepository

class DialogResultHandler (
    private val dialogsPresenter: AccountRepository,
    private val navigator: Navigator2,
    private val argumentsHelper: DialogHelper,
    private val phoneCaller: PhoneCaller
) : DefaultLifecycleObserver {

    private var subscription: Disposable? = null

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Each start replaces the stored Disposable, and the next onStop disposes it.
        subscription = dialogsPresenter.observeDialogResults()
            .subscribe {
                handleDialogResult(it)
            }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        subscription?.dispose()
    }

    private fun handleDialogResult(result: Bundle) {
        // Call results take precedence, and a bundle that matches neither check is ignored.
        if (argumentsHelper.isCallResult(result)) {
            phoneCaller.cancelCall()
        } else if (argumentsHelper.isBackResult(result)) {
            navigator.navigateBack()
        }
    }

    fun showError(throwable: Throwable) {
        // Dedicated dialog for this error type, generic one for all others
        val message = if (throwable is KnownErrorException) {
            argumentsHelper.getMessage(87)
        } else {
            argumentsHelper.getMessage(80)
        }
        dialogsPresenter.showMessage(message)
    }
}
