package app.error

import apierror.ApiErrorInfo
import errorhandling.ErrorBase

/**
 * Carries an ApiErrorInfo through ErrorBase; the empty companion allows extensions to be declared
 * on it.
 */
class ErrorState(error: ApiErrorInfo) : ErrorBase(error) {
    companion object
}
