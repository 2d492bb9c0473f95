/*
 * Screen-scoped dependency graph for the shop-by-category screen. It injects
 * ShopByCategoryFragment and also serves as a presenters injector and a CMS fragment component.
 * Its Builder collects the fragment module, screen arguments, PlpConfig, GridConfig and Glide
 * module before the graph is built.
 */
package app.shopcategory

import cms.fragment.CmsFragmentComponent
import com.evtetra.common.di.ScreenScope
import com.evtetra.v2.cms.shopcategory.ShopByCategoryFragment

import app.presenters.PresentersInjector
import app.presenters.PresentersInjectorBuilder
import app.di.cms.GlideRequestManagerModule
import app.di.cms.GridConfig
import app.di2.ScreenArguments
import cmsdi.FragmentModule
import plp.di.PlpConfig

@ScreenScope
interface ShopByCategoryComponent : PresentersInjector, CmsFragmentComponent {

    fun inject(target: ShopByCategoryFragment)

    interface Builder : PresentersInjectorBuilder<ShopByCategoryComponent> {
        fun fragmentModule(module: FragmentModule): Builder

        fun screenArguments(screenArguments: ScreenArguments): Builder

        fun plpConfig(plpConfig: PlpConfig): Builder

        fun gridConfig(gridConfig: GridConfig): Builder

        fun glideModule(module: GlideRequestManagerModule): Builder
    }
}
