/*
 * Declares a screen-scoped injection component for ComposeProductDetailFragment. Its builder takes
 * a ProductDetailModule, which carries the fragment's arguments into the graph.
 */
package app.pdp.di

import com.evtetra.common.di.ScreenScope
import com.evtetra.common.di.SubcomponentBuilder
import com.evtetra.v2.pdp.compose.ComposeProductDetailFragment

@ScreenScope
interface ProductDetailComponent {

    interface ProductDetailComponentBuilder : SubcomponentBuilder<ProductDetailComponent> {
        fun module(module: ProductDetailModule): ProductDetailComponentBuilder
    }

    fun inject(fragment: ComposeProductDetailFragment)
}
