/*
 * ENERGY_CLASS_PATTERN matches one letter A to G in either case, then any number of plus signs:
 * "a" and "B++" match, "H" does not.
 */
package app.di6

object EnergyClassPatterns {
    val ENERGY_CLASS_PATTERN = "^[abcdefgABCDEFG]{1}[+]*$".toRegex()
    private val PDF_LINK_PATTERN =
        "<a\\s[^>]*class=(['\"])pdf-link[^>]*>\\s*Produktdatenblatt\\s*([^<]*)<\\/a>".toRegex()
    private val HREF_PATTERN = "href=([\"'])([^\"']*)".toRegex()
}
