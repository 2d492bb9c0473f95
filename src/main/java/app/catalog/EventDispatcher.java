/*
 * Routes each analytics model to the listeners registered for its event type, choosing them by a
 * bit-flag value. handle computes the flags, then either sends the model to every configured
 * provider or to each provider id whose bits are all set in the flags. Validation runs before the
 * first dispatch in both branches, so a missing handler throws IllegalArgumentException and no
 * listener receives the event. The provider-id list comes from PostingProviderIds, and the outer
 * map is keyed by those same ids.
 */
package app.catalog;

import analytics.events.AnalyticsEventListener;
import analytics.view.AnalyticsModel;
import app.checkout3.TaxCalculator;
import com.evtetra.analytics.AnalyticsEventType;
import com.evtetra.analytics.CheckoutEventHandler;

import java.util.Collection;
import java.util.Map;

public class EventDispatcher implements CheckoutEventHandler {

    /**
     * Keyed by provider id, then by event type; handle looks listeners up only through keys that
     * the matching validate method has already checked.
     */
    private final Map<Integer, Map<AnalyticsEventType, AnalyticsEventListener>> handlersByProvider;
    private final PostingProviderIds providerIds;
    private final ProductIdProvider flagsProvider;

    public EventDispatcher(final Map<Integer, Map<AnalyticsEventType, AnalyticsEventListener>> handlersByProvider,
                           final PostingProviderIds providerIds,
                           final ProductIdProvider flagsProvider) {
        this.handlersByProvider = handlersByProvider;
        this.providerIds = providerIds;
        this.flagsProvider = flagsProvider;
    }

    private void validateProviders(final AnalyticsModel model, final int flags) {
        boolean matches = false;
        // An id applies when all its bits are present in flags; with flags 6, ids 2 and 4 apply
        // and id 1 does not, since 6 & 1 is 0.
        final int[] providerIds = this.providerIds.getProviderIds();
        for (int i : providerIds) {
            final boolean apply = (i & flags) == i;
            // matches records whether any id applied; it is checked after the loop, so a
            // configuration error on an applying id is reported before the unknown-type error.
            matches |= apply;

            if (!apply) {
                continue;
            }

            if (!handlersByProvider.containsKey(i)) {
                throw new IllegalArgumentException("Missed configuration for event with postingProviders -> " + i + " of class" + model.getClass() + " Please check postingProvider's return type.");
            } else if (!handlersByProvider.get(i).containsKey(model.type())) {
                throw new IllegalArgumentException("Missed configuration for event with postingProviders -> " + i + " of class" + model.getClass() + " as it does not contain handler for type: "+model.type());
            }
        }

        if (!matches) {
            throw new IllegalArgumentException("Unknown type detected, please ensure you are using one of allowed values from AnalyticsProvider");
        }
    }

    private void validateFlags(final AnalyticsModel model, final int flags) {
        // Zero or negative flags stop here, which also keeps handle's post-to-all test from being
        // true for 0, since 0 & 1 equals 0.
        if (flags <= 0) {
            throw new IllegalArgumentException("Wrong postingProviders values used for a given class: " + model.getClass());
        }
    }

    private void validateAllProviders(final AnalyticsModel model) {
        // With an empty outer map this loop checks nothing, and handle then dispatches to no
        // listener.
        final Collection<Map<AnalyticsEventType, AnalyticsEventListener>> listeners = this.handlersByProvider.values();
        for (Map<AnalyticsEventType, AnalyticsEventListener> map : listeners) {
            if (!map.containsKey(model.type())) {
                throw new IllegalArgumentException("Can't post to ALL because provider " + map.getClass() + " does not contain handler for type: "+model.type());
            }
        }
    }

    private void dispatchTo(final AnalyticsModel model, final AnalyticsEventListener analyticsEventListener) {
        analyticsEventListener.onEvent(model);
    }

    @Override
    public void handle(final AnalyticsModel model) {
        // modelFlags is whatever clearExcludedFlags returns for the model's onDeselected() value
        // and the ids from flagsProvider; every branch below depends on it.
        final int modelFlags = TaxCalculator.INSTANCE.clearExcludedFlags(model.onDeselected(), flagsProvider.getIds());

        validateFlags(model, modelFlags);

        // flags equal to 1 mean the event goes to every configured provider
        final boolean postToAll = (modelFlags & 1) == modelFlags;
        // After validateFlags only positive values reach this test, so it holds only for exactly
        // 1; flags 3 gives 3 & 1 = 1, not 3, and takes the per-provider branch.
        if (postToAll) {
            validateAllProviders(model);
            for (Map<AnalyticsEventType, AnalyticsEventListener> v : handlersByProvider.values()) {
                // Listeners are called in the outer map's iteration order, one call per provider.
                dispatchTo(model, v.get(model.type()));
            }
        } else {
            validateProviders(model, modelFlags);
            // The id list is read again here in the same order validateProviders used, and each
            // applying id gets exactly one call.
            for (int providerId : providerIds.getProviderIds()) {
                if ((modelFlags & providerId) == providerId) {
                    dispatchTo(model, handlersByProvider.get(providerId).get(model.type()));
                }
            }
        }
    }
}
