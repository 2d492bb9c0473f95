/*
 * Copies a cart Color DTO into a ColorBO field by field.
 */
package app.checkout.mapper

import com.evtetra.common.model.dto.cart.Color
import com.evtetra.common.utils.converters.Converter
import com.evtetra.models.bo.checkout.ColorBO

class ColorConverter : Converter<Color, ColorBO> {
    override fun convert(dto: Color): ColorBO {
        // The arguments are positional, so their order must match the ColorBO constructor.
        return ColorBO(
            dto.ats,
            dto.code,
            dto.name,
            dto.shortName,
            dto.imageFileName,
            dto.swatchFileName
        )
    }
}
