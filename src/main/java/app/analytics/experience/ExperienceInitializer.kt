package app.analytics.experience

import app.fonts.InitResponseModel
import kotlinx.coroutines.flow.Flow

/**
 * Initialization contract.
 */
internal interface ExperienceInitializer {

    /**
     * Initializes and returns the init response as a [Flow].
     */
    suspend fun init(): Flow<InitResponseModel>
}
