/*
 * Wraps an ApiErrorInfo as an ErrorBase and declares an empty companion object.
 */
package app.error

import apierrors.ApiErrorInfo
import errorhandling.ErrorBase

class ErrorState(error: ApiErrorInfo) : ErrorBase(error) {
    companion object
}
