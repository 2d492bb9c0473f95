/*
 * Hosts the account screen. It builds its dependency component from the shared subcomponent
 * provider, injects itself, and ties event handling and page tracking to the lifecycle. The event
 * handler is registered in onStart and unregistered in onStop, so it receives events only while
 * the fragment is started, and each start is balanced by one stop.
 */
package com.evtetra.v2.cms.accountsection

import android.view.Menu
import account.screen.AccountScreenComponent
import app.account.events.BusRegistration
import accountmodules.AccountFragmentModule
import app.di.cms.GlideRequestManagerModule
import accountscreen.AccountScreenIds
import basefragment.BaseInjectedFragment
import com.evtetra.common.di.SubcomponentBuilderProvider
import javax.inject.Inject
import app.checkout3.PreviousPageNameProvider
import app.di2.ScreenArguments

class AccountFragment : BaseInjectedFragment<AccountScreenComponent>() {
    @Inject
    lateinit var accountEventHandler: BusRegistration

    @Inject
    lateinit var previousPageNameProvider: PreviousPageNameProvider

    override fun isLoaded(): Boolean = false

    @Deprecated("Deprecated in Java")
    override fun onPrepareOptionsMenu(menu: Menu) {
        // Removes every menu item already present, so this screen shows no options menu items.
        menu.clear()
    }

    override fun onResume() {
        super.onResume()

        // Set on every resume, including returns from other screens, not only on first display.
        previousPageNameProvider.pageName = "account"
    }

    override fun onStart() {
        super.onStart()

        accountEventHandler.register()
    }

    override fun onStop() {
        super.onStop()

        accountEventHandler.unregister()
    }

    override fun createComponent(subcomponentBuilderProvider: SubcomponentBuilderProvider): AccountScreenComponent {
        val builder = subcomponentBuilderProvider.get(AccountScreenComponent.Factory::class.java)
                as AccountScreenComponent.Factory
        // The modules receive this fragment, so their dependencies are bound to it. The ACCOUNT
        // screen id and the fragment's arguments are passed as ScreenArguments.
        builder
            .accountFragmentModule(AccountFragmentModule(this))
            .screenArguments(ScreenArguments(AccountScreenIds.ACCOUNT, arguments, this, this))
            .glideModule(GlideRequestManagerModule(this))
        return builder.build()
    }

    override fun injectComponent(component: AccountScreenComponent) {
        component.injectAccountFragment(this)
    }
}
