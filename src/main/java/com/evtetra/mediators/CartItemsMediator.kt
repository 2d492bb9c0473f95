/*
 * Rebuilds the order summary's module list and hands it to the inherited content presenter
 * whenever edit mode changes for a reason other than the user, and gives the screen its title from
 * a string resource.
 */
package com.evtetra.mediators

import app.checkout.modules.ModuleList
import app.datasource.DataSourceFactory
import com.evtetra.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe as Subscriber
import com.evtetra.cms.ListenerRegistry
import com.evtetra.common.di.ScreenScope
import ui.TitleUpdatable
import account.AccountRepository
import org.greenrobot.eventbus.ThreadMode
import androidx.lifecycle.LifecycleOwner
import events.CartItemsEvent

@ScreenScope
class CartItemsMediator(updatable: TitleUpdatable,
                              bus: EventBus,
                              presenter: AccountRepository,
                              observable: ListenerRegistry,
                              owner: LifecycleOwner,
                              private val dataSourceProvider: DataSourceFactory) :
        BaseCheckoutMediator(updatable, bus, presenter, observable, owner) {

    /**
     * Starts as an empty list so the field holds a value before the first rebuild; each rebuild
     * replaces it whole.
     */
    private var summary: ModuleList = ModuleList(emptyList())

    public override fun onEditModeChanged(fromUser: Boolean) {
         // A change made by the user leaves the current summary and the modules already shown as
         // they are.
         if(!fromUser) {
             summary = dataSourceProvider.createDataSource()
             contentPresenter.setModules(summary.getModules())
         }
    }

    override fun getTitleRes(): Int {
        return R.string.ORDER_SUMMARY_TITLE
    }

    @Subscriber(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CartItemsEvent){
        // Event is received but not handled.
    }
}
