package errors

import checkout.errors2.ApiErrorException
import apierrors.ApiErrorInfo

/**
 * An API error the app knows and has its own dialog message for (DialogResultHandler.showError).
 */
class KnownErrorException(
    error: ApiErrorInfo,
): ApiErrorException(
    error,
)
