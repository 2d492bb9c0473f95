/*
 * Turns a product's pricing deadlines into a localized "ends at" message, or null when no deadline
 * is set. convert reads three epoch-millisecond end times and uses 0 for any that are missing.
 * pickExpirationTime then chooses one by priority: special price first, then credit term, then
 * shipping discount. A positive result is formatted with the device locale and placed into one of
 * two string resources.
 */
package app.events.context

import android.content.Context
import app.product2.ProductModel
import app.resources9.ResourceIdsPrimary
import com.evtetra.common.di.ApplicationContext
import com.evtetra.common.utils.converters.Converter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class OfferExpirationTimeConverter(
    @ApplicationContext private val context: Context
) : Converter<ProductModel, String?> {

    override fun convert(product: ProductModel): String? {
        val pricing = product.pricing
        val specialPriceEndTime = pricing?.specialPriceType?.specialPriceEndTime?.time ?: 0
        val creditTermEndTime = pricing?.firstEzPayCreditTerm?.endTime?.time ?: 0
        val discountEndTime = product.shippingAndHandling?.discountEndTime?.time ?: 0

        val expirationTime = pickExpirationTime(specialPriceEndTime, creditTermEndTime, discountEndTime)
        return if (expirationTime > 0L) {
            val dateFormat = SimpleDateFormat("MM/dd/yyyy h:mm aaa zzz", Locale.getDefault())
            val date = dateFormat.format(Date(expirationTime))
            // The check compares values, so the discount wording is used whenever the chosen time
            // equals the discount end, even if that time came from a higher-priority source.
            if (expirationTime == discountEndTime) {
                String.format(context.getString(ResourceIdsPrimary.discountEndsFormat), date)
            } else {
                String.format(context.getString(ResourceIdsPrimary.offerEndsFormat), date)
            }
        } else {
            null
        }
    }

    /**
     * Any value that is not positive counts as unset. For example, (0, 5000, 9000) gives 5000, and
     * (0, 0, 0) gives 0, which convert turns into null.
     */
    fun pickExpirationTime(specialPriceEndTime: Long, creditTermEndTime: Long, discountEndTime: Long) =
        when {
            specialPriceEndTime > 0 -> specialPriceEndTime
            creditTermEndTime > 0 -> creditTermEndTime
            else -> discountEndTime
        }

    companion object
}
