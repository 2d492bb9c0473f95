package errors

import apierror.ApiErrorException
import apierrors.ApiErrorInfo

/**
 * code goes to the second base-class parameter.
 */
class ErrorWithCode(
    error: ApiErrorInfo,
    code: Int,
): ApiErrorException(
    error,
    code,
)
