/*
 * Looks up attributes for the checkout's global user and writes them into the shared checkout
 * storage. syncUserAttributes picks the user id and subscribes to fetchUserAttributes, then folds
 * the result into the stored CheckoutBO. fetchUserAttributes turns a failed lookup into
 * UserAttributesBO.EMPTY, so the stored checkout is still updated. Each subscription is held in
 * one CompositeDisposable that dispose clears.
 */
package app.checkout9

import app.checkout.repository.UserAttributesObservable
import com.evtetra.common.di.ApplicationScope
import com.evtetra.common.storages.SynchronizedStorage
import com.evtetra.common.utils.scheduler.SchedulerProvider
import com.evtetra.models.bo.authentication.UserAttributesBO
import com.evtetra.models.bo.checkout.CheckoutBO
import cookies.UserAttributesCookie
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable

@ApplicationScope
class CheckoutUserSynchronizer(
    private val checkoutBOStorage: SynchronizedStorage<CheckoutBO>,
    private val schedulerProvider: SchedulerProvider,
    private val userAttributesObservable: UserAttributesObservable,
    private val customerCookieManager: UserAttributesCookie,
) {
    /**
     * Dispose cancels the running syncs only; a later refresh starts a new one.
     */
    private val disposables = CompositeDisposable()

    fun dispose() {
        // clear, unlike dispose, leaves the container usable, so later syncs can still be added.
        disposables.clear()
    }

    fun refresh() {
        syncUserAttributes()
    }

    fun syncUserAttributes(
        globalUserIdOpt: String? = null,
    ) {
        // Only a null argument reads the stored globalUserId, at call time; an empty string
        // argument is used as is and yields EMPTY.
        val globalUserId = globalUserIdOpt ?: checkoutBOStorage.get().globalUserId

        val disposable = fetchUserAttributes(globalUserId)
            .compose(schedulerProvider.completableTransformer())
            .subscribe { bo ->
                updateCheckoutWithAttributes(bo!!)
            }
        // Tracked so dispose can cancel a sync that is still running.
        disposables.add(disposable)
    }

    /**
     * Errors are replaced before doOnSuccess, so a failed lookup still writes the cookie, with
     * EMPTY; the empty-id branch writes no cookie.
     */
    fun fetchUserAttributes(
        globalUserId: String,
    ): Single<UserAttributesBO> =
        if (globalUserId.isEmpty())
            Single.just(UserAttributesBO.EMPTY)
        else
            userAttributesObservable.getUserAttributes(globalUserId)
                .onErrorResumeNext { Single.just(UserAttributesBO.EMPTY) }
                .doOnSuccess { bo ->
                    customerCookieManager.setUserAttributesCookie(bo)
                }

    private fun updateCheckoutWithAttributes(
        bo: UserAttributesBO,
    ) {
        // update rewrites whatever CheckoutBO is stored when the result arrives.
        checkoutBOStorage.update {
            it.withUserAttributesBO(bo)
        }
    }
}
