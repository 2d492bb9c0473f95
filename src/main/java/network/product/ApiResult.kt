/*
 * Represents the outcome of a network call as either a decoded body or a typed error that says how
 * the call failed.
 */
package network.product

sealed class ApiResult<out T> {
    data class Success<out T>(val body: T) : ApiResult<T>()
    data class Failure(val error: ApiError) : ApiResult<Nothing>() {
    }

    /**
     * Returns the body for Success and null for any Failure, so callers lose which error occurred.
     */
    fun getBodyOrNull(): T? {
        return if (this is Success) this.body else null
    }

    sealed class ApiError {
        data class HttpError(val code: Int, val errorBody: String?) : ApiError()
        data object NetworkError : ApiError()
        data object SerializationError : ApiError()
        data class GenericError(val errorMessage: String) : ApiError()
    }
}
