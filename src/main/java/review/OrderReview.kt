package review

/**
 * A message for the order review screen, left by the step that sent the customer back to it (an
 * address chosen, a voucher applied, a phone number saved); the screen shows it once.
 */
data class OrderReview(val text: String)
