package app.analytics.di2

import app.analytics.ErrorEventBuilder
import com.evtetra.analytics.CheckoutEventHandler
import javax.inject.Provider

/**
 * Sends each reported error as an error event: a new ErrorEventBuilder per error, with the source
 * as the page name.
 */
class AnalyticsService(
    private val analytics: CheckoutEventHandler,
    private val errorEventBuilder: Provider<ErrorEventBuilder>
) : ErrorAnalyticsEmitter {

    override fun emitError(source: String, errorType: String, errorMessage: String) {
        analytics.handle(
            errorEventBuilder.get()
                .setPageName(source)
                .setErrorType(errorType)
                .setErrorMessage(errorMessage)
                .build()
        )
    }
}
