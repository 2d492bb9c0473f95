package errors

import apierror.ApiErrorException
import apierrors.ApiErrorInfo

/**
 * index goes where ErrorWithCode passes its code.
 */
class ErrorWithIndex(
    error: ApiErrorInfo,
    index: Int,
): ApiErrorException(
    error,
    index,
)
