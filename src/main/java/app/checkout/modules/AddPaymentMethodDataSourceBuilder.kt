/*
 * Builds the add-payment-method module list through chained add calls and wraps it with an
 * initiator id in an AddPaymentMethodDataSource. The id is drawn once from the IdGenerator at
 * construction and reused by every build. fromModules instead wraps a list it is given. Call
 * addAddPaymentMethodModel first, since the data source reads its model from index 0.
 */
package app.checkout.modules

import android.content.Context
import app.converter.ModuleItem
import app.resources4.DimenIds
import app.resources4.ResourceIds
import checkout.modules.ActionButtonModel
import checkout.payment.CheckoutPaymentModule as AddPaymentMethodModel
import com.evtetra.common.appsettings.SettingsRegistry
import com.evtetra.common.di.ApplicationContext
import core.IdGenerator

class AddPaymentMethodDataSourceBuilder(
    generator: IdGenerator,
    private val settings: SettingsRegistry,
    @ApplicationContext private val context: Context
)
{
    private val modules = ArrayList<ModuleItem>()
    private var generatorValue: Int

    init
    {
        generatorValue = generator.next()
    }

    fun addAddPaymentMethodModel(): AddPaymentMethodDataSourceBuilder
    {
        modules.add(AddPaymentMethodModel())
        return this
    }

    fun addDescription(): AddPaymentMethodDataSourceBuilder
    {
        val modelBuilder = ActionButtonModel.Builder()
        val descriptionItem = modelBuilder
            .withIconResId(ResourceIds.paymentMethodDescription)
            .withTextColor(generatorValue)
            .withBackgroundColor(DimenIds.spacing)
            .build()

        modules.add(descriptionItem)
        return this
    }

    fun build():AddPaymentMethodDataSource
    {
        // This passes the builder's own list, not a copy, so later add calls also change the
        // returned data source.
        return AddPaymentMethodDataSource(modules, generatorValue)
    }

    fun fromModules(moduleDatas: List<ModuleItem>):AddPaymentMethodDataSource
    {
        // The id comes from the first ActionButtonModel's textColor. If no such module exists, the
        // generator value drawn at construction is used.
        val descriptionItem = moduleDatas.firstOrNull { it is ActionButtonModel } as? ActionButtonModel
        var value = generatorValue
        if (descriptionItem != null) {
            value = descriptionItem.textColor
        }

        return AddPaymentMethodDataSource(moduleDatas, value)
    }
}
