package app.trace

/**
 * Holds the trace context of the work now running; current() is null when nothing is traced.
 */
interface TraceHolder {
    fun current(): Any?
}
