/*
 * Screen-scoped dependency component for the nickname creation screen. Its builder takes the
 * config, screen argument, fragment and Glide request manager modules before building, and the
 * built component injects a CreateNickNameFragment.
 */
package qvc.cms.provider

import com.evtetra.Review.CreateNickNameFragment
import app.di.cms.GlideRequestManagerModule
import app.di2.ScreenArguments
import cmsdi.FragmentModule
import com.evtetra.common.di.ScreenScope
import components.BaseComponent
import components.BaseComponentBuilder

@ScreenScope
interface NickNameComponent : BaseComponent {

    interface Builder : BaseComponentBuilder<NickNameComponent> {
        fun cmsConfigModule(module: CmsConfigModule): Builder

        fun screenArguments(screenArguments: ScreenArguments): Builder

        fun fragmentModule(module: FragmentModule): Builder

        fun glideRequestManagerModule(module: GlideRequestManagerModule): Builder
    }

    /**
     * Fills the fragment's injected members from the modules given to the builder.
     */
    fun injectNickName(fragment: CreateNickNameFragment)
}
