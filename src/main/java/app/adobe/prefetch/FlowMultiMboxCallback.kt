/*
 * Collects parsed experiences for several mboxes into one list for a MutableSharedFlow of Result,
 * through the AdobeFlowCallback base class. Each parse call takes the next mbox name by position,
 * parses and maps that content, and appends the result.
 */
package app.adobe.prefetch

import welteren.WelteRenExperienceMapper
import app.adobe.AdobeFlowCallback
import experience.MboxExperience
import kotlinx.coroutines.flow.MutableSharedFlow

internal class FlowMultiMboxCallback(
    private val mboxes: List<String>,
    private val experienceParser: WelteRenExperienceParser,
    flow: MutableSharedFlow<Result<List<MboxExperience>>>
) : AdobeFlowCallback<List<MboxExperience>>(flow) {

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
