/*
 * Declares the ways to read A/B test experiences by mbox name: one name or a batch as an RxJava
 * Single, a batch from a coroutine, or a prefetch with no result.
 */
package app.adobe.prefetch

import com.evtetra.models.dto.WelteRenExperienceDto
import experience.MboxExperience
import io.reactivex.rxjava3.core.Single

interface WelteRenExperienceInteractor {
    fun getExperience(marketingBoxName: String): Single<WelteRenExperienceDto>
    fun getExperiences(vararg marketingBoxNames: String): Single<List<MboxExperience>>
    fun prefetch(vararg marketingBoxNames: String)
    suspend fun retrieveLocationsContentSuspend(marketingBoxNames: Array<String>): List<MboxExperience>
}
