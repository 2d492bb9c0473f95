/*
 * Declares the screen-scoped component for the CMS-based product detail fragment: its Builder
 * takes a ProductDetailModule, and inject fills the fragment's dependencies, alongside what
 * BaseComponent and CmsFragmentComponent expose.
 */
package app.di8

import cms.fragment.CmsFragmentComponent
import components.BaseComponent
import components.SubcomponentBuilder
import com.evtetra.common.di.ScreenScope
import com.evtetra.v2.pdp.CmsBasedProductDetailFragment

@ScreenScope
interface ProductDetailComponent : BaseComponent, CmsFragmentComponent {

    interface Builder : SubcomponentBuilder<ProductDetailComponent> {

        fun module(module: ProductDetailModule): Builder

    }

    fun inject(fragment: CmsBasedProductDetailFragment)

}
