package app.analytics.experience

import app.analytics.model.EventRequestModel
import app.network.api.InitResponse
import app.diagnostics.DiagnosticRequestModel
import app.fonts.InitResponseModel
import app.network.diagnostic.NetworkDiagnosticRequest
import network.event.NetworkEventRequest
import network.model.ExperienceResponse
import placement.PlacementExperienceModel

/**
 * Maps between network models and internal model types.
 */
interface ExperienceModelMapper {

    /** Maps an [ExperienceResponse] to a [PlacementExperienceModel]. */
    fun mapExperience(experienceResponse: ExperienceResponse): PlacementExperienceModel?

    /** Converts an [EventRequestModel] to a [NetworkEventRequest]. */
    fun mapEventRequest(eventRequestModel: EventRequestModel): NetworkEventRequest

    /** Converts a [DiagnosticRequestModel] to a [NetworkDiagnosticRequest]. */
    fun mapDiagnosticRequest(diagnosticRequestModel: DiagnosticRequestModel): NetworkDiagnosticRequest

    /** Maps an [InitResponse] to an [InitResponseModel]. */
    fun mapInitResponse(initResponse: InitResponse): InitResponseModel
}
