package errors

import apierror.ApiErrorException
import errorinfo.ApiErrorInfo

/**
 * Only the error info is passed; no second argument is given.
 */
class CartOutOfStockError(
    error: ApiErrorInfo,
): ApiErrorException(
    error,
)
