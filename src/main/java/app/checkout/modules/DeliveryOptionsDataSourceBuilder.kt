package app.checkout.modules

import android.content.Context
import android.text.format.DateFormat
import app.checkout.contract.ItemMapper
import app.converter.ModuleItem
import checkout.modules.CheckoutSubmitButtonItem
import com.evtetra.models.bo.checkout.DeliveryOptionBO
import core.IdGenerator
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Provider
import resource.Resource

/**
 * Builds the delivery options screen: one module per delivery option, mapped by the item mapper,
 * under one initiator id drawn for this builder.
 */
class DeliveryOptionsDataSourceBuilder(
    private val itemMapper: ItemMapper<ModuleItem, DeliveryOptionBO>,
    private val idGenerator: IdGenerator,
    private val context: Context,
    private val submitButtonProvider: Provider<CheckoutSubmitButtonItem.Builder>
) {
    private val modules = ArrayList<ModuleItem>()
    private val initiatorId by lazy { idGenerator.nextId() }
    private var deliveryOptions: List<DeliveryOptionBO> = emptyList()

    fun setDeliveryOptions(deliveryOptions: Resource<List<DeliveryOptionBO>>): DeliveryOptionsDataSourceBuilder {
        this.deliveryOptions = deliveryOptions.data ?: emptyList()
        return this
    }

    fun addDeliveryOptionItems(): DeliveryOptionsDataSourceBuilder {
        deliveryOptions.forEach { modules.add(itemMapper.map(it)) }
        return this
    }

    fun build(): DeliveryOptionsData = DeliveryOptionsData(modules, initiatorId)

    fun restore(restoredModules: List<ModuleItem>): DeliveryOptionsData =
        DeliveryOptionsData(restoredModules, initiatorId)

    /**
     * An API date (yyyy-MM-dd) in the device's date format; null when it does not parse.
     */
    fun formatDate(deliveryDate: String): String? {
        val parser = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { isLenient = false }
        return try {
            parser.parse(deliveryDate)?.let { DateFormat.getMediumDateFormat(context).format(it) }
        } catch (e: ParseException) {
            null
        }
    }
}
