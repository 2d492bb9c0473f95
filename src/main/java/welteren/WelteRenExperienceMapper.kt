/*
 * Converts a pair of an experience name and a WelteRenExperienceDto into an AdobeTargetExperience.
 * The pair's first value becomes experienceName, and the DTO's tag, activity, experienceId and
 * analyticsId fill pageId, activityName, campaignId and offerId.
 */
package welteren

import com.evtetra.models.dto.WelteRenExperienceDto
import experience.AdobeTargetExperience
import com.evtetra.common.utils.converters.Converter
import androidx.core.util.Pair as Pair2

class WelteRenExperienceMapper : Converter<Pair2<String, WelteRenExperienceDto>, AdobeTargetExperience> {

    override fun convert(value: Pair2<String, WelteRenExperienceDto>): AdobeTargetExperience {
        return AdobeTargetExperience(
            pageId = value.second.tag,
            activityName = value.second.activity,
            experienceName = value.first,
            campaignId = value.second.experienceId,
            offerId = value.second.analyticsId
        )
    }
}
