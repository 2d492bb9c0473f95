/*
 * Collects a show title and a source code through chained setters and builds a
 * ProgramAnalyticsModel from them. Any value left unset reaches the model as null.
 */
package app.analytics.tracking2

import app.analytics.program.ProgramAnalyticsModel
import app.content.models.AbstractSourceCodeModel

class ProgramViewModelBuilder {

    private var showTitle: String? = null
    private var sourceCode: String? = null

    fun build(): AbstractSourceCodeModel {
        return ProgramAnalyticsModel(showTitle, sourceCode)
    }

    fun setShowTitle(showTitle: String) = apply { this.showTitle = showTitle }
    fun setSourceCode(sourceCode: String) = apply { this.sourceCode = sourceCode }
}
