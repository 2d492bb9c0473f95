package qvc.cms.provider

import com.evtetra.Review.CreateNickNameFragment
import com.evtetra.common.di.ScreenScope
import components.BaseComponent
import components.BaseComponentBuilder

/**
 * Dagger-style component scoped to one screen; bindings marked with the same scope are shared only
 * within it.
 */
@ScreenScope
interface NickNameComponent : BaseComponent {

    interface Builder : BaseComponentBuilder<NickNameComponent> {
        fun withModule(module: CmsConfigModule): Builder
    }

    /**
     * Fills the fragment's injected members; call before they are used.
     */
    fun injectNickName(fragment: CreateNickNameFragment)
}
