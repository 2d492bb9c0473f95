/*
 * Logs each non-null source-code event through AnalyticsLogger.logError under the tag PGINFO, with
 * a message that joins showTitle, PGINFO and sourceCode with underscores: showTitle Home and
 * sourceCode 42 give Home_PGINFO_42.
 */
package app.analytics.log

import analytics.events.TypedEventHandler
import app.analytics9.AnalyticsLogger
import app.content.models.AbstractSourceCodeModel

class PageInfoLogSubscriber : TypedEventHandler<AbstractSourceCodeModel> {

    override fun handle(event: AbstractSourceCodeModel?) {
        event?.apply {
            AnalyticsLogger.logError(
                 "PGINFO",
                 listOf(showTitle,
                    "PGINFO",
                    sourceCode)
                    .joinToString("_"),
            )
        }
    }
}
