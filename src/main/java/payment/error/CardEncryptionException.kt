package payment.error

/**
 * Thrown when card data can't be encrypted for the payment provider (a card without a readable
 * expiration date, or a failure of the encryptor), with the failure that caused it if any.
 */
class CardEncryptionException(message: String, cause: Throwable? = null) : Exception(message, cause)
