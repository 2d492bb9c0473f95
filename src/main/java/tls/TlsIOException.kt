/*
 * IOException subtype with a required message and an optional, null-default cause.
 */
package tls

import java.io.IOException

class TlsIOException(message: String, cause: Throwable? = null) : IOException(message, cause)
