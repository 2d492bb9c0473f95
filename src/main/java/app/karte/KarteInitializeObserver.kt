/*
 * Ties the analytics SDK to a lifecycle owner. On create, it sets up the SDK and registers with
 * the event bus, and on destroy it unregisters. That means sign-out events only reach this
 * observer between those two callbacks. Each start reports the stored user hash when one is
 * present. The resume, pause and stop overrides only defer to the defaults.
 */
package app.karte

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import analytics.checkout.AccountTracker
import app.checkout11.SignOutAnalyticsEvent
import io.karte.android.KarteApp as KarteAppAnalytics
import logging.Logger2
import app.resources9.ResourceIdsPrimary
import com.evtetra.common.di.ApplicationContext
import com.evtetra.common.storages.Storage
import com.evtetra.models.bo.checkout.CheckoutBO
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Starts [KarteAppAnalytics] when the owner is created, reports the stored user hash
 * when the owner starts and notifies [KarteAppAnalytics] when the user signs out.
 */
class KarteInitializeObserver(
    @ApplicationContext private val context: Context,
    private val signInAnalyticsEmitter: AccountTracker,
    private val checkoutBOStorage: Storage<CheckoutBO>,
    private val eventBus: EventBus
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        Logger2.info("onCreate: starting KarteAppAnalytics")

        // Setup uses the application context and a key string read from resources, and it runs
        // before the bus registration below.
        KarteAppAnalytics.setup(context, context.resources.getString(ResourceIdsPrimary.resIdLowerW2))
        // Registering after setup means a sign-out event can only call logout once the SDK has
        // been set up.
        eventBus.register(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        // This runs on every start, not just the first, and the user hash is read fresh from
        // checkout storage each time.
        val userIdHash = checkoutBOStorage.get().uniqueUserHash
        // A blank hash, such as "" or whitespace only, skips the tracker call entirely.
        if (userIdHash.isNotBlank()) {
            signInAnalyticsEmitter.trackTokenExpiry(userIdHash)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)

        // Pairs with the registration in onCreate; without it the bus would keep a reference and
        // keep delivering sign-out events to an observer whose owner is destroyed.
        eventBus.unregister(this)
    }

    /**
     * Notifies [KarteAppAnalytics] that the user signed out.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(signOutEvent: SignOutAnalyticsEvent) {
        KarteAppAnalytics.logout()
    }

    companion object {
        private const val TAG = "KarteInitializeObserver"
    }
}
