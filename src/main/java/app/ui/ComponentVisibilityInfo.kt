/*
 * Holds three flags for a component: shown, covered and wrongly sized.
 */
package app.ui

/**
 * A class representing the results of determining the visibility of a component.
 */
@Suppress("DataClassContainsFunctions")
internal data class ComponentVisibilityInfo(
    val visible: Boolean,
    val obscured: Boolean,
    val incorrectlySized: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComponentVisibilityInfo) return false

        if (visible != other.visible) return false
        if (obscured != other.obscured) return false
        if (incorrectlySized != other.incorrectlySized) return false

        return true
    }

    override fun hashCode(): Int {
        // Each flag adds 1 or 0 at its own place in base 31, so visible alone gives 961, obscured
        // alone gives 31 and incorrectlySized alone gives 1.
        var result = if (visible) 1 else 0
        result = 31 * result + (if (obscured) 1 else 0)
        result = 31 * result + (if (incorrectlySized) 1 else 0)
        return result
    }
}
