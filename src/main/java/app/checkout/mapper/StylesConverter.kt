/*
 * Maps cart styles to a StylesBO by converting each color and size with the injected converters,
 * keeping their order. A null Styles gives null, while a null colors or sizes list becomes an
 * empty list.
 */
package app.checkout.mapper

import com.evtetra.common.model.dto.cart.Color
import com.evtetra.common.model.dto.cart.Size
import com.evtetra.common.model.dto.cart.Styles
import com.evtetra.common.utils.converters.Converter
import com.evtetra.models.bo.checkout.ColorBO
import com.evtetra.models.bo.checkout.SizeBO
import com.evtetra.models.bo.checkout.StylesBO

class StylesConverter(
    private val colorConverter: Converter<Color, ColorBO>,
    private val sizesConverter: Converter<Size, SizeBO>) : Converter<Styles?, StylesBO?> {
    override fun convert(styles: Styles?): StylesBO? {
        return styles?.run {
            StylesBO(
                colors?.map(colorConverter::convert) ?: emptyList(),
                sizes?.map(sizesConverter::convert) ?: emptyList()
            )
        }
    }
}
