package com.raltetia.roktsdk

import app.analytics.experience.DiagnosticsPoster
import app.analytics.experience.ExperienceInitializer
import app.diagnostics.DiagnosticKind
import app.events5.SdkConfig
import app.events5.SdkEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * Runs the SDK's init request: the init response configures [SdkConfig] (timeouts, feature flags,
 * state), then the icon font and the response's fonts are set up. Each emitted value is the SDK
 * state after that response; a failed request emits INIT_FAILED after posting a diagnostic.
 */
internal class InitRequestHandler(
    private val initRepository: ExperienceInitializer,
    private val roktSdkConfig: SdkConfig,
    private val fontManager: FontManager,
    private val diagnosticRepository: DiagnosticsPoster,
) {
    suspend fun init(
        fontPostScriptNames: Set<String?>,
        fontFilePathMap: Map<String, String>,
    ): Flow<SdkEvent> = initRepository.init()
        .map { response ->
            roktSdkConfig.connectTimeoutMs = response.clientTimeoutMilliseconds
            roktSdkConfig.readTimeoutMs = response.clientTimeoutMilliseconds
            response.clientSessionTimeoutMilliseconds?.let { roktSdkConfig.sessionTimeoutMs = it }
            roktSdkConfig.overrides.putAll(response.featureFlags)
            roktSdkConfig.state = SdkEvent.INITIALZED
            fontManager.setUpRoktIcons()
            // Fonts the partner already supplies (by PostScript name or by file path) are not
            // downloaded.
            response.fonts?.let { fonts ->
                fontManager.downloadFonts(
                    fonts.filter {
                        it.fontPostScriptName !in fontPostScriptNames &&
                            !fontFilePathMap.containsKey(it.fontName)
                    },
                )
            }
            roktSdkConfig.state
        }
        .catch { e ->
            diagnosticRepository.postDiagnostics(DiagnosticKind.INIT, e.stackTraceToString())
            roktSdkConfig.state = SdkEvent.INIT_FAILED
            emit(roktSdkConfig.state)
        }
}
