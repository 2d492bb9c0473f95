package errorhandling

import apierrors.ApiErrorInfo

/**
 * An error that the api reported in its body, thrown with the server's message; subclasses stand
 * for the error kinds that callers tell apart by type (app.error.ErrorState).
 */
open class ErrorBase(val error: ApiErrorInfo) : Exception(error.message)
