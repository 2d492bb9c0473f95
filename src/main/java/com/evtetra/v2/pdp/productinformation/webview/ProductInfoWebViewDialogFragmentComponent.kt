package com.evtetra.v2.pdp.productinformation.webview

import com.evtetra.common.di.ScreenScope
import com.evtetra.common.di.SubcomponentBuilder

/**
 * Screen-scoped component whose Builder injectDependencies fetches, builds and uses to inject
 * ProductInfoWebViewDialogFragment's fields.
 */
@ScreenScope
interface ProductInfoWebViewDialogFragmentComponent {

    fun inject(webViewDialogFragment: ProductInfoWebViewDialogFragment)

    interface Builder : SubcomponentBuilder<ProductInfoWebViewDialogFragmentComponent>
}
