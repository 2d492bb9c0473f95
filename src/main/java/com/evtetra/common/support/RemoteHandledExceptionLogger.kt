package com.evtetra.common.support

/**
 * Sends handled exceptions, breadcrumb messages and custom keys to the remote crash log.
 */
interface RemoteHandledExceptionLogger {
    /** Logs the exception [name] with its [reason]; [throwable] is the cause when there is one. */
    fun logException(name: String, reason: String, throwable: Throwable?)

    /** Adds custom data ([key] = [value]) that is sent along with crashes. */
    fun setCustomKey(key: String, value: String?)

    /** Sets the context value [key] = [value] sent along with crashes (a custom key). */
    fun setContextValue(key: String, value: String?) = setCustomKey(key, value)

    /** Logs [message] to the remote log. */
    fun logMessage(message: String)

    companion object {
        /** A logger that sends nothing, for places that have no remote log. */
        @JvmField
        val NO_OP: RemoteHandledExceptionLogger = object : RemoteHandledExceptionLogger {
            override fun logException(name: String, reason: String, throwable: Throwable?) = Unit
            override fun setCustomKey(key: String, value: String?) = Unit
            override fun logMessage(message: String) = Unit
        }
    }
}
