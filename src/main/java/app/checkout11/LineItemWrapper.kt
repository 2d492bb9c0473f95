/*
 * Wraps one LineItemBO in a plain class, so two wrappers compare by identity rather than by the
 * wrapped item.
 */
package app.checkout11

import com.evtetra.models.bo.checkout.LineItemBO

class LineItemWrapper(
    val lineItemBO: LineItemBO
)
