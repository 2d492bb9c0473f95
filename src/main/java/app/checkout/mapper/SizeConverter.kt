/*
 * Copies a cart Size DTO into a SizeBO, passing four fields positionally to the constructor.
 */
package app.checkout.mapper

import com.evtetra.common.model.dto.cart.Size
import com.evtetra.common.utils.converters.Converter
import com.evtetra.models.bo.checkout.SizeBO

class SizeConverter : Converter<Size, SizeBO> {
    override fun convert(dto: Size): SizeBO {
        return SizeBO(
            dto.ats,
            dto.code,
            dto.name,
            dto.shortName
        )
    }
}
