package app.product5

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.format
import kotlinx.datetime.format.FormatStringsInDatetimeFormats
import kotlinx.datetime.format.byUnicodePattern
import kotlinx.datetime.toLocalDateTime
import app.api.config.Country2 as Country

/**
 * A date formatter. A default formatter (with pattern `MM/dd/yyyy`) can be obtained by calling the constructor with no
 * arguments, while other common formatters are available through the companion object.
 *
 * @property pattern the pattern that this formatter will use
 * @property localTimeZone the time zone that this formatter will use
 */
class DateFormatter(private val pattern: String = "MM/dd/yyyy", private val localTimeZone: TimeZone = DateFormatter.defaultTimeZone) {

  /**
   * byUnicodePattern needs this opt-in; the pattern is compiled once per instance, and an invalid
   * pattern throws here, at construction.
   */
  @OptIn(FormatStringsInDatetimeFormats::class)
  private val formatter = LocalDateTime.Format { byUnicodePattern(this@DateFormatter.pattern) }

  /** @return the formatted [iso8601cDate], or the input if it couldn't be reinterpreted */
  fun format(iso8601cDate: String) = runCatching { parse(iso8601cDate).format(formatter) }.getOrDefault(iso8601cDate)

  /**
   * Input must be a full ISO-8601 instant with offset or Z; a bare date or local time throws, so
   * format returns the input unchanged.
   */
  private fun parse(s: String): LocalDateTime =
    Instant.parse(s).toLocalDateTime(localTimeZone)

  /**
   * Equality covers only pattern and time zone, so formatters built separately with the same
   * values compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DateFormatter) return false
    if (pattern != other.pattern) return false
    if (localTimeZone != other.localTimeZone) return false
    return true
  }

  /**
   * Example: pattern "MM/dd" and zone Z give 31 * "MM/dd".hashCode() + Z.hashCode().
   */
  override fun hashCode(): Int =
    31 * pattern.hashCode() + localTimeZone.hashCode()

  override fun toString(): String =
    "DateFormatter(pattern=$pattern, localTimeZone=$localTimeZone)"

  companion object {
    /**
     * These shared instances capture the system zone once, when the companion is first used,
     * unlike the constructor default, which reads it per call.
     */
    val usFormatter = DateFormatter("MM/dd/yyyy")
    private val europeanFormatter = DateFormatter("dd.MM.yyyy")
    val monthDayFormatter = DateFormatter("MM/dd")

    /**
     * Read again on every access, so a later change of the system default zone affects newly built
     * formatters.
     */
    private val defaultTimeZone: TimeZone
      get() {
        return TimeZone.currentSystemDefault()
      }

    /**
     * @return the common european formatter, represented as `DD.MM.YYYY` with dot separators
     */
    fun getEuropean() = europeanFormatter

    /**
     * @return the common US formatter (also the global default), represented as `MM/DD/YYYY` with slash separators
     */
    val us: DateFormatter
      get() = usFormatter

    val monthDay: DateFormatter
      get() = monthDayFormatter

    /**
     * The when has no else branch, so a new Country constant stops compiling until it gets a
     * pattern here.
     */
    fun forCountry(geo: Country): DateFormatter {
      return DateFormatter(
        when (geo) {
          Country.DE, Country.IT -> "dd.MM.yyyy"
          Country.UK -> "dd/MM/yyyy"
          Country.JP -> "yyyy-MM-dd"
          Country.US -> "MM/dd/yyyy"
        }
      )
    }
  }
}
