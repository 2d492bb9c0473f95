package app.raltetia.core

/**
 * A handler run once on the next resume of the lifecycle it was registered with.
 */
fun interface ResumeHandler {
    fun resume()
}
