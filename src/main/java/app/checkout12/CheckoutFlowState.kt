package app.checkout12

/**
 * The stored checkout flow; state 1 means a checkout is in progress.
 */
data class CheckoutFlowState(val state: Int)
