/*
 * Listens on the EventBus for account and time-machine events. Sign-in and sign-out both
 * invalidate the AccountMediator, and a time-machine selection calls onStopped on the content
 * StateListener. Handlers fire only between register and unregister, and each runs on the main
 * thread whichever thread posted the event.
 */
package app.account.events

import app.analytics.di.AccountMediator
import app.checkout11.SignInAnalyticsEvent
import app.checkout11.SignOutEvent
import app.flag.TimeMachineSelectedEvent
import org.greenrobot.eventbus.Subscribe as BusSubscriber
import org.greenrobot.eventbus.EventBus
import com.evtetra.cms.StateListener
import org.greenrobot.eventbus.ThreadMode

class AccountEventListener(
    private val bus: EventBus,
    private val accountMediator: AccountMediator,
    private val contentRefresher: StateListener
) : BusRegistration {

    override fun register() {
        bus.register(this)
    }

    override fun unregister() {
        bus.unregister(this)
    }

    @BusSubscriber(threadMode = ThreadMode.MAIN)
    fun onSignInEvent(signInAnalyticsEvent: SignInAnalyticsEvent) {
        accountMediator.invalidate()
    }

    @BusSubscriber(threadMode = ThreadMode.MAIN)
    fun onSignOutEvent(event: SignOutEvent) {
        accountMediator.invalidate()
    }

    @BusSubscriber(threadMode = ThreadMode.MAIN)
    fun onTimeMachineSelectedEvent(event: TimeMachineSelectedEvent) {
        contentRefresher.onStopped()
    }
}
