package visibilities

/**
 * A declaration's visibility: its name, whether it is part of the public API, how it is shown and
 * how it ranks against another visibility.
 */
abstract class Visibility protected constructor(val name: String, val isPublicAPI: Boolean) {

    open val internalDisplayName: String
        get() = name

    /**
     * Positive when this visibility is wider than [visibility], negative when narrower, 0 when the
     * same and null when the two can't be compared; the base ranks both by [Visibilities].
     */
    open fun compareVisibility(visibility: Visibility): Int? = Visibilities.compare(this, visibility)

    /** The plain visibility this one stands for; itself unless a subclass says otherwise. */
    open fun normalize(): Visibility = this

    final override fun toString(): String = internalDisplayName
}
