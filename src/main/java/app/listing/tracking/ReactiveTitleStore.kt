/*
 * Turns title, subtitle and view-state updates into a screen-title crash key and checkout
 * analytics events. The subjects exist only when a CheckoutEventHandler is given. Otherwise
 * setTitle and setSubtitle do nothing, and setProductList only stores the list. Title and subtitle
 * combine into one screen title, which is filtered, debounced and de-duplicated, then set as the
 * SCREEN key and paired with the latest view state. A pair that is not Loading, and whose title
 * lacks the filter-and-sort label, sends one AnalyticsEvent and resets the state to Loading, so
 * each setProductList call lets at most one event through.
 */
package app.listing.tracking

import app.product3.ProductList2 as ProductList
import app.cms.AnalyticsEvent
import com.evtetra.analytics.CheckoutEventHandler
import com.evtetra.common.auth.AuthenticationStorage
import com.evtetra.common.di.ApplicationScope
import com.evtetra.common.support.RemoteHandledExceptionLogger
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.Subject
import java.util.concurrent.TimeUnit
import kotlin.math.min

@ApplicationScope
open class ReactiveTitleStore(
    filterAndSortLabel: String,
    checkoutEventHandler: CheckoutEventHandler?,
    remoteLogger: RemoteHandledExceptionLogger,
    storage: AuthenticationStorage?,
    urlProvider: UrlProvider?,
    config: DebounceConfig
) {
    /**
     * Holds the latest list from setProductList. It is read when an event is sent, so its first
     * three personalizationTemplate values go out with the next event.
     */
    private var productList: ProductList? = null
    private var eventSubject: Subject<ViewState>? = null
    private var titleSubject: Subject<CharSequence>? = null
    private var subtitleSubject: Subject<CharSequence>? = null
    private var productDisposable: Disposable? = null
    private var titleDisposable: Disposable? = null

    /**
     * The list must be stored before Empty is pushed. The push can synchronously trigger an event
     * that reads productList, and that event should see the new list.
     */
    internal fun setProductList(productList: ProductList) {
        this.productList = productList
        eventSubject?.onNext(ViewState.Empty)
    }

    internal fun setSubtitle(sequence: CharSequence?) {
        sequence?.let {
            subtitleSubject?.onNext(it)
        }
    }

    internal fun setTitle(sequence: CharSequence?) {
        sequence?.let {
            titleSubject?.onNext(it)
        }
        // Each title change also resets the subtitle to empty, so the previous subtitle is not
        // appended to the new title.
        setSubtitle("")
    }

    init {
        checkoutEventHandler?.apply {
            val events: Subject<ViewState> = BehaviorSubject.createDefault(ViewState.Loading)
            val titles: Subject<CharSequence> = BehaviorSubject.createDefault("")
            val subtitles: Subject<CharSequence> = BehaviorSubject.createDefault("")
            eventSubject = events
            titleSubject = titles
            subtitleSubject = subtitles

            // Title Shoes and subtitle 12 items give Shoes 12 items; two blank parts give an empty
            // string, which the filter drops. debounce emits only after the configured number of
            // seconds passes with no new value, and distinctUntilChanged drops a repeat of the
            // last emitted title.
            val screenTitles =
                    Observable.combineLatest(
                        titles,
                        subtitles,
                    ) { title, subtitle ->
                        joinTitle(title, subtitle)
                    }
                            .filter { it.isNotBlank() }
                            .debounce(
                                config.debounceTimeSpan,
                                TimeUnit.SECONDS,
                                config.scheduler
                            )
                            .distinctUntilChanged()

            // screenTitles is subscribed twice, here and below, and each subscription runs its own
            // combine, debounce and distinct chain on the same subjects.
            productDisposable =
                    screenTitles
                            .subscribe {
                                remoteLogger.setCustomKey("SCREEN", it)
                            }

            titleDisposable =
                Observable.combineLatest(
                    screenTitles,
                    events
                ) { title, event ->
                    Pair(title, event)
                }
                    .filter { (title, state) ->
                        !title.contains(filterAndSortLabel) && state != ViewState.Loading
                    }.doOnNext {
                        // Resetting to Loading before the event is handled makes the filter above
                        // reject later titles until Empty is pushed again. The Loading pair that
                        // this onNext emits re-entrantly is dropped by that same filter.
                        eventSubject?.onNext(ViewState.Loading)
                    }
                    .subscribe(
                        {
                            checkoutEventHandler.handle(
                                AnalyticsEvent(
                                    state = it.first,
                                    customerId = storage?.globalUserId,
                                    url = urlProvider?.getUrl(),
                                    accessToken = storage?.userEmail,
                                    products = joinProductNames(DEFAULT_SIZE, productList)
                                )
                            )
                        }, {
                            // After onError the subscription ends, so no further events are sent
                            // from this chain.
                            remoteLogger.logException("RxAnalytics", "Failed to deliver title event", it)
                        }
                    )
        }
    }

    /**
     * Adds the space only when both parts are non-blank: ("Shoes", " ") gives Shoes, and (" ",
     * "Red") gives Red.
     */
    fun joinTitle(title: CharSequence, subtitle: CharSequence): String {
        var string = ""
        if (title.isNotBlank()) {
            string += title
        }
        if (subtitle.isNotBlank()) {
            if (string.isNotBlank()) {
                string += " "
            }
            string += subtitle
        }
        return string
    }

    /**
     * Takes at most max products: five products with max 3 give three templates joined by commas,
     * and a null template becomes an empty string. A null list or null products gives null.
     */
    private fun joinProductNames(
        max: Int,
        list: ProductList?
    ): String? {
        val limit = list?.products?.let {
            min(max, it.size)
        } ?: 0

        return list?.products?.take(limit)?.joinToString(",") { 
            it.personalizationTemplate ?: "" 
        }
    }

    companion object {
        private const val DEFAULT_SIZE: Int = 3

        @JvmStatic
        fun createDefault():ReactiveTitleStore {
            return ReactiveTitleStore(
                "",
                null,
                RemoteHandledExceptionLogger.NO_OP,
                null,
                null,
                DebounceConfig.defaultConfig()
            )
        }
    }
}
