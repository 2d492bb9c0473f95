/*
 * Maps a nullable special price type to a ContentSpecialPriceBO with its code, description and OTO
 * and TSV flags, or to a default instance when the input is null.
 */
package app.providers

import app.content.ContentSpecialPriceBO
import app.product3.SpecialPriceType2
import com.evtetra.common.utils.converters.Converter

class SpecialPriceConverter : Converter<SpecialPriceType2?, ContentSpecialPriceBO> {

    override fun convert(value: SpecialPriceType2?) =
            value?.let { ContentSpecialPriceBO(it.code, it.description, it.isOTO, it.isTSV) } ?: ContentSpecialPriceBO()
}
