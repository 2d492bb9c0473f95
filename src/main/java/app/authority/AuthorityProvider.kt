package app.authority

/**
 * Gives the authority (host and port) that URL requests are rewritten to; a blank or null value
 * leaves them as they are.
 */
interface AuthorityProvider {
    fun authority(): String?
}
