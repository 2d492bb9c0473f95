package app.analytics.di

import com.evtetra.homepage.modules.account.model.AccountItemModuleData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Hands the account menu's item clicks and its invalidations on to whoever observes them (the
 * account screen's navigation and its data loader). Clicks made while nobody observes are lost.
 */
class AccountMediator {

    private val clicks = PublishSubject.create<AccountItemModuleData>()
    private val invalidations = PublishSubject.create<Unit>()

    /** An account item was clicked: its navigation model says where to go. */
    fun handleClick(item: AccountItemModuleData) {
        clicks.onNext(item)
    }

    /** Same as [handleClick], for callers that build the item themselves. */
    fun navigate(item: AccountItemModuleData) {
        handleClick(item)
    }

    /** The account data changed (sign-in, sign-out): it must be read again. */
    fun invalidate() {
        invalidations.onNext(Unit)
    }

    fun observeClicks(): Observable<AccountItemModuleData> = clicks

    fun observeInvalidations(): Observable<Unit> = invalidations
}
