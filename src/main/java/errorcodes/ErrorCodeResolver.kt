package errorcodes

import logging.Logger2
import retrofit2.HttpException

/**
 * Reports the error code of a failed API request under the request's name: the HTTP status for an
 * HTTP error, else the kind of failure.
 */
class ErrorCodeResolver {

    fun resolve(error: Throwable, requestName: String) {
        val code = (error as? HttpException)?.code()?.toString() ?: error.javaClass.simpleName
        Logger2.error(error, "%s failed: %s", requestName, code)
    }
}
