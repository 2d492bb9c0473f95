/*
 * Holds brand color hex strings; only the primary one is public.
 */
package app.binding

object BrandColors {
    val primaryColor = "DA291C"
    private val secondaryColor = "BC2318"
}
