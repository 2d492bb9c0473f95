/*
 * Contract for deciding whether a single allowed value passes a filter.
 */
package app.checkout5

import com.evtetra.common.model.dto.utils.AllowedValues

interface AllowedValuesFilter {
    fun isAllowed(value: AllowedValues): Boolean
}
