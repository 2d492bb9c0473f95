/*
 * Maps a nullable list of content DTOs with the injected element converter.
 */
package app.content.convert

import com.evtetra.common.model.dto.cart.promotions.ContentDTO
import com.evtetra.common.utils.converters.Converter
import com.evtetra.models.bo.checkout.promotions.ContentBO

class ContentListConverter(
        private val converter: Converter<ContentDTO, ContentBO>
) : Converter<List<ContentDTO>, List<ContentBO>> {

    override fun convert(list: List<ContentDTO>?): List<ContentBO> {
        // A null list returns an empty list, and mapNotNull drops any element the converter
        // returns as null.
        return list?.mapNotNull { converter.convert(it) } ?: emptyList()
    }

}
