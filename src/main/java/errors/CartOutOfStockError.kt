/*
 * Wraps an ApiErrorInfo in ApiErrorException with no extra data, giving it a distinct type.
 */
package errors

import checkout.errors2.ApiErrorException
import apierrors.ApiErrorInfo

class CartOutOfStockError(
    error: ApiErrorInfo,
): ApiErrorException(
    error,
)
