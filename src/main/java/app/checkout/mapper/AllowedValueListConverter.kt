/*
 * Turns a list of allowed-value DTOs into androidx pairs, one per entry and in the same order.
 * Each pair holds the description as first and the code as second.
 */
package app.checkout.mapper

import com.evtetra.common.model.dto.utils.AllowedValueDTO
import com.evtetra.common.utils.converters.Converter
import androidx.core.util.Pair as Pair2

class AllowedValueListConverter : Converter<List<AllowedValueDTO>, List<Pair2<CharSequence, CharSequence>>> {
    override fun convert(dtoList: List<AllowedValueDTO>): List<Pair2<CharSequence, CharSequence>> {
        val allowedValues = ArrayList<Pair2<CharSequence, CharSequence>>(dtoList.size)
        for (allowedValue in dtoList) {
            // Consumers reading first and second depend on this order: description, then code.
            allowedValues.add(Pair2.create(allowedValue.description, allowedValue.code))
        }
        return allowedValues
    }
}
