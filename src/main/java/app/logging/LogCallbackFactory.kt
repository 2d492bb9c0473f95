/*
 * Builds Adobe SDK callbacks that log a failure as the error name and code, and log the given
 * success message only when the result is non-empty. A null or empty result logs nothing.
 */
package app.logging

import com.adobe.marketing.mobile.AdobeCallbackWithError
import com.adobe.marketing.mobile.AdobeError
import logging.Logger

class LogCallbackFactory {
    companion object {
        fun create(successMessage: String): AdobeCallbackWithError<String> {
            return object : AdobeCallbackWithError<String> {
                override fun fail(error: AdobeError) {
                    Logger.error("${error.errorName} ${error.errorCode}")
                }

                override fun call(result: String?) {
                    if(result?.isNotEmpty()==true)
                        Logger.info(successMessage)
                }
            }
        }
    }

}
