/*
 * Formats dates as strings with a pattern taken from the app configuration and a locale injected
 * per country.
 */
package app.checkout.mapper

import config.AppConfiguration
import com.evtetra.common.di.CountrySpecific
import com.evtetra.common.utils.converters.Converter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateFormatConverter3 (private val configuration: AppConfiguration,
                            @CountrySpecific private val locale: Locale) : Converter<Date, String> {

    /**
     * The pattern and locale are read once, when the instance is built, so later configuration
     * changes do not reach it.
     */
    private val dateFormat = SimpleDateFormat(configuration.dateFormatPattern, locale)

    override fun convert(date: Date): String = dateFormat.format(date)
}
