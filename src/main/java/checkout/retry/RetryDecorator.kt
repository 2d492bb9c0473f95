package checkout.retry

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import retrofit2.HttpException
import java.io.IOException

/**
 * Resubscribes to a failed api call when the failure is transient: a network error or a server
 * error (HTTP 5xx). Client errors (4xx) and other failures pass on at once.
 */
class RetryDecorator @JvmOverloads constructor(private val maxRetries: Long = DEFAULT_MAX_RETRIES) {

    fun decorateWithRetry(completable: Completable): Completable =
        completable.retry(maxRetries) { isTransient(it) }

    fun <T : Any> decorateWithRetry(single: Single<T>): Single<T> =
        single.retry(maxRetries) { isTransient(it) }

    fun <T : Any> decorateWithRetry(maybe: Maybe<T>): Maybe<T> =
        maybe.retry(maxRetries) { isTransient(it) }

    fun <T : Any> decorateWithRetry(observable: Observable<T>): Observable<T> =
        observable.retry(maxRetries) { isTransient(it) }

    private fun isTransient(error: Throwable): Boolean =
        error is IOException || (error is HttpException && error.code() >= 500)

    companion object {
        const val DEFAULT_MAX_RETRIES = 3L
    }
}
