package app.layout2

/**
 * A box's width: a fixed size, the width of its content, a fraction of its parent, or all of it.
 */
sealed class WidthDimension {
    class Fixed(val value: Float) : WidthDimension()

    object Wrap : WidthDimension()

    class Fraction(val value: Float) : WidthDimension()

    object Fill : WidthDimension()
}
