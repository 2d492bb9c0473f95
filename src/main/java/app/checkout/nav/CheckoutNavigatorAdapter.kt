/*
 * Maps the two generic callbacks onto checkout screens: primary() navigates to screen 34 and
 * secondary() to screen 33, through the wrapped navigator.
 */
package app.checkout.nav

import navigator.CheckoutNavigator
import navigator.NavigatorCallbacks

/**
 * Adapts a CheckoutNavigator to NavigatorCallbacks.
 */
class CheckoutNavigatorAdapter(private val navigator: CheckoutNavigator): NavigatorCallbacks {

    override fun primary() {
        navigator.showScreen34()
    }

    override fun secondary() {
        navigator.showScreen33()
    }
}
