/*
 * Relays additional-review requests from submitRequest to every subscriber of observeRequests
 * through one app-scoped PublishSubject. Subscribers get only the requests submitted after they
 * subscribe; earlier ones are not replayed.
 */
package app.reviews

import com.evtetra.common.di.ApplicationScope
import com.evtetra.v2.reviews.model.AdditionalReviewsRequest
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Passes additional reviews requests on to their observers.
 */
@ApplicationScope
class AdditionalReviewsRelay {
    private val requests: PublishSubject<AdditionalReviewsRequest> = PublishSubject.create<AdditionalReviewsRequest>()

    fun observeRequests(): Observable<AdditionalReviewsRequest> = requests.share()

    fun submitRequest(request: AdditionalReviewsRequest) {
        requests.onNext(request)
    }
}
