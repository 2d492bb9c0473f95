package com.garnora.granifysdk.helpers

/**
 * Shared channel for exceptions caught by a ThreadDispatcher; it is never disabled.
 */
internal object ThreadDispatcherExceptionNotifier : Notifier<Exception>()
