/*
 * Unchecked error with a fixed message that carries the cart whose validation alerts stopped order
 * submission.
 */
package checkout.errors2

import com.evtetra.models.bo.checkout.CartBO

class OrderValidationAlertsException(val cartBO: CartBO) : RuntimeException("Failed to submit order: Validation Alerts were present in Cart before we submit the Order")
