/*
 * Passes the ApiErrorInfo and an integer index to ApiErrorException's two-argument constructor.
 */
package errors

import checkout.errors2.ApiErrorException
import apierrors.ApiErrorInfo

class ErrorWithIndex(
    error: ApiErrorInfo,
    index: Int,
): ApiErrorException(
    error,
    index,
)
