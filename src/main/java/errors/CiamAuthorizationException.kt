package errors

/**
 * The user cancelled the identity provider's browser sign-in.
 */
class CiamAuthorizationException : CiamException()
