/*
 * Builds the account and payment form bundle. Its fields depend on the cart state, a config flag,
 * the stored user email and two constructor booleans. Cart state 1 takes a separate path: a select
 * field, a consent field and a token-expiry check that can leave out the opt-in checkbox.
 * Restoring goes through a restorer obtained from its provider on each forShipments call.
 */
package app.injection;

import app.checkout.di.ModuleRestorer;
import app.checkout.modules.DataSourceBundle;
import app.checkout.modules.DataSourceListBuilder;
import app.converter.ModuleItem;
import app.checkout5.AppSettings2;
import app.checkout5.OffsetProvider;
import app.cart.network.TokenExpirationDetector;
import config.ConfigFlag;
import core.CartStateHolder;

import com.evtetra.common.auth.AuthenticationStorage;
import com.evtetra.common.di.BigOffsetable;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import java.util.List;

public class PaymentSummaryFactoryImpl implements PaymentSummaryFactory {
    private final javax.inject.Provider<ModuleRestorer<DataSourceBundle>> summaryProvider;
    private final ConfigFlag paymentFlags;
    private final AuthenticationStorage authStorage;
    private final OffsetProvider resources;
    private final CartStateHolder cartProvider;
    private final AppSettings2 summaryBuilder;
    private final TokenExpirationDetector rulesProvider;
    private final boolean useSavedCard;
    private final boolean showSummary;

    public PaymentSummaryFactoryImpl(CartStateHolder cartProvider, AuthenticationStorage authStorage,
                                     ConfigFlag paymentFlags,
                                     @BigOffsetable OffsetProvider resources,
                                     javax.inject.Provider<ModuleRestorer<DataSourceBundle>> summaryProvider,
                                     AppSettings2 summaryBuilder,
                                     TokenExpirationDetector rulesProvider,
                                     boolean useSavedCard,
                                     boolean showSummary) {
        this.cartProvider = cartProvider;
        this.authStorage = authStorage;
        this.paymentFlags = paymentFlags;
        this.resources = resources;
        this.summaryProvider = summaryProvider;
        this.summaryBuilder = summaryBuilder;
        this.rulesProvider = rulesProvider;
        this.useSavedCard = useSavedCard;
        this.showSummary = showSummary;
    }

    @Override
    public DataSourceBundle get() {
        DataSourceListBuilder builder = DataSourceListBuilder.create(summaryBuilder);
        // State 1 chooses the first branch below and also forces the account opt-in to true.
        boolean addNotATVUser = cartProvider.getState() == 1;
        boolean enableRegistrationInput = paymentFlags.isEnabled();
        DataSourceListBuilder builder2;
        if (addNotATVUser) {
            builder2 = builder.addSelectField(authStorage.getUserEmail(), resources.getTopOffset());
        } else if (enableRegistrationInput) {
            // With the flag on, the stored email is not used and the saved-card option is passed
            // as false.
            builder2 = builder.addPasswordField("", resources.getTopOffset(), false);
        } else {
            builder2 = builder.addPasswordField(authStorage.getUserEmail(), resources.getTopOffset(), useSavedCard);
        }
        // Example: state 0, flag off, a blank email and useSavedCard false give false; any
        // non-blank email with the flag off gives true.
        boolean addAccountOptIn = addNotATVUser || (!enableRegistrationInput && ReferenceCheckerHelper.hasNonBlankText(authStorage.getUserEmail())) || useSavedCard;

        DataSourceListBuilder tail = builder2.addAccountOptIn(addAccountOptIn);
        // For state 1 the checkbox is added only when the token has not expired; every other state
        // always gets it.
        if (hasDefaultState()) {
            tail.addOptInCheckbox(addAccountOptIn);
        }
        if (showSummary) {
            tail.addNewsletterOptIn(addAccountOptIn);
        }
        if (useSavedCard) {
            tail.addRequiredConsent();
        }
        if (addNotATVUser) {
            tail.addConsentField();
        }
        return tail.build();
    }

    private boolean hasDefaultState() {
        // blockingGet waits on the calling thread, but only for state 1, because the ||
        // short-circuits for every other state.
        return cartProvider.getState() != 1 || !rulesProvider.isTokenExpired().blockingGet();
    }

    @Override
    public DataSourceBundle forShipments(List<ModuleItem> moduleItems) {
        // A restorer is obtained from the provider on each call rather than held in a field.
        return summaryProvider.get().restore(moduleItems);
    }
}
