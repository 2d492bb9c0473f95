/*
 * Defines package visibility, which is not public API, shows as public with a package marker, and
 * normalizes to Protected.
 */
package visibility

import visibilities.Visibilities
import visibilities.Visibility

/**
 * Package visibility, displayed as public.
 */
object PackageVisibility : Visibility("package", isPublicAPI = false) {
    override val internalDisplayName: String
        get() = "public/*package*/"

    /**
     * Returns 0 for itself, 1 for any private visibility and -1 otherwise, so it never returns
     * null.
     */
    public override fun compareVisibility(visibility: Visibility): Int? =
        when {
            this === visibility -> 0
            Visibilities.isPrivate(visibility) -> 1
            else -> -1
        }

    public override fun normalize(): Visibility =
        Visibilities.Protected
}
