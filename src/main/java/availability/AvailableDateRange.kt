/*
 * Holds a first and last available date, both defaulting to the moment of construction, with
 * equality and hashing based on the two dates.
 */
package availability

import java.util.Date

/**
 * BO item for the Available Date Range model
 */

class AvailableDateRange(

    val firstAvailableDate: Date = Date(),

    val lastAvailableDate: Date = Date()

) {

    companion object {
        private val EMPTY = AvailableDateRange()


    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AvailableDateRange) return false

        if (firstAvailableDate != other.firstAvailableDate) return false
        if (lastAvailableDate != other.lastAvailableDate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = firstAvailableDate.hashCode()
        // Uses the multiplier 31 over both dates, so equal ranges always hash alike.
        result = 31 * result + lastAvailableDate.hashCode()
        return result
    }

    override fun toString(): String {
        return "CyneRenAvailableDateBO(firstAvailableDate=$firstAvailableDate, lastAvailableDate=$lastAvailableDate)"
    }


}
