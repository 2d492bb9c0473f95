/*
 * Returns the holder's current context if it is a ResultSuccess, else ResultSuccess.DEFAULT.
 */
package app.collections.support

import app.trace.TraceHolder
import app.util2.ResultSuccess

fun TraceHolder.getTraceContext(): ResultSuccess {
    return when (val context = current()) {
        is ResultSuccess -> context
        else -> ResultSuccess.DEFAULT
    }
}
