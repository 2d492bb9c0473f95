/*
 * Extends ProductLoader, keeping the injected application context and a cachedIndex that starts at
 * -1.
 */
package app.context4

import android.content.Context
import com.evtetra.common.di.ApplicationContext
import products.ProductLoader

internal class ContextHolder(@ApplicationContext context: Context) : ProductLoader() {
    private val context: Context = context

    private var cachedIndex: Int = -1
}
