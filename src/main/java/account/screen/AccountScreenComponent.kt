/*
 * Declares a screen-scoped injection component that extends both the app screen component and the
 * CMS fragment component and can inject an AccountFragment.
 */
package account.screen

import app.di.screen.ScreenComponent as AppComponent
import app.di.screen.ScreenComponentBuilder as ComponentFactory
import com.evtetra.common.di.ScreenScope
import accountmodules.AccountFragmentModule
import app.di.cms.GlideRequestManagerModule
import app.di2.ScreenArguments
import cms.fragment.CmsFragmentComponent
import com.evtetra.v2.cms.accountsection.AccountFragment

@ScreenScope
interface AccountScreenComponent : AppComponent, CmsFragmentComponent {

    fun injectAccountFragment(target: AccountFragment)

    /**
     * Each setter returns the Factory so the fragment module, screen arguments and Glide module
     * can be chained before building.
     */
    interface Factory : ComponentFactory<AccountScreenComponent> {

        fun accountFragmentModule(module: AccountFragmentModule): Factory

        fun screenArguments(screenArguments: ScreenArguments): Factory

        fun glideModule(module: GlideRequestManagerModule): Factory
    }
}
