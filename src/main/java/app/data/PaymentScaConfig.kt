package app.data

/**
 * The payment provider's settings for strong customer authentication: the public key that card
 * data is encrypted with before it is sent.
 */
class PaymentScaConfig(val publicKey: String)
