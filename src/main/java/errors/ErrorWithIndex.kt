package errors

import apierror.ApiErrorException
import errorinfo.ApiErrorInfo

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
