/*
 * Analytics model base with an optional show title and source code, both null by default.
 */
package app.content.models

import analytics.view.AnalyticsModel

abstract class AbstractSourceCodeModel(open val showTitle: String? = null, open val sourceCode: String? = null) : AnalyticsModel
