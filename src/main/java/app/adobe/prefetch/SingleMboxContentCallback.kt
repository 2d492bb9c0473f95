/*
 * Connects one mbox's Target content to an RxJava SingleEmitter, turning the raw string into a
 * WelteRenExperienceDto through the shared parser, which gives a control experience when the
 * content is missing or bad.
 */
package app.adobe.prefetch

import app.adobe.AdobeEmitterCallback
import com.evtetra.models.dto.WelteRenExperienceDto
import io.reactivex.rxjava3.core.SingleEmitter

internal class SingleMboxContentCallback(
    emitter: SingleEmitter<WelteRenExperienceDto>,
    private val marketingBoxName: String,
    private val experienceParser: WelteRenExperienceParser
) : AdobeEmitterCallback<WelteRenExperienceDto>(emitter) {

    override fun parse(content: String?): WelteRenExperienceDto = experienceParser.parseExperience(marketingBoxName, content)
}
