/*
 * Accepts every allowed value, so filtering with it keeps everything.
 */
package app.checkout5

import com.evtetra.common.model.dto.utils.AllowedValues

class AllowAllFilter : AllowedValuesFilter {
    override fun isAllowed(value: AllowedValues): Boolean = true
}
