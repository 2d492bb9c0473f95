package app.search5

import com.evtetra.common.di.ApplicationScope
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * A class that allows to send and
 * listen search queries.
 */
@ApplicationScope
class SearchQueryStream {
    private val subject = BehaviorSubject.create<String>()

    /**
     * Clearing is just another emission: observers receive an empty search term.
     */
    fun clear() = setSearchTerm("")

    fun setSearchTerm(searchTerm: String) {
        subject.onNext(searchTerm)
    }

    fun observe(): Observable<String> = subject.share()
}
