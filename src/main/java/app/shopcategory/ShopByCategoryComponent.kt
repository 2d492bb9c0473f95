package app.shopcategory

import com.evtetra.common.di.ScreenScope
import com.evtetra.v2.cms.shopcategory.ShopByCategoryFragment

import app.presenters.PresentersInjector
import app.presenters.PresentersInjectorBuilder

/**
 * Instances injected through this component live as long as the screen scope.
 */
@ScreenScope
interface ShopByCategoryComponent : PresentersInjector {

    fun inject(target: ShopByCategoryFragment)

    interface Builder : PresentersInjectorBuilder<ShopByCategoryComponent>
}
