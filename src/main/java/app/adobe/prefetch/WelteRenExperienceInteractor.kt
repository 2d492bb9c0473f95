package app.adobe.prefetch

import com.evtetra.models.dto.WelteRenExperienceDto
import experience.MboxExperience
import iu0.q_2

/**
 * Every method takes raw mbox names. The list results follow request order.
 */
interface WelteRenExperienceInteractor {
    fun getExperience(marketingBoxName: String): q_2<WelteRenExperienceDto>
    fun getExperiences(vararg marketingBoxNames: String): q_2<List<MboxExperience>>
    fun prefetch(vararg marketingBoxNames: String)
    suspend fun retrieveLocationsContentSuspend(marketingBoxNames: Array<String>): List<MboxExperience>
}
