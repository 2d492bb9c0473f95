/*
 * Shows read-only product details: when leaving edit mode it reads a line item from the screen
 * arguments and displays the modules the provider builds from it. The continue event is received
 * on the main thread but ignored.
 */
package com.evtetra.mediators

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.LifecycleOwner
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.evtetra.cms.ListenerRegistry
import com.evtetra.models.bo.checkout.LineItemBO
import app.resources4.ResourceIds
import ui.TitleUpdatable
import account.AccountRepository
import org.greenrobot.eventbus.ThreadMode
import app.injection.ProductMoreInformationDataSourceProvider
import app.checkout11.KeyHolder

class ProductMoreInformationMediator(
    updatable: TitleUpdatable,
    bus: EventBus,
    presenter: AccountRepository,
    observable: ListenerRegistry,
    owner: LifecycleOwner,
    private val arguments: Bundle,
    private val dataSourceProvider: ProductMoreInformationDataSourceProvider,
) : BaseCheckoutMediator(updatable, bus, presenter, observable, owner) {

    override fun getTitleRes(): Int = ResourceIds.more_information_title

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContinueButtonClickedEvent(event: KeyHolder) {
        // Nothing to do for this event on this screen.
    }

    override fun onEditModeChanged(editMode: Boolean) {
        if (!editMode) {
            // BundleCompat does the typed parcelable lookup on every API level; a missing or
            // mismatched value gives null, so nothing is set and the screen keeps its previous
            // modules.
            BundleCompat.getParcelable(
                arguments,
                "BUNDLE_MORE_INFORMATION_PRODUCT_OBJECT_KEY",
                LineItemBO::class.java
            )?.run {
                contentPresenter.setModules(dataSourceProvider.create(this).moduleDatas)
            }
        }
    }

}
