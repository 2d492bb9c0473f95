/*
 * While an activity is attached, listens to a stream of error responses and to events from the
 * account repository, with both subscriptions composed through
 * SchedulerTransformers.maybeTransformer. attach adds both subscriptions to one
 * CompositeDisposable, and detach clears it and replaces it with a new one, so calling attach
 * twice without a detach in between doubles every subscription. Each error response decrements the
 * Espresso idling resource and then goes through processGenericError, which calls
 * cartService.onAuthorizationError with the draft from cartIdProvider when an add-to-cart request
 * fails with code 30003. Events from cartService are passed to eventTracker.track.
 */
package app.runtime;

import android.app.Activity;

import com.evtetra.common.di.ActivityScope;
import com.evtetra.common.model.dto.ErrorResponse;
import com.evtetra.common.support.espresso.EspressoIdlingResourceWrapper;

import app.checkout5.SchedulerTransformers;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import account.AccountRepository;

import app.review.ReviewDraft;

import app.common.ActivityLifecycleListener;

import app.common.EventStream;

import app.tracking.EventTracker;

@ActivityScope
public class ActivityErrorHandler implements ActivityLifecycleListener {

    private final EventStream<ErrorResponse> errorResponses;

    private final AccountRepository cartService;

    private final EventTracker eventTracker;

    private final ReviewDraft cartIdProvider;

    private CompositeDisposable subscriptions = new CompositeDisposable();

    private final EspressoIdlingResourceWrapper espressoIdlingResource;

    public ActivityErrorHandler(EventStream<ErrorResponse> errorResponses,
                                AccountRepository cartService,
                                EventTracker eventTracker,
                                ReviewDraft cartIdProvider,
                                EspressoIdlingResourceWrapper espressoIdlingResource) {
        this.errorResponses = errorResponses;
        this.cartService = cartService;
        this.eventTracker = eventTracker;
        this.cartIdProvider = cartIdProvider;
        this.espressoIdlingResource = espressoIdlingResource;
    }

    /**
     * The decrement comes before processing and logging. Declaring Exception lets this method
     * serve directly as the subscriber's success callback.
     */
    private void handleResponse(ErrorResponse errorResponse) throws Exception {

        espressoIdlingResource.decrement("ActivityGeneralHttpErrorHandler");

        processGenericError(errorResponse);
        timber.log.Timber.e("error response: " + errorResponse);
    }

    @Override
    public void detach(Activity activity) {
        if (!subscriptions.isDisposed()) {
            subscriptions.clear();
        }
        // A fresh container is created whether or not the old one was disposed, because a disposed
        // CompositeDisposable immediately disposes anything added to it later, which would
        // silently end the next attach's subscriptions.
        subscriptions = new CompositeDisposable();

        timber.log.Timber.i(activity + " unsubscribe error handling");
    }

    @Override
    public void attach(Activity activity) {
        timber.log.Timber.i(activity + " subscribe error handling");

        // Stream errors are only logged at info level and end this subscription; nothing
        // resubscribes until the next attach.
        subscriptions.add(errorResponses.observe()
                        .compose(SchedulerTransformers.maybeTransformer())
                        .subscribe(this::handleResponse,
                                e -> timber.log.Timber.i(e, "Error getRequestErrorObservable")));

        subscriptions.add(cartService.observeEvents()
                .compose(SchedulerTransformers.maybeTransformer())
                .subscribe(eventTracker::track, timber.log.Timber::e));

    }

    protected void processGenericError(ErrorResponse errorResponse) {
        timber.log.Timber.i("preformErrorProcessing() called with: errorResponse = [" + errorResponse + "]");

        // Both checks must hold: the request key is compared first, and only then is the code read
        // from genericError, so genericError must be non-null for add-to-cart errors.
        if ("ADD_TO_CART_REQUEST".equals(errorResponse.requestKey) && "30003".equals(errorResponse.genericError.getCode())) {
            cartService.onAuthorizationError(cartIdProvider.getDraft());
            timber.log.Timber.i("AuthorizationError: " + errorResponse.genericError);
        }

    }

}
