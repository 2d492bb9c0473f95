/*
 * Defines protected static visibility as public API, displayed as protected and normalized to
 * Protected. Comparison is inherited from Visibility.
 */
package visibility

import visibilities.Visibilities
import visibilities.Visibility

/**
 * Protected static visibility, displayed as protected.
 */
object ProtectedStaticVisibility : Visibility("protected_static", isPublicAPI = true) {
    override val internalDisplayName: String
        get() = "protected/*protected static*/"

    override fun normalize(): Visibility =
        Visibilities.Protected
}
