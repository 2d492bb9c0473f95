/*
 * Dagger-style factory for ActivityErrorHandler. It holds one Provider per constructor argument,
 * and on each get it pulls a value from every provider and builds a new handler through
 * newInstance. The constructor is private, so createProvider is the only way to make this factory,
 * while newInstance lets a caller that already has the five dependencies build a handler directly.
 * Both static methods take their arguments in the handler constructor's order: error stream,
 * account repository, event tracker, review draft, idling resource. Because none of the types or
 * generic parameters can be inferred from position alone, that order must be kept in step with the
 * handler's constructor.
 */
package app.runtime;

import com.evtetra.common.model.dto.ErrorResponse;
import com.evtetra.common.support.espresso.EspressoIdlingResourceWrapper;

import app.tracking.EventTracker;

import account.AccountRepository;

import app.review.ReviewDraft;

import app.common.EventStream;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class ActivityErrorHandlerProvider implements Factory<ActivityErrorHandler> {

    private final Provider<EventStream<ErrorResponse>> errorResponsesProvider;

    private final Provider<AccountRepository> cartServiceProvider;

    private final Provider<EventTracker> eventTrackerProvider;

    private final Provider<ReviewDraft> cartIdProviderProvider;

    private final Provider<EspressoIdlingResourceWrapper> espressoIdlingResourceProvider;

    private ActivityErrorHandlerProvider(Provider<EventStream<ErrorResponse>> errorResponsesProvider, Provider<AccountRepository> cartServiceProvider, Provider<EventTracker> eventTrackerProvider, Provider<ReviewDraft> cartIdProviderProvider, Provider<EspressoIdlingResourceWrapper> espressoIdlingResourceProvider) {
        this.errorResponsesProvider = errorResponsesProvider;
        this.cartServiceProvider = cartServiceProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.cartIdProviderProvider = cartIdProviderProvider;
        this.espressoIdlingResourceProvider = espressoIdlingResourceProvider;
    }

    public static ActivityErrorHandlerProvider createProvider(Provider<EventStream<ErrorResponse>> errorResponsesProvider, Provider<AccountRepository> cartServiceProvider, Provider<EventTracker> eventTrackerProvider, Provider<ReviewDraft> cartIdProviderProvider, Provider<EspressoIdlingResourceWrapper> espressoIdlingResourceProvider) {
        return new ActivityErrorHandlerProvider(errorResponsesProvider, cartServiceProvider, eventTrackerProvider, cartIdProviderProvider, espressoIdlingResourceProvider);
    }

    public static ActivityErrorHandler newInstance(EventStream<ErrorResponse> errorResponses, AccountRepository cartService, EventTracker eventTracker, ReviewDraft cartIdProvider, EspressoIdlingResourceWrapper espressoIdlingResource) {
        return new ActivityErrorHandler(errorResponses, cartService, eventTracker, cartIdProvider, espressoIdlingResource);
    }

    /**
     * Nothing is cached here: every call calls get on all five providers in turn and returns a
     * distinct handler.
     */
    @Override
    public ActivityErrorHandler get() {
        return newInstance(errorResponsesProvider.get(), cartServiceProvider.get(), eventTrackerProvider.get(), cartIdProviderProvider.get(), espressoIdlingResourceProvider.get());
    }

}
