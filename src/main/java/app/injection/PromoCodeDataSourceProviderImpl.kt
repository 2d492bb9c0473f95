/*
 * Builds a PromoCodeSelector from the cart's vouchers, using strings resolved through an Android
 * Context, or restores one from saved modules. Each build takes a builder from the Provider and
 * clears it. It then adds a button labelled with one string resource, a section titled with
 * another, and the options, in that order.
 */
package app.injection

import android.content.Context
import app.checkout.di.ModuleRestorer
import app.checkout.modules.ModuleListBuilder3
import app.checkout.modules.PromoCodeSelector
import app.converter.ModuleItem
import app.resources4.ResourceIds
import voucher.CartVoucherBO
import javax.inject.Provider

internal class PromoCodeDataSourceProviderImpl(
        private val promoCodeDataSourceBuilderProvider: Provider<ModuleListBuilder3>,
        private val dataSourceRestorable: ModuleRestorer<PromoCodeSelector>,
        private val context: Context) : PromoCodeDataSourceProvider {

    /**
     * promoCodes may be null. It is forwarded unchanged to both addSection and addOptions, so the
     * builder decides what a null or empty list produces.
     */
    override fun createDataSource(promoCodes: List<CartVoucherBO>?): PromoCodeSelector {
        return promoCodeDataSourceBuilderProvider
                .get()
                .clear()
                .addButton(context.getString(ResourceIds.resIdSmallQ))
                .addSection(context.getString(ResourceIds.resIdSmallZ), promoCodes)
                .addOptions(promoCodes)
                .build()

    }

    override fun restoreFromModules(modules: List<ModuleItem>): PromoCodeSelector {
        return dataSourceRestorable.restore(modules)
    }
}
