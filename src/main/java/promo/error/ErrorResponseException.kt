/*
 * Unchecked exception whose only state is the ApiErrorInfo response for callers.
 */
package promo.error

import apierrors.ApiErrorInfo

class ErrorResponseException constructor(
    val response: ApiErrorInfo
) : RuntimeException()
