package errors

/**
 * A sign-in through the identity provider's browser flow failed.
 */
open class CiamException : Exception()
