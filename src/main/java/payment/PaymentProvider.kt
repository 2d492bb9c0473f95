package payment

/**
 * A payment service provider the user may pay through: whether it is offered, and the name shown
 * for it.
 */
interface PaymentProvider {
    val isEnabled: Boolean
    val displayName: String
}
