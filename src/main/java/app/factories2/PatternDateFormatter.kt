/*
 * Reformats dates from a fixed English input pattern into a caller-given pattern and locale. Both
 * formatters are created lazily on first use and reused afterwards.
 */
package app.factories2

import com.evtetra.common.di.CountrySpecific
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.util.Locale

class PatternDateFormatter(private val targetDateFormatPattern: String, @CountrySpecific private val locale: Locale) : DateTimeFormatter2 {

    private val inputFormatter: DateTimeFormatter by lazy { createInputFormatter() }
    private val outputFormatter: DateTimeFormatter by lazy { createOutputFormatter() }

    /**
     * Any exception from parsing, such as text that does not match the pattern, becomes null.
     */
    private fun parseDate(s: String) = try {
        ZonedDateTime.parse(s, inputFormatter)
    } catch (e: Exception) {
        null
    }

    /**
     * Parsing ignores case and always uses English names, so "mon" and "MON" both parse whatever
     * the device locale is.
     */
    private fun createInputFormatter() = DateTimeFormatterBuilder()
        .parseCaseInsensitive()
        .appendPattern(INPUT_DATE_PATTERN)
        .toFormatter(Locale.ENGLISH)

    private fun createOutputFormatter(): DateTimeFormatter = DateTimeFormatter.ofPattern(targetDateFormatPattern)
        .withLocale(locale)

    /**
     * Blank input and unparseable input both give "". Otherwise the result is "by " followed by
     * the date in the target pattern.
     */
    override fun format3(strDate: String): String {
        if (strDate.isBlank()) return ""
        val d = parseDate(strDate) ?: return ""
        return "by ${outputFormatter.format(d)}"
    }

    private companion object {

        // abbreviated day of week, month, day of month, time, zone name, year.
        const val INPUT_DATE_PATTERN = "EEE MMM dd HH:mm:ss zzz yyyy"
    }
}
