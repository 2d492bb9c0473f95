/*
 * Application-wide coroutine scope that runs on the main dispatcher under a supervisor job, so one
 * failing child does not cancel its siblings. Uncaught exceptions are posted as error diagnostics
 * on a separate diagnostic scope. A destroy callback registered at construction cancels both this
 * scope and the diagnostic scope.
 */
package com.raltetia.data.impl.repository

import app.diagnostics.DiagnosticKind
import app.analytics.experience.DiagnosticsPoster
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.raltetia.core.RoktEventCallback
import app.core.LifeCycleObserver

class RoktCoroutineApplicationScope(
    private val mainDispatcher: CoroutineDispatcher,
    val diagnosticRepository: DiagnosticsPoster,
    val diagnosticScope: CoroutineScope,
    lifeCycleObserver: LifeCycleObserver
) : CoroutineScope {

    private val job = SupervisorJob()

    /**
     * Defined as a getter, so the handler declared below is read when the context is accessed, not
     * during field initialisation.
     */
    override val coroutineContext: CoroutineContext
        get() = job + mainDispatcher + handler

    // Reports uncaught exceptions as error diagnostics
    private val handler = CoroutineExceptionHandler { _, throwable ->
        if (diagnosticScope.isActive) {
            diagnosticScope.launch {
                diagnosticRepository.postDiagnostics(DiagnosticKind.ERROR, throwable.stackTraceToString())
            }
        }
    }

    init {
        // Cancel both scopes when the observed lifecycle is destroyed
        lifeCycleObserver.addDestroyHandler(
            object : RoktEventCallback {
                override fun destroy() {
                    coroutineContext.cancel()
                    diagnosticScope.coroutineContext.cancel()
                }
            }
        )
    }
}
