/*
 * Carries a nullable show title and source code as an analytics model whose event type is always
 * PROGRAM_VIEW; equality, hashing and the string form use exactly these two fields.
 */
package app.analytics.program

import android.os.Bundle
import app.content.models.AbstractSourceCodeModel
import com.evtetra.analytics.AnalyticsEventType

class ProgramAnalyticsModel(override val showTitle: String?, override val sourceCode: String?) : AbstractSourceCodeModel(showTitle, sourceCode) {

    override fun type(): AnalyticsEventType = AnalyticsEventType.PROGRAM_VIEW

    override fun onSelected(): Bundle = Bundle.EMPTY

    override fun onDeselected(): Int = 64

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgramAnalyticsModel) return false

        if (showTitle != other.showTitle) return false
        if (sourceCode != other.sourceCode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = showTitle?.hashCode() ?: 0
        // Null fields hash to 0, so a model with both fields null hashes to 0, and one with only a
        // title hashes to 31 times the title's hash.
        result = 31 * result + (sourceCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProgramAnalyticsModel(showTitle=$showTitle, sourceCode=$sourceCode)"
    }
}
