/*
 * Exposes ShopByCategoriesPresenter as the screen-scoped StateListener, returning the given
 * instance unchanged.
 */
package app.shopcategory

import com.evtetra.cms.StateListener
import com.evtetra.common.di.ScreenScope

import di.factories2.ShopByCategoriesPresenter

class ShopByCategoryModule {

    @ScreenScope
    fun provideShopByCategory(impl: ShopByCategoriesPresenter): StateListener = impl
}
