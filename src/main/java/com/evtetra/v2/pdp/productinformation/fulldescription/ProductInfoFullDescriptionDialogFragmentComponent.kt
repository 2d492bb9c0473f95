/*
 * Screen-scoped injector for ProductInfoFullDescriptionDialogFragment, whose Builder is fetched
 * and built in the fragment's injectDependencies before inject fills its @Inject fields.
 */
package com.evtetra.v2.pdp.productinformation.fulldescription

import com.evtetra.common.di.ScreenScope
import com.evtetra.common.di.SubcomponentBuilder

@ScreenScope
interface ProductInfoFullDescriptionDialogFragmentComponent {
    interface Builder : SubcomponentBuilder<ProductInfoFullDescriptionDialogFragmentComponent> {}

    fun inject(fragment: ProductInfoFullDescriptionDialogFragment)
}
