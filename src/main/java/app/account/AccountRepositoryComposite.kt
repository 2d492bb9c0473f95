package app.account

import account.AccountRepository
import android.os.Bundle
import dialogapi.DialogResultSubject
import io.reactivex.rxjava3.core.Observable

/**
 * The activity's dialog host: dialogs are shown by the given host, and their results are those the
 * host reports together with those the dialogs push on the activity's result channel.
 */
class AccountRepositoryComposite(
    private val results: DialogResultSubject,
    private val dialogs: AccountRepository,
) : AccountRepository by dialogs {

    override fun observeDialogResults(): Observable<Bundle> =
        Observable.merge(dialogs.observeDialogResults(), results.subject)
}
