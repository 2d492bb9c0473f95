/*
 * Screen-scoped injector for ProductInfoFragment, built through its Builder inside the fragment's
 * injectDependencies.
 */
package com.evtetra.v2.pdp.productinformation

import com.evtetra.common.di.ScreenScope
import com.evtetra.common.di.SubcomponentBuilder

@ScreenScope
interface ProductInfoFragmentComponent {
    interface Builder: SubcomponentBuilder<ProductInfoFragmentComponent> {}

    fun inject(fragment: ProductInfoFragment)
}
