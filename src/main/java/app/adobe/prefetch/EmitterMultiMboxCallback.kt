/*
 * Collects parsed experiences for several mboxes into one list for an RxJava SingleEmitter,
 * through the AdobeEmitterCallback base class. Each parse call takes the next mbox name by
 * position, parses and maps that content, and appends the result.
 */
package app.adobe.prefetch

import welteren.WelteRenExperienceMapper
import app.adobe.AdobeEmitterCallback
import experience.MboxExperience
import io.reactivex.rxjava3.core.SingleEmitter

internal class EmitterMultiMboxCallback(
    emitter: SingleEmitter<List<MboxExperience>>,
    private val mboxes: List<String>,
    private val experienceParser: WelteRenExperienceParser
) : AdobeEmitterCallback<List<MboxExperience>>(emitter) {

    private val resultConverter = WelteRenExperienceMapper()
    private val results = arrayListOf<MboxExperience>()

    // Emits only once every requested mbox has answered.
    override val isEmitEnabled get() = results.size == mboxes.size

    override fun parse(content: String?): List<MboxExperience> {
        // Names are matched by call order. With mboxes [a, b], the first call parses for a and
        // returns [A], and the second parses for b and returns [A, B].
        val mbox = mboxes[results.size]
        val parsed = experienceParser.parseExperience(mbox, content)
        val result = resultConverter.convert(androidx.core.util.Pair(mbox, parsed))
        results.add(result)
        return results.toList()
    }
}
