package app.search5

import com.evtetra.common.di.ApplicationScope
import io.reactivex.rxjava3.core.Observable
import jv0.b_2

/**
 * A class that allows to send and
 * listen search queries.
 */
@ApplicationScope
class SearchQueryStream {
    private val subject = b_2.U0<String>()

    /**
     * Clearing is just another emission: observers receive an empty search term.
     */
    fun clear() = setSearchTerm("")

    fun setSearchTerm(searchTerm: String) {
        subject.onNext(searchTerm)
    }

    fun observe(): Observable<String> = subject.t0()
}
