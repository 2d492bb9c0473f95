/*
 * Shows the empty-cart layout for an A/B variant and handles its buttons through
 * CartItemCallbacks. bindLayout registers this presenter as the layout's click target. After that,
 * onRemoveItem passes the current navigation test variant to the view callback, and onRetry opens
 * sign-in.
 */
package app.cart.emptycart

import android.view.View
import authentication.AuthenticationObservable
import app.cart.decoration.CartItemCallbacks
import app.checkout.EmptyCartModule
import app.module.BaseModelView
import navigation.Navigator2
import app.onairnavigation.OnAirNavigationTestVariantObservable
import app.callbacks.ViewCallback
import app.resources4.StringIds
import com.evtetra.views.shoppingcart.customviews.EmptyCartABVariantModuleLayout

class EmptyCartABVariantPresenter(
    private val authentication: AuthenticationObservable,
    private val checkoutNavigator: Navigator2,
    private val navigationTestVariantObservable: OnAirNavigationTestVariantObservable,
    private val navigator: ViewCallback
) : BaseModelView<EmptyCartABVariantModuleLayout, EmptyCartModule>(), CartItemCallbacks {

    override fun getLayoutId(): Int = StringIds.emptyCartAbVariantLayout

    override fun onRemoveItem() {
        navigator.setEventListener(navigationTestVariantObservable.currentVariant())
    }

    override fun onRetry() {
        checkoutNavigator.showSignIn()
    }

    override fun bindLayout(layout: EmptyCartABVariantModuleLayout, model: EmptyCartModule) {
        // The base binding runs before the layout's listeners and visibility are set.
        super.bindLayout(layout, model)

        layout.setUpClickListeners(this)

        // Signed-in users get the buttons hidden. Visibility is only set here, so a later sign-in
        // changes it only when the layout is bound again.
        if (authentication.isAuthenticated()) {
            layout.setButtonsVisibility(View.GONE)
        } else {
            layout.setButtonsVisibility(View.VISIBLE)
        }
    }

    class EmptyCartABVariantPresenterFactory(view: EmptyCartABVariantPresenter) : BaseModelView.BaseViewBinder<EmptyCartABVariantPresenter, EmptyCartModule>(view)
}
