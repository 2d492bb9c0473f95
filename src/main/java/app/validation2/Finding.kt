/*
 * Sorts findings by Severity declaration order, and within the same severity puts dismissible
 * findings before non-dismissible ones, because the isDismissible comparison is reversed.
 */
package app.validation2

abstract class Finding :
    Comparable<Finding> {

    abstract fun getSeverity(): Severity
    abstract fun isDismissible(): Boolean

    override fun compareTo(other: Finding): Int {
        val severityCompared = getSeverity().compareTo(other.getSeverity())
        return if (severityCompared == 0) other.isDismissible().compareTo(isDismissible()) else severityCompared
    }
}
