package visibility

import visibilities.Visibilities
import visibilities.Visibility

/**
 * Protected and package visibility, displayed as protected.
 */
object ProtectedAndPackageVisibility : Visibility("protected_and_package", isPublicAPI = true) {
    override val internalDisplayName: String
        get() = "protected/*protected and package*/"

    /**
     * Null marks an incomparable pair. Private ranks below this visibility, and every other one
     * ranks above, protected included.
     */
    public override fun compareVisibility(visibility: Visibility): Int? =
        when {
            this == visibility -> 0

            // Internal visibility can't be compared with this one
            visibility === Visibilities.Internal -> null

            Visibilities.isPrivate(visibility) -> 1

            else -> -1
        }

    /**
     * Collapses to plain protected, matching its display name.
     */
    public override fun normalize(): Visibility =
        Visibilities.Protected
}
