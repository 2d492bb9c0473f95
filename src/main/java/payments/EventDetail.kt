package payments

/**
 * A payment-method nonce as handed to a [PaymentMethodNonceListener]; listeners cast it to the
 * kind they expect (e.g. [GooglePayCardNonce]).
 */
abstract class EventDetail
