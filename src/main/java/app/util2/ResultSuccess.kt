package app.util2

/**
 * A trace context that a TraceHolder can hold; DEFAULT stands in when the holder has none of its
 * own.
 */
open class ResultSuccess {
    companion object {
        @JvmField
        val DEFAULT = ResultSuccess()
    }
}
