/*
 * Sealed sizes: Fixed and Fraction carry a Float, Wrap and Fill none.
 */
package app.layout2

sealed class Dimension {
    class Fixed(
        val value: Float
    ) : Dimension()

    object Wrap : Dimension()

    class Fraction(
        val value: Float
    ) : Dimension()

    object Fill : Dimension()
}
