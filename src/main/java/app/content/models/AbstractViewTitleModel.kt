/*
 * Analytics model base that requires a view name and a title.
 */
package app.content.models

import analytics.view.AnalyticsModel

abstract class AbstractViewTitleModel(open val viewName: String, open val title: String) : AnalyticsModel
