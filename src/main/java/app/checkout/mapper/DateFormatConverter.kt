/*
 * Formats dates as text using a date pattern and a country-specific locale that are both supplied
 * when the converter is constructed.
 */
package app.checkout.mapper

import com.evtetra.common.di.CountrySpecific
import com.evtetra.common.utils.converters.Converter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class DateFormatConverter(
    private val dateFormat: String,
    @CountrySpecific private val locale: Locale
) : Converter<Date, String> {
    /**
     * Built once per converter and reused by every convert call.
     */
    private val formatter = SimpleDateFormat(dateFormat, locale)
    override fun convert(date: Date): String {
        return formatter.format(date)
    }
}
