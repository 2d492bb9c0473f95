/*
 * Posts diagnostics to the network data source on the IO dispatcher. The caller's fields are first
 * packed into a request model, then mapped by the experience mapper. The mapped request is sent
 * together with the current session id. Any exception from mapping or sending is swallowed, so
 * callers never see a failure from this path.
 */
package com.raltetia.data.impl.repository

import com.raltetia.network.RoktNetworkDataSource
import app.diagnostics.DiagnosticKind
import app.diagnostics.DiagnosticRequestModel
import app.diagnostics.DiagnosticSeverity
import app.analytics.experience.DiagnosticsPoster
import app.analytics.experience.ExperienceModelMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class RoktDiagnosticRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val datasource: RoktNetworkDataSource,
    private val domainMapper: ExperienceModelMapper,
    private val sessionStore: RoktSessionManager
) : DiagnosticsPoster {
    companion object {}

    override suspend fun postDiagnostics(
        kind: DiagnosticKind,
        callStack: String,
        severity: DiagnosticSeverity,
        sessionId: String?,
        campaignId: String?,
        additionalInfo: Map<String, String>?
    ) {
        // Moves mapping and network work off the caller's dispatcher.
        withContext(ioDispatcher) {
            // Posting diagnostics is best effort; failures are ignored
            try {
                val diagnostic = domainMapper.mapDiagnosticRequest(
                    buildDiagnostic(
                        kind.name, callStack, severity, sessionId, campaignId, additionalInfo
                    )
                )
                // The session id sent with the request comes from the store; the sessionId
                // argument only ends up in the additional information.
                val session = sessionStore.peekSessionId()
                datasource.postDiagnostics(diagnostic, session)
            } catch (e: Exception) {
            }
        }
    }

    private fun buildDiagnostic(
        message: String,
        callStack: String,
        severity: DiagnosticSeverity,
        sessionId: String?,
        campaignId: String?,
        additionalInfo: Map<String, String>?
    ): DiagnosticRequestModel {
        // sessionId and campaignId are added first, so the same key in additionalInfo overwrites
        // them; sessionId "a" with additionalInfo {sessionId: "b"} yields "b".
        val additionalInfoMap = mutableMapOf<String, String>().apply {
            sessionId?.let { put("sessionId", it) }
            campaignId?.let { put("campaignId", it) }
            additionalInfo?.let { putAll(it) }
        }
        // The code is the kind name in brackets, so ERROR becomes "[ERROR]".
        return DiagnosticRequestModel(
            code = "[$message]",
            stackTrace = callStack,
            severity = severity,
            additionalInformation = additionalInfoMap
        )
    }
}
