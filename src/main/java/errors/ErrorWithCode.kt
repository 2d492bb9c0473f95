/*
 * Passes both the ApiErrorInfo and an integer code to ApiErrorException's two-argument
 * constructor.
 */
package errors

import checkout.errors2.ApiErrorException
import apierrors.ApiErrorInfo

class ErrorWithCode(
    error: ApiErrorInfo,
    code: Int,
): ApiErrorException(
    error,
    code,
)
