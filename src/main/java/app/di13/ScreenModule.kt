/*
 * Supplies the injected NoOpBindingView as the ProductDetailView, scoped with ScreenScope.
 */
package app.di13

import android.os.Bundle
import app.productdetail.noop.NoOpBindingView
import app.productdetail.noop.ProductDetailView
import com.evtetra.common.di.ScreenScope

class ScreenModule(private val args: Bundle?) {

    @ScreenScope
    fun provide(impl: NoOpBindingView): ProductDetailView = impl
}
