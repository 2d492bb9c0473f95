/*
 * Builds and injects the dependency graph for the shop-by-category content screen. It uses a fixed
 * content URL, the grid column count from an integer resource and a PLP config built with false.
 * The header is never shown, because headerVisible is never set here, and hasDefaultBehavior opts
 * out of the base behaviour.
 */
package com.evtetra.v2.cms.shopcategory

import appres.IntegerResources
import cmsdi.FragmentModule
import app.di.cms.GlideRequestManagerModule
import app.di.cms.GridConfig
import cmsfragment.BaseCmsFragment
import cmspages.ContentPageUrls
import app.di2.ScreenArguments
import com.evtetra.common.di.SubcomponentBuilderProvider
import plp.di.PlpConfig
import app.shopcategory.ShopByCategoryComponent

class ShopByCategoryFragment : BaseCmsFragment<ShopByCategoryComponent>() {

    override fun createComponent(subcomponentBuilderProvider: SubcomponentBuilderProvider): ShopByCategoryComponent {
        return (subcomponentBuilderProvider.getSubcomponentBuilder(
            ShopByCategoryComponent.Builder::class.java
        ) as ShopByCategoryComponent.Builder)
            .fragmentModule(FragmentModule(this))
            .screenArguments(ScreenArguments(ContentPageUrls.SHOP_BY_CATEGORY_URL))
            .plpConfig(PlpConfig(false))
            .gridConfig(GridConfig(getColumnCount()))
            .glideModule(GlideRequestManagerModule(this)).build()
    }

    override fun startPending(component: ShopByCategoryComponent) {
        component.inject(this)
    }

    private var headerVisible = false

    override fun isHeaderVisible(): Boolean = headerVisible

    override fun hasDefaultBehavior(): Boolean = false

    /**
     * This reads from resources, so it works only while the fragment is attached to a context, as
     * it is when createComponent runs.
     */
    private fun getColumnCount() = resources.getInteger(IntegerResources.plp_grid_columns)
}
