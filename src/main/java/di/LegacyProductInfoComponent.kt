package di

import com.evtetra.common.di.ScreenScope
import com.evtetra.common.di.SubcomponentBuilder
import com.evtetra.productdetail.ProductSoldOutFragment

/**
 * Screen-scoped subcomponent that injects the sold-out product screen.
 */
@ScreenScope
interface LegacyProductInfoComponent {

    fun inject(fragment: ProductSoldOutFragment)

    interface Builder : SubcomponentBuilder<LegacyProductInfoComponent>
}
