/*
 * Signals an HTTP 400 failure, using ApiErrorInfo.DEFAULT when no error is given.
 */
package promo.error

import apierrors.ApiErrorInfo
import checkout.errors2.ServerResponseException

class BadRequestError(
    error: ApiErrorInfo
) : ServerResponseException(error, 400) {
    constructor() : this(ApiErrorInfo.DEFAULT)
}
